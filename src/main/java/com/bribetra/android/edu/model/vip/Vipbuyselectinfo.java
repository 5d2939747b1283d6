/*
 * Number fields take any boxed numeric type; Lombok's @Data supplies accessors, equals, hashCode
 * and toString.
 */
package com.bribetra.android.edu.model.vip;

import lombok.Data;

/**
 * 购买VIP页面内选择的信息
 * @Data
 */
@Data
public class Vipbuyselectinfo {
    private Number type;
    private Number subjectId;
    private Number totalFee;
    private Boolean hasDiscount;
}
