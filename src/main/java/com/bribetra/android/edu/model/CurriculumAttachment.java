/*
 * Lombok's @Data generates accessors, equals, hashCode and toString for these serializable
 * attachment fields, which point to their curriculum through curriculumId.
 */
package com.bribetra.android.edu.model;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * Title: CurriculumAttachment
 */
@Data
public class CurriculumAttachment implements Serializable {

    private Long id;

    private String fileName;

    private String filePath;

    private Date createTime;

    private Integer seq;

    private Long curriculumId;

    private String customFileName;

    private Date downloadTime;
}
