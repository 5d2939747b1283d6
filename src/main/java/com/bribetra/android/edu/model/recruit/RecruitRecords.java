/*
 * Lombok @Data holder of seven nullable fields; Lombok names cmsCategoryID's accessors
 * getCmsCategoryID and setCmsCategoryID.
 */
package com.bribetra.android.edu.model.recruit;

import lombok.Data;

@Data
public class RecruitRecords {
    private Boolean isDeleted;

    private String title;

    private String province;

    private String articleType;

    private Integer cmsCategoryID;

    private Long id;

    private String createTime;
}
