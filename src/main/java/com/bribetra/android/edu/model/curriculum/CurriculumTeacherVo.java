/*
 * Slim teacher view carrying only id, name and picture; Lombok generates accessors.
 */
package com.bribetra.android.edu.model.curriculum;

import lombok.Data;

@Data
public class CurriculumTeacherVo {
    private Long id;//id

    private String name;//名称

    private String pic;//头像
}
