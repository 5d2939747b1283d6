/*
 * Lombok data holder for a practice chapter node, where pid points to its parent chapter, seq
 * gives its order and total counts its questions.
 */
package com.bribetra.android.edu.model.practice;

import lombok.Data;

@Data
public class ElasticsearchPracticeChapter {

    /** 主键ID */
    private Long id;
    /** 章节名称 */
    private String chapterName;
    /** 导航ID */
    private Long navId;
    /** 顺序号 */
    private Integer seq;
    /** 父节点ID */
    private Long pid;
    /** 章节习题总数量 */
    private Integer total;
    /** 科目id */
    private Integer subjectId;
    /** 地区id */
    private Integer areaId;
    /** 年级id */
    private Integer gradeId;


}
