/*
 * Carries an order request for a course: address, course, SKU, group-buy options, payment type,
 * order type and status, and quantity and price amounts; Lombok @Data generates the accessors.
 */
package com.bribetra.android.edu.model.vo;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class VipMpOrderVo {
    /**
     * 用户地址ID
     */
    private Long userAddrId;
    /**
     * 课程ID
     */
    private Long curriculumId;
    /**
     * 备注信息
     */
    private String remarks;
    /**
     * openId
     */
    private String openid;
    /**
     * Boxed, so it stays null when unset; payType below is a primitive int that defaults to 0
     * instead.
     */
    private Boolean env;
    /**
     * 是否开团
     */
    private Integer isOpenGroup;
    /**
     * 团购活动关联ID
     */
    private Long groupActivityRelationId;
    /**
     * 支付类型
     */
    private int payType;
    /**
     * sku主键
     */
    private Long skuId;
    /**
     * 数量
     */
    private Integer oldTotalNum;
    /**
     * 订单总金额
     */
    private BigDecimal oldTotalPrice;
    /**
     * 支付价格
     */
    private BigDecimal oldOrderPrice;
    /**
     * 订单类型
     */
    private Integer type;
    /**
     * 订单状态
     */
    private Integer status;
}
