/*
 * Holds one delivery record of a book order together with what a delivery view needs: the books,
 * delivery details, the user's address and order, and per-item models with delivery counts.
 */
package com.bribetra.android.edu.model.book;

import com.bribetra.android.edu.model.curriculum.DeliveryDto;

import java.util.List;

import lombok.Data;

/**
 * Lombok's generated equals and hashCode here compare only fields declared in this class, not
 * those inherited from BookOrderDvy.
 */
@Data
public class BookOrderDvyModel extends BookOrderDvy {

    /**
     * 预配送列表
     */
    private String bookOrderItemList;

    /**
     * 课本
     */
    private List<BookVo> bookList;

    /**
     * 配送总数量
     */
    private Long dvyTotalNumber;


    /**
     * 配送信息
     */
    private DeliveryDto deliveryDto;

    /**
     * 用户地址 订单信息
     */
    private UserAddrBookOrder userAddrOrder;

    /**
     * 商品信息
     */
    private List<BookOrderItemModel> bookOrderItemModels;
}
