/*
 * Holds one privacy policy text with its creation and update timestamps as a Lombok data bean.
 */
package com.bribetra.android.edu.model;

import java.util.Date;

import lombok.Data;

@Data
public class BizUserPrivacyPolicy {
    /**
     * id
     */
    private Integer id;

    /**
     * 隐私政策内容
     */
    private String content;

    /**
     * 创建时间
     */
    private Date createTime;

    /**
     * 更新时间
     */
    private Date updateTime;
}
