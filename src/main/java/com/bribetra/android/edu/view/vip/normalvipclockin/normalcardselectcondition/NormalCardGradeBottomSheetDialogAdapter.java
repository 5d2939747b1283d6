/*
 * Binds one grade choice in the filter bottom sheet; unlike the region adapters it takes
 * NormalCardGrade items, but the name and highlight logic is the same.
 */
package com.bribetra.android.edu.view.vip.normalvipclockin.normalcardselectcondition;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.model.normalclickcard.NormalCardGrade;
import com.flyco.roundview.RoundLinearLayout;

/**
 * 普卡筛选条件adapter -- 显示年级列表
 */
public class NormalCardGradeBottomSheetDialogAdapter extends BaseQuickAdapter<NormalCardGrade, BaseViewHolder> {

    public NormalCardGradeBottomSheetDialogAdapter(int clickcardSelectContent) {
        super(clickcardSelectContent);
    }

    @Override
    protected void convert(BaseViewHolder helper, NormalCardGrade item) {
        RoundLinearLayout round_linear_layout = helper.findView(R.id.round_linear_layout);
        TextView tv_text = helper.findView(R.id.tv_text);
        helper.setText(R.id.tv_text,item.getName());

        // The item's selected flag is the only input to the styling, so code that toggles it must
        // notify the adapter for the cell to repaint.
        if (item.getSelected()){
            round_linear_layout.getDelegate().setBackgroundColor(-788229);
            tv_text.setTextColor(-13600516);
        }else {
            round_linear_layout.getDelegate().setBackgroundColor(-526085);
            tv_text.setTextColor(-11973549);
        }
    }
}
