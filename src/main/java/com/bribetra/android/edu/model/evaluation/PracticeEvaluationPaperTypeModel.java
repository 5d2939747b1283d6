package com.bribetra.android.edu.model.evaluation;

import java.math.BigDecimal;

import lombok.Data;
import lombok.ToString;

/**
 * @ Description: 类型
 */
@ToString
@Data
public class PracticeEvaluationPaperTypeModel extends PracticeEvaluationPaperType {

    /**
     * 得分情况
     */
    private BigDecimal typeScore;

}
