/*
 * Request body holding only the id of the question to finish.
 */
package com.bribetra.android.edu.model.famous_answer;

import lombok.Data;

//完成问题
@Data
public class FamousfinishBody {
    private Number id;
}
