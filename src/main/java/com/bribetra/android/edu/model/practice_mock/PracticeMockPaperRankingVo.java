/*
 * Ranking result for a mock paper: the user's place, score, make-up flag and profile, plus the
 * leaderboard list.
 */
package com.bribetra.android.edu.model.practice_mock;

import java.math.BigDecimal;
import java.util.List;

import lombok.Data;

@Data
public class PracticeMockPaperRankingVo {

    private Integer ranking; //名次

    private List<UserMockPaperRanking> rankingList;//排行榜

    private BigDecimal score;//分数

    private Boolean makeUp;//是否补做

    private String nickName;//用户昵称

    private String avatar;//用户头像
}
