/*
 * Carries the curriculum detail data: a purchase flag, the course, its attachment list, split
 * introduction image strings and its chapter list. Lombok @Data generates the accessors.
 */
package com.bribetra.android.edu.model;

import com.bribetra.android.edu.model.curriculum.Curriculum;

import java.util.List;

import lombok.Data;

@Data
public class CurriculumDetailMapModel {
    /**
     * 是否已购买
     */
    private Boolean purchased;
    /**
     * 课程信息
     */
    private Curriculum curriculum;

    /**
     * 课程相关附件列表
     */
    private List<CurriculumAttachmentVo> files;

    /**
     * 首页图片切割详情，这里是课程介绍部分
     */
    private String[] splitImgs;

    /**
     * 课程对应的章节列表
     */
    private List<CurriculumChapterModel> chapters;
}
