/*
 * List row whose fixed item type 2 lets a multi-type adapter tell it apart from VipCommonSubjects
 * rows, which report 1.
 */
package com.bribetra.android.edu.model.vip;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import lombok.Data;

@Data
public class VipCategorySubjects implements MultiItemEntity {
    private Long id;

    private String name;

    private Number sort;

    private String createTime;

    private Integer position;

    /**
     * Starts false; Lombok names its getter getSelected because the field is a Boolean wrapper.
     */
    private Boolean selected = false;

    @Override
    public int getItemType() {
        return 2;
    }

    public String getPickerViewText() {
        return this.name;
    }
}
