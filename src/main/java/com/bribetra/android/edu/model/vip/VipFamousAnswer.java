/*
 * Lombok @Data bean for a VIP answer entry with title, content, image list and type codes.
 */
package com.bribetra.android.edu.model.vip;

import lombok.Data;

import java.util.List;

@Data
public class VipFamousAnswer {
    private String title;
    private String content;
    private Number subjectId;
    private Number vipType;
    private List<String> images;
    private Integer questionType;
}
