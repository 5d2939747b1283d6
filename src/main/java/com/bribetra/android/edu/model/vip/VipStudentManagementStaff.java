/*
 * Lombok @Data record of one staff member's supervision entry for a student, holding its content,
 * a star value, a deletion flag and timestamps.
 */
package com.bribetra.android.edu.model.vip;

import java.util.Date;

import lombok.Data;

/**
 * @Desc VIP会员督学老师
 **/
@Data
public class VipStudentManagementStaff {

    private Long id;

    private String staffName;

    private Long sysUserId;

    // 逻辑删除
    private Boolean deleted;

    // 创建时间
    private Date createTime;

    // 更新时间
    private Date updateTime;

    // 督学内容
    private String content;

    // 学生id
    private Long studentManagementId;

    //'星级值'
    private Integer starValue;
}
