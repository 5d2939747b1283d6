/*
 * Wraps one page of PracticeYearPaperModel records with paging metadata; Lombok @Data generates
 * its accessors, equals, hashCode and toString.
 */
package com.bribetra.android.edu.model.practice;

import java.util.List;

import lombok.Data;

@Data
public class PracticeYearPaperFatherModel {
    private List<PracticeYearPaperModel> records;
    private Integer total;
    private Integer size;
    private Integer current;
    /**
     * Because orders is an array, the Lombok-generated equals and hashCode compare its elements
     * rather than the array reference.
     */
    private String[] orders;
    private Boolean optimizeCountSql;
    private Boolean hitCount;
    private Long countId;
    private Integer maxLimit;
    private Boolean searchCount;
    private Integer pages;
}
