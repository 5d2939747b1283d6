/*
 * Binds teacher rows. Each row shows a circular avatar loaded with Glide from the picture path
 * appended to a fixed base address, plus the teacher's name and brief. The constructors pass the
 * layout, and optionally the initial data, to the base adapter.
 */
package com.bribetra.android.edu.view.curriculum.curriculum_detail.adapter;

import android.widget.ImageView;

import cn.hutool.core.util.StrUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.model.curriculum.CurriculumTeacher;

import java.util.ArrayList;
import java.util.List;

public class CurriculumDetailTeacherListAdapter extends BaseQuickAdapter<CurriculumTeacher, BaseViewHolder> {

    private List<CurriculumTeacher> list = new ArrayList<>();

    public CurriculumDetailTeacherListAdapter(int layoutResId) {
        super(layoutResId);
    }

    public CurriculumDetailTeacherListAdapter(int layoutResId, List<CurriculumTeacher> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CurriculumTeacher item) {
        // With a blank pic no load is made and the avatar of a recycled row is cleared.
        ImageView iv_teacher_avatar = helper.findView(R.id.iv_teacher_avatar);
        if (StrUtil.isNotBlank(item.getPic())) {
            RequestOptions options = new RequestOptions();
            // circleCrop applies to this request only, so the avatar loads as a circle.
            options.circleCrop();
            // Glide.with(getContext()) ties the request to the adapter's context. Loading into the
            // view replaces any earlier request on it, so a recycled row does not end up showing
            // the previous teacher's avatar.
            Glide.with(getContext()).load("https://assets.example/" + item.getPic()).apply(options).into(iv_teacher_avatar);
        } else {
            // Clearing cancels a load still pending for this view, so a late image cannot arrive
            // after the drawable is reset.
            Glide.with(getContext()).clear(iv_teacher_avatar);
            iv_teacher_avatar.setImageDrawable(null);
        }
        // Name and brief are set on every bind regardless of their values, which overwrites
        // whatever a recycled row displayed.
        helper.setText(R.id.tv_teacher_name, item.getName());
        helper.setText(R.id.tv_teacher_brief, item.getBrief());
    }
}
