/*
 * Describes one attachment as plain data, with accessors and equality generated by Lombok @Data.
 */
package com.bribetra.android.edu.model.examinfoquery;

import lombok.Data;

@Data
public class ExaminfodetailattachmentList {
    private Long id;
    private String fileName;
    private String filePath;
    private String createTime;
    private String spideUrl;
    private Long articleId;
    private Long examPolicyId;
    private Long cmsArticleAttachmentId;
}
