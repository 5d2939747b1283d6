package com.bribetra.android.edu.model.practice;

import java.util.Date;

import lombok.Data;
import lombok.ToString;

/**
 * <p>描述: 练习记录实体</p>
 */
@Data
@ToString
public class BizUserPracticeRecord {
    /** 练习记录ID */
    private Long id;
    /** 用户ID */
    private Long bizUserId;
    /** 练习ID */
    private Long practiceId;
    /** 已答对数目 */
    private Integer correctTotal;
    /** 状态 */
    private Integer status;
    /** 类型 */
    private Integer type;
    /** 创建时间 */
    private Date createTime;
    /** 当前章节习题id */
    private String chapterQuestionId;
}
