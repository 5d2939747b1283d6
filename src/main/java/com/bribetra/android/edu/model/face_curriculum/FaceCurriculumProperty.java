package com.bribetra.android.edu.model.face_curriculum;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

/**
 *  商品属性
 */
@Data
public class FaceCurriculumProperty {

    /**
     *  属性id
     */
    private Long propId;

    /**
     *  属性名称
     */
    private String propName;

    /**
     *  属性值
     */
    private List<FaceCurriculumPropertyValue> propValues = new ArrayList<>();


}
