/*
 * Extends a viewing record with details for showing a chapter: course, chapter and SKU names,
 * teacher, picture, progress and two status flags.
 */
package com.bribetra.android.edu.model.curriculum;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Lombok builds accessors and toString; equals and hashCode compare only fields declared here, so
 * records differing only in inherited fields are equal.
 */
@Setter
@Getter
@ToString
@EqualsAndHashCode(callSuper = false)
public class VipUserViewingRecordVo extends VipUserViewingRecord {
    /**
     * 课程名称
     */
    private String curriculumName;
    /**
     * 课程章节名称
     */
    private String curriculumChapterName;

    /**
     * 课程SKU名称
     */
    private String curriculumSkuProperties;
    /**
     * 课程教师详情
     */
    private CurriculumTeacherVo curriculumTeacher;

    /**
     * 章节图片
     */
    private String pic;

    /**
     * 学习进度
     */
    private int progress;

    /**
     * 章节时间过期
     *
     */
    private Boolean isOverDue;

    /**
     * 直播是否开始
     */
    private Boolean isLiveChapter;

}
