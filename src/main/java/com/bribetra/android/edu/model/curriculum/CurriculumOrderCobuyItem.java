/*
 * Holds one line of an order: product and SKU names, SKU property text, picture, original price,
 * reduction amount and paid amount, linked by id to the order, course and SKU.
 */
package com.bribetra.android.edu.model.curriculum;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class CurriculumOrderCobuyItem {
    /**
     * 表id
     */
    private Long id;

    /**
     * 订单id
     */
    private Long orderId;

    /**
     * 商品名称
     */
    private String name;

    /**
     * sku名称
     */
    private String skuName;

    /**
     * sku规格 颜色|材质
     */
    private String skuProperty;

    /**
     * 商品图片
     */
    private String pic;

    /**
     * 原价
     */
    private BigDecimal price;

    /**
     * 满减金额
     */
    private BigDecimal reduceAmount;

    /**
     * 实际付款金额
     */
    private BigDecimal actualAmount;

    /**
     * 课程id
     */
    private Long curriculumId;

    /**
     * skuId
     */
    private Long skuId;
}
