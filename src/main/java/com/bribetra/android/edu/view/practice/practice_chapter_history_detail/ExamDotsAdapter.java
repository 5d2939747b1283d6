/*
 * Binds ExamDot items to rows of the layout given to the constructor, setting each row's tv_name
 * text to the item's name, so that layout must contain a tv_name view.
 */
package com.bribetra.android.edu.view.practice.practice_chapter_history_detail;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.model.practice.ExamDot;

public class ExamDotsAdapter extends BaseQuickAdapter<ExamDot, BaseViewHolder> {

    public ExamDotsAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, ExamDot item) {
        holder.setText(R.id.tv_name, item.getName());
    }
}
