/*
 * Lombok data holder for one question entry; the capitalised Id field still yields getId and
 * setId.
 */
package com.bribetra.android.edu.model.onekey;

import lombok.Data;

@Data
public class OneKeyPaperquestionIds {
    private Long Id;
    private Integer type;
    private String score;
    private Boolean hasCorrect;
    private String userAnswer;
    private Integer questionSource;
}
