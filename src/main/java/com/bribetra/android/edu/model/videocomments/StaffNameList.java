/*
 * Lombok @Data generates accessors, equals, hashCode and toString for this staff record; selected
 * is the only field given an initial value.
 */
package com.bribetra.android.edu.model.videocomments;

import lombok.Data;

@Data
public class StaffNameList {
    private Long id;

    private String staffName;

    private Long sysUserId;

    private Boolean deleted;

    private String createTime;

    private String updateTime;

    private String subjectIds;

    private String nickName;

    private String realMobile;

    private Boolean receiveSms;

    /**
     * Starts false, so getSelected returns false rather than null on a fresh instance.
     */
    private Boolean selected=false;
}
