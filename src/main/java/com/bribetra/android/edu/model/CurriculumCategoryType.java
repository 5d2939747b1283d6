/*
 * A selectable type item for a sectioned list, created unselected so that selected starts out as
 * false rather than null.
 */
package com.bribetra.android.edu.model;

import com.chad.library.adapter.base.entity.JSectionEntity;

import lombok.Data;

import java.util.Date;

/**
 * Title: CurriculumCategoryType
 */
@Data
public class CurriculumCategoryType extends JSectionEntity {

    private Integer id;

    /**
     * 类型名称
     */
    private String name;

    /**
     * 排序
     */
    private Integer sort;

    /**
     * 创建时间
     */
    private Date createTime;

    private Boolean selected;

    public CurriculumCategoryType(){
        selected = false;
    }

    /**
     * Because this is false, the sectioned adapter never treats a type as a header, only as a
     * content row.
     */
    @Override
    public boolean isHeader() {
        return false;
    }
}
