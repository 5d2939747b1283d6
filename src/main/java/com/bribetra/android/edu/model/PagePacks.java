/*
 * Holds one page of curriculum packs plus total and page counts.
 */
package com.bribetra.android.edu.model;

import java.util.List;

import lombok.Data;

@Data
public class PagePacks {
    private Integer total;

    private Integer pages;

    private List<PackCurriculum> curriculums;
}
