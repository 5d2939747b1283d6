/*
 * Same shape as Questionback, except the question ids arrive as a QuestionConfirmIds object
 * instead of a string.
 */
package com.bribetra.android.edu.model.onekey;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class QuestionbackConfirm {

    private QuestionConfirmIds questionIds;
    private Long configId;
}
