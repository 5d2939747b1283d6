package com.bribetra.android.edu.model.book;

/**
 * A book as listed in a book delivery: the Book record.
 */
public class BookVo extends Book {
}
