package com.bribetra.android.edu.model.Integralmarkets;

import java.util.List;

import lombok.Data;

/**
 * @description 积分总览相关
 */
@Data
public class IntegralOverview {

    /**
     * 总的积分剩余
     */
    private Integer totalPoints;
    /**
     * 多少页
     */
    private Integer pages;
    /**
     * 总数据量
     */
    private Integer totalsize;
    /**
     * 积分详细列表
     */
    private List<IntegralDetailList> detailList;
    /**
     * 退款中的积分
     */
    private Integer pointsInRefund;
}
