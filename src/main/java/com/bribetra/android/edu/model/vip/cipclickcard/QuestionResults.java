/*
 * Pairs an id with a result flag; Lombok generates accessors, equality over both fields and
 * toString.
 */
package com.bribetra.android.edu.model.vip.cipclickcard;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@ToString
@EqualsAndHashCode
public class QuestionResults {

    private Long id;
    /**
     * 1正确，0错误
     */
    private Integer result;

}
