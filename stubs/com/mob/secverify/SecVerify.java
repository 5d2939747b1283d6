// Stand-in for SecVerify (com.mob.secverify, the one-tap phone-number login SDK, a vendor SDK not
// served by any registry here). There is no carrier network here, so the pre-check always fails
// with a VerifyException (the app then offers only the password login) and so does verify.
package com.mob.secverify;

import android.os.Handler;
import android.os.Looper;

import com.mob.secverify.common.exception.VerifyException;
import com.mob.secverify.datatype.UiSettings;

public class SecVerify {

    /** The code of the failure: no carrier (mobile data) network to verify the number with. */
    public static final int CODE_NO_CARRIER = -1;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static OAuthPageEventCallback.OAuthPageEventResultCallback pageEvents;
    private static UiSettings uiSettings;
    private static int timeOut;
    private static boolean autoFinishOAuthPage;

    public static void OtherOAuthPageCallBack(OAuthPageEventCallback callback) {
        pageEvents = new OAuthPageEventCallback.OAuthPageEventResultCallback();
        callback.initCallback(pageEvents);
    }

    public static void setUiSettings(UiSettings settings) {
        uiSettings = settings;
    }

    /** @param millis how long the pre-check may take */
    public static void setTimeOut(int millis) {
        // Only stored: this stub answers at once, while SecVerify lets the pre-check run this
        // long.
        timeOut = millis;
    }

    public static void autoFinishOAuthPage(boolean autoFinish) {
        autoFinishOAuthPage = autoFinish;
    }

    /** Answers, on the main thread, that the number cannot be verified. */
    public static void preVerify(PreVerifyCallback callback) {
        MAIN.post(() -> callback.onFailure(noCarrier()));
    }

    /** Answers, on the main thread, that the number cannot be verified; no login page opens. */
    public static void verify(PageCallback pageCallback, GetTokenCallback tokenCallback) {
        MAIN.post(() -> tokenCallback.onFailure(noCarrier()));
    }

    private static VerifyException noCarrier() {
        return new VerifyException(CODE_NO_CARRIER, "no carrier network: one-tap login is not available");
    }
}
