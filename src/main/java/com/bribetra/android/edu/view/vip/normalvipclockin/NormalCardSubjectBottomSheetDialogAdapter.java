/*
 * Renders each `NormalCardSubject` as a rounded row showing its name. Selected subjects get a
 * light tinted background and blue text, unselected ones a light grey background and dark text.
 * The colours are fixed ARGB literals with full opacity rather than resources.
 */
package com.bribetra.android.edu.view.vip.normalvipclockin;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.model.normalclickcard.NormalCardSubject;
import com.flyco.roundview.RoundLinearLayout;

public class NormalCardSubjectBottomSheetDialogAdapter extends BaseQuickAdapter<NormalCardSubject, BaseViewHolder> {

    public NormalCardSubjectBottomSheetDialogAdapter(int normalCardSubjectDialogResult) {
        super(normalCardSubjectDialogResult);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, NormalCardSubject t) {
        RoundLinearLayout root_container = baseViewHolder.findView(R.id.root_container);
        TextView tv_suoshufenxiao =  baseViewHolder.findView(R.id.tv_suoshufenxiao);
        baseViewHolder.setText(R.id.tv_suoshufenxiao,  t.getName());
        // Both branches set background and text colour, so recycled rows always reflect the
        // current selection flag.
        if (t.getSelected()) {
            root_container.getDelegate().setBackgroundColor(0xFFF3F8FB);
            tv_suoshufenxiao.setTextColor(0xFF3078FC);
        } else {
            root_container.getDelegate().setBackgroundColor(0xFFF7F8FB);
            tv_suoshufenxiao.setTextColor(0xFF494C53);
        }
    }
}
