/*
 * Totals for a cart of curriculum SKUs with Lombok-generated accessors, where prices are
 * BigDecimal so money sums avoid binary rounding.
 */
package com.bribetra.android.edu.model.curriculum;

import java.math.BigDecimal;
import java.util.List;

import lombok.Data;

@Data
public class CurriculumCartMapVo {

    private Integer totalNumber;

    private BigDecimal totalPrice;

    private BigDecimal totalDiscount;

    private BigDecimal afterDiscountTotalPrice;

    private List<CurriculumAndSkuVo> cartList;



}
