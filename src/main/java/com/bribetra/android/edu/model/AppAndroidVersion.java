/*
 * Lombok data bean describing one Android app release: its numeric code, display name,
 * forced-update flag, update notes, download location, APK size and MD5 checksum.
 */
package com.bribetra.android.edu.model;

import java.util.Date;

import lombok.Data;

/**
 * Boxed fields such as type and versionCode can be null, so check them before unboxing.
 */
@Data
public class AppAndroidVersion {
    /**
     * ID
     */
    private Long id;

    /**
     * 版本号
     */
    private Integer versionCode;

    /**
     * 版本名
     */
    private String versionName;

    /**
     * 是否强制更新
     */
    private Boolean type;

    /**
     * 更新描述
     */
    private String updateDesc;

    /**
     * 创建时间
     */
    private Date createTime;

    /**
     * 下载地址
     */
    private String downloadPath;

    /**
     * Apk文件大小
     */
    private String apkSize;

    /**
     * Apk文件的md5
     */
    private String apkMd5;
}
