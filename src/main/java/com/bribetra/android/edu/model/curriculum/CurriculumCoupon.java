package com.bribetra.android.edu.model.curriculum;

import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

/**
 * 课程优惠券
 */
@Data
public class CurriculumCoupon {
    /**
     * 优惠券id
     */
    private Long id;

    /**
     * 课程id
     */
    private Long curriculumId;

    /**
     * 用户id
     */
    private Long userId;

    /**
     * 用户账号
     */
    private String userAccount;

    /**
     * 优惠金额
     */
    private BigDecimal discountAmount;

    /**
     * 有效期-开始时间
     */
    private Date validityStartTime;

    /**
     * 有效期-结束时间
     */
    private Date validityEndTime;

    /**
     * 使用时间
     */
    private Date usedTime;

    /**
     * 是否使用
     */
    private Boolean usedStatus;

    /**
     * 订单id
     */
    private Long orderId;

    /**
     * 创建时间
     */
    private Date createTime;

    /**
     * 更新时间
     */
    private Date updateTime;

    /**
     * 创建人
     */
    private Long createSysUserId;

    /**
     * 发放人
     */
    private Long provideSysUserId;

    /**
     * 发放时间
     */
    private Date provideTime;

}
