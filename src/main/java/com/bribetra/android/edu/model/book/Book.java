/*
 * A mutable record of a sellable item with text content, classification ids, pricing, postage
 * flags, stock and distribution settings; Lombok's @Data generates the getters, setters, equals,
 * hashCode and toString from every field below.
 */
package com.bribetra.android.edu.model.book;

import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

/**
 * 
 * (Book)实体类
 */
@Data
public class Book {
    
    /**
     * Boxed Long, so it stays null until assigned; the generated equals and hashCode include it
     * along with all other fields.
     */
    private Long id;
    
    private String title;
    
    private String pic;
    
    /**
     * A single String rather than a collection; this class does no parsing of it.
     */
    private String imgs;
    
    private String sketch;
    
    private String content;
    /**
     * 分类id
     */
    private Long categoryId;
    /**
     * 状态，1发布状态，0下架状态
     */
    private Integer status;
    /**
     * 分类年级
     */
    private Long categoryGrade;
    /**
     * 分类科目
     */
    private Long categorySubject;
    /**
     * 分类类型: 1-课程资源，2-中考资源
     */
    private Long categoryType;
    /**
     * 所在地区
     */
    private Long areaId;
    /**
     * 所在导航分类
     */
    private Long navId;
    /**
     * 课程价格
     */
    private BigDecimal price;
    /**
     * 邮费，1积分
     */
    private BigDecimal postage;
    /**
     * 销售数
     */
    private Long sellCount;
    /**
     * 库存
     */
    private Long stockNumber;
    /**
     * 过期时间
     */
    private Date expiredTime;
    
    /**
     * Neither timestamp is set here; both stay null unless a caller assigns them.
     */
    private Date createTime;
    
    private Date updateTime;
    /**
     * 排序
     */
    private Integer seq;
    /**
     * 分销海报
     */
    private String distributionPic;
    /**
     * 分销状态：0关闭，1打开
     */
    private Boolean discountStatus;
    /**
     * 机构分销比例
     */
    private BigDecimal branchDistributionCommission;
    /**
     * 是否计算邮费，0-不计算，1-计算
     */
    private Boolean calculatePostageStatus;
    /**
     * 是否免邮，0-不免邮，1-免邮
     */
    private Boolean postageFreeStatus;
    
}
