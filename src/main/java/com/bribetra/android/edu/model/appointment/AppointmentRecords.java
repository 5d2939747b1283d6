/*
 * Lombok @Data generates getters, setters, equals, hashCode and toString for an activity record.
 * Its booking and purchase windows are plain strings, so this class does no date parsing or
 * ordering checks.
 */
package com.bribetra.android.edu.model.appointment;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class AppointmentRecords {
    private Long id;
    private String name;
    /*停止预约时间*/
    private String cutoffTime;
    /*开始预约时间*/
    private String startTime;
    /*价格*/
    private BigDecimal price;
    private String explainEvent;
    private String pic;
    /*创建时间*/
    private String createTime;
    /*更新时间*/
    private String updateTime;
    /*是否生效*/
    private Integer status;
    /*活动类型 0-公益课 1-训练营*/
    private Integer type;
    /*购买开始时间*/
    private String buyStartTime;
    /*购买结束时间*/
    private String buyCutoffTime;
    /*售卖数*/
    private Number sellCount;

}
