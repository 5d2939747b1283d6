/*
 * A group heading row of item type 0, holding only the title text shown by the adapter.
 */
package com.bribetra.android.edu.view.curriculum.curriculum_test;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import lombok.Data;

@Data
public class TestRecyclerViewTitle implements MultiItemEntity {
    private String title;

    public TestRecyclerViewTitle(String title) {
        this.title = title;
    }

    @Override
    public int getItemType() {
        return 0;
    }
}
