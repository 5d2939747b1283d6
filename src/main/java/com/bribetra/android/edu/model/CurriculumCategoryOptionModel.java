/*
 * Holds the nav, subject, grade, type and area option lists together in one object, each exposed
 * through Lombok-generated accessors.
 */
package com.bribetra.android.edu.model;

import lombok.Data;

import java.util.List;

/**
 * Title: CurriculumCategoryOptionModel
 */
@Data
public class CurriculumCategoryOptionModel {
    private List<Nav> navList;

    private List<CurriculumCategorySubject>  subjectList;

    private List<CurriculumCategoryGrade>  gradeList;

    private List<CurriculumCategoryType>  typeList;

    private List<CurriculumArea>  areaList;

}
