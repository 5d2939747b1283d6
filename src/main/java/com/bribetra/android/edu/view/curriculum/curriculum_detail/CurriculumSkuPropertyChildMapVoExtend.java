/*
 * One selectable SKU option. getItemType returns 1, so the SKU adapter draws it as a tag: coloured
 * by selected, and marked when enabled is false.
 */
package com.bribetra.android.edu.view.curriculum.curriculum_detail;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import lombok.Data;

/**
 * 课程属性VO
 */
@Data
public class CurriculumSkuPropertyChildMapVoExtend implements MultiItemEntity {

    private Integer id;
    /**
     * 属性名
     */
    private String name;

    /**
     * 是否有货
     */
    private Boolean enabled;
    /**
     * id串 属性和属性值id通过英文逗号连接起来的
     */
    private String Ks;

    /**
     * 是否选中
     */
    private Boolean selected;

    @Override
    public int getItemType() {
        return 1;
    }
}
