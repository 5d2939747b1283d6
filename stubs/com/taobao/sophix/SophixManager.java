// Stand-in for Sophix's SophixManager (com.taobao.sophix, the hot-patch SDK, vendor only, not served
// by any registry here): takes the app's settings; initialize() finds no patch to load and says so
// to the listener (code CODE_NO_PATCH).
package com.taobao.sophix;

import android.app.Application;
import android.util.Log;

import com.taobao.sophix.listener.PatchLoadStatusListener;

public class SophixManager {

    /** The code reported by initialize(): there is no patch. */
    public static final int CODE_NO_PATCH = 0;

    private static final SophixManager INSTANCE = new SophixManager();

    private Application application;
    private String appVersion;
    private boolean enableDebug;
    private PatchLoadStatusListener listener;

    public static SophixManager getInstance() {
        return INSTANCE;
    }

    public SophixManager setContext(Application application) {
        this.application = application;
        return this;
    }

    public SophixManager setAppVersion(String appVersion) {
        this.appVersion = appVersion;
        return this;
    }

    /** The placeholders the app passes are kept out of this stand-in: nothing is sent anywhere. */
    public SophixManager setSecretMetaData(String appId, String appSecret, String rsaPrivateKey) {
        return this;
    }

    public SophixManager setEnableDebug(boolean enableDebug) {
        this.enableDebug = enableDebug;
        return this;
    }

    public SophixManager setEnableFullLog() {
        return this;
    }

    public SophixManager setPatchLoadStatusStub(PatchLoadStatusListener listener) {
        this.listener = listener;
        return this;
    }

    public void initialize() {
        if (enableDebug) {
            Log.d("Sophix", "no patch to load for version " + appVersion);
        }
        if (listener != null) {
            listener.onLoad(0, CODE_NO_PATCH, "no patch", 0);
        }
    }
}
