/*
 * Holds one material row with Lombok @Data accessors. It carries no file list and no purchase
 * flag.
 */
package com.bribetra.android.edu.model.materialdownload;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class MaterialDownloadRecords {
    private Integer id;
    private String name;
    private BigDecimal price;
    private String resourcePath;
    private String resourceDesc;
    private Integer seq;
    private String createTime;
    private String updateTime;
}
