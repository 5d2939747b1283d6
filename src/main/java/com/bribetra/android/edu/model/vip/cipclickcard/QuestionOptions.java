/*
 * Holds one answer option of a question, linked by questionId; Lombok @Data generates accessors,
 * equals, hashCode and toString for every field.
 */
package com.bribetra.android.edu.model.vip.cipclickcard;

import lombok.Data;
import lombok.ToString;

/**
 * 选项表实体类
 *
 */
@Data
@ToString
public class QuestionOptions {

    private Long id;

    //问题id
    private Long questionId;

    //答案前缀（A,B,C,D）
    private String prefix;

    //选项内容
    private String content;

    //答案顺序
    private Integer sort;

    //img地址
    private String img;
}
