/*
 * Lombok data holder for one grade.
 */
package com.bribetra.android.edu.model.onekey;

import lombok.Data;

@Data
public class OnekeyGrade {
    private Long id;
    private String name;
    private Integer sort;
    private String createtime;
    /**
     * Starts false where the other fields start null; Lombok names its accessors getSelected and
     * setSelected.
     */
    private Boolean Selected = false;
}
