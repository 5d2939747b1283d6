/*
 * Binds each chapter row with its title, a free badge, the teacher's name and an optional status
 * box. The box starts hidden and is shown only in two cases. For type 1 with no video id, it shows
 * the expected watch time. For type 2 whose broadcast has not finished, it shows the start time.
 * Both cases write the same TextView.
 */
package com.bribetra.android.edu.view.curriculum.curriculum_detail.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import cn.hutool.core.util.StrUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.model.CurriculumChapterModel;
import com.flyco.roundview.RoundLinearLayout;

import java.text.SimpleDateFormat;
import java.util.List;

public class CurriculumDetailChapterListAdapter extends BaseQuickAdapter<CurriculumChapterModel, BaseViewHolder> {
    /**
     * The row layout must contain chapterName, iv_free, tv_teacher_name, tx_container and
     * tv_extend_status.
     */
    public CurriculumDetailChapterListAdapter(int layoutResId, @Nullable List<CurriculumChapterModel> data) {
        super(layoutResId, data);
    }

    public CurriculumDetailChapterListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, CurriculumChapterModel item) {
        //设置章节标题
        baseViewHolder.setText(R.id.chapterName, item.getChapterName());
        //设置是否免费
        if (item.getFree()) {
            baseViewHolder.setVisible(R.id.iv_free, true);
        } else {
            baseViewHolder.setVisible(R.id.iv_free, false);
        }
        //设置老师
        if (item.getTeacher() != null && StrUtil.isNotBlank(item.getTeacher().getName())) {
            baseViewHolder.setText(R.id.tv_teacher_name, item.getTeacher().getName());
        } else {
            // The name is cleared rather than left alone, so a recycled row does not keep the
            // previous chapter's teacher.
            baseViewHolder.setText(R.id.tv_teacher_name, "");
        }
        // 获得当前章节展示扩展信息的圆角矩形
        RoundLinearLayout txContainer = baseViewHolder.findView(R.id.tx_container);
        //初始化隐藏
        txContainer.setVisibility(View.GONE);
        // 填充当前章节播放状态
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // 如果章节是录播，并且视频没有上传完毕，则提示预计上传完毕的时间
        if (item.getType().intValue() == 1 && StrUtil.isBlank(item.getVideoId())) {
            baseViewHolder.setText(R.id.tv_extend_status, "预计" + sdf.format(item.getCanWatchTime()) + "可观看");
            txContainer.setVisibility(View.VISIBLE);
        }
        // 如果是直播，并且没有结束，则展示直播开始时间
        if (item.getType().intValue() == 2 && !item.getBroadcastFinished()) {
            baseViewHolder.setText(R.id.tv_extend_status, sdf.format(item.getBroadcastStartTime()) + "开始");
            txContainer.setVisibility(View.VISIBLE);
        }
    }
}
