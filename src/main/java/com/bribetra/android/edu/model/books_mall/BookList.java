/*
 * Holds a list of books with total and pages counts.
 */
package com.bribetra.android.edu.model.books_mall;

import java.util.List;

import lombok.Data;

@Data
public class BookList {

    private Integer total;

    private List<BookInfo> books;

    private Integer pages;
}
