/*
 * Chapter model plus the course name and head teacher name, with Lombok accessors for both.
 */
package com.bribetra.android.edu.model;

import lombok.Data;

@Data
public class CurriculumChapterDto extends CurriculumChapter {

    /**
     * 课程名称
     */
    private String curriculumName;

    /**
     * 班主任名称
     */
    private String teacherName;
}
