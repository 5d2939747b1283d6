/*
 * Plain data holder for one question of a paper, carrying its text, type code, stored answer,
 * analysis, score, difficulty, ordering key and timestamps; paperId links it to its paper.
 */
package com.bribetra.android.edu.model.practice_record;

import java.math.BigDecimal;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString for every field; the times stay
 * as strings, so no date parsing happens here.
 */
@Data
public class PracticeYearQuestion {
    /**
     * 题目表id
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
     * 是否删除
     */
    private Boolean deleted;

    /**
     * 排序(根据sort升序)
     */
    private Integer sort;

    /**
     * 添加题目时间
     */
    private String createTime;

    /**
     * 更新题目时间
     */
    private String updateTime;

    /**
     * 考点id
     */
    private Long examDotId;

}
