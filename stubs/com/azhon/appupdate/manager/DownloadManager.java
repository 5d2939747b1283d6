// Stand-in for AppUpdate's DownloadManager (com.azhon.appupdate, not served by any registry here):
// when the server's apk is newer than the installed app it shows the update dialog (description,
// an update button, and a cancel button unless the upgrade is forced); the update button downloads
// the apk from its URL with HttpURLConnection on a thread into the app's cache dir, reporting
// progress to the configured listener, and then opens the install page.
package com.azhon.appupdate.manager;

import android.app.Dialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;

import com.azhon.appupdate.config.UpdateConfiguration;
import com.azhon.appupdate.dialog.NumberProgressBar;
import com.azhon.appupdate.listener.OnButtonClickListener;
import com.azhon.appupdate.listener.OnDownloadListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadManager {

    private static final String TAG = "AppUpdate";
    private static final String CHANNEL_ID = "appUpdate";
    private static final int NOTIFICATION_ID = 1011;

    protected final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private String apkName = "update.apk";
    private String apkUrl;
    private int smallIcon = android.R.drawable.stat_sys_download;
    private boolean showNewerToast;
    private UpdateConfiguration configuration = new UpdateConfiguration();
    private int apkVersionCode = Integer.MAX_VALUE;
    private String apkVersionName = "";
    private String apkSize = "";
    private String apkDescription = "";

    private Dialog dialog;
    private Button updateButton;
    private NumberProgressBar progressBar;
    private volatile boolean downloading;

    protected DownloadManager(Context context) {
        this.context = context;
    }

    /**
     * @param context an activity: the update dialog is shown on it
     */
    public static DownloadManager getInstance(Context context) {
        // Every call builds a new manager here, while AppUpdate's getInstance keeps one instance.
        return new DownloadManager(context);
    }

    public DownloadManager setApkName(String apkName) {
        this.apkName = apkName;
        return this;
    }

    public DownloadManager setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
        return this;
    }

    public DownloadManager setSmallIcon(int smallIcon) {
        this.smallIcon = smallIcon;
        return this;
    }

    /** Whether to toast that the installed app is up to date when the server's version is not newer. */
    public DownloadManager setShowNewerToast(boolean showNewerToast) {
        this.showNewerToast = showNewerToast;
        return this;
    }

    public DownloadManager setConfiguration(UpdateConfiguration configuration) {
        this.configuration = configuration;
        return this;
    }

    public DownloadManager setApkVersionCode(int apkVersionCode) {
        this.apkVersionCode = apkVersionCode;
        return this;
    }

    public DownloadManager setApkVersionName(String apkVersionName) {
        this.apkVersionName = apkVersionName;
        return this;
    }

    public DownloadManager setApkSize(String apkSize) {
        this.apkSize = apkSize;
        return this;
    }

    public DownloadManager setApkDescription(String apkDescription) {
        this.apkDescription = apkDescription;
        return this;
    }

    /** The update dialog, once download() has shown it. */
    public Dialog getDefaultDialog() {
        return dialog;
    }

    /** Shows the update dialog when the server's apk is newer than the installed app. */
    public void download() {
        // This stub checks neither apkUrl nor apkName; AppUpdate logs and does nothing when the
        // URL is empty or the name does not end in .apk.
        if (apkVersionCode <= installedVersionCode()) {
            if (showNewerToast) {
                Toast.makeText(context, "当前已是最新版本", Toast.LENGTH_SHORT).show();
            }
            return;
        }
        dialog = createDialog();
        dialog.show();
    }

    private long installedVersionCode() {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return Build.VERSION.SDK_INT >= 28 ? info.getLongVersionCode() : info.versionCode;
        } catch (Exception e) {
            return 0;
        }
    }

    private Dialog createDialog() {
        float density = context.getResources().getDisplayMetrics().density;
        int pad = (int) (16 * density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);
        if (configuration.getDialogImage() != 0) {
            ImageView image = new ImageView(context);
            image.setImageResource(configuration.getDialogImage());
            image.setAdjustViewBounds(true);
            root.addView(image, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        LinearLayout body = new LinearLayout(context);
        body.setOrientation(LinearLayout.VERTICAL);
        body.setPadding(pad, pad, pad, pad);
        root.addView(body);

        TextView title = new TextView(context);
        title.setText("发现新版本 " + apkVersionName);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        body.addView(title);
        if (apkSize != null && !apkSize.isEmpty()) {
            TextView size = new TextView(context);
            size.setText("新版本大小：" + apkSize);
            body.addView(size);
        }
        TextView description = new TextView(context);
        description.setText(apkDescription);
        description.setPadding(0, pad / 2, 0, pad / 2);
        body.addView(description);

        progressBar = new NumberProgressBar(context);
        progressBar.setReachedBarColor(configuration.getDialogProgressBarColor());
        progressBar.setVisibility(View.GONE);
        body.addView(progressBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        updateButton = new Button(context);
        updateButton.setText("升级");
        updateButton.setBackgroundColor(configuration.getDialogButtonColor());
        updateButton.setTextColor(configuration.getDialogButtonTextColor());
        updateButton.setOnClickListener(v -> onUpdateClicked());
        body.addView(updateButton, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        boolean forced = configuration.isForcedUpgrade();
        Dialog d = new Dialog(context);
        if (!forced) {
            Button cancel = new Button(context);
            cancel.setText("取消");
            cancel.setOnClickListener(v -> {
                d.dismiss();
                OnButtonClickListener listener = configuration.getButtonClickListener();
                if (listener != null) {
                    listener.onButtonClick(OnButtonClickListener.CANCEL);
                }
            });
            body.addView(cancel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        d.setContentView(root);
        d.setCancelable(!forced);
        d.setCanceledOnTouchOutside(false);
        return d;
    }

    private void onUpdateClicked() {
        OnButtonClickListener listener = configuration.getButtonClickListener();
        if (listener != null) {
            listener.onButtonClick(OnButtonClickListener.UPDATE);
        }
        if (downloading) {
            return;
        }
        if (configuration.isForcedUpgrade()) {
            // the dialog stays, showing the progress
            updateButton.setEnabled(false);
            updateButton.setText("正在下载…");
            progressBar.setVisibility(View.VISIBLE);
        } else {
            dialog.dismiss();
            if (configuration.isShowBgdToast()) {
                Toast.makeText(context, "正在后台下载新版本…", Toast.LENGTH_SHORT).show();
            }
        }
        startDownload();
    }

    private void startDownload() {
        downloading = true;
        File dir = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        File apk = new File(dir, apkName);
        OnDownloadListener listener = configuration.getOnDownloadListener();
        if (listener != null) {
            listener.start();
        }
        log("download " + apkUrl + " -> " + apk);
        // The download runs on a bare thread and always starts from byte 0; AppUpdate runs it in a
        // service.
        new Thread(() -> {
            HttpURLConnection connection = null;
            try {
                connection = (HttpURLConnection) new URL(apkUrl).openConnection();
                connection.setConnectTimeout(30000);
                connection.setReadTimeout(30000);
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    throw new java.io.IOException("HTTP " + connection.getResponseCode() + " for " + apkUrl);
                }
                int max = connection.getContentLength();
                int received = 0;
                int lastPercent = -1;
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(apk)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                        received += n;
                        int percent = max > 0 ? (int) (received * 100L / max) : -1;
                        if (percent != lastPercent || max <= 0) {
                            lastPercent = percent;
                            int progress = received;
                            mainHandler.post(() -> onProgress(max, progress));
                        }
                    }
                }
                mainHandler.post(() -> onDone(apk));
            } catch (Exception e) {
                mainHandler.post(() -> onError(e));
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
        }, "AppUpdate-download").start();
    }

    private void onProgress(int max, int progress) {
        if (max > 0) {
            progressBar.setMax(max);
            progressBar.setProgress(progress);
        }
        notifyProgress(max > 0 ? (int) (progress * 100L / max) : 0, "正在下载新版本");
        OnDownloadListener listener = configuration.getOnDownloadListener();
        if (listener != null) {
            listener.downloading(max, progress);
        }
    }

    private void onDone(File apk) {
        downloading = false;
        log("downloaded " + apk.length() + " bytes");
        notifyProgress(100, "下载完成");
        if (configuration.isForcedUpgrade()) {
            updateButton.setEnabled(true);
            updateButton.setText("安装");
            updateButton.setOnClickListener(v -> install(apk));
        }
        OnDownloadListener listener = configuration.getOnDownloadListener();
        if (listener != null) {
            listener.done(apk);
        }
        if (configuration.isJumpInstallPage()) {
            install(apk);
        }
    }

    private void onError(Exception e) {
        downloading = false;
        log("download failed: " + e);
        notifyProgress(0, "下载失败");
        if (configuration.isForcedUpgrade()) {
            updateButton.setEnabled(true);
            updateButton.setText("升级");
        }
        OnDownloadListener listener = configuration.getOnDownloadListener();
        if (listener != null) {
            listener.error(e);
        }
    }

    private void install(File apk) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // This stub hands the installer a file: URI; AppUpdate passes a content URI from its
        // FileProvider on Android 7 and later.
        intent.setDataAndType(Uri.fromFile(apk), "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (RuntimeException e) {
            // no installer, or the system refuses a file: URI
            log("cannot open the install page: " + e);
        }
    }

    private void notifyProgress(int percent, String text) {
        if (!configuration.isShowNotification()) {
            return;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "AppUpdate", NotificationManager.IMPORTANCE_LOW));
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(smallIcon)
                .setContentTitle(apkVersionName)
                .setContentText(text)
                .setProgress(100, percent, false)
                .setOnlyAlertOnce(true);
        manager.notify(NOTIFICATION_ID, builder.build());
    }

    private void log(String message) {
        if (configuration.isEnableLog()) {
            Log.d(TAG, message);
        }
    }
}
