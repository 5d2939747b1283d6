/*
 * Lombok @Data holder for a course entry; each new instance starts with Selected false, so it is
 * unselected.
 */
package com.bribetra.android.edu.model.appointment;

import lombok.Data;

@Data
public class CurriculumbuyModel {
    private Long id;
    private String name;
    private Long sort;
    private String createTime;
    private Boolean buyShow;
    //是否选中
    private Boolean Selected= false;

}
