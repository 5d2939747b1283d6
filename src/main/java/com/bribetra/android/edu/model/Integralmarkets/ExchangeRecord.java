package com.bribetra.android.edu.model.Integralmarkets;

import lombok.Data;

/**
 * @Description: 兑换记录
 */
@Data
public class ExchangeRecord {
    /**
    * 兑换记录id
    */
    private Long recordId;
    /**
    * 商品名称
    */
    private String goodsName;
    /**
    * 商品图片
    */
    private String goodsPic;
    /**
    * 是否需要发货
    */
    private Boolean hasDelivery;
    /**
    * 积分
    */
    private Integer points;
    /**
    * 兑换时间
    */
    private String exchangeTime;
    /**
    * 发货状态
    */
    private Integer dvyStatus;
    /**
    * 兑换流水号
    */
    private String exchangeSerialNumber;
    
}
