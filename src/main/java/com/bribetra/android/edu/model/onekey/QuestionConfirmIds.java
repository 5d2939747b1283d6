/*
 * One question entry: id, type, source, score and the user's answer.
 */
package com.bribetra.android.edu.model.onekey;

import lombok.Data;

@Data
public class QuestionConfirmIds {
    private Long id;
    private Integer type;
    private Integer questionSource;
    private String score;
    private String userAnswer;
}
