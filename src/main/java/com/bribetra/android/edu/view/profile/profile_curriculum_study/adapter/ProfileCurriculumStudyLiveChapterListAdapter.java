/*
 * Binds one live-chapter row per CurriculumChapterModel for a BaseQuickAdapter list. Each bind
 * sets the chapter name, the free badge, the teacher name (empty when missing or blank), the
 * live-status views and the attachments button. Every view's visibility is set on every bind, so a
 * recycled row never keeps state from an earlier item.
 */
package com.bribetra.android.edu.view.profile.profile_curriculum_study.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.model.CurriculumChapterModel;
import com.flyco.roundview.RoundTextView;

import java.text.SimpleDateFormat;
import java.util.List;

public  class ProfileCurriculumStudyLiveChapterListAdapter extends BaseQuickAdapter<CurriculumChapterModel, BaseViewHolder> {
    public ProfileCurriculumStudyLiveChapterListAdapter(int layoutResId, @Nullable List<CurriculumChapterModel> data) {
        super(layoutResId, data);
    }

    public ProfileCurriculumStudyLiveChapterListAdapter(int layoutResId) {
        super(layoutResId);
    }



    @Override
    protected void convert(BaseViewHolder holder, CurriculumChapterModel item) {
        holder.setText(R.id.chapterName, item.getChapterName());
        ImageView ivFree = (ImageView) holder.findView(R.id.iv_free);
        if (item.getFree()) {
            ivFree.setVisibility(View.VISIBLE);
        } else {
            ivFree.setVisibility(View.GONE);
        }
// 教师介绍
        if (item.getTeacher()!=null && StrUtil.isNotBlank(item.getTeacher().getName())) {
            holder.setText(R.id.tv_teacher_name, item.getTeacher().getName());
        } else {
            holder.setText(R.id.tv_teacher_name, "");
        }
        // 直播中
        LinearLayout llContainerLive = (LinearLayout) holder.findView(R.id.ll_container_live);
        // Both live views are reset first; only the two type-2 checks below can make one of them
        // visible.
        llContainerLive.setVisibility(View.GONE);
        holder.setVisible(R.id.tv_start_time, false);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        //章节类型 02：直播
// 直播扩展状态 01：直播中 02：时间预告

        if (item.getType() == 2 && item.getExtendStatus() == 2) {
            holder.setText(R.id.tv_start_time, simpleDateFormat.format(item.getBroadcastStartTime())+" 开始");
            holder.setVisible(R.id.tv_start_time, true);
        }
        // Type 2 with extend status 1 is a session in progress: the live container shows and the
        // start time stays hidden, so the two states never show together.
        if (item.getType() == 2 && item.getExtendStatus() == 1) {
            llContainerLive.setVisibility(View.VISIBLE);
            holder.setVisible(R.id.tv_start_time, false);
        }
        RoundTextView openFileAttachment = (RoundTextView) holder.findView(R.id.rtv_open_file_attachments);

        // The attachments button appears only when the chapter has at least one attachment; a null
        // or empty list hides it.
        if(CollUtil.isNotEmpty(item.getWapChapterAttachmentVos())) {
            openFileAttachment.setVisibility(View.VISIBLE);
        }else {
            openFileAttachment.setVisibility(View.GONE);
        }
    }
}
