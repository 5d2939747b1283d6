/*
 * Adds display fields to the viewing record: names, teacher, picture, progress and two flags.
 */
package com.bribetra.android.edu.model.curriculum;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = false)
public class BizUserViewingRecordVo extends BizUserViewingRecord {

    private String curriculumName;

    private String curriculumChapterName;

    private String curriculumSkuProperties;

    private CurriculumTeacherVo curriculumTeacher;

    private String pic;

    private int progress;

    private Boolean isOverDue;

    private Boolean isLiveChapter;
}
