/*
 * Holds one page of open curriculum records plus paging counters and flags; Lombok generates the
 * accessors, equality and toString, so the class has no logic of its own.
 */
package com.bribetra.android.edu.model.homepage;

import java.util.List;

import lombok.Data;
import lombok.ToString;

@ToString
@Data
public class HomemoreCurriculumOpenList {

    private List<OpenRecords> records;
    private Integer total;
    private Integer size;
    private Integer current;
    private List<String> orders;
    private Boolean optimizeCountSql;
    private Boolean hitCount;
    private Boolean countId;
    private Boolean maxLimit;
    private Boolean searchCount;
    private Integer pages;

}
