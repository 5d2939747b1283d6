package com.bribetra.android.edu.model.evaluation;

import java.util.List;

import lombok.Data;
import lombok.ToString;

/**
 * @ Description: 测评结果Vo
 */
@Data
@ToString
public class EvaluationResultVo {

    /**
     * 试卷ID
     */
    private Long paperId;

    /**
     * 试卷名称
     */
    private String paperName;

    /**
     * 评估人数
     */
    private Integer evaluatorsNumber;

    /**
     * 分数
     */
    private List<PracticeEvaluationPaperTypeModel> typeScoreList;

    /**
     * 总分
     */
    private Integer totalScore;

    /**
     * 评价
     */
    private String resultExplain;

}
