/*
 * Binds teacher rows for a BaseQuickAdapter list: a round avatar loaded with Glide, plus the
 * teacher's name and brief text. The avatar path is appended to the media host, and a blank path
 * clears the image so recycled rows show no stale picture. Name and brief are set on every bind,
 * whether or not an avatar is present.
 */
package com.bribetra.android.edu.view.profile.profile_curriculum_study.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import cn.hutool.core.util.StrUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.model.curriculum.CurriculumTeacher;

import java.util.ArrayList;
import java.util.List;

public class ProfileCurriculumStudyTeacherListAdapter extends  BaseQuickAdapter<CurriculumTeacher, BaseViewHolder> {

    private List<CurriculumTeacher> list= new ArrayList<>();

    public ProfileCurriculumStudyTeacherListAdapter(int layoutResId) {
        super(layoutResId);
    }

    public ProfileCurriculumStudyTeacherListAdapter(int layoutResId, @Nullable List<CurriculumTeacher> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CurriculumTeacher item) {
        // With a blank pic no load is started and the avatar of a recycled row is cleared.
        ImageView view= (ImageView) helper.findView(R.id.iv_teacher_avatar);
        if (StrUtil.isNotBlank(item.getPic())){
            RequestOptions options = new RequestOptions();
            // circleCrop applies to this request only, so the avatar is drawn as a circle.
            options.circleCrop();
            // The avatar is loaded through the adapter's context into the row's image view,
            // replacing any earlier request on that view.
            Glide.with(getContext()).load("https://media.example/"+item.getPic()).apply(options).into(view);
        } else {
            Glide.with(getContext()).clear(view);
            view.setImageDrawable(null);
        }
        // Name and brief are written on every bind, so a recycled row always shows the current
        // teacher's text.
        helper.setText(R.id.tv_teacher_name,item.getName());
        helper.setText(R.id.tv_teacher_brief,item.getBrief());

    }
}
