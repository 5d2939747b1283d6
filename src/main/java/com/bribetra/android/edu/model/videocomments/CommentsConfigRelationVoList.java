/*
 * Holds one comment-configuration relation record as a mutable bean; Lombok's @Data generates its
 * accessors, equals, hashCode and toString from every field listed here, including ids, time
 * strings, staff lists and flags.
 */
package com.bribetra.android.edu.model.videocomments;

import java.util.List;

import lombok.Data;

@Data
public class CommentsConfigRelationVoList {

    private Long id;

    private Long commentConfigId;

    private Long curriculumId;

    private Long skuId;

    private Number numberOfGifts;

    private String remark;

    private List<Long> staffIds;

    private String createTime;

    private String updateTime;

    private Boolean isDeleted;

    private String startTime;

    private String endTime;

    private List<Object> teacherList;

    private String curriculumName;

    private List<StaffNameList> staffNameList;

    private String commentsConfigName;

    private Long commentsConfigRelationId;

    private String projectName;

    private Boolean canApply;

    private String content;

    private Long videoId;
    private Boolean isUniversal;//是否是万能留言板
    private Long staffId;
    private Integer vipType;
    private Long subjectId;
    private Number num;

    /**
     * Starts as false, unlike the other Boolean fields, which start as null, so a new instance
     * reads unselected until a setter changes it.
     */
    private Boolean selected = false;

}
