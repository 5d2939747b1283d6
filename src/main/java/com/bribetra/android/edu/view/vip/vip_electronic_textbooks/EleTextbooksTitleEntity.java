/*
 * Heading row for a picker grid section with title text and a number; item type 0 gives it a full
 * three-column row in the picker grid.
 */
package com.bribetra.android.edu.view.vip.vip_electronic_textbooks;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class EleTextbooksTitleEntity implements MultiItemEntity {

    private String title;
    private Integer position;

    @Override
    public int getItemType() {
        return 0;
    }
}
