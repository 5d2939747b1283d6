/*
 * Answer data for one paper, with each map keyed by question id.
 */
package com.bribetra.android.edu.model.practice_mock;

import java.math.BigDecimal;
import java.util.Map;

import lombok.Data;

/**
 * 答案
 * 用户答案
 *
 */
@Data
public class PracticeMockPaperUserAnswerVo {
    /**
     * 用户答题记录
     */
    private Map<Long,String> userAnswerMap; //用户答案

    /**
     * BigDecimal keeps fractional marks exact, while the accuracy map below holds text.
     */
    private Map<Long, BigDecimal> subjectiveScoreMap; //主观题得分


    private Map<Long, String> answerMap;  //答案

    private Map<Long, String> questionAccuracyMap; //题目正确率
}
