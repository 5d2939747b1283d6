/*
 * Lombok @Data bean pairing a tag's id and name with its score, total score and integer accuracy.
 */
package com.bribetra.android.edu.model.vip;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class ExamDtoScoreVoList {
    //标签id
    private Integer examDtoId;
    //多级标签
    private String examDto;
    //得分
    private BigDecimal score;
    //总分
    private BigDecimal allScore;
    //正确率
    private Integer accuracy;
}
