// Stand-in for SDKManager of com.sdk.base (the carrier one-tap login SDK that ships with SecVerify,
// not served by any registry here): the app only asks it for the application context, which is
// the one MobSDK was given.
package com.sdk.base.module.manager;

import android.content.Context;

import com.mob.MobSDK;

public class SDKManager {

    public static Context getContext() {
        return MobSDK.getContext();
    }
}
