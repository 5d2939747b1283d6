/*
 * Binds each chapter row with a numbered name, an answered-over-total count, the percent as text
 * and a progress bar set to that same percent.
 */
package com.bribetra.android.edu.view.practice.practice_chapter_list;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.daimajia.numberprogressbar.NumberProgressBar;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.model.practice.PracticeChapterModel;

public class PracticeChapterListAdapter extends BaseQuickAdapter<PracticeChapterModel, BaseViewHolder> {
    public PracticeChapterListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, PracticeChapterModel item) {
        // The addition runs left to right before the string join, so layout position 0 shows as
        // "1. " followed by the name. Numbering follows the row's place in the list, not any field
        // of the item.
        helper.setText(R.id.tv_chapter_name, helper.getLayoutPosition() + 1 + ". " + item.getChapterName());
        helper.setText(R.id.tv_user_total, "(" + item.getUserTotal() + " / " + item.getTotal() + ")");
        // The same percent drives both the label and the bar; for example, 45 shows "45%" and sets
        // the bar progress to 45.
        helper.setText(R.id.tv_percent, item.getPercent().toString() + "%");
        NumberProgressBar bar = (NumberProgressBar) helper.findView(R.id.number_progress_bar);
        bar.setProgress(item.getPercent());
    }
}
