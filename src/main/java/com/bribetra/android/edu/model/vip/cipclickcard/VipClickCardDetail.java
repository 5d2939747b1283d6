/*
 * Plain data holder for one card record; Lombok @Data generates its getters, setters, equals,
 * hashCode and toString, and the class runs no logic itself.
 */
package com.bribetra.android.edu.model.vip.cipclickcard;

import java.math.BigDecimal;

import lombok.Data;

/**
 * vip点读卡
 *
 */
@Data
public class VipClickCardDetail {

    private Long id;
    private String name;
    private String cutoffTime;
    private String startTime;
    /**
     * BigDecimal keeps the price's decimal digits exact, avoiding the binary rounding that double
     * would bring.
     */
    private BigDecimal price;
    private String explainEvent;
    private String pic;
    private String createTime;
    private String updateTime;
    private Integer status;
    private Integer type;
    private String buyStartTime;
    private String buyCutoffTime;
    private Integer sellCount;
    private Boolean ifEventTimeRange;
    private Boolean ifBuyTimeRange;
    private Boolean ifEventTimeBegin;
    private Boolean ifEventTimeEnd;



}
