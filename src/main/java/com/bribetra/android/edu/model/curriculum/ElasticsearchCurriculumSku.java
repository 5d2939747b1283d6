package com.bribetra.android.edu.model.curriculum;

import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;

/**课程SKU信息表
 * elasticsearchCurriculumSku
 **/

@Data
public class ElasticsearchCurriculumSku {

    /**
     * Primary Key
     */
    private Long id;
    /**
     * '课程id'
     */
    private Long curriculumId;
    /**
     * '属性值'
     */
    private String properties;
    /**
     * '原价'
     */
    private BigDecimal oriPrice;
    /**
     * '优惠价'
     */
    private BigDecimal price;
    /**
     * '名称'
     */
    private String skuName;
    /**
     * '图片'
     */
    private String pic;
    /**
     * '创建时间'
     */
    private Date createTime;
    /**
     * '修改时间'
     */
    private Date updateTime;
    /**
     * '状态'
     */
    private Boolean status;
    /**
     * '是否已删除'
     */
    private Boolean hasDeleted;
    /**
     * '销量'
     */
    private Integer sellCount;
    /**
     * '详情'
     */
    private String content;
    /**
     * '课时数量'
     */
    private Integer lessonNum;

    /**
     * '开始时间'
     */
    private Date groupActivityStartTime;

    /**
     * 结束时间
     */
    private Date groupActivityEndTime;

    /**
     * '成团时长小时'
     */
    private Integer groupActivityTime;

    /**
     * '拼团人数'
     */
    private Integer groupNumber;

    /**
     * '拼团价格'
     */
    private BigDecimal groupPrice;

    /**
     * 名称
     */
    private String name;

    /**
     * 拼团海报
     */
    private String groupBuyPoster;
}
