/*
 * Lombok data holder for one user's exam choice: navigation, grade, subject and area ids plus
 * creation time.
 */
package com.bribetra.android.edu.model.practice;

import java.util.Date;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class BizUserExamType {

    private Integer id;
    private Long userId;
    private Long navId;
    private Integer gradeId;
    /**
     * The subject id is a String here, while grade and area ids are Integers.
     */
    private String subjectId;
    private Integer areaId;
    private Date createTime;

}
