package com.bribetra.android.edu.api;

import lombok.Data;

/**
 * The server's envelope around one object: the twin of ListResponse with a single {@code T data}.
 * All fields are boxed, so any of them may be null when missing from the JSON.
 */
@Data
public class ObjectResponse<T> {

    /**
     * Boxed, so unbox only after a null check.
     */
    private Boolean success;
    private Integer code;
    private String message;
    private T data;

}
