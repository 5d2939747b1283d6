/*
 * One page of practice records: the detail list plus total count, page size, current page and page
 * count.
 */
package com.bribetra.android.edu.model.practice_record;

import java.util.List;
import lombok.Data;

/**
 * 练习记录分页数据.
 */
@Data
public class PracticeChosenRecord {

    /**
     * 记录明细
     */
    private List<PracticeChosenRecordsDetail> records;
    /**
     * 总记录数
     */
    private Integer total;
    /**
     * 每页记录数
     */
    private Integer size;
    /**
     * 当前页
     */
    private Integer current;

    /**
     * 记录排序
     */
    private List<Object> orders;

    /**
     * These paging flags and limits are only stored and exposed through the generated accessors;
     * no code here reads them.
     */
    private Boolean optimizeCountSql;

    private Boolean hitCount;

    private Long countId;

    /**
     * Typed as Number, so callers choose the numeric conversion themselves.
     */
    private Number maxLimit;

    private Boolean searchCount;

    private Integer pages;

}
