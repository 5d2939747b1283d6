/*
 * Pairs a list of paper models with an Integer total in one Lombok bean.
 */
package com.bribetra.android.edu.model.practice_mock;

import java.util.List;

import lombok.Data;

@Data
public class PracticeMockPaperModelSenior {

    private Integer total;

    private List<PracticeMockPaperModel> list;
}
