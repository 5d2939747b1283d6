package com.bribetra.android.edu.model.Integralmarkets;

import lombok.Data;

/**
 * 学习分析
 *
 */
@Data
public class StudyAnalysis {


    /**
     * id
     */
    private Long id;

    /**
     * 用户id
     */
    private Long userId;

    /**
     * 年份
     */
    private String year;


    /**
     * 月份
     */
    private String month;

    /**
     * 学习时长
     */
    private Integer playLength;

    /**
     * 问题总数
     */
    private Integer questionTotal;


    /**
     * 正确问题数
     */
    private Integer questionCorrectTotal;


    /**
     * 问题正确率
     */
    private Integer questionsAccuracy;

    /**
     * 创建时间
     */
    private String createTime;

}
