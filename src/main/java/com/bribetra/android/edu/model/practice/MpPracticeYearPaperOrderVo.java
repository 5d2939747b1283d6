/*
 * Lombok data carrier grouping a paper id, remarks, openid and env flag.
 */
package com.bribetra.android.edu.model.practice;

import lombok.Data;

@Data
public class MpPracticeYearPaperOrderVo {

    private Long paperId;
    private String remarks;
    private String openid;
    private Boolean env;


}
