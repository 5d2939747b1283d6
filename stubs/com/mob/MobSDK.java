// Stand-in for MobSDK (com.mob, a vendor SDK not served by any registry here). It holds the
// application context the app gives it in init (ApplicationContext.initLibs, after the privacy
// consent) and hands it out through getContext, and records the user's privacy-policy answer.
package com.mob;

import android.content.Context;

public class MobSDK {

    private static Context context;
    /** The user's answer to the privacy policy, as the app last submitted it. */
    private static boolean policyGranted;

    public static void init(Context ctx) {
        context = ctx.getApplicationContext();
    }

    /** The application context given to init; null before init. */
    public static Context getContext() {
        return context;
    }

    public static void submitPolicyGrantResult(boolean granted) {
        policyGranted = granted;
    }

    public static void submitPolicyGrantResult(boolean granted, OperationCallback<Void> callback) {
        policyGranted = granted;
        if (callback != null) {
            callback.onComplete(null);
        }
    }
}
