package com.bribetra.android.edu.model.appointment;

import lombok.Data;

/**
 * Lombok generates accessors, equals and hashCode over every field, so adding a field changes
 * equality. Boolean and Long fields are wrappers and may be null.
 */
@Data
public class AppointmentRecord {
    /**
     * The times below are kept as plain strings; nothing here parses or checks their format.
     */
    private Long id;
    // 用户id
    private Long userId;
    /*创建时间*/
    private String createTime;
    // 更新时间
    private String updateTime;
    /*课程开始时间*/
    private String liveStartTime;
    /*课程结束时间*/
    private String liveEndTime;
    /*是否删除*/
    private Boolean isDeleted;

    /*课程表id*/
    private Long serviceItemScheduleId;
    /*课程id*/
    private Long serviceItemId;
    /*是否可进入*/
    private Boolean canEnterLive;

    /*状态 - true：有效  false：无效*/
    private Boolean status;

    /*课程名称*/
    private String serviceItemName;
    /*姓名*/
    private String userName;
    /*手机号码*/
    private String mobile;
    /*备注*/
    private String remark;
    /*是否锁定*/
    private Boolean  locked;
    /*节课程id*/
    private Long chapterId;
    /*是否过期*/
    private Boolean expired;
    /*查看 - 1未看 2-已看*/
    private Integer viewStatus;
}
