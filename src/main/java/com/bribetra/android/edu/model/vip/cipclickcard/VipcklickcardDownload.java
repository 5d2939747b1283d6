package com.bribetra.android.edu.model.vip.cipclickcard;

import lombok.Data;
import lombok.ToString;

/**
 * <p>图片下载返回实体</p>
 **/
@Data
@ToString
public class VipcklickcardDownload {
    /**
     * 主键Id
     */
    private Long id;

    /**
     * 打卡下载图片全名
     */
    private String fileName;

    /**
     * 文件存储的地址
     */
    private String filePath;

    /**
     * 创建时间
     */
    private String createTime;
    /**
     * 版次
     */
    private Integer seq;
    /**
     * 打卡事件Id
     */
    private Long eventId;
    /**
     * 打卡日期
     */
    private String clockDate;
}
