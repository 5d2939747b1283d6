package com.bribetra.android.edu.model.evaluation;

import java.util.List;
import java.util.Map;

import lombok.Data;
import lombok.ToString;

/**
 * @ Description: 测评记录列表
 */
@Data
@ToString
public class EvaluationRecordResultVo {

    /**
     * 题目类型
     */
    private List<ElasticsearchPracticeEvaluationPaperType> typeList;

    /**
     * 题目
     */
    private Map<String, List<EvaluationPaperQuestionModel>> list;

    /**
     * 总共题目数
     */
    private Integer totalNumber;

    /**
     * 试卷名称
     */
    private String paperName;
}
