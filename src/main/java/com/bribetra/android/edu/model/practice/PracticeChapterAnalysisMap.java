/*
 * Groups question models under one chapter id. The list starts empty, not null.
 */
package com.bribetra.android.edu.model.practice;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

@Data
public class PracticeChapterAnalysisMap {
    private Long chapterId;
    private List<PracticeQuestionModel> list = new ArrayList<>();

}
