/*
 * Pairs a policy id with feedback text as a Lombok @Data value.
 */
package com.bribetra.android.edu.model.examinfoquery;

import lombok.Data;

@Data
public class Examinfoqueryback {
    private Long examPolicyId;

    private String feedbackString;
}
