package com.bribetra.android.edu.model.face_curriculum;

import lombok.Data;

/**
 * One value of a face curriculum SKU property; the face-curriculum form of
 * CurriculumSkuPropertyChildMapVo.
 */
@Data
public class FaceCurriculumSkuPropertyChildMapVo {
    private Integer id;
    private String name;
}
