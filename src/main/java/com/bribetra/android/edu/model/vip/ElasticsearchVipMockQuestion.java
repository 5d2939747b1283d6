/*
 * Lombok @Data bean for one mock-exam question: text, options, answer key, score, tags, statistics
 * and the user's own answer state.
 */
package com.bribetra.android.edu.model.vip;

import com.bribetra.android.edu.model.practice.ExamDot;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.richeditor.RichEditor;
import lombok.Data;

@Data
public class ElasticsearchVipMockQuestion {

    //题目id
    private Integer id;
    //题目内容
    private String title;
    //试卷id
    private Long paperId;
    //题目类型
    private Integer type;
    //正确选项
    private String answerForOption;
    //解析
    private String analysis;
    //难度系数
    private Integer difficulty;
    //分值
    private BigDecimal score;
    //排序
    private Integer sort;
    //试题选项列表
    private List<VipPracticeMockQuestionOption> questionOptions;

    private String examDot;

    //主标签
    private Integer mainTitleId;
    //多级标签
    private VipPracticeMockQuestionTitle vipPracticeMockQuestionTitle;

    private List<ExamDot> examDots;

    private String questionAnswerPeople;
    private String questionAccuracy;
    private String userAnswer;
    /**
     * Starts as an empty list so callers can add answers without a null check.
     */
    private List<String> userAnswerArr=new ArrayList<>();

    /**
     * transient keeps the editor out of Java serialization, so a deserialized copy has it null.
     */
    private transient RichEditor editor;
    private String cacheRichEditor;

    /**
     * Primitive int, so it reads 0 until set rather than null.
     */
    private int total;

    private String rightAnswer;

    private String accuracy;
}
