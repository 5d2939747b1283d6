/*
 * Binds each NormalCardChildren item to one row of a BaseQuickAdapter list, showing the item's
 * name and colouring the row by its selected flag.
 */
package com.bribetra.android.edu.view.vip.normalvipclockin;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.model.normalclickcard.NormalCardChildren;
import com.flyco.roundview.RoundLinearLayout;

public class NormalCardCountyBottomSheetDialogAdapter extends BaseQuickAdapter<NormalCardChildren, BaseViewHolder> {

    public NormalCardCountyBottomSheetDialogAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, NormalCardChildren item) {
        RoundLinearLayout rootContainerLayout = helper.findView(R.id.root_container);
        TextView tvGrade = helper.findView(R.id.tv_suoshufenxiao);
        helper.setText(R.id.tv_suoshufenxiao,item.getName());
        // Both branches set the container background and the name colour, so a recycled view
        // holder never keeps the styling of the row it showed before; selected rows get the first
        // colour pair, others the second.
        if(item.getSelected()){
            rootContainerLayout.getDelegate().setBackgroundColor(0xfff3f8fb);
            tvGrade.setTextColor(0xff3078fc);
        }else{
            rootContainerLayout.getDelegate().setBackgroundColor(0xfff7f8fb);
            tvGrade.setTextColor(0xff494c53);
        }

    }
}
