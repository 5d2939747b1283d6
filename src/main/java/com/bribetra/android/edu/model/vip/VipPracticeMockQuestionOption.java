/*
 * Lombok-generated data holder for one answer option, tied to its question by questionId.
 */
package com.bribetra.android.edu.model.vip;

import lombok.Data;

@Data
public class VipPracticeMockQuestionOption {
    private Integer id;
    private Integer questionId;
    private String prefix;
    private String content;
    private Integer sort;
}
