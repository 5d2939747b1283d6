/*
 * Binds each mock exam attachment to one row of the given layout, showing its file name; the
 * download fragment fills and clears the rows through the base adapter's data methods.
 */
package com.bribetra.android.edu.view.vip.vip_mock.vip_practice_mock_detail;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.model.practice_mock.PracticeMockPaperAttachment;

import java.util.List;

public class VipPracticeMockDetailExamDownloadAdapter extends BaseQuickAdapter<PracticeMockPaperAttachment, BaseViewHolder> {
    public VipPracticeMockDetailExamDownloadAdapter(int layoutResId) {
        super(layoutResId);
    }

    public VipPracticeMockDetailExamDownloadAdapter(int layoutResId, @Nullable List<PracticeMockPaperAttachment> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, PracticeMockPaperAttachment item) {
        // The row layout must contain a view with id tv_file_name.
        helper.setText(R.id.tv_file_name, item.getFileName());
    }
}
