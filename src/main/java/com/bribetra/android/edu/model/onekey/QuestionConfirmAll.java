/*
 * Groups per-question answer entries with the configuration id they belong to.
 */
package com.bribetra.android.edu.model.onekey;

import java.util.List;

import lombok.Data;

@Data
public class QuestionConfirmAll {
    private List<QuestionConfirmIds> questionIds;
    private Long configId;

}
