/*
 * Binds each child item's name into a row and colors the row background and text by the item's
 * selected flag, using one color pair when selected and another otherwise. The adapter starts with
 * no data, and items are supplied later through the base adapter.
 */
package com.bribetra.android.edu.view.vip.normalvipclockin;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.model.normalclickcard.NormalCardChildren;
import com.flyco.roundview.RoundLinearLayout;

public class NormalCardCityBottomSheetDialogAdapter extends BaseQuickAdapter<NormalCardChildren, BaseViewHolder> {

    public NormalCardCityBottomSheetDialogAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, NormalCardChildren item) {

        RoundLinearLayout root_container = helper.findView(R.id.root_container);

        TextView tv_suoshufenxiao = helper.findView(R.id.tv_suoshufenxiao);

        helper.setText(R.id.tv_suoshufenxiao,item.getName());

        // Both branches set both colors, so a reused row never keeps the previous item's look.
        if(item.getSelected()){
            root_container.getDelegate().setBackgroundColor(0xFFF3F8FB);
            tv_suoshufenxiao.setTextColor(0xFF3078FC);
        }else{
            root_container.getDelegate().setBackgroundColor(0xFFF7F8FB);
            tv_suoshufenxiao.setTextColor(0xFF494C53);
        }

    }
}
