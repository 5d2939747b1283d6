/*
 * Wraps one page of year-paper results with total count and page count. The list starts as an
 * empty ArrayList rather than null.
 */
package com.bribetra.android.edu.model.practice;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

@Data
public class PracticeYearPaperModelWrap {
    /**
     * 列表数据
     */
    private List<PracticeYearPaperModel> list = new ArrayList<>();
    /**
     * 总数量
     */
    private Integer total;
    /**
     * 总页数
     */
    private Integer pages;
}
