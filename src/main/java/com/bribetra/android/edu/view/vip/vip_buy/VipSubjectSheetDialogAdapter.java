/*
 * Binds each cell of the subject grid. A VipCategorySubjects item gets its name plus a highlighted
 * or plain background and text colour, chosen by its selected flag. Any other item type is left as
 * inflated.
 */
package com.bribetra.android.edu.view.vip.vip_buy;

import android.graphics.Color;
import android.widget.TextView;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.model.vip.VipCategorySubjects;
import com.flyco.roundview.RoundLinearLayout;

import java.util.List;

public class VipSubjectSheetDialogAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {


    public VipSubjectSheetDialogAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, T item) {
        RoundLinearLayout round_linear_layout = helper.findView(R.id.round_linear_layout);
        TextView name_tv = helper.findView(R.id.tv_text);
        // Both branches set the background and the text colour, so a recycled cell never keeps the
        // previous item's look. Selected colours come from app resources, and unselected ones are
        // fixed hex values.
        if (item instanceof VipCategorySubjects) {
            VipCategorySubjects data = (VipCategorySubjects) item;
            helper.setText(R.id.tv_text, data.getName());
            if (data.getSelected()) {
                round_linear_layout.getDelegate().setBackgroundColor(ColorUtils.getColor(R.color.vip_background));
                name_tv.setTextColor(ColorUtils.getColor(R.color.vip_color));
            } else {
                round_linear_layout.getDelegate().setBackgroundColor(Color.parseColor("#f7f8fb"));
                name_tv.setTextColor(Color.parseColor("#494c53"));
            }
        }
    }
}
