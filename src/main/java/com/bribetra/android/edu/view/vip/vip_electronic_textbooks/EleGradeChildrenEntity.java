/*
 * Lombok @Data holder for a selectable filter option of item type 1 whose children are
 * EleSubjectChildrenEntity options; it also feeds a picker widget, which shows its name as the
 * picker text.
 */
package com.bribetra.android.edu.view.vip.vip_electronic_textbooks;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

import lombok.Data;

@Data
public class EleGradeChildrenEntity implements MultiItemEntity, IPickerViewData {

    private Long childId;

    private String name;

    private List<EleSubjectChildrenEntity> children;

    private Boolean selected = false;

    private Integer position;

    @Override
    public int getItemType() {
        return 1;
    }

    @Override
    public String getPickerViewText() {
        return this.name;
    }
}
