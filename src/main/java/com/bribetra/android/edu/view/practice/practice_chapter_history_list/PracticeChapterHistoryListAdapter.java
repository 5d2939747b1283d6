/*
 * Binds each chapter practice record to a row of the given layout by setting only tv_chapter_name
 * from the record's practice name. Clicks on the row's show, redo and delete views are handled by
 * the activity's child-click listener.
 */
package com.bribetra.android.edu.view.practice.practice_chapter_history_list;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.model.practice.BizUserPracticeRecordModel;

/**
 * One row per chapter practice record: its name, with show, redo and delete buttons.
 */
public class PracticeChapterHistoryListAdapter extends BaseQuickAdapter<BizUserPracticeRecordModel, BaseViewHolder> {

    public PracticeChapterHistoryListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, BizUserPracticeRecordModel item) {
        helper.setText(R.id.tv_chapter_name, item.getPracticeName());
    }
}
