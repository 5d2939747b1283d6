/*
 * Data holder for one homepage curriculum entry, with ordering, image and teacher fields; @Data
 * generates its accessors.
 */
package com.bribetra.android.edu.model.homepage;

import lombok.Data;

@Data
public class HomeCurriculumOpenList {
    private Integer id;
    private Integer navId;
    private Integer seq;
    /**
     * A Long, unlike the Integer id, so the two need conversion to compare.
     */
    private Long curriculumId;
    private String pic;
    private String updateTime;
    private String createTime;
    private String curriculumName;
    private String brief;
    private String teacherImg;
}
