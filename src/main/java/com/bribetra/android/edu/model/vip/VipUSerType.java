/*
 * Pairs one vipType with two VipUserVos lists; Lombok generates the accessors.
 */
package com.bribetra.android.edu.model.vip;

import java.util.List;

import lombok.Data;

@Data
public class VipUSerType {

    private Number vipType;

    private List<VipUserVos> vipUserVos;

    private List<VipUserVos>  superVipUserVo;
}
