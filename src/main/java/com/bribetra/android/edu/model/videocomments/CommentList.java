/*
 * One page of homework and question records plus the paging counters that came with it; Lombok
 * @Data generates getters, setters, equals, hashCode and toString.
 */
package com.bribetra.android.edu.model.videocomments;

import java.util.List;

import lombok.Data;

/**
 * 作业与提问列表
 */
@Data
public class CommentList {

    private List<CommentListRecords> records;

    private Integer total;

    private Integer size;

    private Integer current;

    private Boolean optimizeCountSql;

    private Boolean hitCount;

    private Long countId;

    private Integer maxLimit;

    private Boolean searchCount;

    private Integer pages;

}
