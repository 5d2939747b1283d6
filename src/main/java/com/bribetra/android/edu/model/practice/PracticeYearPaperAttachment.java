/*
 * Data holder for one paper attachment; Lombok @Data generates its accessors, equals, hashCode and
 * toString.
 */
package com.bribetra.android.edu.model.practice;

import java.util.Date;

import lombok.Data;

@Data
public class PracticeYearPaperAttachment {
    private Long id;

    private String fileName;

    private String filePath;

    private Date createTime;

    private Integer seq;

    private Long paperId;

}
