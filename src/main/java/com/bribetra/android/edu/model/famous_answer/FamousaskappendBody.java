/*
 * Request body pairing a question id with the text to append.
 */
package com.bribetra.android.edu.model.famous_answer;

import lombok.Data;

//追加问题
@Data
public class FamousaskappendBody {
    private Number id;
    private String appendContent;
}
