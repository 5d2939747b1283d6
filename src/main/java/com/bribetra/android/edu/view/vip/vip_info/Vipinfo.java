/*
 * Carries the VIP info payload that VipInfoActivity reads; staff is a list of names shown one per
 * line.
 */
package com.bribetra.android.edu.view.vip.vip_info;

import java.util.Date;
import java.util.List;

import lombok.Data;

@Data
public class Vipinfo {
    private String branchSchool;
    private Categories categories;
    private Date expirationTime;
    private String graduationYear;
    private Prompt prompt;
    private List<String> staff;
}
