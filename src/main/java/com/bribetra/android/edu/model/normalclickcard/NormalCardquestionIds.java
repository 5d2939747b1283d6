/*
 * Lombok @Data holder for a question's score, correctness flag and user answer.
 */
package com.bribetra.android.edu.model.normalclickcard;

import lombok.Data;

@Data
public class NormalCardquestionIds {
    private Long Id;
    private Integer type;
    private String score;
    private Boolean hasCorrect;
    private String userAnswer;
    private Integer questionSource;
}
