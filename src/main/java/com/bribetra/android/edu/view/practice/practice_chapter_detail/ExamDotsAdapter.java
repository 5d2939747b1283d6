/*
 * Binds ExamDot items to rows built from the caller-given layout, which must contain tv_name.
 */
package com.bribetra.android.edu.view.practice.practice_chapter_detail;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.model.practice.ExamDot;

/**展示 ExamDot 名称的列表适配器
 */
public class ExamDotsAdapter extends BaseQuickAdapter<ExamDot, BaseViewHolder> {

    public ExamDotsAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExamDot item) {
        // Shows only the item's name in tv_name.
        helper.setText(R.id.tv_name,item.getName());
    }
}
