/*
 * Tree node that nests more nodes of its own type, each starting unselected.
 */
package com.bribetra.android.edu.model.normalclickcard;

import java.util.List;

import lombok.Data;

@Data
public class NormalCardChildren {

    private Long id;

    private String name;

    private List<NormalCardChildren> children;

    private Boolean Selected = false;

}
