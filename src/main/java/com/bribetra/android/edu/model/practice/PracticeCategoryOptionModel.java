/*
 * Lombok data bundle grouping the Nav, PracticeSubject, PracticeGrade and PracticeArea lists into
 * a single object, with no defaults set.
 */
package com.bribetra.android.edu.model.practice;

import com.bribetra.android.edu.model.Nav;

import java.util.List;

import lombok.Data;

@Data
public class PracticeCategoryOptionModel {
    private List<Nav> navList;
    private List<PracticeSubject> subjectList;
    private List<PracticeGrade> gradeList;
    private List<PracticeArea> areaList;



}
