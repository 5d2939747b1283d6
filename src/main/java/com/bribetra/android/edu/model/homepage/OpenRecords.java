/*
 * Plain data for one open curriculum entry; Lombok supplies accessors and toString.
 */
package com.bribetra.android.edu.model.homepage;

import lombok.Data;
import lombok.ToString;

@ToString
@Data
public class OpenRecords {

    private Integer id;
    private Integer navId;
    private Long curriculumId;
    private Integer seq;
    /**
     * Times stay as unparsed strings.
     */
    private String createTime;
    private String updateTime;
    private String curriculumName;
    private String brief;
    private String teacherImg;
    private String pic;
}
