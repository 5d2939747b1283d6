/*
 * Pairs one chapter id with a list of integers; Lombok @Data generates its accessors.
 */
package com.bribetra.android.edu.model.vip.cipclickcard;

import java.util.List;

import lombok.Data;

@Data
public class VipClickCardPaperinfo {

    private Long chapterId;
    private List<Integer> list;
}
