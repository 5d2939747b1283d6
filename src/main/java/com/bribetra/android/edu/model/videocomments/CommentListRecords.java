/*
 * One homework or question entry: the user's content and appended content, the staff answer, a
 * status code, timestamps and linked config, subject and video data. Lombok @Data generates its
 * accessors, and Serializable lets it go through Java serialization.
 */
package com.bribetra.android.edu.model.videocomments;

import java.io.Serializable;

import lombok.Data;

/**
 * 作业与提问列表项
 */
@Data
public class CommentListRecords implements Serializable {

    private Long id;

    private Long userId;

    private String content;

    private String appendContent;

    //状态
    private Integer status;

    private Long staffId;

    private String answer;

    private String appendAnswer;

    /**
     * Every time field here is a plain string, and this class neither parses nor compares them.
     */
    private String createTime;

    private String updateTime;

    private Integer vipType;

    private String staffName;

    private String startAppendTime;

    private String firstAnswerTime;

    private String acceptTime;

    private String finishTime;

    private String endAppendTime;

    private String videoId;

    private Long commentsConfigId;

    private Long commentsConfigRelationId;

    private Long subjectId;

    private String commentsConfigName;

    private String projectName;

    private String playUrl;

}
