/*
 * Value object pairing a SKU property key with its child entries; Lombok generates the accessors.
 */
package com.bribetra.android.edu.model.curriculum;

import java.util.List;

import lombok.Data;

@Data
public class CurriculumSkuPropertyMapVo {
    private String k;//属性的id

    private String k_s;//属性id组合

    private List<CurriculumSkuPropertyChildMapVo> v;//属性
}
