package com.bribetra.android.edu.view.splash;

import android.content.Context;

import com.azhon.appupdate.manager.DownloadManager;

/**
 * 启动页的版本更新下载：SplashActivity 用它弹出更新对话框并下载新版本 apk
 */
public class SplashDownloadManager extends DownloadManager {

    private SplashDownloadManager(Context context) {
        super(context);
    }

    /**
     * @param context the splash activity: the update dialog is shown on it
     */
    public static SplashDownloadManager getInstance(Context context) {
        // Every call builds a new manager on the given context. No instance is kept or shared
        // between calls.
        return new SplashDownloadManager(context);
    }
}
