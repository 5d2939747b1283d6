/*
 * Lombok @Data bean pairing the keys k and k_s with their child property entries in v.
 */
package com.bribetra.android.edu.model.vip;

import com.bribetra.android.edu.model.curriculum.CurriculumSkuPropertyChildMapVo;
import lombok.Data;

import java.util.List;

@Data
public class VipCurriculumSkuPropertyMapVo {
    private String k;
    private String k_s;
    private List<CurriculumSkuPropertyChildMapVo> v;
}
