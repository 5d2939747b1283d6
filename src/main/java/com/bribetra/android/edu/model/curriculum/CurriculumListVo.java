/*
 * Bundles a list of Curriculum items with a total count and page count.
 */
package com.bribetra.android.edu.model.curriculum;

import java.util.List;

import lombok.Data;

/**
 * 研学针对移动端接口
 */
@Data
public class CurriculumListVo {
	
	private List<Curriculum> curriculumList;
	private Long total;
	private Integer pages;

}
