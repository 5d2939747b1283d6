/*
 * Tree node for an administrative area that also supplies its own name as its picker-view label.
 */
package com.bribetra.android.edu.model;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

@Data
public class AreaModel implements IPickerViewData {
    private Long areaId;//区域ID
    private String areaName;//区域名称
    private Long parentId;//父ID
    private Integer level;//区域层级
    /**
     * Starts as an empty list rather than null, so walking a leaf area needs no null check.
     */
    private List<AreaModel> children = new ArrayList<>();//下级区域

    @Override
    public String getPickerViewText() {
        return areaName;
    }
}
