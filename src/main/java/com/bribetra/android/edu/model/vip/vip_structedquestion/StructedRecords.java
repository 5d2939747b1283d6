/*
 * Lombok @Data row tying a user id to question data and a creation time.
 */
package com.bribetra.android.edu.model.vip.vip_structedquestion;

import lombok.Data;

@Data
public class StructedRecords {
    private Long id;
    private Long userId;
    /**
     * Holds a single Long value, not a collection.
     */
    private Long questionIds;
    private String questionNumber;
    private String createTime;
}
