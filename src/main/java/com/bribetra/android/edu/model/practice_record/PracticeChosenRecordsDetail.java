/*
 * One practice record summary with name, submit time, score, type and answer counts, plus the
 * per-question UserAnswerList entries.
 */
package com.bribetra.android.edu.model.practice_record;

import java.util.List;
import lombok.Data;

@Data
public class PracticeChosenRecordsDetail {
    // 练习记录名称
    private String recordName;
    /**
     * 提交时间
     */
    private String submitTime;
    /**
     * 分数
     */
    private Integer score;
    /**
     * 记录ID
     */
    private Long recordId;
    /**
     * 记录类型
     */
    private Integer type;

    /**
     * 正确率
     */
    private Number questionsAccuracy;
    /**
     * 答对数量
     */
    private Number correctNumber;
    /**
     * 总数量
     */
    private Number totalNumber;
    /**
     * 答错数量
     */
    private Number wrongNumber;

    /**
     * Left null until set, since no field initialiser creates an empty list.
     */
    private List<UserAnswerList> userAnswerList;
}
