/*
 * Holds one purchase order for a practice paper as a Lombok bean. It carries ids, the order
 * number, payment type and status codes, timestamps, the amount, and transaction identifiers from
 * WeChat Pay and Alipay.
 */
package com.bribetra.android.edu.model.practice_mock;

import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

/**
 * Lombok's equals and hashCode cover every field, so two orders with the same orderId but a
 * different status are unequal.
 */
@Data
public class PracticeMockPaperOrder {

    private Long orderId;

    /**
     *  订单名称
     */
    private String name;

    /**
     *  用户id
     */
    private Long userId;

    private String orderNumber;

    /**
     * 支付方式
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
     *  支付时间
     */
    private Date payTime;

    /**
     * 最终支付时间
     */
    private Date finallyTime;

    /**
     * 图片
     */
    private String pic;

    /**
     * 试卷id
     */
    private Long practicePaperId;

    /**
     *  微信的交易单号
     */
    private String wxTransactionId;

    /**
     * 支付宝的交易单号
     */
    private String alipayTradeNo;

    /**
     * 微信交易的商户订单号
     */
    private String wxpayTradeNo;

    /**
     * 订单金额
     */
    private BigDecimal price;

    /**
     * 订单时间
     */
    private Date createTime;
}
