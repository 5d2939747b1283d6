/*
 * Data holder for one user's score and ranking in a mock exam, together with account and profile
 * fields for display.
 */
package com.bribetra.android.edu.model.practice_mock;

import java.math.BigDecimal;
import lombok.Data;

@Data
public class UserMockPaperRanking {
    /**
     * id
     */
    private Long id;
    /**
     * 用户ID
     */
    private Long userId;
    /**
     * MOCK考试ID
     */
    private Long mockPaperId;
    /**
     * 考试成绩
     */
    private BigDecimal score;
    /**
     * 登录账号
     */
    private String loginAccount;
    /**
     * 昵称
     */
    private String wxNickName;
    /**
     * 头像
     */
    private String wxAvatar;
    /**
     * 排名
     */
    private Integer ranking;

}
