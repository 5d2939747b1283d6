/*
 * Binds each area child as a tab that shows its name. The child's selected flag decides which of
 * two background and text color pairs the tab uses.
 */
package com.bribetra.android.edu.view.vip.vip_onekey;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.model.onekey.OneKeyAreaChildren;
import com.flyco.roundview.RoundLinearLayout;

public class ProvinceBottomSheetDialogAdapter extends BaseQuickAdapter<OneKeyAreaChildren, BaseViewHolder> {


    /**
     * There is no data at construction; items are supplied later through the base adapter.
     */
    public ProvinceBottomSheetDialogAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, OneKeyAreaChildren item) {
        RoundLinearLayout children_tab_container = helper.findView(R.id.root_container);
        TextView tv_suoshufenxiao = helper.findView(R.id.tv_suoshufenxiao);
        helper.setText(R.id.tv_suoshufenxiao, item.getName());
        // Both colors are set in each branch, so a recycled tab matches the selected flag of its
        // current item at bind time.
        if (item.getSelected()) {
            children_tab_container.getDelegate().setBackgroundColor(0xFFF3F8FB);
            tv_suoshufenxiao.setTextColor(0xff3078fc);
        } else {
            children_tab_container.getDelegate().setBackgroundColor(0xfff7f8fb);
            tv_suoshufenxiao.setTextColor(0xFF494C53);
        }

    }
}
