/*
 * Carries a list of RecruitRecords with four Integer paging counts; Lombok @Data generates the
 * accessors.
 */
package com.bribetra.android.edu.model.recruit;

import java.util.List;

import lombok.Data;

@Data
public class RecruitVoList {
    private Integer pages;
    private Integer current;
    private Integer size;
    private Integer total;
    private List<RecruitRecords> records;
}
