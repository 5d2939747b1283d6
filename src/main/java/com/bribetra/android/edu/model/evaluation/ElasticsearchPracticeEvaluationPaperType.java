/*
 * Records one question-type heading tied to a paper by paperId, with timestamps and a deletion
 * flag.
 */
package com.bribetra.android.edu.model.evaluation;

import java.util.Date;

import lombok.Data;

@Data
public class ElasticsearchPracticeEvaluationPaperType {
    /**
     * 主键ID
     */
    private Long id;

    /**
     * 试卷Id
     */
    private Long paperId;

    /**
     * 试题类型名称
     */
    private String typeName;

    /**
     * 创建时间
     */
    private Date createTime;

    /**
     * 更新时间
     */
    private Date updateTime;

    /**
     * 删除标识 0：未删除 1：删除
     */
    private Boolean deleted;

}
