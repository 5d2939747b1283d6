package com.bribetra.android.edu.model.vip;

import java.math.BigDecimal;

import lombok.Data;

/**
 * @Desc  模考试卷用户排名
 **/
@Data
public class VipUserMockPaperRanking {

    /**
     * 主键ID
     */
    private Long id;

    /**
     * 用户ID
     */
    private Long userId;


    /**
     * 模考试卷
     */
    private Long mockPaperId;

    /**
     * 分数
     */
    private BigDecimal score;

    /**
     * 登录帐号
     */
    private String loginAccount;

    /**
     * 微信昵称
     */
    private String wxNickName;

    /**
     * 微信头像
     */
    private String wxAvatar;

    /**
     * 排名
     */
    private Integer ranking;
}
