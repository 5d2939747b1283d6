/*
 * Gathers the data for a VIP page: VIP and comment flags, basic user info and a list of to-do
 * items.
 */
package com.bribetra.android.edu.model.vip;

import java.util.Date;
import java.util.List;

import lombok.Data;

@Data
public class VipPageDataVo {
    /**
     * 是否vip
     */
    private Boolean vipStatus;
    /**
     * 基本信息
     */
    private VipUserDataVo vipUserDataVo;
    /**
     * 是否点评
     */
    private Boolean commentStatus;
    /**
     * 待办事项
     */
    private List<VipNeedToDoDataVo> needToDoData;

    /**
     * Undocumented timestamp.
     */
    private Date date;
}
