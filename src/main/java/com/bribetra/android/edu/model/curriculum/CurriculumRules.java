/*
 * Holds one learning-rule entry with title, content, sort order, a delete flag, and create and
 * update times.
 */
package com.bribetra.android.edu.model.curriculum;

import java.util.Date;

import lombok.Data;

/**
 * (CurriculumRules)实体类
 *学习规则
 */
@Data
public class CurriculumRules {

    private Long id;

    //规则标题
    private String title;

    //规则内容
    private String content;

    //顺序
    private Integer seq;

    //删除1删除0不删除
    private Boolean deleted;

    private Date createTime;

    //修改时间
    private Date updateTime;
}
