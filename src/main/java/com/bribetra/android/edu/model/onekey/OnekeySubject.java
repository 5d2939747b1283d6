/*
 * One subject entry with display names and a selection flag.
 */
package com.bribetra.android.edu.model.onekey;

import lombok.Data;

@Data
public class OnekeySubject {
    private Long id;
    private String name;
    private String createtime;
    private Boolean buyShow;
    private String abbreviatedName;
    /**
     * Starts false, so each new subject is unselected until setSelected runs.
     */
    private Boolean Selected = false;
}
