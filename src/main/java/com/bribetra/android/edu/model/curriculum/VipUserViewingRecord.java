/*
 * Holds one user's viewing point in a curriculum: course, sku, chapter and play position, with
 * created and updated times; Lombok @Data supplies the accessors.
 */
package com.bribetra.android.edu.model.curriculum;

import java.util.Date;

import lombok.Data;

@Data
public class VipUserViewingRecord {

    /**
     *id
     */
    private Long id;

    /**
     * 用户id
     */
    private Long userId;
    /**
     * 课程id
     */
    private Long curriculumId;

    /**
     * skuID
     */
    private Long skuId;
    /**
     * 当前集id
     */
    private Long curriculumChapterId;

    /**
     * 播放位置
     */
    private Integer playPosition;

    /**
     * 创建时间
     */
    private Date createTime;
    /**
     * 更新时间
     */
    private Date updateTime;


}
