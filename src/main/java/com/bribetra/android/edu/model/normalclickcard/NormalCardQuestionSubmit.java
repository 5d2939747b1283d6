/*
 * Carries the question ids as one string through Lombok accessors.
 */
package com.bribetra.android.edu.model.normalclickcard;

import lombok.Data;

@Data
public class NormalCardQuestionSubmit {

    private String questionIds;


}
