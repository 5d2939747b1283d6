/*
 * Plain bean for the data of a curriculum study page; Lombok's @Data generates getters, setters,
 * equals, hashCode and toString, so it has no logic of its own.
 */
package com.bribetra.android.edu.model;

import com.bribetra.android.edu.model.curriculum.Curriculum;
import com.bribetra.android.edu.model.curriculum.CurriculumTeacher;

import java.util.Date;
import java.util.List;

import lombok.Data;

@Data
public class CurriculumStudyPage {
    /**
     * Boxed Boolean, so this and the other Boolean flags here can be null as well as true or
     * false.
     */
    private Boolean buyOrNot;
    private Curriculum curriculum ;
    private List<CurriculumChapterModel> chapters;
    private List<CurriculumAttachmentVo> attachments;
    private Integer classType;
    private Boolean offStatus;
    private String name;
    private String skuName;
    private String skuProperties;
    private String img;
    private List<CurriculumChapterModel> liveChapterList;
    private List<CurriculumChapterModel> playbackChapterList;
    private String content;
    private List<CurriculumTeacher> curriculumTeachers;
    private Boolean hasExpired;
    private Date expiredTime;
}
