/*
 * Serializable question record; Lombok @Data generates accessors, equals, hashCode and toString
 * over every field.
 */
package com.bribetra.android.edu.model.famous_answer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.Data;

@Data
public class AnswersQuestionVos implements  Serializable{
    /**
     * Numeric fields are typed as Number, so any numeric subtype can be stored and callers must
     * convert before arithmetic.
     */
    private  Number id;
    private  Number userId;
    private  Number subjectId;
    private  String title;
    private  String content;
    private  String appendContent;
    private  String imgs;
    private  Number status;
    private  Number staffId;
    private  String answer;
    private  String appendAnswer;
    private  String createTime;
    private  String updateTime;
    private  Number vipType;
    private  String staffName;
    private  String nickName;
    private  String rejectReason;
    private  Boolean canAppend;
    private  Object current;
    private  Object size;
    private String subjectName;

    /**
     * images starts as an empty list, so it is non-null until set to null, and it is separate from
     * the imgs string.
     */
    private List<String> images =  new ArrayList<String>();
}
