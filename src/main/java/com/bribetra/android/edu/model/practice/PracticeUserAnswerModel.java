/*
 * Holds a user's answers as strings keyed by Long id, plus a chapter question id list that starts
 * empty.
 */
package com.bribetra.android.edu.model.practice;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import lombok.Data;

@Data
public class PracticeUserAnswerModel {
    private Map<Long, String> map;
    private List<Long> chapterQuestionIds = new ArrayList<>();
}
