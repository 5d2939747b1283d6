/*
 * Holds three option lists with Lombok accessors: nested regions, plus flat subjects and grades.
 */
package com.bribetra.android.edu.model.normalclickcard;

import java.util.List;

import lombok.Data;

@Data
public class NormalCardCategory {

    private List<NormalCardChildren> regions;

    private List<NormalCardSubject> subjects;

    private List<NormalCardGrade> grades;

}
