/*
 * A selectable category option in the filter list; getItemType returns 1 to mark its row type, and
 * Lombok generates the accessors.
 */
package com.bribetra.android.edu.view.practice.practice_index;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class PracticeNavEntity implements MultiItemEntity {

    private Long id;
    private String name;
    private Integer seq;
    private Boolean selected = false;
    private Integer position;

    @Override
    public int getItemType() {
        return 1;
    }
}
