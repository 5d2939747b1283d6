/*
 * Binds each row of the face-to-face course list from a FaceCurriculumAndSkuVo, which wraps the
 * course, its SKU and its teachers. convert fills the SKU text, the cover image and up to four
 * teacher avatars. Images load with Glide from a fixed media host prefix joined to the stored
 * path. It sets neither a title nor teacher names, and every optional view is set shown or hidden
 * on each bind because rows are recycled.
 */
package com.bribetra.android.edu.view.profile.profile_curriculum_list;

import android.view.View;
import android.widget.ImageView;

import cn.hutool.core.util.StrUtil;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.model.curriculum.CurriculumTeacher;
import com.bribetra.android.edu.model.face_curriculum.FaceCurriculum;
import com.bribetra.android.edu.model.face_curriculum.FaceCurriculumAndSkuVo;
import com.bribetra.android.edu.model.face_curriculum.FaceCurriculumSku;
import com.example.customcontrollibs.CircleImageView;

import java.util.List;

public class ProfileFaceCurriculumListAdapter extends BaseQuickAdapter<FaceCurriculumAndSkuVo, BaseViewHolder> {

    public ProfileFaceCurriculumListAdapter(int layoutResId) {
        super(layoutResId);
    }

    public ProfileFaceCurriculumListAdapter(int layoutResId, List<FaceCurriculumAndSkuVo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, FaceCurriculumAndSkuVo item) {
        FaceCurriculum faceCurriculum = item.getFaceCurriculum();
        FaceCurriculumSku faceCurriculumSku = item.getFaceCurriculumSku();
        // sku
        if (faceCurriculumSku != null && StrUtil.isNotBlank(faceCurriculumSku.getProperties())) {
            baseViewHolder.setText(R.id.tv_sku, faceCurriculumSku.getProperties());
            baseViewHolder.setVisible(R.id.tv_sku, true);
        } else {
            baseViewHolder.setVisible(R.id.tv_sku, false);
        }
        // pic
        ImageView ivPic = (ImageView) baseViewHolder.findView(R.id.iv_pic);
        // A null course or a blank picture path hides the cover with GONE instead of loading only
        // the host prefix.
        if (faceCurriculum != null && StrUtil.isNotBlank(faceCurriculum.getPic())) {
            Glide.with(getContext()).load("https://media.example/" + faceCurriculum.getPic()).into(ivPic);
            ivPic.setVisibility(View.VISIBLE);
        } else {
            ivPic.setVisibility(View.GONE);
        }
        // 老师
        CircleImageView ivTeacherAvatar1 = (CircleImageView) baseViewHolder.findView(R.id.ivTeacherAvatar1);
        CircleImageView ivTeacherAvatar2 = (CircleImageView) baseViewHolder.findView(R.id.ivTeacherAvatar2);
        CircleImageView ivTeacherAvatar3 = (CircleImageView) baseViewHolder.findView(R.id.ivTeacherAvatar3);
        CircleImageView ivTeacherAvatar4 = (CircleImageView) baseViewHolder.findView(R.id.ivTeacherAvatar4);
        // Resetting all four avatars before the loop keeps a recycled row from showing a previous
        // item's teachers.
        ivTeacherAvatar1.setVisibility(View.GONE);
        ivTeacherAvatar2.setVisibility(View.GONE);
        ivTeacherAvatar3.setVisibility(View.GONE);
        ivTeacherAvatar4.setVisibility(View.GONE);
        List<CurriculumTeacher> teacherList = item.getTeacherList();
        if (teacherList != null) {
            // Each index up to 3 reveals its slot. With three teachers, slots 1 to 3 load images
            // and slot 4 stays hidden. A fifth or later teacher has no slot and is skipped.
            for (int i = 0; i < teacherList.size(); i++) {
                CurriculumTeacher curriculumTeacher = teacherList.get(i);
                if (i == 0) {
                    ivTeacherAvatar1.setVisibility(View.VISIBLE);
                    Glide.with(getContext()).load("https://media.example/" + curriculumTeacher.getPic()).into(ivTeacherAvatar1);
                }
                if (i == 1) {
                    ivTeacherAvatar2.setVisibility(View.VISIBLE);
                    Glide.with(getContext()).load("https://media.example/" + curriculumTeacher.getPic()).into(ivTeacherAvatar2);
                }
                if (i == 2) {
                    ivTeacherAvatar3.setVisibility(View.VISIBLE);
                    Glide.with(getContext()).load("https://media.example/" + curriculumTeacher.getPic()).into(ivTeacherAvatar3);
                }
                if (i == 3) {
                    ivTeacherAvatar4.setVisibility(View.VISIBLE);
                    Glide.with(getContext()).load("https://media.example/" + curriculumTeacher.getPic()).into(ivTeacherAvatar4);
                }
            }
        }
    }
}
