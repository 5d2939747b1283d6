package com.bribetra.android.edu.model.curriculum;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * 研学订单售后
 */
@Data
public class CurriculumOrderAfterSales implements Serializable {

	/**
	 * 序列号
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * 主键
	 */
	private Long id;
	/**
	 * 订单id
	 */
	private Long curriculumOrderId;
	/**
	 * 售后原因（拒绝售后时接收拒绝售后理由）
	 */
	private String remarks;
	/**
	 * 创建时间
	 */
	private Date createTime;
	/**
	 * 最后一次更新时间
	 */
	private Date updateTime;
	/**
	 * 状态
	 */
	private Integer status;
	
}
