package com.bribetra.android.edu.model.curriculum;

import java.util.Date;
import java.util.List;

import lombok.Data;

/**
 * 课程订单（订单列表、物流列表与详情）
 */
@Data
public class ElasticsearchCurriculumOrder {
    /**
     * 订单号
     */
    private String orderNumber;
    /**
     * 订单状态：2 待发货，3 待收货，5 已完成，8 已退货
     */
    private Integer orderStatus;
    /**
     * 订单总价
     */
    private String total;
    /**
     * 实付金额
     */
    private String actualTotal;
    /**
     * 优惠金额
     */
    private String reduceAmount;
    /**
     * 运费
     */
    private String freightAmount;
    /**
     * 配送类型，1 快递
     */
    private Integer dvyType;
    /**
     * 物流公司名称
     */
    private String dvyName;
    /**
     * 物流单号
     */
    private String dvyFlowId;
    /**
     * 创建时间
     */
    private Date createTime;
    /**
     * 订单项
     */
    private List<CurriculumOrderItemDto> orderItems;
    /**
     * 物流信息
     */
    private List<DeliveryInfoDto> traces;
    /**
     * 收货地址
     */
    private UserAddrCurriculumOrder userAddrOrder;
}
