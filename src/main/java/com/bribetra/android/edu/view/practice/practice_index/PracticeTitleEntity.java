/*
 * A group header row in the filter list, holding its caption and running position; getItemType
 * returns 0 to set it apart from option rows.
 */
package com.bribetra.android.edu.view.practice.practice_index;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Data
@ToString
@AllArgsConstructor
@NoArgsConstructor
public class PracticeTitleEntity implements MultiItemEntity {
    private String title;
    private Integer position;

    @Override
    public int getItemType() {
        return 0;
    }
}
