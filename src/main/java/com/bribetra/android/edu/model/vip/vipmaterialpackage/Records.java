/*
 * Carries one VIP material entry's file details, display text and linked ids as a mutable bean;
 * Lombok @Data generates its accessors, equals, hashCode and toString.
 */
package com.bribetra.android.edu.model.vip.vipmaterialpackage;

import lombok.Data;

@Data
public class Records {
    private Long id;
    private String fileName;
    private String filePath;
    /**
     * Held as plain text, so no date parsing happens here.
     */
    private String createTime;
    private Integer seq;
    private Long navId;
    private Long subjectId;
    private Long gradeId;
    private Long provinceId;
    private Long cityId;
    private Long districtId;
    private Long classId;
    private Long sysUserId;
    private Integer applyUserStatus;
    private String pic;
    private String brief;
}
