/*
 * Holds one page of appointment records along with paging counters: total, page size, current page
 * and page count.
 */
package com.bribetra.android.edu.model.appointment;

import java.util.List;

import lombok.Data;

@Data
public class AppointmentListModel {
    /**
     * These are the items that AppointmentListAdapter binds, one row per record.
     */
    private List<AppointmentRecords> records;
    private Integer total;
    private Integer size;
    private Integer current;
    private Object[] orders;
    private Boolean optimizeCountSql;
    private Boolean hitCount;
    private Long countId;
    private Integer maxLimit;
    private Boolean searchCount;
    private Integer pages;
}
