/*
 * Adds course name, type, available amount and VIP ids to the inherited coupon fields.
 */
package com.bribetra.android.edu.model.curriculum;

import java.math.BigDecimal;

import lombok.Data;

/**
 * Generated equals and hashCode compare only these five fields, ignoring the inherited ones.
 */
@Data
public class CurriculumCouponVo extends CurriculumCoupon {

    /**
     * 课程名称
     */
    private String curriculumName;
    /**
     * 类型
     */
    private Integer type;
    /**
     * 有效价格
     */
    private BigDecimal availableAmount;

    /**
     * vip课程配置id
     */
    private Long configId;

    /**
     * vip专享课类型id
     */
    private Long vipSubjectId;
}
