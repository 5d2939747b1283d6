/*
 * Holds the figures and options a curriculum order's payment page shows: price amounts, item
 * count, group-buy items and rules, a delivery flag with an address, and discount description
 * strings. Lombok @Data generates the accessors, equals, hashCode and toString; no field is
 * computed from another here.
 */
package com.bribetra.android.edu.model.curriculum;

import com.bribetra.android.edu.model.UserAddr;

import java.math.BigDecimal;
import java.util.List;

import lombok.Data;

/**
 * Every field is a wrapper type, so each starts as null; callers must null-check before unboxing
 * hasDelivery, groupBuying or totalNumber.
 */
@Data
public class PayPageDataMapVo {
    /**
     * 订单总价
     */
    private BigDecimal totalPrice;
    /**
     * 优惠
     */
    private BigDecimal discount;
    /**
     * 邮费
     */
    private BigDecimal postage;

    /**
     * 应付金额
     */
    private BigDecimal orderPrice;
    /**
     * 总个数
     */

    private Integer totalNumber;
    /**
     * 拼团
     */
    private List<CurriculumOrderCobuyItem> curriculumOrderCobuyItems;
    /**
     * 拼团规则
     */
    private List<CurriculumRules> curriculumRules;
    /**
     * 是否需要物流
     */
    private Boolean hasDelivery;

    /**
     * 地址
     */
    private UserAddr userCommonAddr;

    /**
     * 是否拼团购买
     */
    private Boolean groupBuying;

    /**
     * 拼团id
     */
    private Long joinId;

    /**
     * 订单差价描述
     */
    private String discountsString;

    /**
     * 拼团优惠
     */
    private String cobuyDiscountsString;

    /**
     * 优惠券优惠
     */
    private String couponDiscountsString;


}
