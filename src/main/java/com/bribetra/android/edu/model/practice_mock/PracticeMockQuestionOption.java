/*
 * Serializable option of a question, linked by questionId, with a display prefix, text and sort
 * order.
 */
package com.bribetra.android.edu.model.practice_mock;

import java.io.Serializable;

import lombok.Data;

@Data
public class PracticeMockQuestionOption implements Serializable {
    private static final long serialVersionUID = 1L;
    private Integer id;

    private Integer questionId;

    private String prefix;

    private String content;

    private Integer sort;
}
