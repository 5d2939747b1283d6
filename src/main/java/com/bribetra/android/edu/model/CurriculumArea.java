/*
 * Selectable curriculum area that serves both as a section-list entry and as a picker option
 * labelled by its label field.
 */
package com.bribetra.android.edu.model;

import com.chad.library.adapter.base.entity.JSectionEntity;
import com.contrarywind.interfaces.IPickerViewData;

import lombok.Data;

@Data
public class CurriculumArea extends JSectionEntity implements IPickerViewData {
    private Long id;
    private String label;
    private Integer seq;
    /**
     * Defaults to false, so a new item starts unselected and the flag is not null.
     */
    private Boolean selected = false;

    /**
     * Always reports a plain item, never a section header.
     */
    @Override
    public boolean isHeader() {
        return false;
    }
    @Override
    public String getPickerViewText() {
        return label;
    }
}
