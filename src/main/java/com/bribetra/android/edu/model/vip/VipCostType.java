/*
 * Bundles the category subject, cost type and common subject lists into one object with
 * Lombok-generated accessors.
 */
package com.bribetra.android.edu.model.vip;

import java.util.List;

import lombok.Data;

@Data
public class VipCostType {
    //类别项目（大科目）
    List<VipCategorySubjects> vipCategorySubjects;
    //费用类型
    List<VipCostTypes> vipCostTypes;
    //普适科目（全科）
    List<VipCommonSubjects> vipCommonSubjects;
}
