/*
 * Plain data holder for one user's VIP entry on a subject; Lombok's @Data generates getters,
 * setters, equals, hashCode and toString.
 */
package com.bribetra.android.edu.model.vip;

import lombok.Data;

/**
 * 我的vip数据
 * @Lombok @Data  自动生成get set 方法
 */
@Data
public class VipUserVos {
    private Long id;

    private Long userId;

    private Long subjectId;

    private String expirationTime;

    private Number answerQuestionNumber;

    private Number compositionCorrectionNumber;

    private String createTime;

    private Boolean expirationStatus;

    private String subjectName;

    private Boolean isPublic;

    /**
     * Starts as false rather than null, so it can be unboxed before any setter runs.
     */
    private Boolean selected=false;

    private Integer subjectshowtype;

    private Integer questiontype;
    /**
     * Gives the subject name as this entry's display text, or null while subjectName is unset.
     */
    public String getPickerViewText() {
        return this.subjectName;
    }
}
