/*
 * Holds one option of a practice question; being Serializable lets it be serialized inside
 * PracticeQuestionModel.
 */
package com.bribetra.android.edu.model.practice;

import java.io.Serializable;

import lombok.Data;

@Data
public class PracticeQuestionOptionModel implements Serializable {
    private Long id;
    private Long questionId;
    private String prefix;
    private String content;
    private Integer sort;
    private String img;
}
