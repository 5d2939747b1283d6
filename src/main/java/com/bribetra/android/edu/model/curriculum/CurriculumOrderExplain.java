/*
 * Holds one purchase-notice text entry, keyed by an integer id.
 */
package com.bribetra.android.edu.model.curriculum;

import lombok.Data;

/**
 * (CurriculumOrderExplain)实体类
 *购买须知说明
 */
@Data
public class CurriculumOrderExplain{

    private Integer id;
    //说明内容
    private String content;

}
