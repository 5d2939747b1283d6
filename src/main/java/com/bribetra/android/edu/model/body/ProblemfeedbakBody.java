/*
 * Lombok @Data holds one text field and a list of image strings.
 */
package com.bribetra.android.edu.model.body;

import java.util.List;

import lombok.Data;

@Data
public class ProblemfeedbakBody {

    private String userProblem;

    private List<String> images;
}
