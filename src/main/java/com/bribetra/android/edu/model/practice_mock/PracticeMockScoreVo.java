/*
 * A user's mock paper score beside the paper's total score, taker count and question count.
 */
package com.bribetra.android.edu.model.practice_mock;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class PracticeMockScoreVo {

    private BigDecimal score; //得分
    private Integer doTotal;  //做题人数
    private Boolean makeUp;      //是否补做
    private BigDecimal totalScore; //总分
    private BigDecimal questionTotal; //总题数
}
