package com.bribetra.android.edu.model.curriculum;

import java.util.List;
import java.util.Map;

import lombok.Data;

/**
 * 实体类 课程详情 (Curriculum) map
 */
@Data
public class CurriculumDetailMapModel {

    /**
     * 课程信息
     */
    private Curriculum curriculum;

    /**
     * 课程分类图
     */
    private String[] splitImgs;

    /**
     * 导航
     */
    private Long navId;

    /**
     * sku信息
     */
    private List<Map<String,Object>> skuMapList;

    /**
     * 属性列表
     */
    private List<CurriculumSkuPropertyMapVo> propertiesMapList;
    /***
     * 默认选中的规格 map key为规格id  value为规格值的index
     */
    private Map<String,Integer> firstSelectSkuMap;

    /**
     * 第一个默认规格的img
     */
    private String firstSelectSkuImg;
    /**
     * 是否预热
     */
    private Boolean preheatStatus;
    /***
     * 是否拼团
     */
    private Boolean groupBuying;
}
