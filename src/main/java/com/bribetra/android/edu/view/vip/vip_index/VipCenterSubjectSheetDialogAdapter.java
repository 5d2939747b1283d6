/*
 * Binds each grid cell of the subject picker. A VipUserVos item shows its subject name and is
 * coloured by its selected flag: selected cells use the VIP colour resources, and unselected cells
 * use a fixed light background with dark grey text.
 */
package com.bribetra.android.edu.view.vip.vip_index;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.model.vip.VipUserVos;
import com.flyco.roundview.RoundLinearLayout;

import java.util.List;

public class VipCenterSubjectSheetDialogAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {


    public VipCenterSubjectSheetDialogAdapter(int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, T item) {
        RoundLinearLayout round_linear_layout = holder.findView(R.id.round_linear_layout);
        TextView tv_text = holder.findView(R.id.tv_text);
        // Items of any other type are not bound, so their recycled views keep whatever they last
        // showed.
        if (item instanceof VipUserVos) {
            VipUserVos data = (VipUserVos) item;
            holder.setText(R.id.tv_text, data.getSubjectName());
            boolean selected = data.getSelected();
            // Both branches set the background and the text colour, so a recycled cell never keeps
            // the previous item's selection look.
            if (selected) {
                round_linear_layout.getDelegate().setBackgroundColor(ColorUtils.getColor(R.color.vip_background));
                tv_text.setTextColor(ColorUtils.getColor(R.color.vip_color));
            } else {
                round_linear_layout.getDelegate().setBackgroundColor(0xfff7f8fb);
                tv_text.setTextColor(0xff494c53);
            }
        }
    }
}
