/*
 * Holds one mock-exam question with its options, tags, score and the user's answer state. Lombok's
 * @Data generates the accessors, and the annotations add equals, hashCode and toString over the
 * fields.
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
public class ElasticsearchMockQuestion {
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
    private String examDot;
    //标签
    private List<ExamDot> examDots;
    private String questionAnswerPeople;
    private String questionAccuracy;

    private String userAnswer;
    /**
     * Starts as an empty list, so answers can be added without a null check unless a setter
     * replaces it.
     */
    private List<String> userAnswerArr = new ArrayList<String>();
    /**
     * As a transient field, it is skipped by Java serialization and by Lombok's equals and
     * hashCode, though toString still prints it.
     */
    private transient RichEditor editor;
    private String cacheRichEditor;

    private int total;
}
