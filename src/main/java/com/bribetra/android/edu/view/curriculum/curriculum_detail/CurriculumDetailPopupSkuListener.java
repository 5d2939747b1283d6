package com.bribetra.android.edu.view.curriculum.curriculum_detail;

/**
 * Callback for the popup's add-to-cart button, fired once all properties are chosen and throttling
 * allows the click.
 */
public interface CurriculumDetailPopupSkuListener {
    /**
     * 加入购物车
     *
     * @param curriculumId 课程id
     * @param skuId        skuId
     */
    void addUnionToCart(Long curriculumId, Long skuId);
}
