/*
 * Score row for one type id; score is typed Number, so it may hold any numeric subclass, unlike
 * the BigDecimal allScore.
 */
package com.bribetra.android.edu.model.vip;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class VipQuestionTypeScoreVoList {
    private Long typeId;
    private Number score;
    private BigDecimal allScore;
    private Integer trueNumber;
    private Integer totalNumber;
    private Integer accuracy;
}
