/*
 * Describes one textbook grade for a picker: through IPickerViewData it hands its name to the
 * picker view. Lombok generates accessors, equality and toString, selected starts false, and
 * position holds its place in the grade list.
 */
package com.bribetra.android.edu.model.vip.vip_electronic_textbooks;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.Date;

import lombok.Data;
import lombok.ToString;

/**
 * <p>教材教辅年级</p>
 **/
@Data
@ToString
public class EleTextbooksGrade  implements IPickerViewData{
    private Long id;

    /**
     * 年级名称
     */
    private String name;
    /**
     * 排序
     */
    private Integer sort;
    /**
     * 创建时间
     */
    private Date createTime;

    /**
     * 选中
     */
    private Boolean selected = false;

    /**
     * 年级列表位置
     */
    private Integer position;

    @Override
    public String getPickerViewText() {
        // The name is returned unchanged, so a null name reaches the picker as null.
        return name;
    }
}
