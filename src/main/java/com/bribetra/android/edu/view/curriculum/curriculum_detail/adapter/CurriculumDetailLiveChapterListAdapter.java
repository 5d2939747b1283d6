/*
 * Binds chapter rows for a live course. Each row shows the chapter name, a trial marker, the
 * teacher name, an attachments button, and either a start time or a live container depending on
 * type and extended status. Every view this method touches is reset on each bind, so a recycled
 * row shows nothing left over from an earlier chapter.
 */
package com.bribetra.android.edu.view.curriculum.curriculum_detail.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.model.CurriculumChapterModel;
import com.flyco.roundview.RoundTextView;

import java.text.SimpleDateFormat;
import java.util.List;

public class CurriculumDetailLiveChapterListAdapter extends BaseQuickAdapter<CurriculumChapterModel, BaseViewHolder> {

    public CurriculumDetailLiveChapterListAdapter(int layoutResId, List<CurriculumChapterModel> data) {
        super(layoutResId, data);
    }

    public CurriculumDetailLiveChapterListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, CurriculumChapterModel item) {
        //设置章节名称
        helper.setText(R.id.chapterName, item.getChapterName());

        ImageView iv_free = helper.findView(R.id.iv_free);

        //判断是否试看
        if (item.getFree()) {
            iv_free.setVisibility(View.VISIBLE);
        } else {
            iv_free.setVisibility(View.GONE);
        }

        // When the teacher is missing or the name is blank, an empty string is written so a
        // recycled row does not keep another chapter's teacher.
        if (item.getTeacher() != null && StrUtil.isNotBlank(item.getTeacher().getName())) {
            helper.setText(R.id.tv_teacher_name, item.getTeacher().getName());
        } else {
            helper.setText(R.id.tv_teacher_name, "");
        }

        // Both the live container and the start time are hidden first, and the two checks below
        // turn on at most one of them. Any other type or status combination leaves both hidden.
        LinearLayout linearLayout = helper.findView(R.id.ll_container_live);
        linearLayout.setVisibility(View.GONE);
        helper.setVisible(R.id.tv_start_time, false);
        final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        // With type 2 and extended status 2, the broadcast start time is formatted and followed by
        // " 开始". With status 1 the container is shown instead. The two conditions exclude each
        // other.
        if (item.getType() == 2 && item.getExtendStatus() == 2) {
            helper.setText(R.id.tv_start_time, sdf.format(item.getBroadcastStartTime()) + " 开始");
            helper.setVisible(R.id.tv_start_time, true);
        }
        if (item.getType() == 2 && item.getExtendStatus() == 1) {
            linearLayout.setVisibility(View.VISIBLE);
            helper.setVisible(R.id.tv_start_time, false);
        }

        RoundTextView roundTextView = helper.findView(R.id.rtv_open_file_attachments);
        // CollUtil.isNotEmpty treats a null attachment list as empty, so the button is shown only
        // when there is at least one attachment.
        if (CollUtil.isNotEmpty(item.getWapChapterAttachmentVos())) {
            roundTextView.setVisibility(View.VISIBLE);
        } else {
            roundTextView.setVisibility(View.GONE);
        }
    }
}
