/*
 * Holds a paper's question ids in four lists by question type, plus the remaining time and the
 * question count.
 */
package com.bribetra.android.edu.model.practice_mock;

import java.util.ArrayList;

import lombok.Data;

@Data
public class PracticeMockQuestionIdsMap {
    private ArrayList<Long> singleQuestionId; //单选题ID列表

    private ArrayList<Long> multipleQuestionId; //多选题ID列表

    private ArrayList<Long> trueOrFalseQuestionId; //判断题ID

    private ArrayList<Long> subjectiveQuestionId;   //主观题

    private Integer remainingSecond;    //剩余秒数
    private Integer questionTotal;    //题目总数

}
