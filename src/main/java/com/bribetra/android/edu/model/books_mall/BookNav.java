/*
 * Data holder for one book navigation entry, ordered by seq.
 */
package com.bribetra.android.edu.model.books_mall;

import lombok.Data;

@Data
public class BookNav {
    //主键
    private Long id;
    //名字
    private String name;
    //排序
    private Integer seq;
}
