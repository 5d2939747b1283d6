/*
 * Holds one page of material records plus paging counters. Lombok's @Data supplies the accessors
 * and value methods.
 */
package com.bribetra.android.edu.model.materialdownload;

import java.util.List;

import lombok.Data;

@Data
public class MaterialDownloadList {
    private List<MaterialDownloadRecords> records;
    private Integer total;
    private Integer size;
    private Integer current;
    /**
     * The element type is Object, so these entries stay untyped.
     */
    private List<Object> orders;
    private Boolean optimizeCountSql;
    private Boolean hitCount;
    private Integer countId;
    private Integer maxLimit;
    private Boolean searchCount;
    private Integer pages;
}
