/*
 * Binds each grade option in a bottom-sheet picker to its name and colours it from the item's
 * selected flag. It uses the same row ids and colour pair as the city and county pickers.
 */
package com.bribetra.android.edu.view.vip.vip_onekey;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.model.onekey.OnekeyGrade;
import com.flyco.roundview.RoundLinearLayout;

/**
 * @description 年级选择列表的适配器
 */
public class GradeBottomSheetDialogAdapter extends BaseQuickAdapter<OnekeyGrade, BaseViewHolder> {
    public GradeBottomSheetDialogAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, OnekeyGrade bean) {
        RoundLinearLayout relativeLayout = baseViewHolder.findView(R.id.root_container);
        TextView textView = baseViewHolder.findView(R.id.tv_suoshufenxiao);
        baseViewHolder.setText(R.id.tv_suoshufenxiao, bean.getName());
        // The selected and unselected branches each set both colours, so a reused row view never
        // keeps the highlight of an earlier grade.
        if (bean.getSelected()) {
            relativeLayout.getDelegate().setBackgroundColor(0xfff3f8fb);
            textView.setTextColor(0xff3078fc);
        } else {
            relativeLayout.getDelegate().setBackgroundColor(0xfff7f8fb);
            textView.setTextColor(0xff494c53);
        }
    }
}
