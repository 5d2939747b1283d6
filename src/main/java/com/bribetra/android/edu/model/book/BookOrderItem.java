/*
 * Holds one line of a book order: which book and how many, its prices and totals, the ordering
 * user, and its status.
 */
package com.bribetra.android.edu.model.book;

import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over all these fields.
 */
@Data
public class BookOrderItem {
    private Long orderItemId;

    private String orderNumber;

    private Long orderId;

    private Integer bookCount;

    private String bookName;

    private Long bookId;

    private String pic;

    /**
     * Money fields use BigDecimal, so sums and discounts keep exact decimal values instead of
     * binary floating-point rounding.
     */
    private BigDecimal price;

    private BigDecimal afterDiscountPrice;

    private String userId;

    private Date createTime;

    private BigDecimal  actualTotal;

    private BigDecimal shareReduce;

    private Integer status;

    private Integer afterCancelCount;


}
