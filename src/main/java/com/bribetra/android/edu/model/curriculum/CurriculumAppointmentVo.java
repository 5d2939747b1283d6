/*
 * Lombok-generated accessors carry one curriculum SKU's names, picture, the user's appointment
 * count and its per-chapter appointment entries.
 */
package com.bribetra.android.edu.model.curriculum;

import java.util.List;

import lombok.Data;

@Data
public class CurriculumAppointmentVo {
    private Long skuId;
    private String curriculumName;
    private String skuPropertyName;
    private Long userAppointmentTimes;
    private List<ChapterAppointmentVo> chapterAppointmentVoList;
    private String pic;
}
