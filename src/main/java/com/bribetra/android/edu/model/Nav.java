/*
 * Entry with an id, name and seq whose picker view text is its name.
 */
package com.bribetra.android.edu.model;

import com.contrarywind.interfaces.IPickerViewData;

import lombok.Data;

@Data
public class Nav implements IPickerViewData {
    private Long id;
    private String name;
    private Integer seq;
    /**
     * Starts false instead of null, unlike the other fields.
     */
    private Boolean selected = false;

    @Override
    public String getPickerViewText() {
        return name;
    }
}
