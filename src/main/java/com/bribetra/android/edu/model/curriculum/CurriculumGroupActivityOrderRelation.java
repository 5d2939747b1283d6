package com.bribetra.android.edu.model.curriculum;

import java.util.Date;

import lombok.Data;

/**
 * 研学开营表
 */
@Data
public class CurriculumGroupActivityOrderRelation {
	/**
	 * 主键
	 */
	private Long id;
	/**
	 * 开营时间
	 */
	private Date startTime;
	/**
	 * 结束时间
	 */
	private Date endTime;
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
	/**
	 * 订单id（主订单）（以逗号区分）
	 */
	private String orderIds;
	/**
	 * 附属订单(被主订单)
	 */
	private String otherOrderIds;
	/**
	 * 研学团id
	 */
	private Long curriculumId;
	/**
	 * 附表sku
	 */
	private Long skuId;

}
