/*
 * A heading row for a multi-type list that holds only its title text and always reports item type
 * 0.
 */
package com.bribetra.android.edu.view.common_item_bean.curriculum;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class RecyclerViewTitle implements MultiItemEntity {
    private String title;

    @Override
    public int getItemType() {
        return 0;
    }
}
