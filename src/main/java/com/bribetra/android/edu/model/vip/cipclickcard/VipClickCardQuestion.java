/*
 * Holds one click-card practice question as a Lombok @Data bean, so its getters, setters, equals,
 * hashCode and toString are generated rather than written here.
 */
package com.bribetra.android.edu.model.vip.cipclickcard;

import com.bribetra.android.edu.model.practice.ExamDot;
import com.bribetra.android.edu.model.vip.VipPracticeMockQuestionTitle;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.richeditor.RichEditor;
import lombok.Data;

@Data
public class VipClickCardQuestion {
	
    private Integer id;
    
    private String title;
    
    private Long eventId;
    
    private Integer type;
    
    private String answerForOption;
    
    private List<QuestionOptions> questionOptions;
    
    private String examDot;
    
    private Integer cycleValue;
    
    private String clockDate;
    
    private Integer mainTitleId;
    
    private String vipPracticeMockQuestionTitle;
    
    private VipPracticeMockQuestionTitle vipEventClockPracticeQuestionTitle;
    
    private Long examDotId;
    
    private String analysis;
    
    private List<ExamDot> examDots;
    
    private String questionAnswerPeople;
    
    private String questionAccuracy;
    
    private String userAnswer;
    
    /**
     * Starts as an empty ArrayList, so a new instance can take answers without a null check,
     * though the generated setter can still replace it with null.
     */
    private List<String> userAnswerArr = new ArrayList<>();
    
    /**
     * transient keeps the editor view out of Java serialization and out of Lombok's generated
     * equals and hashCode.
     */
    private transient RichEditor editor;
    
    private String cacheRichEditor;
    
    private int total;
}
