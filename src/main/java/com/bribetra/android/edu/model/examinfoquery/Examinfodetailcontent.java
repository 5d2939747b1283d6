/*
 * A named content section holding nested child entries, with Lombok-generated accessors.
 */
package com.bribetra.android.edu.model.examinfoquery;

import java.util.List;

import lombok.Data;

@Data
public class Examinfodetailcontent {
    private Long id;
    private String name;
    private List<ExaminfoChildren> children;
}
