/*
 * Holds a list of exchange records with total, size, current and pages count fields; Lombok's
 * @Data generates getters, setters, equals, hashCode and toString.
 */
package com.bribetra.android.edu.model.Integralmarkets;

import java.util.List;

import lombok.Data;

/**
 * @description 兑换记录列表
 */
@Data
public class IntegralExchangeRecordList {

    private List<ExchangeRecord> records;
    private Integer total;
    private Integer size;
    private Integer current;
    /**
     * Kept as a String array, whereas the product list declares orders as a List.
     */
    private String[] orders;
    private Boolean optimizeCountSql;
    private Boolean hitCount;
    private Long countId;
    private Integer maxLimit;
    private Boolean searchCount;
    private Integer pages;
}
