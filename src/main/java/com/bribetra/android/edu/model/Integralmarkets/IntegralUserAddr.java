/*
 * Holds a user's delivery address for the points mall: recipient, province, city and area with
 * their ids, street, postcode and mobile. Lombok's @Data generates accessors, equals, hashCode and
 * toString.
 */
package com.bribetra.android.edu.model.Integralmarkets;

import lombok.Data;

@Data
public class IntegralUserAddr {


    /**
     * 用户地址
     */
    private Long addrRecordId;

    /**
     * 地址id
     */
    private Long addrId;

    /**
     * 收件人
     */
    private String receiver;


    /**
     * Province, city and area are each stored as both an id and a name, and nothing here keeps the
     * two in step.
     */
    private Long provinceId;

    /**
     * 省
     */
    private String province;

    /**
     * 区域id
     */
    private Long areaId;

    /**
     * 区域
     */
    private String area;

    /**
     * 城市编号
     */
    private Long cityId;

    /**
     * 城市
     */
    private String city;

    /**
     * 地址
     */
    private String addr;

    /**
     * 邮政编码
     */
    private String postCode;

    /**
     * 手机
     */
    private String mobile;

    /**
     * 创建时间
     */
    private String createTime;


    private Integer version;


    private Long userId;

}
