/*
 * Pairs a comments config name and id with its relation list, num and flags; Lombok's @Data adds
 * the accessors.
 */
package com.bribetra.android.edu.model.videocomments;

import java.util.List;

import lombok.Data;

@Data
public class Commentsinfo {

    private String commentsConfigName;
    private String num;
    private Boolean isUniversal;
    private List<CommentsConfigRelationVoList> commentsConfigRelationVoList;
    private Long commentsConfigId;
    /**
     * Starts false, so a new instance is unselected until it is set.
     */
    private Boolean selected = false;
}
