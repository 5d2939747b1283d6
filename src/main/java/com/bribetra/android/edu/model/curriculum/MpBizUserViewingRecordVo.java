/*
 * Adds display data to a viewing record: course and chapter names, teachers, picture, progress and
 * images.
 */
package com.bribetra.android.edu.model.curriculum;

import lombok.Data;

import java.util.List;

@Data
public class MpBizUserViewingRecordVo extends BizUserViewingRecord {

    /**
     * '课程名称'
     */
    private String curriculumName;

    /**
     * '章节名称'
     */
    private String curriculumChapterName;

    /**
     * '老师列表'
     */
    private List<CurriculumTeacher> curriculumTeacherList;

    private String pic;

    /**
     * Primitive, so it reads as 0 when never set.
     */
    private int progress;

    private List<String> splitImgs;
}
