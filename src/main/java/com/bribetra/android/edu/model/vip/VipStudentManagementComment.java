/*
 * Data holder for a star-rated comment linked to a student-management record and a user.
 */
package com.bribetra.android.edu.model.vip;

import java.util.Date;

import lombok.Data;

@Data
public class VipStudentManagementComment {
    private Long id;
    private String content;
    private Long studentManagementId;
    private Long userId;
    private Integer starValue;
    private Date createTime;
}
