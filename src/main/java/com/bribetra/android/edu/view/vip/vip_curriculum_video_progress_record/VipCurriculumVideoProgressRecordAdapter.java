/*
 * Binds each VipUserViewingRecordVo viewing record into one row of the layout passed to the
 * constructor. Each row gets the progress bar, the course and chapter names, two images fetched
 * with Glide, and the record's update time as text. BaseQuickAdapter calls convert for every row
 * it shows, including recycled rows being rebound, so each view here is set on every call to
 * replace the previous record's values.
 */
package com.bribetra.android.edu.view.vip.vip_curriculum_video_progress_record;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.daimajia.numberprogressbar.NumberProgressBar;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.model.curriculum.CurriculumTeacherVo;
import com.bribetra.android.edu.model.curriculum.VipUserViewingRecordVo;
import com.example.customcontrollibs.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class VipCurriculumVideoProgressRecordAdapter extends BaseQuickAdapter<VipUserViewingRecordVo, BaseViewHolder> {

    public VipCurriculumVideoProgressRecordAdapter(int layoutResId) {
        super(layoutResId);
    }

    public VipCurriculumVideoProgressRecordAdapter(int layoutResId, @Nullable List<VipUserViewingRecordVo> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, VipUserViewingRecordVo item) {
        NumberProgressBar npb = helper.findView(R.id.number_progress_bar);
        // The progress value goes straight to the bar with no scaling, so it is shown against the
        // bar's own maximum.
        npb.setProgress(item.getProgress());

        helper.setText(R.id.tv_title, item.getCurriculumName());

        helper.setText(R.id.brief, item.getCurriculumChapterName());

        ImageView ivCoverImg = helper.findView(R.id.pic);
        // The address is the fixed media host prefix followed by the record's pic path, and Glide
        // loads it into the cover view asynchronously.
        Glide.with(getContext())
                .load("https://media.example/" + item.getPic())
                .into(ivCoverImg);

        CurriculumTeacherVo curriculumTeacher = item.getCurriculumTeacher();

        // the avatar is loaded from the course picture
        CircleImageView ivTeacherAvatar = helper.findView(R.id.ivTeacherAvatar);
        Glide.with(getContext())
                .load("https://media.example/" + item.getPic())
                .into(ivTeacherAvatar);

        Date date = item.getUpdateTime();
        // The pattern gives a 24-hour timestamp with seconds, formatted in the device's default
        // time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String dateString = sdf.format(date);

        helper.setText(R.id.tv_broadcast_time, dateString);
    }
}
