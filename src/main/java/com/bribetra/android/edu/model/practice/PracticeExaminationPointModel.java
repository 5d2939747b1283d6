/*
 * Tree node for an examination point. The children list nests the same type, and selected holds
 * the node's state.
 */
package com.bribetra.android.edu.model.practice;

import java.util.List;

import lombok.Data;

@Data
public class PracticeExaminationPointModel {
    private Long id;
    private String name;
    private Long subjectId;
    private Long pid;
    private String pidJson;
    private Long seq;
    private String createTime;
    private String updateTime;
    private String subjectName;
    private List<PracticeExaminationPointModel> children;
    private Boolean selected = false;
    /**
     * Initializers run in order, so Focus copies selected's false once; later changes to selected
     * leave it unchanged.
     */
    private Boolean Focus = selected;

}
