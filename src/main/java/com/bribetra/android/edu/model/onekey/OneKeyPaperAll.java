/*
 * Serializable Lombok @Data wrapper; serializing it also writes paper and questions, which must be
 * serializable too.
 */
package com.bribetra.android.edu.model.onekey;

import com.bribetra.android.edu.model.practice.PracticeQuestionModel;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

//试卷及其题目
@Data
public class OneKeyPaperAll implements Serializable {
    private OneKeyPaper paper;
    private List<PracticeQuestionModel> questions;
}
