/*
 * Gathers what a curriculum detail view needs: purchase flag, curriculum, images, attachments, SKU
 * and property maps, and first selection.
 */
package com.bribetra.android.edu.model.face_curriculum;

import java.util.List;
import java.util.Map;

import lombok.Data;

@Data
public class FaceCurriculumDetailMapModel {

    /**
     * A Boolean wrapper, so it stays null until set, unlike a primitive.
     */
    private Boolean purchased;

    private ElasticsearchFaceCurriculum faceCurriculum;

    private String[] splitImgs;

    private List<FaceCurriculumAttachment> files;

    private List<Map<String, Object>> skuMapList;

    private List<FaceCurriculumSkuPropertyMapVo> propertiesMapList;

    private Map<String, Integer> firstSelectSkuMap;

    private String firstSelectSkuImg;

}
