package com.bribetra.android.edu.model.curriculum;

import java.util.Date;

import lombok.Data;

@Data
public class CurriculumTeacher {
    private Long id;//id

    private String name;//名称

    private String mobile;//手机号

    private String pic;//头像

    private String brief;//简介

    private Date createTime;//创建时间

    private Date updateTime;//更新时间

    private Long bjyUserId;//bjy用户id
}
