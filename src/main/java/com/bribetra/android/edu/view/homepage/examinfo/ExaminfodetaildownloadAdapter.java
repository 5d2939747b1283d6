/*
 * Shows each exam-policy attachment as a row holding only its file name. ExaminfodetailActivity
 * fills it with the record's attachment list.
 */
package com.bribetra.android.edu.view.homepage.examinfo;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.model.examinfoquery.ExaminfodetailattachmentList;

//下载文件
class ExaminfodetaildownloadAdapter extends BaseQuickAdapter<ExaminfodetailattachmentList, BaseViewHolder> {

    public ExaminfodetaildownloadAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ExaminfodetailattachmentList item) {
        //标题
        helper.setText(R.id.tv_title, item.getFileName());
    }
}
