package com.bribetra.android.edu.model.evaluation;

import java.util.Date;

import lombok.Data;
import lombok.ToString;

/**
 * @ Description: 类型
 */
@Data
@ToString
public class PracticeEvaluationPaperType {

    /**
     * ID
     */
    private Long id;

    /**
     * 试卷ID
     */
    private Long paperId;

    /**
     * 类型名称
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
     * 是否删除
     */
    private Boolean deleted;
}
