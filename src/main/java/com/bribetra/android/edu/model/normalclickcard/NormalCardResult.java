package com.bribetra.android.edu.model.normalclickcard;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals and hashCode over every field; all fields are
 * wrappers, so unset values stay null.
 */
@Data
public class NormalCardResult {
    /*
     *   解答的答案结果
     */
    private Long id;   //答题的id
    private Long userId; //用户Id
    private String questionIds; //题目Id
    private String questionsAccuracy;  //解答的准确度（错误 or 正确）
    private Integer correctNumber;  //多少个正确
    private Integer wrongNumber;   //多少个错误
    private String createTime;  //创建时间
}
