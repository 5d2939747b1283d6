/*
 * A selectable tag row for a multi-type list: it holds tag text and a sku key, starts unselected,
 * and always reports item type 1.
 */
package com.bribetra.android.edu.view.common_item_bean.curriculum;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import lombok.Data;

@Data
public class RecyclerViewTag implements MultiItemEntity {
    private String tag;
    private String skuKey;
    private Boolean selected = Boolean.FALSE;

    public RecyclerViewTag(String tag, String skuKey) {
        this.tag = tag;
        this.skuKey = skuKey;
    }

    @Override
    public int getItemType() {
        return 1;
    }
}
