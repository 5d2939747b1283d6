/*
 * Binds each OnekeySubject item to a rounded cell showing its name, with one background and text
 * color pair when getSelected is true and another when it is false.
 */
package com.bribetra.android.edu.view.vip.vip_onekey.onekey_condition;

import android.annotation.SuppressLint;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.model.onekey.OnekeySubject;
import com.flyco.roundview.RoundLinearLayout;

public class SubjectBottomSheetDialogAdapter extends BaseQuickAdapter<OnekeySubject, BaseViewHolder> {

    /**
     * No initial data is given; the list is supplied later through BaseQuickAdapter's data
     * methods.
     */
    public SubjectBottomSheetDialogAdapter(int layoutResId) {
        super(layoutResId);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    protected void convert(BaseViewHolder viewHolder, OnekeySubject model) {
        RoundLinearLayout round_linear_layout = viewHolder.findView(R.id.round_linear_layout);
        TextView tv_text = viewHolder.findView(R.id.tv_text);
        viewHolder.setText(R.id.tv_text, model.getName());
        // Selection is read from the model on every bind, so a change to getSelected shows only
        // after the item is rebound.
        if (model.getSelected()) {
            round_linear_layout.getDelegate().setBackgroundColor(0xfff3f8fb);
            tv_text.setTextColor(0xff3078fc);
        } else {
            // Both colors are reset here, so a recycled view that was last bound as selected does
            // not keep the selected look.
            round_linear_layout.getDelegate().setBackgroundColor(0xfff7f8fb);
            tv_text.setTextColor(0xff494c53);
        }
    }
}
