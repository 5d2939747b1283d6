/*
 * Holds one exam-information record as plain data, with Lombok @Data generating its accessors,
 * equals, hashCode and toString; the body nests as content sections and attachment entries.
 */
package com.bribetra.android.edu.model.examinfoquery;

import java.util.List;

import lombok.Data;

@Data
public class Examinfodetail {
    private Long id;
    private String province;
    private String city;
    private String district;
    private String grade;
    private String subject;
    private String year;
    private String hiringNumber;
    private String jobNature;
    /**
     * Typed as Object, so it accepts any value and callers must check its type before use.
     */
    private Object hiringUnit;
    private String hiringTarget;
    private String releaseTime;
    private Object writtenTime;
    private String majorAsk;
    private String educationAsk;
    private List<Examinfodetailcontent> content;
    private String linkUrl;
    private List<ExaminfodetailattachmentList> attachmentList;
    private String customerServiceStaffQrCode;
}
