/*
 * Carries mock-paper answer data in four Integer-keyed maps; Lombok @Data generates the getters,
 * setters, equals, hashCode and toString.
 */
package com.bribetra.android.edu.model.vip;

import java.math.BigDecimal;
import java.util.Map;

import lombok.Data;

@Data
public class VipMockPaperUserAnswerModel  {

    /**
     * 用户答案正确判斷
     */
    private Map<Integer, String> questionAccuracyMap;
    /**
     * 用户答案
     */
    private Map<Integer, String> userAnswerMap;
    /**
     * 主观题分数
     */
    private Map<Integer, BigDecimal> subjectiveScoreMap;

    /**
     * Undocumented map of String values.
     */
    private Map<Integer, String> answerMap;
}
