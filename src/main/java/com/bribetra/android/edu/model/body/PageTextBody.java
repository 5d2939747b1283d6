/*
 * Lombok @Data holds two Integer fields, two single Long ids and two lists of Long ids.
 */
package com.bribetra.android.edu.model.body;

import java.util.List;

import lombok.Data;

@Data
public class PageTextBody {
    private Integer current;

    private Integer size;

    private Long typeGradeId;

    private Long typeSubjectId;

    private List<Long> typeVersionIds;

    private List<Long> typeStudyYearIds;

}
