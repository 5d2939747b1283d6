/*
 * Lombok @Data area node whose children list nests nodes of this type.
 */
package com.bribetra.android.edu.model.onekey;

import lombok.Data;

import java.util.List;

@Data
public class OneKeyAreaChildren {
    private Long id;
    private String name;
    private List<OneKeyAreaChildren> children;
    private Boolean Selected = false;
}
