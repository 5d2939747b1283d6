/*
 * Data holder for a book area, with Lombok-generated accessors, equals and hashCode.
 */
package com.bribetra.android.edu.model.books_mall;

import lombok.Data;

@Data
public class BookArea {

    private Long id;

    private String label;

    private Integer seq;
}
