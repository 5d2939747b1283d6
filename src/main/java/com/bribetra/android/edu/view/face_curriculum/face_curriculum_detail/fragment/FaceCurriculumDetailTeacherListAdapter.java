/*
 * Binds each teacher to a list row with name and brief. When a picture path is given, a circular
 * avatar is loaded with Glide from the file host.
 */
package com.bribetra.android.edu.view.face_curriculum.face_curriculum_detail.fragment;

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

public class FaceCurriculumDetailTeacherListAdapter extends BaseQuickAdapter<CurriculumTeacher, BaseViewHolder> {

    private List<CurriculumTeacher> list = new ArrayList<>();

    public FaceCurriculumDetailTeacherListAdapter(int layoutResId) {
        super(layoutResId);
    }

    public FaceCurriculumDetailTeacherListAdapter(int layoutResId, List<CurriculumTeacher> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CurriculumTeacher item) {
        // The avatar loads only when a picture path is present; otherwise the view is cleared.
        ImageView avatarImageView = helper.findView(R.id.iv_teacher_avatar);
        if (StrUtil.isNotBlank(item.getPic())) {

            RequestOptions options = new RequestOptions();
            // The circle crop set here is applied to this request only.
            options.circleCrop();
            // This URL uses only the fixed prefix plus the picture path, not the edu.files.baseUrl
            // property read for attachment downloads.
            Glide.with(getContext()).load("https://files.example/" + item.getPic()).apply(options).into(avatarImageView);
        } else {
            // Clearing both the request and the drawable keeps a recycled row from showing the
            // previous teacher's avatar or a load that arrives late.
            Glide.with(getContext()).clear(avatarImageView);
            avatarImageView.setImageDrawable(null);
        }
        helper.setText(R.id.tv_teacher_name, item.getName());
        helper.setText(R.id.tv_teacher_brief, item.getBrief());
    }
}
