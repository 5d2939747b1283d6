/*
 * Wraps a curriculum order model and a face-curriculum order model with a category code, order id,
 * creation time and freight text; Lombok generates the accessors.
 */
package com.bribetra.android.edu.model.curriculum;

import com.bribetra.android.edu.model.face_curriculum.FaceCurriculumOrderModel;

import java.util.Date;

import lombok.Data;

/**
 * 保存查询后的订单类别以及信息
 */
@Data
public class CurriculumOrderAndFaceCurriculumOrderVo {
	
	private Integer curriculumOrFaceCurriculumStatus;	//订单类别
	private Long orderId;
	private CurriculumOrderModel curriculumOrderModel;
	private FaceCurriculumOrderModel faceCurriculumOrderModel;
	private Date createTime;
	private String freightReduceString;

}
