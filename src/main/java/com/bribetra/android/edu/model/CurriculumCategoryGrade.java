/*
 * A selectable grade item for a sectioned list, built unselected so that selected starts out
 * non-null.
 */
package com.bribetra.android.edu.model;

import com.chad.library.adapter.base.entity.JSectionEntity;

import lombok.Data;

import java.util.Date;

/**
 * Title: CurriculumCategoryGrade
 */
@Data
public class CurriculumCategoryGrade extends JSectionEntity {

    private Integer id;

    /**
     * 年级名称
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

    public CurriculumCategoryGrade(){
        selected = false;
    }

    /**
     * Returning false makes the sectioned adapter draw every grade as a plain item, never as a
     * header.
     */
    @Override
    public boolean isHeader() {
        return false;
    }
}
