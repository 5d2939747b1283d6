/*
 * Lombok @Data bean carrying one VIP curriculum with its group price, status flags, image fields
 * and SKU maps.
 */
package com.bribetra.android.edu.model.vip;

import lombok.Data;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

@Data
public class VipCurriculumDetailMapModel {
    private Map<String, Integer> firstSelectSkuMap;
    private Boolean preheatStatus;
    private BigDecimal curriculumGroupPrice;
    private Long navId;
    private String firstSelectSkuImg;
    private Boolean groupBuying;
    private VipExcellentCourseCurriculum curriculum;
    /**
     * Entries are untyped maps, so readers must cast each value themselves.
     */
    private List<Map<String,Object>> skuMapList;
    private String[] splitImgs;
}
