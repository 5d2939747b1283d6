/*
 * Holds one downloadable material's details. Lombok's @Data generates its getters, setters,
 * equals, hashCode and toString.
 */
package com.bribetra.android.edu.model.materialdownload;

import java.math.BigDecimal;
import java.util.List;

import lombok.Data;

@Data
public class MaterialDownloadDetail {
    private Integer id;
    private String name;
    private BigDecimal price;
    private String resourcePath;
    private List<MaterialDownloadResourcePathList> resourcePathList;
    private String resourceDesc;
    private Integer seq;
    private String createTime;
    private String updateTime;
    /**
     * This is a boxed Boolean, so it can be null as well as true or false.
     */
    private Boolean purchase;
}
