package com.bribetra.android.edu.model.evaluation;

import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;
import lombok.ToString;

/**
 * @ Description: 测评试卷题目
 */
@Data
@ToString
public class EvaluationPaperQuestion {

    /**
     * ID
     */
    private Long id;

    /**
     * 试卷ID
     */
    private Long paperId;

    /**
     * 类型ID
     */
    private Long typeId;

    /**
     * 题目类型
     */
    private Integer questionType;

    /**
     * 题目
     */
    private String question;

    /**
     * 答案
     */
    private String answer;

    /**
     * 解析
     */
    private String analysis;

    /**
     * 分数
     */
    private BigDecimal questionScore;

    /**
     * 创建时间
     */
    private Date createTime;

    /**
     * 更新时间
     */
    private Date updateTime;

    /**
     * 是否删除
     */
    private Boolean deleted;
}
