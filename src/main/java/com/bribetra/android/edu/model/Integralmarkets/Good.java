package com.bribetra.android.edu.model.Integralmarkets;

import lombok.Data;

/**
 * @Description: 商品
 */
@Data
public class Good {

    /**
     * 商品ID
     */
    private Long id;

    /**
     * 商品名称
     */
    private String name;

    /**
     * 商品类型
     */
    private Integer type;

    /**
     * 教材
     */
    private String curriculumData;

    /**
     * 是否需要发货
     */
    private Boolean hasDelivery;

    /**
     * 所需积分
     */
    private Number points;

    /**
     * 商品图片
     */
    private String pic;

    /**
     * 创建时间
     */
    private String createTime;

    /**
     * 更新时间
     */
    private String updateTime;

    /**
     * 商品的状态
     */
    private Boolean status;

    /**
     * 是否被删除
     */
    private Boolean deleted;

    /**
     * 商品的库存数量
     */
    private String goodsCount;
}
