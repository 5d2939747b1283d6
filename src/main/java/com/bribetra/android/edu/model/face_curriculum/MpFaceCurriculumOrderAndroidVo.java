/*
 * Order request for a face curriculum item, built as a Lombok @Data bean with generated accessors,
 * equals, hashCode and toString.
 */
package com.bribetra.android.edu.model.face_curriculum;

import java.math.BigDecimal;

import lombok.Data;

/**
 * payType is a primitive int, so it reads 0 when unset, while the wrapper fields stay null.
 */
@Data
public class MpFaceCurriculumOrderAndroidVo {

    /** 小程序--精品课Id */
    private Long faceCurriculumId;

    /** 精品课sku的id */
    private Long skuId;

    /** 备注 */
    private String remarks;

    /** 用户登录标识 */
    private String openid;

    /** 开发mode */
    private Boolean env;

    /** 是否开启拼团 */
    private Integer isOpenGroup;

    /** 拼团活动关联id */
    private Long groupActivityRelationId;

    /** 支付类型 */
    private int payType;

    /** 原总价(原金额) */
    private BigDecimal oldTotalPrice;


}
