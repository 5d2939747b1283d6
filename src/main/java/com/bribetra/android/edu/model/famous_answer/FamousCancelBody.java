/*
 * Request body carrying a question id and vipType, with accessors from Lombok.
 */
package com.bribetra.android.edu.model.famous_answer;

import lombok.Data;

//取消问题
@Data
public class FamousCancelBody {
    private Number id;
    private Number vipType;
}
