/*
 * Plain data holder for one face-to-face course record; Lombok generates getters, setters, equals,
 * hashCode and toString from every field below, so adding or removing a field changes all of them
 * at once.
 */
package com.bribetra.android.edu.model.face_curriculum;

import com.bribetra.android.edu.model.curriculum.CurriculumTeacher;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 面授列表表
 *
 */
@EqualsAndHashCode
@Data
@ToString
public class ElasticsearchFaceCurriculum  {


    /**
     * Equality compares all fields, not just this id, so two copies with the same id but different
     * click counts are unequal.
     */
    private Long id;
    /**
     * 面授标题
     */
    private String name;

    private Integer curriculumType;

    private Long navId;

    private String nav;

    /**
     * 图片
     */
    private String pic;

    private String imgs;

    /**
     * 简介
     */
    private String brief;

    /**
     * 富文本内容
     */
    private String content;

    /**
     * 是否有有效期
     */
    private Boolean hasExpired;

    /**
     * 到期时间
     */
    private Date expiredTime;

    /**
     * 课时数量
     */
    private Integer lessonNum;

    /**
     * 价格 元
     */
    private BigDecimal price;


    private Date createTime;


    private Date updateTime;


    private Integer seq;

    /**
     * 上课状态文本显示
     */
    private String content1;

    /**
     * 开课条件文本显示
     */
    private String content2;

    /**
     * A wrapper Boolean, so it is null until set, which callers must tell apart from false.
     */
    private Boolean deleted;

    /**
     * 是否能够购买
     */
    private Boolean canBuy;

    /**
     * 面授是否在结束时间
     */
    private Boolean isOverDue;

    /**
     * 此面授是否无法被购买
     */
    private Boolean notAllowBuy;

    /**
     * 面授老师集合
     */
    private List<CurriculumTeacher> curriculumTeacherList;

    /**
     * 销量
     */
    private Integer sellCount;

    /**
     * 规格集合
     */
    private List<FaceCurriculumSku> faceCurriculumSkuList;

    /**
     * 规格范围
     */
    private String skuPriceSection;

    /**
     * 套餐绑定课程集合
     */
    private String bindCurriculumIds;

    /**
     * A primitive, so it starts at 0 rather than null, unlike the other numeric fields.
     */
    private long clickTime=0;
}
