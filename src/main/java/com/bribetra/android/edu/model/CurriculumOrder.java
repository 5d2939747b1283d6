package com.bribetra.android.edu.model;

import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

/**
 * 课程订单
 */
@Data
public class CurriculumOrder {
    /**
     * 订单号
     */
    private String orderNumber;
    /**
     * 课程ID
     */
    private Long curriculumId;
    /**
     * 课程名称
     */
    private String name;
    /**
     * 课程图片
     */
    private String pic;
    /**
     * 实付金额
     */
    private BigDecimal actualTotal;
    /**
     * 运费
     */
    private BigDecimal freightAmount;
    /**
     * 配送类型，1 快递
     */
    private Integer dvyType;
    /**
     * 订单状态
     */
    private Integer status;
    /**
     * 创建时间
     */
    private Date createTime;
}
