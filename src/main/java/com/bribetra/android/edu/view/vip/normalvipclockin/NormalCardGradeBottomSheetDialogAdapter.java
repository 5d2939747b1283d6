/*
 * Fills one row of a BaseQuickAdapter list per NormalCardGrade, writing the grade name and
 * choosing background and text colours from its selected flag.
 */
package com.bribetra.android.edu.view.vip.normalvipclockin;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.model.normalclickcard.NormalCardGrade;
import com.flyco.roundview.RoundLinearLayout;

public class NormalCardGradeBottomSheetDialogAdapter extends BaseQuickAdapter<NormalCardGrade, BaseViewHolder> {

    public NormalCardGradeBottomSheetDialogAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, NormalCardGrade item) {
        RoundLinearLayout rootContainerLayout = helper.findView(R.id.root_container);
        TextView tvGrade = helper.findView(R.id.tv_suoshufenxiao);
        helper.setText(R.id.tv_suoshufenxiao,item.getName());
        // Each branch sets both the container background and the text colour, because view holders
        // are reused and a row left unstyled would keep the previous item's look.
        if(item.getSelected()){
            rootContainerLayout.getDelegate().setBackgroundColor(0xfff3f8fb);
            tvGrade.setTextColor(0xff3078fc);
        }else{
            rootContainerLayout.getDelegate().setBackgroundColor(0xfff7f8fb);
            tvGrade.setTextColor(0xff494c53);
        }

    }
}
