/*
 * Plain data holder for a curriculum attachment's file names, path, seq, owning curriculum id and
 * timestamps, with Lombok @Data generating accessors.
 */
package com.bribetra.android.edu.model.face_curriculum;

import java.util.Date;

import lombok.Data;

@Data
public class FaceCurriculumAttachment {
    private Long id;

    private String fileName;

    private String filePath;

    private Date createTime;

    private Integer seq;

    private Long curriculumId;

    private String customFileName;

    private Date downloadTime;
}
