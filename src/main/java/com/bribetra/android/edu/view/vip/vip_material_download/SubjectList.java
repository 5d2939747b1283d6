/*
 * Holds one subject entry: its name serves as picker text, and its selected flag starts false and
 * is used by the subject sheet.
 */
package com.bribetra.android.edu.view.vip.vip_material_download;

import com.contrarywind.interfaces.IPickerViewData;

import lombok.Data;

@Data
public
class SubjectList implements IPickerViewData  {
    private Long id;
    private String name;
    private Integer sort;
    private String createTime;
    private Boolean selected = false;

    @Override
    public String getPickerViewText() {
        return this.name;
    }
}
