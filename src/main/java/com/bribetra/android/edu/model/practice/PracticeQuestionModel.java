/*
 * Holds one practice question with its options, exam dots, the user's answer and view state. It is
 * Serializable, so Java serialization writes out every field except the transient editor.
 */
package com.bribetra.android.edu.model.practice;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.richeditor.RichEditor;
import lombok.Data;

@Data
public class PracticeQuestionModel implements Serializable {
    private Long id;
    private String title;
    private Integer type;
    private String answerForOption;
    private String analysis;
    private Integer difficulty;
    private String score;
    private String userAnswer;
    /**
     * Starts as an empty list rather than null, so answers can be added without a null check.
     */
    private List<String> userAnswerArr = new ArrayList<>();
    private Boolean sign;
    private List<PracticeQuestionOptionModel> questionOptions;
    private Boolean collected;
    private Long chapterId;
    /**
     * Defaults to false, though a setter can still set it to null.
     */
    private Boolean hasAnalysisClicked = false;
    private List<ExamDot> examDots;
    private String questionCollection;
    private String questionAnswerPeople;
    private String questionAccuracy;
    private Integer questionSource;

    /**
     * Defaults to true until set.
     */
    private Boolean canoverride=true;
    private String RichEditor;
    private String userideascore = "";
    private String questionSources;
    /**
     * Transient, so Java serialization skips it and a deserialized copy holds null here.
     */
    private transient RichEditor editor;
    private String cacheRichEditor;
}
