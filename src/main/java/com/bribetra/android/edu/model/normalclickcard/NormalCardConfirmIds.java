/*
 * Per-question data object with Lombok accessors; score and answer are kept as text.
 */
package com.bribetra.android.edu.model.normalclickcard;

import lombok.Data;

@Data
public class NormalCardConfirmIds {
    private Long id;

    private Integer type;

    private Integer questionSource;

    private String score;

    private String userAnswer;

}
