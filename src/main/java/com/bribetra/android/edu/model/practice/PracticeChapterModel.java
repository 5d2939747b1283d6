/*
 * Adds the user's count and percent, child chapters and the subject record to the base chapter
 * fields.
 */
package com.bribetra.android.edu.model.practice;

import java.util.List;

import lombok.Data;

@Data
public class PracticeChapterModel extends PracticeChapter {
    private Integer userTotal;
    private List<PracticeChapter> children;
    private Integer percent;
    private PracticeSubject practiceSubject;

}
