/*
 * Lombok data option pairing a numeric count with its display text, unselected by default.
 */
package com.bribetra.android.edu.model.practice;

import lombok.Data;

@Data
public class ExtractQuestionNumber {
    private Integer numbercount;
    private String numbershow;
    private Boolean selected = false;
 }
