/*
 * Data holder for a book grade; createTime stays a plain string.
 */
package com.bribetra.android.edu.model.books_mall;

import lombok.Data;

@Data
public class BookGrade {

    private Long id;

    private String name;

    private Integer sort;

    private String createTime;
}
