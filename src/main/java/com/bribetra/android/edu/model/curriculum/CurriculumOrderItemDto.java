/*
 * Carries display fields for an order line, with price held as text.
 */
package com.bribetra.android.edu.model.curriculum;

import lombok.Data;

@Data
public class CurriculumOrderItemDto {
    private String name;
    private String skuProperties;
    private String price;
    private String pic;
}
