package com.bribetra.android.edu.model;

import com.bribetra.android.edu.model.curriculum.Curriculum;
import com.bribetra.android.edu.model.curriculum.CurriculumAndSkuVo;
import com.bribetra.android.edu.model.curriculum.CurriculumOrderCobuyItem;
import com.bribetra.android.edu.model.curriculum.CurriculumTeacher;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;
import lombok.ToString;

/**
 * 未支付课程订单封装对象
 */
@Data
@ToString
public class CurriculumOrderUnPayModel extends CurriculumOrder {
    /** 用户地址 */
    private UserAddr userAddr;
    /** 微信预支付codeUrl */
    private String codeURL;
    /** 产品 */
    private Curriculum curriculum;
    /** 剩余支付时间 */
    private Long remainingTime;
    /** H5支付链接 */
    private String mwebUrl;
    /** 产品相关讲师信息 */
    private List<CurriculumTeacher> curriculumTeacherList = new ArrayList<>();
    /** 开团标识 */
    private Integer isOpenGroup;
    /** 支付宝支付返回参数 */
    private String androidAliPayData;
    /** iOS支付宝支付返回参数 */
    private String iosAliPayData;
    /** 微信支付APP需要的参数 */
    private WxPayAppOrderResult wxPayAppOrderResult;
    /** 拼课订单列表 */
    private List<CurriculumOrderCobuyItem> cobuyItems;
    /** 课程及规格 */
    private CurriculumAndSkuVo curriculumAndSkuVo;
    /** 课程及规格列表 */
    private List<CurriculumAndSkuVo> curriculumAndSkuVoList;

    /**
     * 购物车购买状态
     */
    private Boolean cartBuyStatus;
}
