/*
 * Holds one order for a practice paper as a plain data holder: who bought it, which paper, how it
 * was paid, its status, payment trade numbers, price and timestamps. Lombok's @Data generates
 * accessors, equals, hashCode and toString, and no field is checked or defaulted.
 */
package com.bribetra.android.edu.model.practice;

import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

/**
 * 套题订单表
 */
@Data
public class PracticePaperOrder {

    /**
     * Boxed and may be null until assigned; like every field, it feeds the generated equals and
     * hashCode, so changing any field after storing the object in a hash-based collection breaks
     * lookups.
     */
    private Long orderId;

    /**
     * 订单名称
     */
    private String name;

    /**
     * 会员ID
     */
    private Long userId;

    /**
     * 订单编号
     */
    private String orderNumber;


    /**
     * 支付方式
     */
    private Integer payType;


    /**
     * 备注
     */
    private String remarks;


    /**
     * 订单状态
     */
    private Integer status;

    /**
     * 支付时间
     */
    private Date payTime;

    /**
     * 完成时间
     */
    private Date finallyTime;

    /**
     * 订单图片
     */
    private String pic;

    /**
     * 试卷ID
     */
    private Long practicePaperId;

    /**
     * 微信支付交易编号
     */
    private String wxTransactionId;

    /**
     * 支付宝交易编号
     */
    private String alipayTradeNo;

    /**
     * 微信支付交易编号
     */
    private String wxpayTradeNo;

    /**
     * 总价格
     */
    private BigDecimal price;

    /**
     * 创建时间
     */
    private Date createTime;


}
