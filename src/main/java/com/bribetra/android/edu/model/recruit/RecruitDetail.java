/*
 * Lombok @Data holder for one recruitment article and its attachment list; every field is a
 * reference type, so any of them may be null.
 */
package com.bribetra.android.edu.model.recruit;

import java.util.List;

import lombok.Data;

@Data
public class RecruitDetail {
    private Integer id;

    private String title;

    private String content;

    private String createTime;

    /**
     * Because this is a boxed Boolean and not a primitive boolean, Lombok names the getter
     * getIsDeleted rather than isIsDeleted.
     */
    private Boolean isDeleted;

    private Integer cmsCategoryId;

    private Integer cmsCascaderCategoryIds;

    private Integer reading;

    private Boolean isRecommend;

    private Long provinceId;

    private String province;

    private Long cityId;

    private String city;

    private String seoTitle;

    private String seoKeywords;

    private String seoDescription;

    private String spiterUrl;

    private Integer replyNum;

    private String registrationStartTime;

    private String registrationEndTime;

    private String interviewStartTime;

    private String interviewEndTime;

    private String qqGroup;

    private Integer hiringNumber;

    private String testContent;

    private String articleType;

    /**
     * The generated equals and hashCode compare this list element by element, so they rely on the
     * Attachments class's own generated equals.
     */
    private List<Attachments> attachments;
}
