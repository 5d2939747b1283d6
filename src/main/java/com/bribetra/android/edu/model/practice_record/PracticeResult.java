/*
 * Holds the summary of one finished practice paper: a per-question outcome list plus the paper's
 * name, total and earned score, accuracy, and counts of right and wrong questions.
 */
package com.bribetra.android.edu.model.practice_record;

import java.math.BigDecimal;
import java.util.List;

import lombok.Data;

@Data
public class PracticeResult {
    /**
     * 每道题的结果(是否正确)
     */
    private List<ResultVos> resultVos;
    /**
     * 套卷名称
     */
    private String paperName;

    /**
     * 分数总计
     */
    private BigDecimal scoreTotal;
    /**
     * 分数
     */
    private BigDecimal score;

    /**
     * 题目正确率
     */
    private BigDecimal questionsAccuracy;
    /**
     * 正确题目数
     */
    private Integer correctNumber;
    /**
     * 错误题目数
     */
    private Integer wrongNumber;

}
