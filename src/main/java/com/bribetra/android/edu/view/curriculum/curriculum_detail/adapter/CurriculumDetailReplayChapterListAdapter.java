/*
 * Binds chapter rows for a recorded course. Each row shows the chapter name, a trial marker, the
 * teacher name, and an attachments button. Each row shows either an expected viewing date or a
 * play duration.
 */
package com.bribetra.android.edu.view.curriculum.curriculum_detail.adapter;

import android.view.View;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.model.CurriculumChapterModel;
import com.flyco.roundview.RoundTextView;

import java.text.SimpleDateFormat;
import java.util.List;

public class CurriculumDetailReplayChapterListAdapter extends BaseQuickAdapter<CurriculumChapterModel, BaseViewHolder> {

    public CurriculumDetailReplayChapterListAdapter(int layoutResId, List<CurriculumChapterModel> data) {
        super(layoutResId, data);
    }

    public CurriculumDetailReplayChapterListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, CurriculumChapterModel item) {
        //设置章节名称
        helper.setText(R.id.chapterName, item.getChapterName());

        //判断是否试看
        if (item.getFree()) {
            helper.setVisible(R.id.iv_free, true);
        } else {
            helper.setVisible(R.id.iv_free, false);
        }

        // A missing teacher or a blank name writes an empty string, which clears any name left on
        // a recycled row.
        if (item.getTeacher() != null && StrUtil.isNotBlank(item.getTeacher().getName())) {
            helper.setText(R.id.tv_teacher_name, item.getTeacher().getName());
        } else {
            helper.setText(R.id.tv_teacher_name, "");
        }

        // The date-only pattern means the expected date shows year, month and day without a time.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
        // Only a type 1 chapter with a blank video id takes this branch. Any other type shows the
        // duration even when it has no video id.
        if (item.getType() == 1 && StrUtil.isBlank(item.getVideoId())) {
            //尚无视频时显示预计可观看日期
            helper.setVisible(R.id.tv_play_time, false);
            helper.setText(R.id.tv_extend_status, "预计" + sdf.format(item.getCanWatchTime()) + "可观看");
            helper.setVisible(R.id.tv_extend_status, true);
        } else {
            // The two text views are switched as a pair, so after each bind exactly one of them is
            // visible.
            helper.setVisible(R.id.tv_extend_status, false);
            //设置播放时长
            helper.setText(R.id.tv_play_time, "时长：" + item.getPlayTime());
            helper.setVisible(R.id.tv_play_time, true);
        }

        RoundTextView roundTextView = helper.findView(R.id.rtv_open_file_attachments);
        // A null attachment list counts as empty, which hides the button.
        if (CollUtil.isNotEmpty(item.getWapChapterAttachmentVos())) {
            roundTextView.setVisibility(View.VISIBLE);
        } else {
            roundTextView.setVisibility(View.GONE);
        }
    }
}
