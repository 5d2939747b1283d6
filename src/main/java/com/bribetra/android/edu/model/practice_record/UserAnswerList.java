/*
 * Bundles one question as shown with the user's answer: a nested question object sits beside flat
 * copies of the same fields, plus options, exam points and answer statistics.
 */
package com.bribetra.android.edu.model.practice_record;

import com.bribetra.android.edu.model.practice.ExamDot;
import com.bribetra.android.edu.model.vip.cipclickcard.QuestionOptions;

import java.math.BigDecimal;
import java.util.List;

import jp.wasabeef.richeditor.RichEditor;
import lombok.Data;

/**
 * Lombok's generated equals and hashCode leave out the transient editor field, and Java
 * serialization skips it as well.
 */
@Data
public class UserAnswerList {
    /**
     * Both this object and the flat fields below can describe the question; nothing here keeps
     * them in step.
     */
    private PracticeYearQuestion practiceYearQuestion;
    private List<QuestionOptions> questionOptions;
    private String userAnswer;
    /**
     * Kept as text, unlike the BigDecimal score field.
     */
    private String userScore;
    private List<ExamDot> examDots;
    /**
     * id
     */
    private Long id;

    /**
     * 题目标题
     */
    private String title;

    /**
     * 所属题型（nch_base_set -> type: 1.选择，2.填空，3.问答, 4.计算，5.分析，6.证明...）
     */
    private Integer type;

    /**
     * 题目选项答案(选择题答案使用json数组存储)
     */
    private String answerForOption;

    /**
     * 题目解析
     */
    private String analysis;

    /**
     * 套卷id
     */
    private Long paperId;

    /**
     * 难度系数(对比习题菜单的星级art等级)
     */
    private Integer difficulty;

    /**
     * 分数
     */
    private BigDecimal score;

    /**
     *题目问题
     */
    private String questionAsk;

    /**
     * 答题人数
     */
    private String questionAnswerPeople;

    /**
     * 题目正确率
     */
    private String questionAccuracy;

    /**
     * 富文本编辑器
     */
    private transient RichEditor editor;
}
