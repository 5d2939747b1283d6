/*
 * Describes one generated paper for a user: its configuration, its question ids, scoring and
 * accuracy results, and whether it was submitted.
 */
package com.bribetra.android.edu.model.onekey;

import lombok.Data;

/**
 * Because hasFinish is a boxed Boolean, Lombok names its getter getHasFinish rather than
 * isHasFinish, and it may be null.
 */
@Data
public class OnekeyPaperinfoRecord {
    private Long id;
    private String name;

    /**
     * 试卷配置id
     */
    private Long configId;

    /**
     * 用户id
     */
    private Long  userId;

    /**
     * 试卷对应题目id
     */
    private String questionIds;

    /**
     * 正确率
     */
    private String score;

    /**
     * 试卷总分
     */
    private String scoreTotal;

    /**
     * 每道题答案正确的比例集合
     */
    private String questionsAccuracy;

    /**
     * 错题数量集合
     */
    private String wrongNumber;

    /**
     * 是否已提交
     */
    private Boolean hasFinish;

    /**
     * 试卷创建时间
     */
    private String createTime;

}
