package com.bribetra.android.edu.model.face_curriculum;

import lombok.Data;

/**
 * 订单实体
 */
@Data
public class FaceCurriculumOrderModel extends FaceCurriculumOrder {

    /**
     *  课程
     */
    private FaceCurriculum faceCurriculum;

    /**
     *  规格
     */
    private FaceCurriculumSku faceCurriculumSku;

    /**
     *  昵称
     */
    private String nickName;

    /**
     *  账号
     */
    private String account;

    /**
     *  售后
     */
    private FaceCurriculumOrderAfterSales orderAfterSales;


}
