// Stand-in for Sophix's PatchLoadStatusListener (com.taobao.sophix, the hot-patch SDK, vendor only,
// not served by any registry here): told how loading a patch went.
package com.taobao.sophix.listener;

public interface PatchLoadStatusListener {
    void onLoad(int mode, int code, String info, int handlePatchVersion);
}
