/*
 * Adds avatar, branch school name and account to VipUser; Lombok's equals and hashCode compare
 * only these three fields.
 */
package com.bribetra.android.edu.model.vip;

import lombok.Data;

@Data
public class VipUserDataVo extends VipUser{

    /**
     * 用户头像
     */
    private String avatar;

    /**
     * 校区名称
     */
    private String branchSchool;

    /**
     * 帐号
     */
    private String account;


}
