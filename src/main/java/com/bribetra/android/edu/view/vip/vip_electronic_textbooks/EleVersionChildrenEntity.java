/*
 * Version cell of item type 3 holding an id, a name, child age entries, a selected flag that
 * starts false and a grid position; Lombok generates accessors, equals and hashCode.
 */
package com.bribetra.android.edu.view.vip.vip_electronic_textbooks;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

import lombok.Data;

@Data
public class EleVersionChildrenEntity implements MultiItemEntity {
    private Long childId;
    private String name;
    private List<EleAgeChildrenEntity> children;
    private Boolean selected = false;
    private Integer position;

    @Override
    public int getItemType() {
        return 3;
    }
}
