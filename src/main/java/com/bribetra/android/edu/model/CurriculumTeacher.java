/*
 * Teacher record with id, name, phone, avatar, brief, creation and update times, and bjyUserId,
 * with accessors generated by Lombok @Data.
 */
package com.bribetra.android.edu.model;

import java.util.Date;

import lombok.Data;

@Data
public class CurriculumTeacher {
    private Long id;

    // 老师名称
    private String name;

    // 联系电话
    private String mobile;

    // 头像
    private String pic;

    // 简介信息
    private String brief;

    private Date createTime;

    private Date updateTime;

    private Long bjyUserId;
}
