package com.bribetra.android.edu.model.face_curriculum;

import java.util.Date;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 *  售后
 */
@Data
@NoArgsConstructor
public class FaceCurriculumOrderAfterSales {

    /**
     *  id
     */
    private Long id;

    /**
     *  订单id
     */
    private Long curriculumOrderId;

    /**
     *  备注
     */
    private String remarks;

    /**
     *  创建时间
     */
    private Date createTime;

    /**
     *  修改时间
     */
    private Date updateTime;

    /**
     *  状态
     */
    private Integer status;

}
