/*
 * Callbacks from the SKU bottom sheet to its host. They pass the chosen option map, the adapter's
 * item list to be kept, and three button actions that each carry an id.
 */
package com.bribetra.android.edu.view.curriculum.curriculum_detail;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;
import java.util.Map;

public interface CurriculumDetailSkuBottomSheetInterface {

    void skuSelected(Map<String, CurriculumSkuPropertyChildMapVoExtend> chooseMap);

    void saveAdapterList(List<MultiItemEntity> dataList);

    /**
     * 立即购买
     */
    void btnBuyClick(Long id);

    /**
     * 添加到购物车
     */
    void btnAddToCartClick(Long id);

    /**
     * 立即观看按钮
     */
    void btnWatchClick(Long id);
}
