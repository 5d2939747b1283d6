/*
 * Cost option for a picker view, which labels it with its title; Lombok generates the remaining
 * accessors.
 */
package com.bribetra.android.edu.model.vip;

import com.contrarywind.interfaces.IPickerViewData;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class VipCostTypes implements IPickerViewData {
    private Long id;

    private String title;

    private BigDecimal price;

    private Number day;

    private BigDecimal discountPrice;

    private String discountExpiryDate;

    private Boolean hasDiscount;

    /**
     * Defaults to false; Lombok still names its accessors getSelected and setSelected.
     */
    private Boolean Selected = false;


    @Override
    public String getPickerViewText() {
        return this.title;
    }
}
