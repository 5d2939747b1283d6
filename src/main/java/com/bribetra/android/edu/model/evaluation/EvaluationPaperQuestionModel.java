package com.bribetra.android.edu.model.evaluation;

import lombok.Data;
import lombok.ToString;

/**
 * @ Description: 测评试卷题目及用户答案
 */
@Data
@ToString
public class EvaluationPaperQuestionModel extends EvaluationPaperQuestion {
    /**
     * 题目编号
     */
    private Integer questionIndex;

    /**
     * 用户答案
     */
    private String userAnswer;
}
