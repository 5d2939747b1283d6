/*
 * Serializable Lombok data holder pairing a numeric id with a display name.
 */
package com.bribetra.android.edu.model.practice;

import java.io.Serializable;

import lombok.Data;

@Data
public class ExamDot implements Serializable {
    private Long id;
    private String name;

 }
