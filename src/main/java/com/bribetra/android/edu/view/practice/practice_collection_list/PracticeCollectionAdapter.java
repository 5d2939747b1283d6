/*
 * Binds each collected practice chapter to a list row by writing only its chapter name into the
 * view with id title. The caller picks the row layout through the constructor and may pass an
 * initial data list.
 */
package com.bribetra.android.edu.view.practice.practice_collection_list;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.model.practice.ElasticsearchPracticeChapter;

import java.util.List;

public class PracticeCollectionAdapter extends BaseQuickAdapter<ElasticsearchPracticeChapter, BaseViewHolder> {
    public PracticeCollectionAdapter(int layoutResId,@Nullable List<ElasticsearchPracticeChapter> data) {
        super(layoutResId, data);
    }

    /**
     * The activity uses this form, so the adapter starts empty and is filled later through
     * addData.
     */
    public PracticeCollectionAdapter(int item_practice_collection_list
    ) {
        super(item_practice_collection_list);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ElasticsearchPracticeChapter item) {
        helper.setText(R.id.title,item.getChapterName());
    }
}
