/*
 * Data holder for one search keyword with a sort value; Lombok generates accessors, equals,
 * hashCode and toString.
 */
package com.bribetra.android.edu.model;

import java.util.Date;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class CurriculumSearchKeyword {

    /** 主键 */
    private Long                id;
    /** 关键字 */
    private String              keyword;
    /** 排序 */
    private Integer             seq;
    /** 创建时间 */
    private Date                createTime;
}
