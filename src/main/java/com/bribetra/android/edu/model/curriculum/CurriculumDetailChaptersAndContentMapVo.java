package com.bribetra.android.edu.model.curriculum;

import com.bribetra.android.edu.model.CurriculumChapterModel;

import java.util.List;

import lombok.Data;

/**
 * 实体类 课程详情 直播目录/回放目录/课程简介 (CurriculumChapterModel) Vo
 */
@Data
public class CurriculumDetailChaptersAndContentMapVo {

    /**
     * 直播目录
     */
    private List<CurriculumChapterModel> liveChapterList;

    /**
     * 回放目录
     */
    private List<CurriculumChapterModel> playbackChapterList;

    /**
     * 课程简介
     */
    private String content;
}
