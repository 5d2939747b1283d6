/*
 * Holds one page of course search results plus totals.
 */
package com.bribetra.android.edu.model;

import com.bribetra.android.edu.model.curriculum.Curriculum;

import java.util.List;

import lombok.Data;

/**
 * Unset total and pages default to zero; curriculums stays null until set.
 */
@Data
public class CurriculumSearchPageResultModel {
    /**
     * 总数
     */
    private long total;
    /**
     * 页数
     */
    private int pages;
    /**
     * 教程
     */
    private List<Curriculum> curriculums;
}
