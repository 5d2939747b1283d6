/*
 * Starts the Sophix hotfix SDK as early as the process allows. attachBaseContext runs the parent
 * setup first and then initSophix. initSophix configures the SophixManager singleton in one
 * builder chain: app version, credentials, debug logging and a patch load listener. It calls
 * initialize only after all of that is set. The class the SDK should hand control to is given by
 * the SophixEntry annotation on the nested stub.
 */
package com.bribetra.android.edu;

import android.content.Context;
import android.util.Log;

import com.taobao.sophix.SophixApplication;
import com.taobao.sophix.SophixEntry;
import com.taobao.sophix.SophixManager;
import com.taobao.sophix.listener.PatchLoadStatusListener;

public class SophixStubApplication extends SophixApplication {

    private final String TAG = "SophixStubApplication";

    // 此处SophixEntry应指定真正的Application，并且保证RealApplicationStub类名不被混淆。
    @SophixEntry(ApplicationContext.class)
    static class RealApplicationStub {
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs only after super.attachBaseContext, so getPackageManager and getPackageName already
        // have a base context to work on.
        initSophix();
    }

    private void initSophix() {
        // This fallback is kept if the package lookup below throws, because the catch block is
        // empty; the SDK then sees "1.2.0" instead of the installed versionName.
        String appVersion = "1.2.0";
        try {
            appVersion = this.getPackageManager().getPackageInfo(this.getPackageName(), 0).versionName;
        } catch (Exception e) {
        }

        String appSecret = "YOUR_APP_SECRET";
        String appRsaPrivate = "YOUR_RSA_PRIVATE_KEY";
        String appId = "YOUR_APP_ID";
        // initialize() sits at the end of the chain, so every setter above has been applied before
        // the SDK starts loading patches.
        SophixManager.getInstance().setContext(this)
                .setAppVersion(appVersion)
                .setSecretMetaData(appId, appSecret, appRsaPrivate)
                .setEnableDebug(true)
                .setEnableFullLog()
                .setPatchLoadStatusStub(new PatchLoadStatusListener() {
                    // Only codes 1 and 12 are logged; any other code passes through with no log
                    // and no other action.
                    @Override
                    public void onLoad(int mode, int code, String info, int handlePatchVersion) {
                        // 1: 补丁加载成功；12: 补丁预加载成功，需重启生效
                        if (code == 1) {
                            Log.i(TAG, "sophix load patch success!");
                        } else if (code == 12) {
                            // 如果需要在后台重启，建议此处用SharePreference保存状态。
                            Log.i(TAG, "sophix preload patch success. restart app to make effect.");
                        }
                    }
                }).initialize();
    }
}
