/*
 * Response envelope whose data field holds a list, alongside success, code and message.
 */
package com.bribetra.android.edu.api;

import java.util.List;

import lombok.Data;

@Data
public class ListResponse<T>{

    private Boolean success;
    private Integer code;
    private String message;
    private List<T> data;

}
