/*
 * Holds accuracy, reply count, length, chapter name and that chapter's question models.
 */
package com.bribetra.android.edu.model.practice;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

@Data
public class PracticeChapterResultMap {
    private Integer accuracy;
    private Integer replyNum;
    private Integer length;
    private String chapterName;
    /**
     * The list starts empty so entries can be added without a null check.
     */
    private List<PracticeQuestionModel> list = new ArrayList<>();
}
