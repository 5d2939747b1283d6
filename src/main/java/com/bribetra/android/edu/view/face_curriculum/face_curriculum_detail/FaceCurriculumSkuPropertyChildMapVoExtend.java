/*
 * Carries one selectable property value (id, name, Ks, enabled and selected flags) as a list row
 * that always reports item type 1.
 */
package com.bribetra.android.edu.view.face_curriculum.face_curriculum_detail;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import lombok.Data;

@Data
public class FaceCurriculumSkuPropertyChildMapVoExtend implements MultiItemEntity {

    private Integer id;
    private String name;
    private Boolean enabled;
    private String Ks;
    private Boolean selected;

    public int getItemType() {
        return 1;
    }
}
