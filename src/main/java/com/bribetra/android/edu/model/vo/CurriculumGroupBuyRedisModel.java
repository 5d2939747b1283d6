/*
 * Holds one group-buy as a plain Lombok bean: the activity relation, the course and its spec, the
 * leader's order and group-buy item, the leader and joined members, the group price, the remaining
 * member count and a countdown timer.
 */
package com.bribetra.android.edu.model.vo;

import android.os.CountDownTimer;

import com.bribetra.android.edu.model.CurriculumOrder;
import com.bribetra.android.edu.model.curriculum.Curriculum;
import com.bribetra.android.edu.model.curriculum.CurriculumGroupActivityOrderRelation;
import com.bribetra.android.edu.model.curriculum.CurriculumOrderCobuyItem;
import com.bribetra.android.edu.model.curriculum.CurriculumSku;
import com.bribetra.android.edu.model.user.BizUser;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Lombok leaves the transient countdown timer out of equals and hashCode, and callSuper = false
 * skips Object's. The users list starts empty, so it is null only if set to null.
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class CurriculumGroupBuyRedisModel {
    /**
     * 拼团活动对象
     */
    private CurriculumGroupActivityOrderRelation relation;
    /**
     * 课程
     */
    private Curriculum curriculum;
    /**
     * 课程规格
     */
    private CurriculumSku curriculumSku;
    /**
     * 团长和入团成员信息
     */
    private List<BizUser> users = new ArrayList<BizUser>();
    /**
     * 团长课程订单对象
     */
    private CurriculumOrder curriculumOrder;
    /**
     * 团长课程订单拼团项
     */
    private CurriculumOrderCobuyItem curriculumOrderCobuyItem;
    /**
     * group price 拼团价格
     */
    private BigDecimal groupPrice;
    /**
     * 倒计时
     */
    private transient CountDownTimer countDownTimer;
    /**
     * 剩余拼团人数
     */
    private Long groupLeftUserNumber;
}
