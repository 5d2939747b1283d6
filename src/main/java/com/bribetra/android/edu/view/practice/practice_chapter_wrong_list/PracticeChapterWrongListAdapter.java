/*
 * Binds each ElasticsearchPracticeChapter to one row of the given layout and fills only
 * tv_chapter_name with the chapter name. The second constructor starts with no items, and rows are
 * then added through BaseQuickAdapter's data methods.
 */
package com.bribetra.android.edu.view.practice.practice_chapter_wrong_list;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.model.practice.ElasticsearchPracticeChapter;

import java.util.List;

public class PracticeChapterWrongListAdapter extends BaseQuickAdapter<ElasticsearchPracticeChapter, BaseViewHolder> {

    public PracticeChapterWrongListAdapter(int layoutResId, List<ElasticsearchPracticeChapter> data) {
        super(layoutResId, data);
    }

    public PracticeChapterWrongListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ElasticsearchPracticeChapter item) {
        helper.setText(R.id.tv_chapter_name, item.getChapterName());
    }
}
