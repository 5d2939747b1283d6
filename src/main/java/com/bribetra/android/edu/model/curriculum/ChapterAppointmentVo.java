/*
 * Groups one chapter's appointment counts, name, class times and status; Lombok generates
 * accessors, equals and toString.
 */
package com.bribetra.android.edu.model.curriculum;

import java.util.Date;

import lombok.Data;

@Data
public class ChapterAppointmentVo
{
	private Long chapterId;
	private Long chapterAppointmentTimes;//预约次数
	private Long chapterCanAppointmentTimes;//系统设置课程可预约的次数
	private String chapterName;
	private Long appointmentTimes;//课程已经预约过的次数
	private Long applyAppointmentTimes;//针对某一章节，目前申请预约上课的学生数
	private Date broadcastStartTime;//上课时间
	private Date broadcastEndTime;//下课时间
	/**
	 * A Boolean wrapper, so it stays null until set.
	 */
	private Boolean status;//课程状态

}
