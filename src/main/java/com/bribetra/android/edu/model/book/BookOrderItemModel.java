/*
 * Extends an order line with counts for delivery, returns, cancellation and after-sales, plus
 * commission amounts and flags that tell whether refund or delivery data exist for it.
 */
package com.bribetra.android.edu.model.book;

import java.math.BigDecimal;

import lombok.Data;

/**
 * Generated equals and hashCode ignore the inherited order-line fields, so two models for
 * different lines with equal counts compare equal.
 */
@Data
public class BookOrderItemModel extends BookOrderItem {

    /**
     * 发货数量
     */
    private Integer deliverNumber;

    /**
     * 可发货数量
     */
    private Integer canDeliverNumber;

    /**
     * 已配送数量
     */
    private Integer deliveredNumber;


    /**
     * 分佣总金额
     */
    private BigDecimal totalCommission;

    /**
     * 分佣金额
     */
    private BigDecimal commission;

    /**
     * 未退货数量
     */
    private Integer noReturnedNumber;

    /**
     * 已退货数量
     */
    private Integer returnedNumber;

    /**
     * 取消数量
     */
    private Integer cancelNumber;

    /**
     * 活动减免
     */
    private Boolean discountStatus;

    /**
     * 在售后数量
     */
    private Integer inAfterSalesNumber;

    /**
     * 是否有退款数据
     */
    private Boolean hasRefundData;

    /**
     * 是否有配送数据
     */
    private Boolean hasDvyData;

}
