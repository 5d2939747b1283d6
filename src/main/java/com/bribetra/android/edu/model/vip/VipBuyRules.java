/*
 * Plain data record whose accessors, equality, hashCode and toString are all generated by Lombok
 * @Data.
 */
package com.bribetra.android.edu.model.vip;

import lombok.Data;

@Data
public class VipBuyRules {
    private Long id;

    private String title;

    private String content;

    private Integer seq;

    private Boolean deleted;

    private String createTime;

    private String updateTime;
}
