/*
 * Holds a member type, question type and subject ID; Lombok generates accessors, equals, hashCode
 * and toString.
 */
package com.bribetra.android.edu.model.body;

import lombok.Data;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Data
@Getter
@Setter
@ToString
public class CanSubmitListBody {

    /**
     * 会员类型ID
     */
    private Integer vipType;

    /**
     * 试题类型
     */
    private Integer questionType;

    /**
     * 科目ID
     */
    private Long subjectId;

}
