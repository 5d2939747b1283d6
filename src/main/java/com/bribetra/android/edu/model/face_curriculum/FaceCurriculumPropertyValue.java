package com.bribetra.android.edu.model.face_curriculum;

import java.util.List;

import lombok.Data;

/**
 *  商品属性值
 */
@Data
public class FaceCurriculumPropertyValue {

    /**
     *  属性值id
     */
    private Long valueId;

    /**
     *  属性值
     */
    private String propValue;

    /**
     *  属性id
     */
    private Long propId;

    /**
     *  子属性值集合
     */
    private List<FaceCurriculumPropertyValue> faceCurriculumPropValues;

}
