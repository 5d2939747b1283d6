/*
 * Holds one course chapter as a mutable record: name, type, parent course, order number, head
 * teacher, broadcast window and flags, video, live room with its role codes, replay details and
 * audit times. Lombok's @Data generates getters, setters, equals, hashCode and toString from these
 * fields.
 */
package com.bribetra.android.edu.model;

import java.util.Date;

import lombok.Data;

/*
* 课程章节
*/

@Data
public class CurriculumChapter {
    /**
     * Every field has a reference type (Long, Integer, Boolean, String, Date), so any of them can
     * be null until set.
     */
    private Long id;

    /*
    * 章节名称
    */
    private String chapterName;

    /*
    * 章节类型
    */
    private Integer type;

    /*
    * 课程id
    */
    private Long curriculumId;

    /*
    * 排序号
    */
    private Integer seq;

    /*
    * 班主任id
    */
    private Long curriculumTeacherId;

    /*
    * 是否免费试听
    */
    private Boolean free;

    /*
    * 开播时间
    */
    private Date broadcastStartTime;

    /*
    * 下播时间
    */
    private Date broadcastEndTime;

    /*
    * 是否已播完
    */
    private Boolean broadcastFinished;

    /**
     * 播放时长
     */
    private String playTime;

    private String videoId;

    /*
    * 是否删除
    */
    private Boolean deleted;

    /*
    * 创建时间
    */
    private Date createTime;

    /*
    * 更新时间
    */
    private Date updateTime;

    /*
    * 所对应的直播间id
    */
    private String bjyRoomId;

    /*
    * 校长口令
    */
    private String bjyAdminCode;

    /*
    * 班主任口令
    */
    private String bjyTeacherCode;

    /*
    * 学生口令
    */
    private String bjyStudentCode;

    /**
     * 回放视频id
     */
    private String bjyReplyVideoId;

    private String bjyReplyToken;

    private String bjyReplyPrefaceUrl;

    private Long bjyReplyLength;

    private Date canWatchTime;

    private Date sortTime;

}
