/*
 * Grade record that implements the picker's data interface, so a picker view can list grades by
 * name.
 */
package com.bribetra.android.edu.model.practice;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.Date;

import lombok.Data;

@Data
public class PracticeGrade implements IPickerViewData {
	private static final long serialVersionUID = 1L;
	private Long id;
    private String name;
    private Integer sort;
    private Date createTime;
    private Boolean selected = false;

	@Override
	public String getPickerViewText() {
		return name;
	}

}
