package com.bribetra.android.edu.model.curriculum;

import com.bribetra.android.edu.model.user.BizUser;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

/**
 * 研学团购关系展示类
 */
@Data
public class CurriculumGroupActivityOrderRelationModel extends CurriculumGroupActivityOrderRelation {

	/**
	 * 剩余发团时间
	 */
	private long leftTime;
	/**
	 * 拼团人数
	 */
	private Integer groupNumber;
	/**
	 * 剩余空位
	 */
	private Integer leftNumber;
	/**
	 * 参与拼团人员
	 */
	private List<BizUser> users = new ArrayList<>();

}
