package com.bribetra.android.edu.model.face_curriculum;

import com.bribetra.android.edu.model.WxPayAppOrderResult;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

/**
 * 未支付订单
 */
@Data
public class FaceCurriculumOrderUnPayModel extends FaceCurriculumOrder {

    /**
     *  微信支付链接
     */
    private String codeURL;

    /**
     *  课程
     */
    private FaceCurriculum faceCurriculum;

    /**
     *  课程规格
     */
    private FaceCurriculumSku faceCurriculumSku;

    /**
     *  剩余时间
     */
    private Long remainingTime;


    /**
     *  微信支付h5地址
     */
    private String mwebUrl;

    /**
     *  课程老师集合
     */
    private List<FaceCurriculumTeacher> faceCurriculumTeacherList = new ArrayList<>();

    /**
     *  是否开团 可为空
     */
    private Integer isOpenGroup;

    /**
     *  支付宝支付android
     */
    private String androidAliPayData;

    /**
     *  支付宝支付ios
     */
    private String iosAliPayData;

    /**
     *  App 调起微信支付
     */
    private WxPayAppOrderResult wxPayAppOrderResult;
}
