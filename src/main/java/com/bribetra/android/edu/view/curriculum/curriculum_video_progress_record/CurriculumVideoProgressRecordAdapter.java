/*
 * Binds one viewing-history record to a row: course name, chapter name, watch progress, course
 * cover, teacher avatar and last update time. Both images are loaded with Glide from a fixed base
 * address joined to the relative paths the record carries.
 */
package com.bribetra.android.edu.view.curriculum.curriculum_video_progress_record;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.daimajia.numberprogressbar.NumberProgressBar;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.model.curriculum.BizUserViewingRecordVo;
import com.bribetra.android.edu.model.curriculum.CurriculumTeacherVo;
import com.example.customcontrollibs.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.List;

public class CurriculumVideoProgressRecordAdapter extends BaseQuickAdapter<BizUserViewingRecordVo, BaseViewHolder> {
    /**
     * Starts with a given list of records.
     */
    public CurriculumVideoProgressRecordAdapter(int layoutResId, @Nullable List<BizUserViewingRecordVo> data) {
        super(layoutResId, data);
    }
    
    /**
     * Starts empty; the history screen uses this one and adds rows as pages arrive.
     */
    public CurriculumVideoProgressRecordAdapter(int layoutResId) {
        super(layoutResId);
    }
    
    @Override
    protected void convert(BaseViewHolder helper, BizUserViewingRecordVo bean) {
        NumberProgressBar bar = (NumberProgressBar) helper.findView(R.id.number_progress_bar);
        // The record's progress value goes straight to the bar with no scaling.
        bar.setProgress(bean.getProgress());
        CircleImageView pic = (CircleImageView) helper.findView(R.id.ivTeacherAvatar);
        helper.setText(R.id.tv_title, bean.getCurriculumName());
        helper.setText(R.id.brief, bean.getCurriculumChapterName());
        ImageView view = (ImageView) helper.findView(R.id.pic);
        Glide.with(getContext()).load("https://assets.example/" + bean.getPic()).into(view);
        CurriculumTeacherVo teacher = bean.getCurriculumTeacher();
        // The teacher avatar uses the same base address as the cover.
        Glide.with(getContext()).load("https://assets.example/" + teacher.getPic()).into(pic);
        // Formats as year-month-day hour:minute:second in the device's default time zone and
        // locale, with a new formatter on each bind.
        helper.setText(R.id.tv_broadcast_time, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(bean.getUpdateTime()));
    }
    
}
