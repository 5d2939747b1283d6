/*
 * Plain data record; Lombok's @Data generates its getters, setters, equals, hashCode and toString.
 */
package com.bribetra.android.edu.model.notice;

import java.util.Date;

import lombok.Data;

/**
 * 通知
 */
@Data
public class Notice {
    private Long id;
    /**
     * 标题
     */
    private String title;
    /**
     * 内容（HTML）
     */
    private String content;
    /**
     * 创建时间
     */
    private Date createTime;
}
