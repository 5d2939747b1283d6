/*
 * Answer record plus a paper name; @Data's generated equals and hashCode compare only paperName,
 * not the inherited fields.
 */
package com.bribetra.android.edu.model.evaluation;

import lombok.Data;

@Data
public class UserEvaluationPaperAnswerRecordModel extends UserEvaluationPaperAnswerRecord {

    private String paperName;
}
