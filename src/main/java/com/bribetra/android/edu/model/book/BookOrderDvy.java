/*
 * Delivery record for a book order, tied to its BookOrder through bookOrderId, carrying the
 * delivery method id, tracking numbers, the shipped book ids as one string and a status code.
 */
package com.bribetra.android.edu.model.book;

import java.util.Date;

import lombok.Data;

@Data
public class BookOrderDvy {

    /**
     * id
     */
    private Long id;

    /**
     * 书籍订单主表id
     */
    private Long bookOrderId;

    /**
     * 配送方式ID
     */
    private Long dvyId;

    /**
     * 订单流水号
     */
    private String dvyFlowId;

    /**
     * 要发货的书籍id
     */
    private String bookIds;

    /**
     * 邮寄单号
     */
    private String bookDeliverNumber;

    /**
     * 发货状态
     */
    private Integer status;

    /**
     * 创建时间
     */
    private Date createTime;

}
