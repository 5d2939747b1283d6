/*
 * Plain data holder for one priced variant of a curriculum, with Lombok @Data generating getters,
 * setters, equals, hashCode and toString.
 */
package com.bribetra.android.edu.model.curriculum;

import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

@Data
public class CurriculumSku {
    private Long id; //主健id
    private Long curriculumId; //课程id
    private String properties; //值id集合
    private BigDecimal originPrice; //原价
    private BigDecimal price; //现价
    private Date updateTime; //修改时间
    private Date createTime; //创建时间
    private String pic; //课程图
    private String skuName; //Sku名
    /**
     * These are Boolean wrappers rather than primitives, so status and hasDeleted can also be
     * null.
     */
    private Boolean status; //上/下架
    private Boolean hasDeleted; //逻辑删除
    private Integer sellCount; //销售数量
    private String content;
    private Integer lessonNum;
    /**
     * The group activity fields are plain values with no checks, so nothing here keeps the start
     * time before the end time.
     */
    private Date groupActivityStartTime;
    private Date groupActivityEndTime;
    private Integer groupActivityTime;
    private Integer groupNumber;
    private BigDecimal groupPrice;
}
