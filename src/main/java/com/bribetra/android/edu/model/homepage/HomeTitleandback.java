/*
 * Data holder for a homepage title, subtitle, image and type, with accessors generated by @Data.
 */
package com.bribetra.android.edu.model.homepage;

import lombok.Data;

@Data
public class HomeTitleandback {
    private Integer id;
    private String title;
    private String subTitle;
    private String pic;
    /**
     * Boxed Integer, so unboxing a null value to int throws.
     */
    private Integer type;
}
