/*
 * Tells an image loader whether a context can still take a request. It returns false only when the
 * context is an Activity, or a wrapper whose base context is an Activity, and that Activity is
 * finishing or destroyed.
 */
package com.bribetra.android.edu.view.practice_mock;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

/**
 * 判断上下文所属的Activity是否仍可用于加载图片
 */
public class ImageLoaderUtils {

    public static boolean assertValidRequest(final Context context) {
        if (context instanceof Activity) {
            return !isDestroy((Activity) context);
        } else if (context instanceof ContextWrapper) {
            final ContextWrapper contextWrapper = (ContextWrapper) context;
            if (contextWrapper.getBaseContext() instanceof Activity) {
                return !isDestroy((Activity) contextWrapper.getBaseContext());
            }
        }
        return true;
    }

    private static boolean isDestroy(final Activity activity) {
        if (activity == null) return true; // 如果没有Activity，则设定为true

        return activity.isFinishing() || activity.isDestroyed();

    }
}
