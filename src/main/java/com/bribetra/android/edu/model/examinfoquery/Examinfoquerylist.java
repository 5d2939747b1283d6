/*
 * A named option with nested items that a picker view can list; getPickerViewText returns name, so
 * that field is the label shown.
 */
package com.bribetra.android.edu.model.examinfoquery;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

import lombok.Data;

@Data
public class Examinfoquerylist implements IPickerViewData {
    private String parentKey;
    private String name;
    private List<ItemVoList> itemVoList;
    /**
     * Starts false rather than null, so an unset flag reads as unselected.
     */
    private Boolean selected=false;

    @Override
    public String getPickerViewText() {
        return name;
    }
}
