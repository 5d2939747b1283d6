/*
 * A selectable subject option in the filter list, of which the fragment keeps several selections;
 * getItemType returns 3, and Lombok generates the accessors and toString.
 */
package com.bribetra.android.edu.view.practice.practice_index;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.Date;

import lombok.Data;
import lombok.ToString;

@ToString
@Data
public class PracticeSubjectEntity implements MultiItemEntity {

    private Long id;
    private String name;
    private Integer sort;
    private Date createTime;
    private Boolean selected = false;
    private Integer position;

    @Override
    public int getItemType() {
        return 3;
    }
}
