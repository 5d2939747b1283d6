/*
 * Holds an id, a name and a Boolean enabled flag that may be null.
 */
package com.bribetra.android.edu.model.curriculum;

import lombok.Data;

@Data
public class CurriculumSkuPropertyChildMapVo {
    private Integer id;
    private String name;
    private Boolean enabled;
}
