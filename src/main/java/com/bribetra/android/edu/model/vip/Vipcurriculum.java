/*
 * Plain data holder for one VIP course with its SKU and teachers; Lombok's @Data generates
 * accessors.
 */
package com.bribetra.android.edu.model.vip;

import com.bribetra.android.edu.model.curriculum.CurriculumTeacher;

import java.util.List;

import lombok.Data;

/**
 * 获取VIP课程实体
 * @Data
 */
@Data
public class Vipcurriculum {
    private Long curriculumId;
    private String curriculumName;
    private Boolean isOverDue; // 是否过期
    private String pic;
    private Long skuId;
    private String skuProperties;
    /**
     * Lombok's getter returns this same list reference, not a copy.
     */
    private List<CurriculumTeacher> teacherList;
}
