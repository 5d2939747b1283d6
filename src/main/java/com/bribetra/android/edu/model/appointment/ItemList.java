/*
 * Serializable per-date entry holding its DeatilTime slots, with Lombok-generated accessors, and
 * usable as a picker item through IPickerViewData.
 */
package com.bribetra.android.edu.model.appointment;

import com.contrarywind.interfaces.IPickerViewData;
import lombok.Data;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;

@Data
@ToString
public class ItemList implements Serializable, IPickerViewData {

    private Boolean isAppointment;
    private String date;
    private Boolean canCopy;
    private List<DeatilTime> time;
    /**
     * Starts false instead of null.
     */
    private Boolean selected = false;

    @Override
    public String getPickerViewText() {
        return null;
    }
}
