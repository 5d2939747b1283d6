/*
 * Holds one page of CourseListenRecords entries alongside paging counters and flags; Lombok's
 * @Data generates its getters, setters, equals, hashCode and toString.
 */
package com.bribetra.android.edu.model.homepage;

import java.util.List;

import lombok.Data;

@Data
public class CourseListen {
    private Integer total;
    private Integer size;
    private Integer current;
    /**
     * Elements are typed as plain Object, so callers must cast each entry.
     */
    private List<Object> orders;
    private Boolean optimizeCountSql;
    private Boolean hitCount;
    private Integer countId;
    private Integer maxLimit;
    private Boolean searchCount;
    private Integer pages;
    private List<CourseListenRecords> records;
}
