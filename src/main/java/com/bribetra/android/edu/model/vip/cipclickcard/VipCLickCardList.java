/*
 * Holds one card record's fields with Lombok accessors and equality; times are kept as Strings and
 * ids as Number, so callers convert them before comparing or computing.
 */
package com.bribetra.android.edu.model.vip.cipclickcard;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@ToString
@EqualsAndHashCode
public class VipCLickCardList {
    private Long id;
    private String name;
    private String String;
    private String startTime;
    private String explainEvent;
    private String pic;
    private String createTime;
    private String updateTime;
    /**
     * Typed as Object, so any value may be stored here; readers must check its runtime type before
     * casting.
     */
    private Object status;
    private Integer type;//1为自建，2为跟练，3为Vip
    private Number navId;
    private Number cityId;
    private Number provinceId;
    private Number districtId;
    private Number subjectId;
    private Number gradeId;
    private Number sysUserId;
    private Boolean ifClockToday;

}
