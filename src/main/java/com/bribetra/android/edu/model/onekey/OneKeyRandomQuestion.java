/*
 * Lombok data holder for one question: options and exam dots are lists, type and difficulty are
 * integers, and score, accuracy and source are kept as strings.
 */
package com.bribetra.android.edu.model.onekey;

import com.bribetra.android.edu.model.practice.ExamDot;
import com.bribetra.android.edu.model.vip.cipclickcard.QuestionOptions;

import java.util.List;

import lombok.Data;

@Data
public class OneKeyRandomQuestion {
    private Long id;
    private String title;
    private Integer type;
    private String answerForOption;
    private String analysis;
    private Integer difficulty;
    private String score;
    private List<QuestionOptions> questionOptions;
    private List<ExamDot> examDots;
    private Integer questionAnswerPeople;
    private String questionAccuracy;
    private String questionSource;
}
