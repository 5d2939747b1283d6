/*
 * Lombok @Data holder for a subject record; Selected defaults to false, never starting null.
 */
package com.bribetra.android.edu.model.normalclickcard;

import lombok.Data;

@Data
public class NormalCardSubject {
    private Long id;
    private String name;
    private String createtime;
    private Boolean buyShow;
    private String abbreviatedName;
    private Boolean Selected = false;
}
