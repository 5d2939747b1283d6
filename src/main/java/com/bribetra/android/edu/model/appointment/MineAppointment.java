/*
 * One page of AppointmentRecord results with paging counters and query flags; Lombok generates
 * accessors, equals, hashCode and toString.
 */
package com.bribetra.android.edu.model.appointment;

import lombok.Data;
import lombok.ToString;

import java.util.List;

@Data
@ToString
public class MineAppointment {

    private List<AppointmentRecord> records;
    /**
     * Wrapper types, so unset counters read null, not zero.
     */
    private Integer total;
    private Integer size;
    private Integer current;
    private List<Object> orders;
    private Boolean optimizeCountSql;
    private Boolean hitCount;
    private Long countId;
    private Long maxLimit;
    private Boolean searchCount;
    private Integer pages;
}
