package com.bribetra.android.edu.model.Integralmarkets;

import java.util.List;

import lombok.Data;

/**
 * @Description: 物流查询
 */
@Data
public class IntegralDeliveryDto {
    /**
    * 快递公司名称
    */
    private String companyName;
    /**
    * 快递公司主页地址
    */
    private String companyHomeUrl;
    /**
    * 物流单号
    */
    private String dvyFlowId;
    /**
    * 物流状态
    */
    private Integer state;
    /**
    * 物流轨迹
    */
    private List<IntegralTrace> traces;
}
