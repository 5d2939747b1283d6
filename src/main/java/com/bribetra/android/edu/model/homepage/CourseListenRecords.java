/*
 * Mutable holder for one course entry in homepage listen records, with no logic of its own;
 * Lombok's @Data generates getters, setters, equals, hashCode and toString from these fields.
 */
package com.bribetra.android.edu.model.homepage;

import java.math.BigDecimal;
import java.util.List;

import lombok.Data;

/**
*课程类
*/
@Data
public class CourseListenRecords {
  private Long id;
  private String name;
  private Integer classType;
  private Integer curriculumType;
  private String area;
  private Integer areaId;
  private Integer navId;
  private Integer nav;
  private String pic;
  private String img;
  private String brief;
  private String content;
  private Boolean hasExpired;
  /**
   * Times are kept as raw strings, so any ordering or expiry check must parse them first.
   */
  private String expiredTime;
  private Integer lessonNum;
  /**
   * BigDecimal keeps the amount exact; groupPrice uses the same type.
   */
  private BigDecimal price;
  private Integer sellCount;
  private String createTime;
  private String updateTime;
  private Boolean hasDelivery;
  private String broadcastStartTime;
  private String broadcastEndTime;
  private Integer seq;
  private String groupActivityStartTime;
  private String groupActivityEndTime;
  private String groupActivityTime;
  private Integer groupNumber;
  private BigDecimal groupPrice;
  private Integer categoryType;
  private String categorySubject;
  private String categoryGrade;
  private Boolean deleted;
  private List<CurriculumTeacherList> curriculumTeacherList;
  /**
   * Elements are untyped Object, so callers must cast them.
   */
  private List<Object> curriculumChapterList;
  private Boolean canBuy;
  /**
   * Because this is a Boolean wrapper, Lombok generates getIsOverDue and setIsOverDue, not
   * isOverDue.
   */
  private Boolean isOverDue;
  private Boolean notAllowBuy;
  private Boolean hasSku;
  private String preheatTime;
  private String homePageSort;
  private String postage;
  private String distributionPoster;
  private String groupBuyPoster;
  private List<Object> curriculumSkuList;
  private String skuLessonNumRange;
  private String skuPriceRange;
}
