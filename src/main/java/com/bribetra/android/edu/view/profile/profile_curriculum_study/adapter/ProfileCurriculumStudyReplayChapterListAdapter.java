/*
 * Binds one replay-chapter row per CurriculumChapterModel for a BaseQuickAdapter list. Each bind
 * sets the chapter name, the free badge, the teacher name (empty when missing or blank) and the
 * attachments button. It also shows exactly one of two status lines: an expected-availability date
 * or the play duration.
 */
package com.bribetra.android.edu.view.profile.profile_curriculum_study.adapter;

import android.view.View;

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

public  class ProfileCurriculumStudyReplayChapterListAdapter extends BaseQuickAdapter<CurriculumChapterModel, BaseViewHolder> {
    public ProfileCurriculumStudyReplayChapterListAdapter(int layoutResId, @Nullable List<CurriculumChapterModel> data) {
        super(layoutResId, data);
    }

    public ProfileCurriculumStudyReplayChapterListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, CurriculumChapterModel item) {
        holder.setText(R.id.chapterName, item.getChapterName());

        if (item.getFree()) {
            holder.setVisible(R.id.iv_free, true);
        } else {
            holder.setVisible(R.id.iv_free, false);
        }

        if (item.getTeacher()!=null && StrUtil.isNotBlank(item.getTeacher().getName())) {
            holder.setText(R.id.tv_teacher_name, item.getTeacher().getName());
        } else {
            holder.setText(R.id.tv_teacher_name, "");
        }

        // Dates here use year/month/day only; the time of day is dropped.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd");
        // A type-1 chapter with no video id yet shows "expected to be watchable on" its
        // canWatchTime. Every other chapter shows its duration, including type-1 chapters that
        // already have a video.
        if (item.getType() == 1 && StrUtil.isBlank(item.getVideoId())) {
            holder.setVisible(R.id.tv_play_time, false);
            holder.setText(R.id.tv_extend_status, "预计"+simpleDateFormat.format(item.getCanWatchTime())+"可观看");
            holder.setVisible(R.id.tv_extend_status, true);
        } else {
            holder.setVisible(R.id.tv_extend_status, false);
            // playTime is shown as given after the "duration" label, with no formatting applied
            // here.
            holder.setText(R.id.tv_play_time, "时长：" + item.getPlayTime());
            holder.setVisible(R.id.tv_play_time, true);
        }

        RoundTextView openFileAttachment = (RoundTextView) holder.findView(R.id.rtv_open_file_attachments);
        // A null or empty attachment list hides the button; one or more attachments show it.
        if(CollUtil.isNotEmpty(item.getWapChapterAttachmentVos())) {
            openFileAttachment.setVisibility(View.VISIBLE);
        }else {
            openFileAttachment.setVisibility(View.GONE);
        }
    }
}
