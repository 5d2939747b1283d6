package com.bribetra.android.edu.model.practice;

import lombok.Data;
import lombok.ToString;

/**
 * <p>描述: 带名称信息的练习记录</p>
 */
@Data
@ToString
public class BizUserPracticeRecordModel extends BizUserPracticeRecord {

    /** 练习名称 */
    private String practiceName;
    /** 状态名称 */
    private String statusName;
    /** 类型名称 */
    private String typeName;
}
