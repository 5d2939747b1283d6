/*
 * Same page shape as PagePacks, but the list holds Curriculum objects under the name myCurriculum.
 */
package com.bribetra.android.edu.model;

import com.bribetra.android.edu.model.curriculum.Curriculum;

import java.util.List;

import lombok.Data;

@Data
public class PageProfileCurriculum {
    private Integer total;

    private Integer pages;

    private List<Curriculum> myCurriculum;
}
