/*
 * Starts an Alipay payment for a given order string on a new background thread, since payV2 blocks
 * until the payment flow ends; the call returns immediately to the calling activity.
 */
package com.bribetra.android.edu.util.pay.alipay;

import android.app.Activity;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

public class AliPayUtil {
    public static void pay(Activity activity, String data) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(activity);
                // The second argument true asks the SDK to show its loading indicator while it
                // runs.
                Map<String, String> result = alipay.payV2(data, true);
                PayResult payResult = new PayResult(result);
            }
        };
        // 在子线程中发起支付
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }
}
