/*
 * Holds one mock practice paper as a plain bean. It carries the paper's name, its enrollment and
 * exam time windows, the price, the enrollment count and per-user status flags. Sub-papers of the
 * same type can nest inside it, forming a tree.
 */
package com.bribetra.android.edu.model.practice_mock;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString from every field, so these
 * methods recurse into each entry of subPaperList.
 */
@Data
public class PracticeMockPaperModel {

    /**
     * 试卷id
     */
    private Long id;

    /**
     * 试卷名称
     */
    private String paperName;

    /**
     * 报名开始时间
     */
    private Date enrollStartTime;

    /**
     * 报名结束时间
     */
    private Date enrollEndTime;

    /**
     * 考试开始时间
     */
    private Date examStartTime;

    /**
     * 考试结束时间
     */
    private Date examEndTime;

    /**
     * 报名人数
     */
    private Integer enrollNumber;

    /**
     * 是否结束报名
     */
    private Boolean finished;

    /**
     * 考试费用
     */
    private BigDecimal price;

    /**
     * 试卷介绍
     */
    private String examExplain;

    /**
     * 试卷类型
     */
    private Integer type;

    /**
     * 子试卷列表
     */
    private List<PracticeMockPaperModel> subPaperList;

    /**
     * 当前用户是否已报名
     */
    private Boolean userIfEnroll;

    /**
     * true在报名时间内，false不在报名时间内
     */
    private Boolean ifEnrollTime;

    /**
     * 是否在考试时间内 true 是，false 否
     */
    private Boolean ifExamTime;

    /**
     * 是否已经考完 true 是，false 否
     */
    private Boolean ifExamEnd;

    /**
     * All fields use wrapper types, so this flag, like the others, is null until set rather than
     * false.
     */
    private Boolean ifExamStart;


    private Boolean purchased;

    private Boolean userIfSubmit;

    /**
     * This total is a Long, while the list wrapper's total is an Integer, so copying one into the
     * other needs a conversion.
     */
    private Long total;
}
