/*
 * Lombok data holder for one appointment record: account, name, user id, remark and timestamps.
 */
package com.bribetra.android.edu.model.curriculum;

import java.util.Date;

import lombok.Data;

@Data
public class BizUserCurriculumAppointmentInfo {


    private Long id;

    private Date updateTime;

    private Date createTime;

    private String account;

    private String name;

    private Long userId;

    private String remark;
}
