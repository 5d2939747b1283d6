/*
 * Pairs one question's id with its integer outcome flag.
 */
package com.bribetra.android.edu.model.practice_record;

import lombok.Data;

@Data
public class ResultVos {
    /**
     * 题目id
     */
    private Long id;
    /**
     * 是否正确
     */
    private Integer result;
}
