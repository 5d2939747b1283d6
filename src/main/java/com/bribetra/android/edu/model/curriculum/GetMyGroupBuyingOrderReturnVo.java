/*
 * Holds one page of group-buying orders together with its page count and record total.
 */
package com.bribetra.android.edu.model.curriculum;

import com.bribetra.android.edu.model.vo.CurriculumGroupBuyRedisModel;

import lombok.Data;

import java.util.List;

@Data
public class GetMyGroupBuyingOrderReturnVo {
    /**
     * 页码
     */
    private Integer pages;

    /**
     * 当前记录总数
     */
    private Integer total;

    /**
     * The orders on this page; Lombok generates its accessors.
     */
    private List<CurriculumGroupBuyRedisModel> curriculumGroupBuyRedisModels;
}
