/*
 * Lombok @Data holder for a selectable filter option of item type 4, carrying an id, a name, a
 * selected flag that starts as false, a position and nested children of the same type.
 */
package com.bribetra.android.edu.view.vip.vip_electronic_textbooks;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

import lombok.Data;

@Data
public class EleAgeChildrenEntity implements MultiItemEntity {

    private Long childId;

    private String name;

    private List<EleAgeChildrenEntity> children;

    private Boolean selected = false;

    private Integer position;

    @Override
    public int getItemType() {
        return 4;
    }
}
