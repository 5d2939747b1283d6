/*
 * Selectable picker entry: the picker shows its name through getPickerViewText, and selected
 * starts as false.
 */
package com.bribetra.android.edu.model.examinfoquery;

import com.contrarywind.interfaces.IPickerViewData;

import lombok.Data;

@Data
public class Children implements IPickerViewData {
    private String childId;
    private String name;
    private String children;
    private Boolean selected = false;

    @Override
    public String getPickerViewText() {
        return name;
    }
}
