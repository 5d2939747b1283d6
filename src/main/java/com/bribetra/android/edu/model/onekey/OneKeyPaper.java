package com.bribetra.android.edu.model.onekey;

import lombok.Data;

import java.io.Serializable;

/**
 * Serializable so a paper can be passed between Android components; every field type here is
 * serializable too.
 */
@Data
public class OneKeyPaper implements Serializable {
    private Long id;   //试卷id
    private Long subjectId;  //科目id
    private Long gradeId;   //年级id
    private Long cityId;    //城市id
    private Long provinceId;  //省份id
    private Long districtId;   //区县id
    private Boolean deleted;   //是否删除
    private String createTime;    //创建时间
    private String updateTime;    //更新时间
    /**
     * Boxed Integer, so an unset exam time is null rather than zero.
     */
    private Integer examTime;     //考试时间
    private String questionTypes;  //题目类型
    private String questionSources;  //题目来源
    private String examDotIds;     //知识点ids
}
