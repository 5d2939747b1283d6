/*
 * Binds each attachment row: it shows the file name and either a download or an open button. The
 * choice depends on whether the derived local file already exists.
 */
package com.bribetra.android.edu.view.practice.practice_year_attachment_list;

import android.view.View;

import androidx.annotation.Nullable;

import cn.hutool.core.util.StrUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.model.practice.PracticeYearPaperAttachment;
import com.bribetra.android.edu.util.FileUtil;
import com.flyco.roundview.RoundTextView;

import java.io.File;
import java.util.List;

public class PracticeYearAttachmentListAdapter extends BaseQuickAdapter<PracticeYearPaperAttachment,BaseViewHolder> {

    /**
     * Passes the row layout and an optional initial list straight to BaseQuickAdapter.
     */
    public PracticeYearAttachmentListAdapter(int layoutResId, @Nullable List<PracticeYearPaperAttachment> data) {
        super(layoutResId, data);
    }

    public PracticeYearAttachmentListAdapter(int layoutResId) {
        super(layoutResId);
    }


    /**
     * All three buttons are hidden first because view holders are recycled and may keep a previous
     * row's visibility. tv_pre_download is never made visible again here.
     */
    @Override
    protected void convert(BaseViewHolder helper, PracticeYearPaperAttachment item) {
        helper.setText(R.id.tv_custom_file_name, item.getFileName());

        RoundTextView btn_download = (RoundTextView) helper.findView(R.id.btn_download);
        RoundTextView btn_show = (RoundTextView) helper.findView(R.id.btn_show);
        RoundTextView tv_pre_download = (RoundTextView) helper.findView(R.id.tv_pre_download);

        btn_download.setVisibility(View.GONE);
        btn_show.setVisibility(View.GONE);
        tv_pre_download.setVisibility(View.GONE);

        String extension = FileUtil.getFileSuffix(item.getFilePath());
        String fileName = FileUtil.getFileName(item.getFileName(), extension);

        // A blank filePath leaves both buttons hidden, so the row offers no action.
        if (StrUtil.isNotBlank(item.getFilePath())) {
            // Same directory and name rule as the activity's download, so an existing file means
            // an earlier download finished here.
            File file = new File(FileUtil.getParentFile(getContext()) + File.separator + fileName);
            if(file.exists()){
                btn_show.setVisibility(View.VISIBLE);
            }else{
                btn_download.setVisibility(View.VISIBLE);
            }
        }
    }
}
