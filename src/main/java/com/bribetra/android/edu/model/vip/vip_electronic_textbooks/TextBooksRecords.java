/*
 * Plain Lombok @Data record for one electronic textbook: grade, subject, version and study-year
 * ids, the matching display strings, file path, picture, brief and timestamps, all boxed and so
 * nullable.
 */
package com.bribetra.android.edu.model.vip.vip_electronic_textbooks;

import lombok.Data;

@Data
public class TextBooksRecords {
    private Long id;
    private Long typeGradeId;
    private Long typeSubjectId;
    private Long typeVersionId;
    private Long typeStudyYearId;
    private String bookName;
    private String bookFilePath;
    /**
     * Times are kept as raw strings, so no date parsing or validation happens in this class.
     */
    private String createTime;
    private String updateTime;
    private String pic;
    private String brief;
    private String subject;
    private String grade;
    private String typeVersion;
    private String studyYear;
}
