/*
 * Binds each paper attachment row. The title shows the file name, and either a download or an open
 * button is shown, depending on whether a file for that attachment is already in the app's
 * download folder. The fragment's click handler uses the same naming rule to download or open the
 * file.
 */
package com.bribetra.android.edu.view.practice_mock.practice_mock_detail;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.hutool.core.util.StrUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.model.practice_mock.PracticeMockPaperAttachment;
import com.bribetra.android.edu.util.FileUtil;
import com.flyco.roundview.RoundTextView;

import java.io.File;
import java.util.List;

public class PracticeMockDetailAttachmentAdapter extends BaseQuickAdapter<PracticeMockPaperAttachment, BaseViewHolder> {
    public PracticeMockDetailAttachmentAdapter(int layoutResId) {
        super(layoutResId);
    }

    public PracticeMockDetailAttachmentAdapter(int layoutResId, @Nullable List<PracticeMockPaperAttachment> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(@NonNull BaseViewHolder helper, PracticeMockPaperAttachment year) {
        // 设置文件名
        helper.setText(R.id.tv_title, year.getFileName());

        RoundTextView btn_download = helper.findView(R.id.rtv_download);
        RoundTextView btn_show = helper.findView(R.id.rtv_show);
        // Rows are recycled, so both buttons are hidden first; an attachment with a blank path
        // keeps both hidden.
        btn_download.setVisibility(View.GONE);
        btn_show.setVisibility(View.GONE);
        // 设置按钮 打开或下载
        if(StrUtil.isNotBlank(year.getFilePath())){
            String suffix = FileUtil.getFileSuffix(year.getFilePath());
            String filename = FileUtil.getFileName(year.getFileName(), suffix);
            // 判断文件是否已经下载

            File file = new File(FileUtil.getParentFile(getContext()) + File.separator + filename);
            if(file.exists()){
                btn_show.setVisibility(View.VISIBLE);
            }else{
                btn_download.setVisibility(View.VISIBLE);
            }
        }

    }
}
