/*
 * Flat data holder for one SKU entry, with Lombok-generated accessors, equals, hashCode and
 * toString.
 */
package com.bribetra.android.edu.model.curriculum;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class CurriculumSkuMapVo {
    private Long id;
    private String k_s;
    private Integer valueId;
    private BigDecimal price;
    /**
     * Mixes snake_case and camelCase names, so generated accessors follow each field name exactly.
     */
    private Integer stock_num;
    private String name;
    private String image;
    private Integer sellCount;
}
