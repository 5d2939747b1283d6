/*
 * Holds one area filter option for the bottom sheet. Lombok generates the accessors, selected
 * starts false, and the fixed item type 4 makes the multi-item adapter render it with the area
 * layout.
 */
package com.bribetra.android.edu.view.practice.practice_index;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.Date;

import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = false)
@Data
public class PracticeAreaEntity implements MultiItemEntity {
    private Long id;
    private String name;
    private Integer sort;
    private Date createTime;
    private Boolean selected = false;
    private Integer position;

    @Override
    public int getItemType() {
        return 4;
    }
}
