/*
 * Data holder for one paper, with its price, purchase state, subject and attachment list; Lombok
 * @Data generates its accessors and equality methods.
 */
package com.bribetra.android.edu.model.practice;

import java.math.BigDecimal;
import java.util.List;

import lombok.Data;

@Data
public class PracticeYearPaperModel {
    private Long id;

    private String paperName;

    private String status;

    private Integer type;

    private Long practiceRecordId;

    private Boolean purchased;

    /**
     * BigDecimal holds the price exactly, with no binary floating-point rounding.
     */
    private BigDecimal price;

    private Integer buyNumber;

    private PracticeSubject practiceSubject;

    private Boolean freeStatus;
    private List<PracticeYearPaperAttachment> attachments;
}
