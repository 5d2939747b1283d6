/*
 * Holds a user's login account, WeChat and custom profile data, and last-login details as a Lombok
 * @Data bean with generated accessors, equals and toString.
 */
package com.bribetra.android.edu.model.user;

import java.util.Date;

import lombok.Data;

/**
 * @description User实体类
 */
@Data
public class BizUser {

    //用户id
    private Long id;
    //登录账号
    private String loginAccount;
    //登录密码
    private String loginPassword;
    /**
     * The wx and custom profile fields are stored separately; nothing here chooses between them.
     */
    private String wxNickName;
    private String wxAvatar;
    private String wxGender;
    private String customAvatar;
    private String customGender;
    private Date createTime;
    private String lastLoginIp;
    private String lastLoginDevice;
    private String realName;
    /**
     * Boxed fields like status may stay null.
     */
    private Integer status;
    private String openid;
    //分销商判断状态
    private Boolean distributorStatus;
}
