/*
 * Heading item in the SKU list. getItemType returns 0, so the SKU sheet adapter binds it to its
 * title layout.
 */
package com.bribetra.android.edu.view.curriculum.curriculum_detail;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import lombok.Data;

@Data
public class CurriculumDetailSkuRecyclerViewTitle implements MultiItemEntity {

    private String title;

    public CurriculumDetailSkuRecyclerViewTitle(String title) {
        this.title = title;
    }

    @Override
    public int getItemType() {
        return 0;
    }
}
