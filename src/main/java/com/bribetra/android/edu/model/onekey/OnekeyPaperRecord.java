/*
 * Holds one page of paper records together with the paging counters returned with them.
 */
package com.bribetra.android.edu.model.onekey;

import java.util.List;

import lombok.Data;

@Data
public class OnekeyPaperRecord {
    List<OnekeyPaperinfoRecord> records;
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
