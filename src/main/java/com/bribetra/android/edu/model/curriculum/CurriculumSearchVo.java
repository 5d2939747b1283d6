/*
 * Carries a list of Curriculum objects plus two Integer counts, total and pages, with
 * Lombok-generated accessors.
 */
package com.bribetra.android.edu.model.curriculum;

import java.util.List;

import lombok.Data;

@Data
public class CurriculumSearchVo {
    private List<Curriculum> curriculums;
    private Integer total;
    private Integer pages;
}
