package com.bribetra.android.edu.model.Integralmarkets;

import lombok.Data;

/**
 * @Description: 积分记录表
 */
@Data
public class IntegralDetailList  {
    /**
     * id
     */
    private Long recordId;
    /**
     * 积分记录
     */
    private String pointRecords;
    /**
     * 记录类型
     */
    private Boolean type;
    /**
     * 积分数值
     */
    private Integer pointsNumber;
    /**
     * 创建时间
     */
    private String createTime;
    
    
}
