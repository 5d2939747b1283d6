/*
 * Describes a practice mock paper with its id, name, exam window, explanation, status flags and a
 * Long total.
 */
package com.bribetra.android.edu.model.vip;

import java.util.Date;

import lombok.Data;

@Data
public class VipPracticeMockPaperModel {

    private Long id;

    private String paperName;

    private Date examStartTime;

    private Date examEndTime;

    private Boolean finished;

    private String examExplain;

    /**
     * These flags are stored independently, so nothing here keeps them consistent with
     * examStartTime and examEndTime.
     */
    private Boolean ifExamTime;

    private Boolean ifExamEnd;

    private Boolean ifExamStart;

    private Boolean userIfSubmit;

    private Long total;

}
