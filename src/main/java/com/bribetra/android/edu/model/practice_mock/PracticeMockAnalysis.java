/*
 * Carries a mock question's analysis view: its options, tags and the user's answer. Lombok
 * generates accessors, equals, hashCode and toString.
 */
package com.bribetra.android.edu.model.practice_mock;

import com.bribetra.android.edu.model.practice.ExamDot;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.richeditor.RichEditor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@EqualsAndHashCode
@ToString
public class PracticeMockAnalysis {

    private Long id;
    private String title;
    private Long paperId;
    private Integer type;
    private String answerForOption;
    private String analysis;
    private Integer difficulty;
    private BigDecimal score;
    private Integer sort;

    private List<PracticeMockQuestionOption> questionOptions;
    private List<ExamDot> examDots;

    private String userAnswer;
    /**
     * Starts empty rather than null until a setter replaces it.
     */
    private List<String> userAnswerArr = new ArrayList<String>();
    /**
     * As a transient field, it is left out of Java serialization and of Lombok's equals and
     * hashCode.
     */
    private transient RichEditor editor;
    private String cacheRichEditor;

    private int total;
}
