/*
 * Lombok data node of a selectable tree; each node's children list holds further nodes, and both
 * flags start false.
 */
package com.bribetra.android.edu.model.practice;

import java.util.List;

import lombok.Data;

@Data
public class ExtractChildren {
    private Long childId;
    private String name;
    private List<ExtractChildren> children;
    private Boolean Selected = false;
    private Boolean focus = false;
 }
