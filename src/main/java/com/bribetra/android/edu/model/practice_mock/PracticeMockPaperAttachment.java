/*
 * Describes a file attached to a mock paper, linked through paperId, with Lombok-generated
 * accessors and equality.
 */
package com.bribetra.android.edu.model.practice_mock;

import java.util.Date;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@EqualsAndHashCode
@ToString
public class PracticeMockPaperAttachment {
    private Long id;
    private String fileName;
    private String filePath;
    private Date createTime;
    private Integer seq;
    private Long paperId;
}
