/*
 * Lombok @Data bean for one VIP course list row, joining curriculum and SKU ids with price fields,
 * status codes, teachers and a sell count.
 */
package com.bribetra.android.edu.model.vip;

import com.bribetra.android.edu.model.curriculum.CurriculumTeacher;
import lombok.Data;

import java.math.BigDecimal;
import java.util.List;

@Data
public class VipExcellentCourseCurriculumList {

    private Long id;

    private Long curriculumId;

    private Long skuId;

    private BigDecimal vipPrice;

    private BigDecimal vipAgreementPrice;

    /**
     * Times are plain strings, and this class does no parsing or format check on them.
     */
    private String createTime;

    private String updateTime;

    private String curriculumName;

    private String curriculumSkuName;

    private Integer type;

    private Integer status;

    private BigDecimal actualPrice;

    private BigDecimal oldPrice;

    private List<CurriculumTeacher> teacherList;
    
    private Integer sellCount;
}
