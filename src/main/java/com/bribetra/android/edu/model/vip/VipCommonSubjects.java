/*
 * List row whose fixed item type 1 lets a multi-type adapter tell it apart from
 * VipCategorySubjects rows, which report 2.
 */
package com.bribetra.android.edu.model.vip;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import lombok.Data;

@Data
public class VipCommonSubjects implements MultiItemEntity {
    private Long id;

    private String name;

    private Number sort;

    private String createTime;

    private Integer position;

    private Boolean selected = false;

    @Override
    public int getItemType() {
        return 1;
    }

    /**
     * Uses the name as the display text.
     */
    public String getPickerViewText() {
        return this.name;
    }
}
