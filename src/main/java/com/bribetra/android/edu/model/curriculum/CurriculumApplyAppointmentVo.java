/*
 * Joins a SKU's curriculum and property names with one chapter's appointment counts and class
 * start time; Lombok generates the accessors.
 */
package com.bribetra.android.edu.model.curriculum;

import java.util.Date;

import lombok.Data;

@Data
public class CurriculumApplyAppointmentVo
{
	private Long skuId;
	private String curriculumName;
	private String skuPropertyName;
	private Long applyAppointmentTimes;
	private Long hasAppointmentTimes;
	private Long chapterId;
	private String chapterName;
	private Date broadcastStartTime;//上课时间
}
