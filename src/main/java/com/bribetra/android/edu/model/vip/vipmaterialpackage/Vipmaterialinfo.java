/*
 * Wraps one page of Records with paging counters and query flags; Lombok @Data generates
 * accessors, equals, hashCode and toString.
 */
package com.bribetra.android.edu.model.vip.vipmaterialpackage;

import java.util.List;

import lombok.Data;

@Data
public class Vipmaterialinfo {
    private List<Records> records;
    private Integer total;
    private Integer size;
    private Integer current;
    private Integer pages;
    /**
     * Elements are untyped Object.
     */
    private List<Object> orders;
    private Boolean optimizeCountSql;
    private Boolean hitCount;
    private Long countId;
    private Integer maxLimit;
    private Boolean searchCount;
}
