/*
 * Carries a course order request: the group-buy request's fields plus whether a group is opened,
 * the original item count and whether a coupon is used.
 */
package com.bribetra.android.edu.model.vo;

import java.math.BigDecimal;

import lombok.Data;

/**
 * Only payType is primitive and defaults to 0. The boxed flags isOpenGroup, env and
 * useCouponStatus may be null, so unboxing them needs a null check.
 */
@Data
public class MpOrderVo  {
    /**
     * 收货地址id
     */
    private Long userAddrId;
    /**
     * 课程id
     */
    private Long curriculumId;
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
     * 是否开团
     */
    private Integer isOpenGroup;

    /**
     * 拼团活动id
     */
    private Long groupActivityRelationId;
    /**
     * 支付方式
     */
    private int payType;

    /**
     * 课程规格主键
     */
    private Long skuId;

    /**
     * 订单课程原总数量
     */
    private Integer oldTotalNum;

    /**
     * 订单课程原总金额
     */
    private BigDecimal oldTotalPrice;
    /**
     * 订单原总金额
     */
    private BigDecimal oldOrderPrice;
    /**
     * 使用优惠券
     */
    private Boolean useCouponStatus;
}
