package com.bribetra.android.edu.model.face_curriculum;

import java.util.List;

import lombok.Data;

/**
 * One SKU property of a face curriculum with its values; the face-curriculum form of
 * CurriculumSkuPropertyMapVo.
 */
@Data
public class FaceCurriculumSkuPropertyMapVo {
    private String k;//属性的id
    private String k_s;//属性id组合
    private List<FaceCurriculumSkuPropertyChildMapVo> v;//属性
}
