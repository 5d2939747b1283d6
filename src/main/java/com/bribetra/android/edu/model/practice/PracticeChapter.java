/*
 * Lombok @Data supplies getters, setters, equals, hashCode and toString for this plain chapter
 * record. Area and grade ids sit beside the subject id.
 */
package com.bribetra.android.edu.model.practice;

import java.util.Date;

import lombok.Data;

@Data
public class PracticeChapter {
    private Long id;
    private String chapterName;
    private Long navId;
    private Boolean deleted;
    private Date createTime;
    private Date updateTime;
    private Integer seq;
    private Long pid;
    private Integer total;
    private Integer subjectId;
    // 省
    private Integer areaId;
    // 级
    private Integer gradeId;

}
