/*
 * Lombok @Data holder for one attachment record, with accessors, equals, hashCode and toString
 * generated.
 */
package com.bribetra.android.edu.model.recruit;

import lombok.Data;

@Data
public class Attachments {
    private Integer id;

    private String fileName;

    private String filePath;

    private String createTime;

    private String spideUrl;

    private Integer articleId;
}
