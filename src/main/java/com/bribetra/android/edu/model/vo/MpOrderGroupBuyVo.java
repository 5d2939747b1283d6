/*
 * Carries a group-buy order request as a Lombok bean: address, course and spec ids, remarks,
 * openid, environment, activity id, pay type and original totals.
 */
package com.bribetra.android.edu.model.vo;

import java.math.BigDecimal;

import lombok.Data;

/**
 * Since payType is a primitive int, it reads 0 when unset.
 */
@Data
public class MpOrderGroupBuyVo  {
    /**
     * 收货地址id
     */
    private Long userAddrId;
    /**
     * 课程id
     */
    private Long curriculumId;
    /**
     * 课程规格id
     */
    private Long skuId;
    /**
     * 订单备注
     */
    private String remarks;
    /**
     * 用户编号openid
     */
    private String openid;
    /**
     * 店铺环境
     */
    private Boolean env;
    /**
     * 拼团活动id
     */
    private Long groupActivityRelationId;
    /**
     * 支付方式
     */
    private int payType;
    /**
     * 订单课程原总金额
     */
    private BigDecimal oldTotalPrice;
    /**
     * 订单原总金额
     */
    private BigDecimal oldOrderPrice;
}
