/*
 * Holds a delivery address copied onto a curriculum order: receiver, mobile, post code, detailed
 * address, and province, area and city each as an id plus a name, with creation time, version and
 * owning user.
 */
package com.bribetra.android.edu.model.curriculum;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

@Data
public class UserAddrCurriculumOrder implements Serializable {
    /**
     * Fixed at 1L so serialized copies stay readable after compatible field changes.
     */
    private static final long serialVersionUID = 1L;

    private Long addrOrderId;
    /**
     * 地址id
     */
    private Long addrId;
    /**
     * 收件人
     */
    private String receiver;
    /**
     * 省id
     */
    private Long provinceId;

    /**
     * 省
     */
    private String province;
    /**
     * 地区id
     */
    private Long areaId;

    /**
     * 地区
     */
    private String area;

    /**
     * 市区id
     */
    private Long cityId;

    /**
     * 市区
     */
    private String city;

    /**
     * 详细地址
     */
    private String addr;

    /**
     * 邮编
     */
    private String postCode;

    /**
     * 手机
     */
    private String mobile;



    /**
     * 信息创建时间
     */
    private Date createTime;

    /**
     * 版本
     */
    private Integer version;

    private Long userId;
}
