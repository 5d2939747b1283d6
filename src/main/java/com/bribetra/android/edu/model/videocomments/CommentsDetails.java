/*
 * Holds one video comment record: the user's content and follow-up content, the staff answer and
 * follow-up answer, status, several time stamps, and the linked video, config, subject and project
 * fields. Lombok's @Data generates getters, setters, equals, hashCode and toString.
 */
package com.bribetra.android.edu.model.videocomments;

import lombok.Data;

@Data
public class CommentsDetails {
    private Long id;
    private Long userId;
    private String content;
    private String appendContent;
    private Integer status;
    private Long staffId;
    private String answer;
    private String appendAnswer;
    /**
     * All times in this class are plain strings, so no format is checked or parsed here.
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
    private String nickName;


}
