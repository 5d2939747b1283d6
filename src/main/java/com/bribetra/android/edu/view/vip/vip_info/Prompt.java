/*
 * Holds a prompt entry whose content VipInfoActivity displays; Lombok @Data generates its
 * accessors.
 */
package com.bribetra.android.edu.view.vip.vip_info;

import java.util.Date;

import lombok.Data;

@Data
public class Prompt {
    private  String content;
    private  Date createTime;
    private  String id;
    private  String remarks;
    private  String type;
    private  Date updatetime;
}
