/*
 * Data holder pairing a title with the paper it belongs to through paperId.
 */
package com.bribetra.android.edu.model.vip;

import lombok.Data;

@Data
public class VipPracticeMockQuestionTitle {
    private Integer id;
    private String title;
    private Long paperId;
}
