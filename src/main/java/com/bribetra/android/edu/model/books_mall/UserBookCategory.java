package com.bribetra.android.edu.model.books_mall;

import java.util.List;

import lombok.Data;

/**
 * Lombok derives getUerId and setUerId, so name-based mapping must use uerId; equality also
 * compares the name fields and selectedSubjectIds.
 */
@Data
public class UserBookCategory {
    //主键
    private Long id;
    //用户ID
    private Long uerId;
    //导航id
    private Long navId;
    //年级id
    private Long gradeId;
    //科目id
    private Long subjectId;
    //类型id
    private Long typeId;
    //地区id
    private Long areaId;
    //创建时间
    private String createTime;

    //导航名字
    private String navName;
    //年级名字
    private String gradeName;
    //地区名字
    private String areaName;
    //科目名字
    private String subjectName;
    //类型名字
    private String typeName;

    //已选科目集合
    private List<Long> selectedSubjectIds;
}
