/*
 * Holds a list of points-product records alongside the same count and paging fields as the
 * exchange record list, with every accessor generated by Lombok's @Data.
 */
package com.bribetra.android.edu.model.Integralmarkets;

import java.util.List;

import lombok.Data;

/**
 * @description 积分商品列表
 */
@Data
public class IntegralProductList {

    private List<IntegralProductRecord> records;
    private Integer total;
    private Integer size;
    private Integer current;
    private List<String> orders;
    private Boolean optimizeCountSql;
    private Boolean hitCount;
    private Long countId;
    private Integer maxLimit;
    private Boolean searchCount;
    private Integer pages;
}
