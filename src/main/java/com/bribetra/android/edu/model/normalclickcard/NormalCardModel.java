/*
 * Paged wrapper around record rows, with Lombok accessors.
 */
package com.bribetra.android.edu.model.normalclickcard;

import java.util.List;

import lombok.Data;

@Data
public class NormalCardModel {

    private List<NormalCardListRecord> records;

    /**
     * Total is kept as text, unlike the integer size, current and pages fields.
     */
    private String total;

    private Integer size;

    private Integer current;

    private List<String> orders;

    private Boolean optimizeCountSql;

    private Boolean hitCount;

    private Long countId;

    private Number maxLimit;

    private Boolean searchCount;

    private Integer pages;

}
