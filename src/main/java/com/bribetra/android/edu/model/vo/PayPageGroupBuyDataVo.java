/*
 * Holds data for a group-buy payment page: price amounts, the course with its SKU and rules, a
 * delivery flag and addresses; Lombok @Data generates the accessors.
 */
package com.bribetra.android.edu.model.vo;

import com.bribetra.android.edu.model.UserAddr;
import com.bribetra.android.edu.model.curriculum.Curriculum;
import com.bribetra.android.edu.model.curriculum.CurriculumRules;
import com.bribetra.android.edu.model.curriculum.CurriculumSku;

import java.math.BigDecimal;
import java.util.List;

import lombok.Data;

@Data
public class PayPageGroupBuyDataVo {

    private BigDecimal totalPrice;

    private BigDecimal discount;

    private BigDecimal postage;

    private BigDecimal orderPrice;

    private List<CurriculumRules> curriculumRules;

    private Boolean hasDelivery;

    /**
     * Declared as Object, so it accepts any value, unlike the typed userAddr below.
     */
    private Object userCommonAddr;

    private Long joinId;

    private UserAddr userAddr;

    private Curriculum curriculum;

    private CurriculumSku curriculumSku;

}
