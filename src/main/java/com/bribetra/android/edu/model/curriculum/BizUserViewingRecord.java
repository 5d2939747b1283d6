/*
 * Lombok data holder for a user's play position in a curriculum chapter and SKU, with timestamps.
 */
package com.bribetra.android.edu.model.curriculum;

import java.util.Date;

import lombok.Data;

@Data
public class BizUserViewingRecord {


    private Long id;

    private Long userId;

    private Long curriculumId;

    private Long skuId;

    private Long curriculumChapterId;

    private Integer playPosition;

    private Date createTime;

    private Date updateTime;
}
