/*
 * Renders each ExtractChildren as a rounded tag with its name, styling the tag from the item's
 * selected and focus flags; the province and city columns of the two-column picker dialog both use
 * it.
 */
package com.bribetra.android.edu.view.practice.practice_year_list;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.model.practice.ExtractChildren;
import com.flyco.roundview.RoundLinearLayout;

public class ExtractProvinceCityBottomSheetDialogAdapter<T> extends BaseQuickAdapter<ExtractChildren, BaseViewHolder> {

    public ExtractProvinceCityBottomSheetDialogAdapter(int layoutResId) {
        super(layoutResId);
    }


    @Override
    protected void convert(@NonNull BaseViewHolder holder, ExtractChildren item) {
        RoundLinearLayout rnt = holder.findView(R.id.round_linear_layout);
        TextView tv_text = holder.findView(R.id.tv_text);
        holder.setText(R.id.tv_text, item.getName());

        // Checking selected before focus means a selected item shows 0xFF3078FC with 0xFFFFFFFF
        // text even when focus is also set; both colors are written in every branch so recycled
        // rows are fully repainted.
        if (item.getSelected()) {
            rnt.getDelegate().setBackgroundColor(0xFF3078FC);
            tv_text.setTextColor(0xFFFFFFFF);
        } else if (item.getFocus()) {
            rnt.getDelegate().setBackgroundColor(0xFFE7FFF3);
            tv_text.setTextColor(0xFF494C53);
        } else {
            rnt.getDelegate().setBackgroundColor(0xFFEDF0F4);
            tv_text.setTextColor(0xFF494C53);
        }
    }
}
