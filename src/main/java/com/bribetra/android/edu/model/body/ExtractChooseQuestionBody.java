/*
 * Gathers filters for picking questions: lists of years, provinces, cities, grades, types and exam
 * areas, plus one subject ID and a question count.
 */
package com.bribetra.android.edu.model.body;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * The no-argument constructor sets no fields, so every field, including each list, starts null.
 */
@NoArgsConstructor
@Data
@Getter
@Setter
@ToString
public class ExtractChooseQuestionBody implements Serializable{

    //年份
    private List<Long> years;

    //科目ID
    private Long subjectId;

    //省ID
    private List<Long> provinceIds;

    //市ID
    private List<Long> cityIds;

    //年段
    private List<Long> gradeIds;

    //试题数量
    private Number questionNumber;

    //试题类型ID
    private List<Long> typeIds;

    //考区ID
    private List<Long> examDotIds;
}
