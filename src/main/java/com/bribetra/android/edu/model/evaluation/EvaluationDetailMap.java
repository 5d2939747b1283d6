/*
 * Bundles a paper's name, question types, count and grouped questions.
 */
package com.bribetra.android.edu.model.evaluation;

import java.util.List;
import java.util.Map;

import lombok.Data;

@Data
public class EvaluationDetailMap {

    private List<ElasticsearchPracticeEvaluationPaperType> typeList;

    private int totalNumber;

    /**
     * Question lists are grouped under string keys.
     */
    private Map<String, List<EvaluationPaperQuestionModel>> list;

    private String paperName;

}
