/*
 * Fills each row's tv_time text with the name of a PracticeExaminationPointModel; the row has no
 * selection styling.
 */
package com.bribetra.android.edu.view.practice.practice_year_list;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.model.practice.PracticeExaminationPointModel;

/**
 * Package-private, so only classes in this package can create it.
 */
class ExtractreserveAdapter extends BaseQuickAdapter<PracticeExaminationPointModel, BaseViewHolder> {

    public ExtractreserveAdapter(int layoutResId) {
        super(layoutResId);
    }


    @Override
    protected void convert(@NonNull BaseViewHolder holder, PracticeExaminationPointModel item) {
        TextView tv_time = holder.findView(R.id.tv_time);
        ImageView iv_del = holder.findView(R.id.iv_del);
        tv_time.setText(item.getName());
    }
}
