/*
 * Lombok @Data holds three Long ids, the content and video id strings, and a Boolean that may be
 * null.
 */
package com.bribetra.android.edu.model.body;

import lombok.Data;

@Data
public class VideoCommentsSubmit {

    private Long staffId;

    private Long commentConfigId;

    private String content;

    private String videoId;

    private Boolean isUniversal;

    private Long commentsConfigRelationId;
}
