package com.bribetra.android.edu.model;

import lombok.Data;

/**
 * 用户收货地址
 */
@Data
public class UserAddr {
    /**
     * 地址id
     */
    private Long addrId;
    /**
     * 收件人
     */
    private String receiver;
    /**
     * 手机
     */
    private String mobile;
    /**
     * 省id
     */
    private Long provinceId;
    /**
     * 省
     */
    private String province;
    /**
     * 市区id
     */
    private Long cityId;
    /**
     * 市区
     */
    private String city;
    /**
     * 地区id
     */
    private Long areaId;
    /**
     * 地区
     */
    private String area;
    /**
     * 详细地址
     */
    private String addr;
    /**
     * 是否默认地址，1 默认
     */
    private Integer commonAddr;
}
