package com.bribetra.android.edu.model.curriculum;

import java.util.Date;

import lombok.Data;

/**
 * 拼团说明
 */
@Data
public class CurriculumGroupExplain {

	/**
	 * 主键
	 */
	private Long id;
	/**
	 * 文本内容
	 */
	private String content;
	/**
	 * 创建时间
	 */
	private Date createTime;
	/**
	 * 最后一次更新时间
	 */
	private Date updateTime;
}
