/*
 * Binds each course attachment to a list row. The title shows the custom file name. The row then
 * shows either a download button or a text giving the date the file becomes available, depending
 * on whether the attachment has a non-blank file path.
 */
package com.bribetra.android.edu.view.face_curriculum.face_curriculum_detail.fragment;

import android.view.View;

import cn.hutool.core.date.DateUtil;
import cn.hutool.core.util.StrUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.model.face_curriculum.FaceCurriculumAttachment;
import com.flyco.roundview.RoundTextView;

import java.util.ArrayList;
import java.util.List;

public class FaceCurriculumDetailAttachmentListAdapter extends BaseQuickAdapter<FaceCurriculumAttachment, BaseViewHolder> {

    private List<FaceCurriculumAttachment> list = new ArrayList<>();

    public FaceCurriculumDetailAttachmentListAdapter(int layoutResId) {
        super(layoutResId);
    }

    public FaceCurriculumDetailAttachmentListAdapter(int layoutResId, List<FaceCurriculumAttachment> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FaceCurriculumAttachment item) {
        helper.setText(R.id.tv_attachment_title, item.getCustomFileName());

        RoundTextView rtvDownload = helper.findView(R.id.rtv_download);
        RoundTextView rtvDownloadPre = helper.findView(R.id.rtv_download_pre);
        // Both views are set in each branch because rows are recycled; setting only one would keep
        // the visibility left by a previous item.
        if (StrUtil.isNotBlank(item.getFilePath())) {
            rtvDownloadPre.setVisibility(View.GONE);
            rtvDownload.setVisibility(View.VISIBLE);
        } else {
            rtvDownload.setVisibility(View.GONE);
            // The download time is formatted as zero-padded year/month/day and placed between the
            // fixed prefix and suffix text.
            rtvDownloadPre.setText("预计" + DateUtil.format(item.getDownloadTime(), "yyyy/MM/dd") + "可下载");
            rtvDownloadPre.setVisibility(View.VISIBLE);
        }
    }
}
