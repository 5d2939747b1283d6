/*
 * Plain data holder for one teacher's profile fields, with @Data supplying its accessors, equals,
 * hashCode and toString.
 */
package com.bribetra.android.edu.model.homepage;

import lombok.Data;

@Data
public class CurriculumTeacherList {
    private Integer id;
    private String name;
    private String mobile;
    private String pic;
    private String brief;
    /**
     * Timestamps stay raw strings; nothing here parses them.
     */
    private String createTime;
    private String updateTime;
    private Integer bjyUserId;
}
