/*
 * Data holder for one curriculum pack; Lombok's @Data generates its getters, setters, equals,
 * hashCode and toString from these fields.
 */
package com.bribetra.android.edu.model;

import com.bribetra.android.edu.model.curriculum.CurriculumTeacher;

import java.util.Date;
import java.util.List;

import lombok.Data;

@Data
public class PackCurriculum {
    private Long id;

    private String name;

    private Long areaId;

    private String area;

    private Long navId;

    private String nav;

    /**
     * Kept as text, unlike the Integer count fields.
     */
    private String priceSection;

    private String lessonNumSection;

    private String title;

    private String subTitle;

    private String pic;

    private Integer seq;

    private String tag;

    private String tagColor;

    private Integer sellCount;

    private Boolean top;

    private Date createTime;

    private Date updateTime;

    private List<CurriculumTeacher> curriculumTeacherList;

    private Integer curriculumNum;
}
