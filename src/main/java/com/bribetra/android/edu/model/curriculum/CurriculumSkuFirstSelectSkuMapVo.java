/*
 * Wraps only a k_s string; Lombok @Data supplies its accessors.
 */
package com.bribetra.android.edu.model.curriculum;

import lombok.Data;

@Data
public class CurriculumSkuFirstSelectSkuMapVo {

    private String k_s;

}
