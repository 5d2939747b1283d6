/*
 * Holds an evaluation paper as one flat record with ids, status, counts, timestamps and ordering,
 * embedding the whole subject object, not just its id.
 */
package com.bribetra.android.edu.model.evaluation;

import com.bribetra.android.edu.model.practice.PracticeSubject;

import java.util.Date;

import lombok.Data;

@Data
public class ElasticsearchPracticeEvaluationPaper {

    /**
     * 主键ID
     */
    private Long id;

    /**
     * 试卷名称
     */
    private String paperName;

    /**
     * 类型id
     */
    private Long navId;

    /**
     * 专业ID
     */
    private Long subjectId;

    /**
     * 省份id
     */
    private Long areaId;

    /**
     * 病种ID
     */
    private Long gradeId;

    /**
     * 试卷状态 0:为启用 1：启用
     */
    private Integer status;

    /**
     * 提示语
     */
    private String resultExplain;

    /**
     * 测评人数
     */
    private Long evaluatorsNumber;

    /**
     * 创建时间
     */
    private Date createTime;

    /**
     * 更新时间
     */
    private Date updateTime;

    /**
     * 排序字段
     */
    private Integer seq;

    /**
     * 删除标识 0：未删除 1：删除
     */
    private Boolean deleted;

    /**
     * 试卷专业
     */
    private PracticeSubject practiceSubject;
}
