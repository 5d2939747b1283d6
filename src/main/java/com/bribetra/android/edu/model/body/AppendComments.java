package com.bribetra.android.edu.model.body;

import lombok.Data;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * @Title: AppendComments
 */
@Data
@Setter
@Getter
@ToString
public class AppendComments {
    //主键ID
    private Long id;

    //追评内容
    private String appendContent;
}
