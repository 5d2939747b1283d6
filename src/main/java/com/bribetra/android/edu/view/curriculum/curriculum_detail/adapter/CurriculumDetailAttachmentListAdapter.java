/*
 * Binds each attachment to a list row, showing its custom name and at most one of three controls.
 * If the attachment has a file path, a local file name is built from the custom name and the
 * path's suffix. An open button shows when that file exists under FileUtil.getParentFile,
 * otherwise a download button shows. Without a path, the row shows the expected download date.
 */
package com.bribetra.android.edu.view.curriculum.curriculum_detail.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import cn.hutool.core.util.StrUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.model.CurriculumAttachmentVo;
import com.bribetra.android.edu.util.FileUtil;
import com.flyco.roundview.RoundTextView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.List;

public class CurriculumDetailAttachmentListAdapter extends BaseQuickAdapter<CurriculumAttachmentVo, BaseViewHolder> {
    /**
     * layoutResId is the row layout, and it must contain every view id that convert looks up.
     */
    public CurriculumDetailAttachmentListAdapter(int layoutResId, @Nullable List<CurriculumAttachmentVo> data) {
        super(layoutResId, data);
    }

    public CurriculumDetailAttachmentListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, CurriculumAttachmentVo item) {
        // 展示列表中文件基本信息
        baseViewHolder.setText(R.id.tv_custom_file_name, item.getCustomFileName());
        // 展示下载或打开按钮
        RoundTextView btnDownload = baseViewHolder.findView(R.id.btn_download);
        RoundTextView btnShow = baseViewHolder.findView(R.id.btn_show);
        RoundTextView tvPreDownload = baseViewHolder.findView(R.id.tv_pre_download);
        // 隐藏所有按钮
        btnDownload.setVisibility(View.GONE);
        btnShow.setVisibility(View.GONE);
        tvPreDownload.setVisibility(View.GONE);

        // The file name is derived from the custom name plus the suffix of the remote path, and it
        // is used only for the existence check below.
        String fileName = FileUtil.getFileName(item.getCustomFileName(), FileUtil.getFileSuffix(item.getFilePath()));
        if (StrUtil.isNotBlank(item.getFilePath())) {
            // 文件地址不为空说明附件已上传：本地已有该文件则展示打开按钮，否则展示下载按钮
            if (new File(FileUtil.getParentFile(this.getContext()) + File.separator + fileName).exists()) {
                btnShow.setVisibility(View.VISIBLE);
            } else {
                btnDownload.setVisibility(View.VISIBLE);
            }
        } else {
            // 如果path为空，说明附件还未上传，展示预计可下载时间
            tvPreDownload.setText("预计" + new SimpleDateFormat("yyyy-MM-dd").format(item.getDownloadTime()) + "可下载");
            tvPreDownload.setVisibility(View.VISIBLE);
        }
    }
}
