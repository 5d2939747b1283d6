package com.bribetra.android.edu.model.vip;

import com.bribetra.android.edu.model.curriculum.CurriculumTeacher;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import lombok.Data;

/**
 * 播课
 */
@Data
public class VipExcellentCourseCurriculum {
    /**
     * id
     */
    private Long id;
    /**
     * 课程名
     */
    private String name;
    /**
     * 课程类型
     */
    private Integer classType;
    /**
     * 课程类型
     */
    private Integer curriculumType;
    /**
     * 所属校区
     */
    private String area;
    /**
     * 所属校区
     */
    private Long areaId;
    /**
     * 所属导航
     */
    private Long navId;
    /**
     * 所属导航
     */
    private String nav;
    /**
     * 封面
     */
    private String pic;
    /**
     * 轮播图
     */
    private String imgs;
    /**
     * 课程介绍
     */
    private String brief;
    /**
     * 课程内容
     */
    private String content;
    /**
     * 是否有过期时间
     */
    private Boolean hasExpired;
    /**
     * 过期时间
     */
    private Date expiredTime;
    /**
     * 课课数量
     */
    private Integer lessonNum;
    /**
     * 价格
     */
    private BigDecimal price;
    /**
     * 销量
     */
    private Integer sellCount;
    /**
     * 创建时间
     */
    private String createTime;
    /**
     * 变更时间
     */
    private String updateTime;
    /**
     * 是否需要配送
     */
    private Boolean hasDelivery;
    /**
     * 直播开课时间
     */
    private String broadcastStartTime;
    /**
     * 直播结束时间
     */
    private String broadcastEndTime;
    /**
     * 排序
     */
    private Integer seq;
    /**
     * 拼团活动开始时间
     */
    private String groupActivityStartTime;
    /**
     * 拼团活动结束时间
     */
    private String groupActivityEndTime;
    /**
     * 拼团持续时间
     */
    private String groupActivityTime;
    /**
     * 拼团人数
     */
    private Integer groupNumber;
    /**
     * 拼团购买价
     */
    private BigDecimal groupPrice;
    /**
     * 课程类型id
     */
    private Integer categoryType;
    /**
     * 科目id
     */
    private Integer categorySubject;
    /**
     * 年级id
     */
    private Integer categoryGrade;
    /**
     * 是否删除
     */
    private Boolean deleted;
    /**
     * 课程关联的老师
     */
    private List<CurriculumTeacher> curriculumTeacherList;

    /**
     * 课程关联的章节
     */
    private List<Object> curriculumChapterList;
    /**
     * 是否可以购买
     */
    private Boolean canBuy;
    /**
     * 是否过期
     */
    private Boolean isOverDue;
    /**
     * 是否不允许购买
     */
    private Boolean notAllowBuy;
    /**
     * 是否有sku
     */
    private Boolean hasSku;
    /**
     * 预热时间
     */
    private Date preheatTime;
    /**
     * 首页排序字段
     */
    private Integer homePageSort;
    /**
     * 邮费
     */
    private String postage;
    /**
     * 分销福利图
     */
    private String distributionPoster;
    /**
     * 团购福利图
     */
    private String groupBuyPoster;

    /**
     * 课程规格列表
     */
    private List<Object> curriculumSkuList;
    /**
     * 课时数量范围或数值
     */
    private String skuLessonNumRange;
    /**
     * 价格范围
     */
    private String skuPriceRange;
}
