/*
 * Holds the text of a header row in a multi-type list and always reports item type 0.
 */
package com.bribetra.android.edu.view.face_curriculum.face_curriculum_detail;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import lombok.Data;

@Data
public class FaceCurriculumDetailSkuRecyclerViewTitle implements MultiItemEntity {
    private String title;

    public FaceCurriculumDetailSkuRecyclerViewTitle(String title) {
        this.title = title;
    }

    @Override
    public int getItemType() {
        return 0;
    }
}
