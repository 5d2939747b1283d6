/*
 * Data holder for one exam listing with location, subject, hiring and timing fields; fields typed
 * Object accept any bound value, so callers must check or cast before use.
 */
package com.bribetra.android.edu.model.examinfoquery;

import lombok.Data;

@Data
public class ExamRecords {
    private Long id;

    private String province;

    private String city;

    private String district;

    private String grade;

    private String subject;

    private Object year;

    private String hiringNumber;

    private String jobNature;

    private Object hiringUnit;

    private String hiringTarget;

    private String releaseTime;

    private Object writtenTime;

    private String majorAsk;

    private String educationAsk;

    private Object content;

    private Object linkUrl;

    private Object attachmentList;

    private Object customerServiceStaffQrCode;


}
