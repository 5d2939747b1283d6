/*
 * Data holder for one book listing, with Lombok @Data generating accessors, equals, hashCode and
 * toString. It carries category, area and nav ids alongside their display names as separate
 * fields, and nothing here keeps each pair in sync.
 */
package com.bribetra.android.edu.model.books_mall;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class BookInfo {

    private Long id;

    private String title;

    private String pic;

    private String imgs;

    private String sketch;

    private String content;

    private Long categoryId;

    private Integer status;

    private Boolean discountStatus;

    private Integer categoryGrade;

    private String categoryGradeName;

    private Long categorySubject;

    private String categorySubjectName;

    private Integer categoryType;

    private String categoryTypeName;

    private Long areaId;

    private String areaName;

    private Long navId;

    private String navName;

    /**
     * Prices are BigDecimal, while postage, sell count and stock are plain strings.
     */
    private BigDecimal price;

    private String postage;

    private String sellCount;

    private String stockNumber;

    private String expiredTime;

    private String createTime;

    private String updateTime;

    private Integer seq;

    private String distributionPic;

    private Boolean calculatePostageStatus;

    private Boolean postageFreeStatus;

    private BigDecimal specialOfferPrice;

    private Boolean specialOfferStatus;
}
