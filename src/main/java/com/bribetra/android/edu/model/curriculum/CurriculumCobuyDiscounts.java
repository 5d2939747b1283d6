/*
 * Links a main curriculum and SKU to a correlated curriculum SKU with a discount amount for buying
 * them together, with Lombok-generated accessors.
 */
package com.bribetra.android.edu.model.curriculum;

import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;
import lombok.Getter;

@Getter
@Data
public class CurriculumCobuyDiscounts {
    private Long id;
    private Long mainCurriculumId;
    private Long correlatedCurriculumId;
    private Long correlatedCurriculumSkuId;
    private BigDecimal discountAmount;
    private Date createTime;
    private Long mainSkuId;
}
