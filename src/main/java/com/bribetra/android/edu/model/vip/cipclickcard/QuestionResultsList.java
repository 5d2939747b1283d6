/*
 * Same id and result pair as QuestionResults, but Serializable, so instances can be written to and
 * read from Java object streams.
 */
package com.bribetra.android.edu.model.vip.cipclickcard;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@ToString
@EqualsAndHashCode
public class QuestionResultsList implements Serializable {

    private Long id;
    /**
     * 1正确，0错误
     */
    private Integer result;

}
