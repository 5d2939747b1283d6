/*
 * Lombok data area record, unselected by default, that can also be listed in a picker view.
 */
package com.bribetra.android.edu.model.practice;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.Date;

import lombok.Data;

@Data
public class PracticeArea implements IPickerViewData {

    private Long id;
    private String name;
    private Integer sort;
    private Date createTime;
    private Boolean selected = false;


    /**
     * Picker rows show the name unchanged, so a null name gives null text.
     */
    @Override
    public String getPickerViewText() {
        return name;
    }
}
