package com.bribetra.android.edu.model.face_curriculum;

/**
 * 面授课套餐: the same record as ElasticsearchFaceCurriculumSku.
 */
public class FaceCurriculumSku extends ElasticsearchFaceCurriculumSku {
}
