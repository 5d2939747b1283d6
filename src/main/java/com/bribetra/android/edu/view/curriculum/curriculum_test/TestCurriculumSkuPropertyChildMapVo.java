/*
 * A selectable SKU value tag of item type 1. Lombok generates accessors, and the field Ks yields
 * getKs and setKs, which hold the group key.
 */
package com.bribetra.android.edu.view.curriculum.curriculum_test;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import lombok.Data;

@Data
public class TestCurriculumSkuPropertyChildMapVo implements MultiItemEntity {
    /**
     * sku属性id
     */
    private Integer id;
    /**
     * 属性名称
     */
    private String name;

    private Boolean enabled;

    private String Ks;
    private Boolean selected;

    @Override
    public int getItemType() {
        return 1;
    }
}
