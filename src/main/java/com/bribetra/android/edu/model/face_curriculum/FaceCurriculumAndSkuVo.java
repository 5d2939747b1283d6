/*
 * Bundles a face curriculum, one SKU and a teacher list into one value; Lombok @Data generates
 * accessors, equals, hashCode and toString.
 */
package com.bribetra.android.edu.model.face_curriculum;

import com.bribetra.android.edu.model.curriculum.CurriculumTeacher;

import java.util.List;

import lombok.Data;

@Data
public class FaceCurriculumAndSkuVo {

    private FaceCurriculum faceCurriculum;

    private FaceCurriculumSku faceCurriculumSku;

    private List<CurriculumTeacher> teacherList;

}
