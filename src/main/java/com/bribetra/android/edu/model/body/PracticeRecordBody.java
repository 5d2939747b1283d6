/*
 * Lombok @Data holds a question id with an answer and a score, both stored as strings.
 */
package com.bribetra.android.edu.model.body;

import lombok.Data;

@Data
public class PracticeRecordBody {

    private Long questionId;

    private String answer;

    private String score;
}
