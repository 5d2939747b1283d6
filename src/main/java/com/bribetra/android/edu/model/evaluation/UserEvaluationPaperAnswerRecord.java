/*
 * Plain data holder for one user's answers to a paper, with score and correct count; Lombok @Data
 * generates accessors, equals, hashCode and toString.
 */
package com.bribetra.android.edu.model.evaluation;

import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

@Data
public class UserEvaluationPaperAnswerRecord {
    private Long id;

    private Long userId;

    private Long paperId;

    private String userAnswer;

    private String typeScore;

    /**
     * BigDecimal keeps the score exact instead of rounding like a floating-point type.
     */
    private BigDecimal score;

    private Integer correctNumber;

    private Date createTime;

    private Integer deleted;


}
