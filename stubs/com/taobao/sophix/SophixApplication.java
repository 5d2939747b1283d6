// Stand-in for Sophix's SophixApplication (com.taobao.sophix, the hot-patch SDK, vendor only, not
// served by any registry here): a plain Application; there is no patch to load here.
package com.taobao.sophix;

import android.app.Application;

public class SophixApplication extends Application {
}
