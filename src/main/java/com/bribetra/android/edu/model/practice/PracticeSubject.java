/*
 * Holds one practice subject that a picker view can list, shown by its name.
 */
package com.bribetra.android.edu.model.practice;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.Date;

import lombok.Data;

@Data
public class PracticeSubject implements IPickerViewData {
    private Long id;
    private String name;
    private Integer sort;
    private String abbreviatedName;
    private Date createTime;
    private Boolean selected = false;

    /**
     * Supplies the picker's display text; a null name gives null text.
     */
    @Override
    public String getPickerViewText() {
        return name;
    }
}
