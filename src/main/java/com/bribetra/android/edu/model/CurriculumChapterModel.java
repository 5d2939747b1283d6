/*
 * Chapter data extended with its course, teacher, attachment lists, and playback and appointment
 * flags, with Lombok @Data generating the getters, setters, equals, hashCode and toString for
 * these fields.
 */
package com.bribetra.android.edu.model;

import com.bribetra.android.edu.model.curriculum.Curriculum;
import com.bribetra.android.edu.model.curriculum.CurriculumTeacher;
import com.bribetra.android.edu.model.curriculum.WapChapterAttachmentVo;

import java.util.List;

import lombok.Data;

@Data
public class CurriculumChapterModel extends CurriculumChapter {
     private Curriculum curriculum;//课程信息
     private CurriculumTeacher teacher;//课程教师
     private Integer extendStatus = null;//拓展内容状态
     /**
      * Starts at zero rather than null, so an unset remaining time reads as 0.
      */
     private  Long leftTime = 0L;
     /**
      * Starts null, so an unset status stays distinct from false.
      */
     private  Boolean leftTimeStatus = null;
     private String[] splitImgs;//课程图拆分出来的url
     private Boolean canWatch;//是否可播放
     private List<CurriculumAttachment> attachmentList;//资料列表
     private List<WapChapterAttachmentVo> wapChapterAttachmentVos;//资料列表
     private Long skuId;
     private Boolean isAppointmented;//是否已预约
     private Boolean appointmentTime;//是否已到预约时间
}
