/*
 * Lombok data holder grouping region, subject and grade lists; each stays null until set.
 */
package com.bribetra.android.edu.model.onekey;

import java.util.List;

import lombok.Data;

@Data
public class OnekeyCategory {
    private List<OneKeyAreaChildren> regions;
    private List<OnekeySubject> subjects;
    private List<OnekeyGrade> grades;
}
