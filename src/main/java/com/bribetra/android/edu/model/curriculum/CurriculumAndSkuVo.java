package com.bribetra.android.edu.model.curriculum;

import java.math.BigDecimal;

import lombok.Data;

/**
 * 课程信息，和课程sku信息合并
 */
@Data
public class CurriculumAndSkuVo
{
	private Long curriculumId;//课程ID
	private Long curriculumNavId;
	private String curriculumName;//课程名称
	private Long skuId;//课程sku

	private String skuName;//课程sku属性名称
	private String skuProperties;
	private String pic;//课程图片
	private Boolean isOverDue;//是否过期
	private Integer chapterNum;//课程的章节数（也就是课时数）

	/**
	 * BigDecimal keeps amounts exact; compare with compareTo, since equals treats 1.0 and 1.00 as
	 * different.
	 */
	private BigDecimal price;//销售价
	private BigDecimal discountAmount;//优惠金额

	private Boolean userIsBind;//用户是否关联过课程（购买后，或者0元领取关联）
}
