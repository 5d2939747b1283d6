/*
 * Carries one page of textbook records with the paging counters of the query that produced it.
 * Lombok generates accessors and toString, and since no field has an initializer, each one stays
 * null until set.
 */
package com.bribetra.android.edu.model.vip.vip_electronic_textbooks;

import java.util.List;

import lombok.Data;
import lombok.ToString;

/**
 * <p>分页-返回的实体</p>
 **/
@Data
@ToString
public class PageTextbooks {
    /**
     * 结果集
     */
    private List<TextBooksRecords> records;
    /**
     * 总数
     */
    private Integer total;
    /**
     * 每页显示条数
     */
    private Integer size;
    /**
     * 当前页
     */
    private Integer current;
    /**
     * 排序字段信息
     */
    private List<Object> orders;
    /**
     * 自动优化 COUNT SQL
     */
    private Boolean optimizeCountSql;
    /**
     * hitCount, countId and maxLimit are only stored and exposed through the generated accessors,
     * and no code in this class reads them.
     */
    private Boolean hitCount;
    private Long countId;
    private Integer maxLimit;
    /**
     * 是否进行 count 查询
     */
    private Boolean searchCount;
    /**
     * 总页数
     */
    private Integer pages;
}
