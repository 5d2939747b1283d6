/*
 * Holds the user's rank and score on a mock paper alongside the full ranking list, plus make-up
 * flag, nickname and avatar.
 */
package com.bribetra.android.edu.model.vip;

import java.math.BigDecimal;
import java.util.List;

import lombok.Data;

@Data
public class VipPracticeMockPaperRankingVo{

    /**
     * 名次
     */
    private Integer ranking;
    /**
     * 排名列表
     */
    private List<VipUserMockPaperRanking> rankingList;
    /**
     * 分数
     */
    private BigDecimal score;

    /**
     * 是否补考
     */
    private Boolean makeUp;
    /**
     * 昵称
     */
    private String nickName;

    /**
     * A plain String whose format is not checked here.
     */
    private String avatar;

}
