/*
 * Extends the base course order with what one order view needs: address, delivery, course, buyer
 * nickname and account, drop-out flag, after-sales record, SKU details and order lines. It only
 * holds values and has no logic of its own.
 */
package com.bribetra.android.edu.model.curriculum;

import com.bribetra.android.edu.model.CurriculumOrder;

import java.util.List;

import lombok.Data;

/**
 * By Lombok's default, the generated equals and hashCode compare only the fields declared here,
 * not those inherited from CurriculumOrder.
 */
@Data
public class CurriculumOrderModel extends CurriculumOrder {
    /**
     * 地址
     */
    private UserAddrCurriculumOrder userAddrOrder;

    /**
     * 物流信息
     */
    private DeliveryDto deliveryDto;

    /**
     * 课程信息
     */
    private Curriculum curriculum;

    /**
     * 用户昵称
     */
    private String nickName;

    /**
     * 用户账号
     */
    private String account;

    /**
     * 是否退课
     */
    private Boolean dropOutCurriculum;

    /**
     * 售后信息
     */
    private CurriculumOrderAfterSales curriculumOrderAfterSales;

    /**
     * 课程sku信息
     */
    private CurriculumAndSkuVo curriculumAndSkuVo;

    /**
     * 课程sku信息列表
     */
    private List<CurriculumAndSkuVo> curriculumAndSkuVoList;

    /**
     * 订单明细列表
     */
    private List<CurriculumOrderCobuyItem> orderItems;
}
