// Stand-in for the Aliyun VOD upload SDK's VodUploadResult (com.alibaba.sdk.android.vod.upload, not
// served by any registry here): what the upload endpoint answered for a finished upload.
package com.alibaba.sdk.android.vod.upload.model;

public class VodUploadResult {

    private final int httpCode;
    private final String body;

    public VodUploadResult(int httpCode, String body) {
        this.httpCode = httpCode;
        this.body = body;
    }

    public int getHttpCode() {
        return httpCode;
    }

    public String getBody() {
        return body;
    }
}
