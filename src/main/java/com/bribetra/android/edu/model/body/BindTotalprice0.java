/*
 * Holds a curriculum ID, SKU ID and order number, with Lombok-generated accessors.
 */
package com.bribetra.android.edu.model.body;

import lombok.Data;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Data
@Getter
@Setter
@ToString
public class BindTotalprice0 {

    private Long curriculumId;

    private Long skuId;

    private String orderNumber;
}
