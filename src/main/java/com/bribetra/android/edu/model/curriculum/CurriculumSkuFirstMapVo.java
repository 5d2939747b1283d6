/*
 * Pairs a k_s string with an Integer id; Lombok generates accessors.
 */
package com.bribetra.android.edu.model.curriculum;

import lombok.Data;

@Data
public class CurriculumSkuFirstMapVo {
    private String k_s;
    private Integer id;
}
