/*
 * Flat grade option with a sort value and a selected flag starting false.
 */
package com.bribetra.android.edu.model.normalclickcard;

import lombok.Data;

@Data
public class NormalCardGrade {

    private Long id;

    private String name;

    private Integer sort;

    private String createtime;

    private Boolean Selected = false;
}
