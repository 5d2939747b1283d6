/*
 * Carries a record id together with its question ids, held as one string.
 */
package com.bribetra.android.edu.model.onekey;

import lombok.Data;

@Data
public class QuestionSubmit {
    private String questionIds;
    private Long id;
}
