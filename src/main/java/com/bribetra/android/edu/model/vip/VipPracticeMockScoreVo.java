/*
 * Lombok data holder for a mock practice score result, carrying overall figures plus two breakdown
 * lists, one of per-type score rows.
 */
package com.bribetra.android.edu.model.vip;

import java.math.BigDecimal;
import java.util.List;

import lombok.Data;

@Data
public class VipPracticeMockScoreVo {
    private BigDecimal score;
    private Integer doTotal;
    private Boolean makeUp;
    private BigDecimal totalScore;
    private BigDecimal questionTotal;
    private Integer rank;
    private List<VipQuestionTypeScoreVoList> vipQuestionTypeScoreVoList;
    private List<ExamDtoScoreVoList> examDtoScoreVoList;
}
