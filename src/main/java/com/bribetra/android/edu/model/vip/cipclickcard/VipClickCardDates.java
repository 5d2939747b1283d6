/*
 * Groups one dateValue string with its VipClockDateList entries and two clock-state flags.
 */
package com.bribetra.android.edu.model.vip.cipclickcard;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@ToString
@EqualsAndHashCode
public class VipClickCardDates {
    private  String dateValue;
    private List<VipClockDateList> clockDateList;
    /**
     * Boxed Boolean, so it may be null; unboxing a null value throws NullPointerException.
     */
    private  Boolean ifClockToday;
    private  Boolean ifCanClockToday;
}
