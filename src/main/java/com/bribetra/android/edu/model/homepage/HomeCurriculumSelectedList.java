/*
 * Data holder for one selected curriculum entry on the homepage, with accessors generated by
 * @Data.
 */
package com.bribetra.android.edu.model.homepage;

import lombok.Data;

@Data
public class HomeCurriculumSelectedList {
    private Integer id;
    private Long curriculumId;
    private Integer seq;
    /**
     * Boxed Boolean, so it can be null as well as true or false.
     */
    private Boolean hasFace;
    private String createTime;
    private String curriculumName;
    private String pic;
}
