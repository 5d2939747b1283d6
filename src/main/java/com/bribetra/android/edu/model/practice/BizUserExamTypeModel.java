/*
 * Adds display names for the inherited ids and a list of selected subject ids; the
 * Lombok-generated equals and toString cover only these added fields.
 */
package com.bribetra.android.edu.model.practice;

import java.util.List;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class BizUserExamTypeModel extends BizUserExamType {

    /** 导航名称 */
    private String navName;
    /** 年级名称 */
    private String gradeName;
    /** 地区名称 */
    private String areaName;
    /** 科目名称 */
    private String subjectName;
    /** 科目id列表 */
    private List<Long> selectedSubjectIds;

}
