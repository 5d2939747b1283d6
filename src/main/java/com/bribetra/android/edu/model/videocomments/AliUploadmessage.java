/*
 * Carries a video upload's request id, video id, upload address and auth, with Lombok-generated
 * accessors.
 */
package com.bribetra.android.edu.model.videocomments;

import lombok.Data;

/**
 * 阿里云视频上传信息
 */
@Data
public class AliUploadmessage {

    private String requestId;//请求id

    private String videoId;//视频id

    private String uploadAddress;

    private String uploadAuth;

}
