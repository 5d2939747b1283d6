package com.bribetra.android.edu.model.face_curriculum;

import lombok.Data;

/**
 * 面授课确认订单页信息: the curriculum and the chosen SKU.
 */
@Data
public class FaceGetDataForOrderPageMapVo {
    private ElasticsearchFaceCurriculum curriculum;
    /**
     * The SKU chosen for the curriculum above.
     */
    private ElasticsearchFaceCurriculumSku sku;
}
