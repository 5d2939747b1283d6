/*
 * Callbacks the SKU sheet uses to report the user's picks and to hand back its rows for later
 * reuse.
 */
package com.bribetra.android.edu.view.face_curriculum.face_curriculum_detail;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;
import java.util.Map;

public interface FaceCurriculumDetailSkuBottomSheetInterface {
    void btnBuyClick(Long faceCurriculumId);
    void skuSelected(Map<String, FaceCurriculumSkuPropertyChildMapVoExtend> selectedSkuMap);
    void saveAdapterList(List<MultiItemEntity> list);
}
