// Stand-in for the Aliyun VOD upload SDK's VODUploadClientImpl (com.alibaba.sdk.android.vod.upload,
// not served by any registry here). It uploads each added file, in order, by HTTP PUT of the file's
// bytes to the upload URL named by the address given in setUploadAuthAndAddress, and reports to
// the VODUploadCallback on the main thread.
//
// The address is what the app's server answered (uploadAddress): an http(s) URL, or Base64 of one,
// or Base64 of JSON {"Endpoint": "http://...", "Bucket": "...", "FileName": "..."}, which gives
// Endpoint/Bucket/FileName. The upload auth goes in the header X-Upload-Auth; an answer of 401 or
// 403 counts as an expired auth (onUploadTokenExpired, then resumeWithAuth goes on).
package com.alibaba.sdk.android.vod.upload;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;
import com.alibaba.sdk.android.vod.upload.model.VodInfo;
import com.alibaba.sdk.android.vod.upload.model.VodUploadResult;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class VODUploadClientImpl {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<UploadFileInfo> files = new ArrayList<>();
    private VODUploadCallback callback = new VODUploadCallback() {
    };
    /** Index of the next file to upload. */
    private int next;
    private boolean running;
    private volatile boolean stopped;
    private volatile HttpURLConnection connection;

    /** The context is not needed here: uploads are plain HTTP. */
    public VODUploadClientImpl(Context context) {
    }

    public void init(VODUploadCallback callback) {
        this.callback = callback;
    }

    public synchronized void addFile(String filePath, VodInfo vodInfo) {
        files.add(new UploadFileInfo(filePath, vodInfo));
    }

    public void setUploadAuthAndAddress(UploadFileInfo info, String uploadAuth, String uploadAddress) {
        info.setUploadAuth(uploadAuth);
        info.setUploadAddress(uploadAddress);
    }

    /** Uploads the files added and not yet uploaded. */
    public synchronized void start() {
        if (running) {
            return;
        }
        running = true;
        stopped = false;
        new Thread(this::uploadAll, "VODUpload").start();
    }

    /** Stops after (or by aborting) the file being uploaded. */
    public void stop() {
        stopped = true;
        HttpURLConnection c = connection;
        if (c != null) {
            c.disconnect();
        }
    }

    /** Goes on, with a new auth, after onUploadTokenExpired. */
    public void resumeWithAuth(String uploadAuth) {
        synchronized (this) {
            if (next < files.size()) {
                files.get(next).setUploadAuth(uploadAuth);
            }
        }
        start();
    }

    private void uploadAll() {
        while (!stopped) {
            UploadFileInfo info;
            synchronized (this) {
                if (next >= files.size()) {
                    break;
                }
                info = files.get(next);
            }
            onMainAndWait(() -> callback.onUploadStarted(info));
            if (stopped) {
                break;
            }
            String url = uploadUrl(info.getUploadAddress());
            if (url == null) {
                synchronized (this) {
                    next++;
                }
                mainHandler.post(() -> callback.onUploadFailed(info, "InvalidUploadAddress", "no upload URL in the upload address"));
                continue;
            }
            try {
                VodUploadResult result = put(info, url);
                int code = result.getHttpCode();
                // Only a 401 or 403 answer stops the run; this stub never calls onUploadRetry or
                // onUploadRetryResume, unlike the SDK, which reports its network retries through
                // them.
                if (code == 401 || code == 403) {
                    // the file stays next; resumeWithAuth starts again
                    mainHandler.post(() -> callback.onUploadTokenExpired());
                    break;
                }
                synchronized (this) {
                    next++;
                }
                if (code >= 200 && code < 300) {
                    mainHandler.post(() -> callback.onUploadSucceed(info, result));
                } else {
                    mainHandler.post(() -> callback.onUploadFailed(info, "HTTP" + code, result.getBody()));
                }
            } catch (Exception e) {
                synchronized (this) {
                    next++;
                }
                if (!stopped) {
                    mainHandler.post(() -> callback.onUploadFailed(info, e.getClass().getSimpleName(), String.valueOf(e.getMessage())));
                }
            }
        }
        synchronized (this) {
            running = false;
        }
    }

    private VodUploadResult put(UploadFileInfo info, String url) throws Exception {
        File file = new File(info.getFilePath());
        long total = file.length();
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        connection = c;
        try {
            c.setRequestMethod("PUT");
            c.setDoOutput(true);
            // The whole file goes out in one PUT, so a failed upload starts again from byte 0; the
            // SDK sends large files in resumable parts.
            c.setFixedLengthStreamingMode(total);
            c.setRequestProperty("Content-Type", "application/octet-stream");
            if (info.getUploadAuth() != null) {
                // The auth goes out unchanged in one header; the Aliyun SDK instead decodes the
                // upload auth into OSS credentials and signs its requests with them.
                c.setRequestProperty("X-Upload-Auth", info.getUploadAuth());
            }
            long sent = 0;
            long lastReported = -1;
            try (InputStream in = new FileInputStream(file); OutputStream out = c.getOutputStream()) {
                byte[] buffer = new byte[64 * 1024];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    if (stopped) {
                        throw new java.io.InterruptedIOException("stopped");
                    }
                    out.write(buffer, 0, n);
                    sent += n;
                    // at most about one report per percent
                    if (sent == total || sent - lastReported >= Math.max(1, total / 100)) {
                        lastReported = sent;
                        long uploaded = sent;
                        mainHandler.post(() -> callback.onUploadProgress(info, uploaded, total));
                    }
                }
            }
            int code = c.getResponseCode();
            InputStream body = code < 400 ? c.getInputStream() : c.getErrorStream();
            return new VodUploadResult(code, body == null ? "" : readAll(body));
        } finally {
            connection = null;
            c.disconnect();
        }
    }

    private static String readAll(InputStream in) throws java.io.IOException {
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = input.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        }
    }

    /** The upload URL named by an upload address (see the top of this file), or null. */
    static String uploadUrl(String address) {
        if (address == null || address.trim().isEmpty()) {
            return null;
        }
        String s = address.trim();
        if (!s.startsWith("http://") && !s.startsWith("https://")) {
            try {
                s = new String(Base64.decode(s, Base64.DEFAULT), StandardCharsets.UTF_8).trim();
            } catch (IllegalArgumentException e) {
                return null;
            }
        }
        if (s.startsWith("http://") || s.startsWith("https://")) {
            return s;
        }
        try {
            JSONObject json = new JSONObject(s);
            String endpoint = json.optString("Endpoint");
            if (!endpoint.startsWith("http://") && !endpoint.startsWith("https://")) {
                return null;
            }
            StringBuilder url = new StringBuilder(endpoint.replaceAll("/+$", ""));
            String bucket = json.optString("Bucket");
            if (!bucket.isEmpty()) {
                url.append('/').append(bucket);
            }
            return url.append('/').append(json.optString("FileName").replaceAll("^/+", "")).toString();
        } catch (Exception e) {
            return null;
        }
    }

    private void onMainAndWait(Runnable runnable) {
        CountDownLatch done = new CountDownLatch(1);
        mainHandler.post(() -> {
            try {
                runnable.run();
            } finally {
                done.countDown();
            }
        });
        try {
            done.await(60, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
