/*
 * One page of question records, with page count and total.
 */
package com.bribetra.android.edu.model.famous_answer;

import java.util.List;

import lombok.Data;

@Data
public class AnsweringQuestion {
    private List<AnswersQuestionVos> records;
    private Number pages;
    private Number total;
}
