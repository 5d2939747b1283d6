package com.bribetra.android.edu.model.vip;

import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

/**
 * @Desc VIP会员
 **/
@Data
public class VipUser {

    // 学员VIP
    private Long id;

    // 用户ID
    private Long userId;

    // 到期时间
    private String expirationTime;

    // 创建时间
    private Date createTime;

    // 更新时间
    private Date updateTime;

    // 姓名
    private String name;

    /**
     * 校区ID
     */
    private Long branchSchoolId;

    /**
     * 大学id
     */
    private Long universityId;

    /**
     * 大学名称
     */
    private String university;

    /**
     * 毕业年份
     */
    private Date graduationYear;


    /**
     * 缴费金额
     */
    private BigDecimal paymentAmount;

    /**
     * 性别
     */
    private String gender;


    /**
     * 报考院校
     */
    private String admissionSchool;

}
