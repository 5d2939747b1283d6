package com.bribetra.android.edu.model.vip.cipclickcard;

import lombok.Data;

/**
 * <p>每月要打卡的列表的具体一项</p>
 **/
@Data
public class VipClockDateList {
    /**
     * 年-月-日
     */
    private String clockDate;
    /**
     * 打卡状态
     */
    private Integer status;
    /**
     * 是否需要打卡
     */
    private Boolean ifClock;
    /**
     * 打卡记录ID
     */
    private Long recordId;
}
