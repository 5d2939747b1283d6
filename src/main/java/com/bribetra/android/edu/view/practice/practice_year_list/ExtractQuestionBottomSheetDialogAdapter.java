/*
 * Renders each ExtractChildren as a rounded tag with its name, in one of two styles depending on
 * the selected flag; the list handed to the constructor becomes the adapter's data.
 */
package com.bribetra.android.edu.view.practice.practice_year_list;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.model.practice.ExtractChildren;
import com.flyco.roundview.RoundLinearLayout;

import java.util.List;

public class ExtractQuestionBottomSheetDialogAdapter extends BaseQuickAdapter<ExtractChildren, BaseViewHolder> {

    public ExtractQuestionBottomSheetDialogAdapter(int layoutResId, @Nullable List<ExtractChildren> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(@NonNull BaseViewHolder holder, ExtractChildren item) {
        RoundLinearLayout rnt = holder.findView(R.id.round_linear_layout);
        TextView tv_text = holder.findView(R.id.tv_text);
        holder.setText(R.id.tv_text, item.getName());
        // Unlike the province and city adapter there is no focus style here; both colors are set
        // in each branch so a recycled row does not keep a stale look.
        if (item.getSelected()) {
            rnt.getDelegate().setBackgroundColor(0xFF3078FC);
            tv_text.setTextColor(0xFFFFFFFF);
        } else {
            rnt.getDelegate().setBackgroundColor(0xFFEDF0F4);
            tv_text.setTextColor(0xFF494C53);
        }
    }
}
