/*
 * Lombok data holder for one paper result: the score and total are BigDecimal, with correct and
 * wrong counts, accuracy text and a finish flag kept as separate fields.
 */
package com.bribetra.android.edu.model.onekey;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class OneKeyPaperResult {
    private Long id;
    private String name;
    private Long configId;
    private Long userId;
    private String questionIds;
    private BigDecimal score;
    private BigDecimal scoreTotal;
    private String questionsAccuracy;
    private Integer correctNumber;
    private Integer wrongNumber;
    private Boolean hasFinish;
    private String createTime;
}
