/*
 * Renders each ExtractQuestionNumber as a rounded tag showing its getNumbershow text, with a
 * two-state style taken from its selected flag.
 */
package com.bribetra.android.edu.view.practice.practice_year_list;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.model.practice.ExtractQuestionNumber;
import com.flyco.roundview.RoundLinearLayout;

public class ExtractQuestionNumberCountAdapter extends BaseQuickAdapter<ExtractQuestionNumber, BaseViewHolder> {

    public ExtractQuestionNumberCountAdapter(int layoutResId) {
        super(layoutResId);
    }


    @Override
    protected void convert(@NonNull BaseViewHolder holder, ExtractQuestionNumber item) {
        RoundLinearLayout rnt = holder.findView(R.id.round_linear_layout);
        TextView tv_text = holder.findView(R.id.tv_text);
        holder.setText(R.id.tv_text, item.getNumbershow());
        // Selected rows get the 0xFF3078FC background with 0xFFFFFFFF text, others 0xFFEDF0F4 with
        // 0xFF494C53; both colors are set in each branch so a recycled row is repainted.
        if (item.getSelected()) {
            rnt.getDelegate().setBackgroundColor(0xFF3078FC);
            tv_text.setTextColor(0xFFFFFFFF);
        } else {
            rnt.getDelegate().setBackgroundColor(0xFFEDF0F4);
            tv_text.setTextColor(0xFF494C53);
        }
    }


}
