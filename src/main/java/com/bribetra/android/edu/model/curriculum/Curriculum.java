package com.bribetra.android.edu.model.curriculum;

import com.bribetra.android.edu.model.CurriculumChapterDto;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import lombok.Data;

/**
 * @ClassName: Curriculum
 * @Description: 课程
 */
@Data

public class Curriculum {
    /**
     * 课程ID
     */
    private Long id;
    /**
     * 课程名称
     */
    private String name;
    /**
     * 课程类别
     */
    private Integer classType;
    /**
     * 课程类型
     */
    private Integer curriculumType;
    /**
     * 区域
     */
    private String area;
    /**
     * 区域ID
     */
    private Long areaId;
    /**
     * 课程首页导航ID
     */
    private Long navId;
    /**
     * 课程首页导航
     */
    private String nav;
    /**
     * 课程图片
     */
    private String pic;
    /**
     * 课程介绍图片
     */
    private String imgs;
    /**
     * 课程简介
     */
    private String brief;
    /**
     * 课程内容
     */
    private String content;
    /**
     * 是否限时
     */
    private Boolean hasExpired;
    /**
     * 失效时间
     */
    private Date expiredTime;
    /**
     * 总课节数
     */
    private Integer lessonNum;
    /**
     * 课程价格
     */
    private BigDecimal price;
    /**
     * 销量(已支付成功数)
     */
    private Integer sellCount;
    /**
     * 创建时间
     */
    private Date createTime;
    /**
     * 更新时间
     */
    private Date updateTime;
    /**
     * 是否可快递
     */
    private Boolean hasDelivery;
    /**
     * 开课时间
     */
    private Date broadcastStartTime;
    /**
     * 结课时间
     */
    private Date broadcastEndTime;
    /**
     * 排序
     */
    private Integer seq;
    /**
     * 拼团开始时间
     */
    private Date groupActivityStartTime;
    /**
     * 拼团结束时间
     */
    private Date groupActivityEndTime;
    /**
     * 拼团时限
     */
    private Integer groupActivityTime;
    /**
     * 成团人数
     */
    private Integer groupNumber;
    /**
     * 拼团价
     */
    private BigDecimal groupPrice;

    /**
     * 课程分类类型
     */
    private Integer categoryType;
    /**
     * 课程科目
     */
    private Integer categorySubject;
    /**
     * 课程对应的年级
     */
    private Integer categoryGrade;
    /**
     * 是否删除
     */
    private Boolean deleted;
    /**
     * 老师
     */
    private List<CurriculumTeacher> curriculumTeacherList;

    /**
     * 课程章节
     */
    private List<CurriculumChapterDto> curriculumChapterList;
    /**
     * 是否可售卖
     */
    private Boolean canBuy;
    /**
     * 是否已发售
     */
    private Boolean isOverDue;
    /**
     * 不允许售卖的课程
     */
    private Boolean notAllowBuy;

    /**
     * 是否有套餐
     */
    private Boolean hasSku;

    /**
     * 课程开售时间
     */
    private Date preheatTime;

    /**
     * 首页推荐课程排序
     */
    private Integer homePageSort;

    /**
     * 邮费
     */
    private BigDecimal postage;

    /**
     * 课程套餐
     */
    private List<CurriculumSku> curriculumSkuList;

    /**
     * 套餐课程节数范围
     */
    private String skuLessonNumRange;

    /**
     * 套餐课程价格范围
     */
    private String skuPriceRange;

    /**
     * 点击时间
     */
    private Long clickTime = 0L;
    /**
     * 类型
     */
    private Integer type;
}
