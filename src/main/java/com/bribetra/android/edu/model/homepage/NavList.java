/*
 * Navigation entry that a picker wheel can show, labelled by its name.
 */
package com.bribetra.android.edu.model.homepage;

import com.contrarywind.interfaces.IPickerViewData;

import lombok.Data;
import lombok.ToString;

@ToString
@Data
public class NavList implements IPickerViewData {

    private Integer id;
    private String name;
    private Integer seq;
    /**
     * Starts false until a setter changes it.
     */
    private Boolean selected = false;

    @Override
    public String getPickerViewText() {
        return this.name;
    }

}
