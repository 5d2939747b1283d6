/*
 * Plain data holder for one book order, with no logic of its own. It records who placed the order
 * and which address and coupon it uses, each by Long id. It also keeps its money amounts as
 * BigDecimal, its integer status codes, its payment reference strings and its lifecycle
 * timestamps.
 */
package com.bribetra.android.edu.model.book;

import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

/**
 * Lombok generates getters, setters, toString, equals and hashCode over every field, so two orders
 * with equal field values compare equal and changing a field changes the hash. All fields are
 * wrapper types, so any may be null until set, and unboxing an unset one throws
 * NullPointerException.
 */
@Data
public class BookOrder {

    /**
     * id
     */
    private Long id;

    /**
     * 书籍SKU名称
     */
    private String bookeSkuName;

    /**
     * 用户ID
     */
    private Long userId;

    /**
     * 用户订单地址信息
     */
    private Long addrOrderId;

    /**
     * 订单流水号
     */
    private String orderNumber;

    /**
     * 总值
     */
    private BigDecimal totalPrice;

    /**
     * 付款类型
     */
    private Integer payType;

    /**
     * 订单备注
     */
    private String remarks;

    /**
     * 订单状态
     */
    private Integer status;

    /**
     * 物流单号
     */
    private String dvyFlowId;

    /**
     * 运费价格
     */
    private BigDecimal freightAmount;

    /**
     * 商品总数
     */
    private Integer productNums;

    /**
     * 下单时间
     */
    private Date createTime;

    /**
     * 更新时间
     */
    private Date updateTime;

    /**
     * 支付时间
     */
    private Date payTime;

    /**
     * 发货时间
     */
    private Date dvyTime;

    /**
     * 完成时间
     */
    private Date finallyTime;

    /**
     * 取消时间
     */
    private Date cancelTime;

    /**
     * 是否已经支付
     */
    private Boolean payed;

    /**
     * 删除状态
     */
    private Integer deleteStatus;

    /**
     * 退款状态
     */
    private Integer refundStatus;

    /**
     * 商家优惠总金额
     */
    private BigDecimal reduceAmount;

    /**
     * 订单类型
     */
    private Integer orderType;

    /**
     * 关闭原因
     */
    private Integer closeType;

    /**
     * 微信订单号
     */
    private String wxTransactionId;

    /**
     * 微信支付流水号(商户单号)
     */
    private String wxpayTradeNo;

    /**
     * 支付宝流水号
     */
    private String alipayTradeNo;

    /**
     * 优惠券id
     */
    private Long discountAmountId;

    /**
     * 评论状态
     */
    private Boolean commentStatus;

}
