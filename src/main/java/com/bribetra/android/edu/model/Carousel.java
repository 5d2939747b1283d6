/*
 * Data bean for one carousel entry with its path, link, type, deleted flag and seq value.
 */
package com.bribetra.android.edu.model;

import java.util.Date;

import lombok.Data;

@Data
public class Carousel {
    private Long id;

    private String path;

    private Integer type;

    private String link;

    private Boolean isDeleted;

    private Date createTime;

    private Integer seq;
}
