/*
 * Lombok data holder for one carousel entry.
 */
package com.bribetra.android.edu.model;

import java.util.Date;

import lombok.Data;

@Data
public class PracticeCarousel {
    private static final long serialVersionUID = 1L;

    private String path;

    private Integer type;

    private String link;

    private Boolean isDeleted;

    private Date createTime;

    private Date updateTime;

    private Integer seq;
}
