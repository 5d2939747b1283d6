package com.bribetra.android.edu.model.Integralmarkets;

import java.util.List;

import lombok.Data;

/**
 * @description 物流记录详情
 */
@Data
public class IntegralLogisticsModel {

    /**
     * 收货地址信息
     */
    private IntegralUserAddr userAddr;

    /**
     * 物流信息
     */
    private IntegralDeliveryDto deliveryDto;

    /**
     * 商品信息
     */
    private List<Good> goods;
}
