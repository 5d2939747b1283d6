/*
 * Answers two questions through the package manager: whether a QQ client is installed, and whether
 * some activity can handle a given intent.
 */
package com.bribetra.android.edu.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.List;

public class CommonUtil {

    /**
     * 判断手机是否安装了 QQ（手机 QQ 或 TIM）
     */
    public static boolean isQQClientAvailable(Context context) {
        PackageManager packageManager = context.getPackageManager();
        // Stops at the first matching package; on Android 11 and later the list holds only
        // packages visible to this app.
        List<PackageInfo> packageInfos = packageManager.getInstalledPackages(0);
        for (PackageInfo packageInfo : packageInfos) {
            String packageName = packageInfo.packageName;
            if ("com.tencent.mobileqq".equals(packageName) || "com.tencent.tim".equals(packageName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 判断 Intent 是否有可以响应的 Activity
     */
    public static boolean isValidIntent(Context context, Intent intent) {
        PackageManager packageManager = context.getPackageManager();
        // With flags 0 there is no MATCH_DEFAULT_ONLY filter, so any matching activity counts.
        List<ResolveInfo> activities = packageManager.queryIntentActivities(intent, 0);
        return !activities.isEmpty();
    }
}
