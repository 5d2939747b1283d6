/*
 * Adds curriculum display text and ranges to the inherited discount pairing, and Lombok's default
 * equals and hashCode here ignore superclass fields.
 */
package com.bribetra.android.edu.model.curriculum;

import java.util.Date;

import lombok.Data;

@Data
public class CurriculumCobuyDiscountsVo extends CurriculumCobuyDiscounts{

    private Long curriculumId;

    private String curriculumName;

    private String curriculumBrief;

    private String curriculumPriceRange;

    private String discountsRange;

    private Date firstDiscountCreateTime;



}
