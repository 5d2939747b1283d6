/*
 * Binds one VIP course row: an overdue marker, the course image and title, and up to four teacher
 * slots, each with an avatar and a name. Every bind first hides all four slots and then reveals
 * one per teacher, so a recycled row never keeps teachers from the course it showed before. Images
 * are loaded with Glide from a fixed base address followed by the path the model stores.
 */
package com.bribetra.android.edu.view.vip.vip_curriculum;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.model.curriculum.CurriculumTeacher;
import com.bribetra.android.edu.model.vip.Vipcurriculum;

import java.util.List;

public class VipcurriculumAdapter extends BaseQuickAdapter<Vipcurriculum, BaseViewHolder> {

    public VipcurriculumAdapter(int layoutResId, @Nullable List<Vipcurriculum> data) {
        super(layoutResId, data);
    }

    public VipcurriculumAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, Vipcurriculum vipcurriculum) {

        ImageView iv_state = holder.findView(R.id.iv_state);
        // Null counts as not overdue; the marker is set one way or the other on every bind, so a
        // recycled row does not keep it.
        if(vipcurriculum.getIsOverDue() != null && vipcurriculum.getIsOverDue()) {
            iv_state.setVisibility(View.VISIBLE);
        }else{
            iv_state.setVisibility(View.GONE);
        }

        //课程图片
        ImageView pic = (ImageView) holder.findView(R.id.pic);
        //讲师头像
        ImageView iv_vipcurriculum1 = (ImageView) holder.findView(R.id.iv_vipcurriculum1);
        ImageView iv_vipcurriculum2 = (ImageView) holder.findView(R.id.iv_vipcurriculum2);
        ImageView iv_vipcurriculum3 = (ImageView) holder.findView(R.id.iv_vipcurriculum3);
        ImageView iv_vipcurriculum4 = (ImageView) holder.findView(R.id.iv_vipcurriculum4);

        LinearLayout teacher_msg1 = (LinearLayout) holder.findView(R.id.ll_teacher_msg1);
        LinearLayout teacher_msg2 = (LinearLayout) holder.findView(R.id.ll_teacher_msg2);
        LinearLayout teacher_msg3 = (LinearLayout) holder.findView(R.id.ll_teacher_msg3);
        LinearLayout teacher_msg4 = (LinearLayout) holder.findView(R.id.ll_teacher_msg4);

        teacher_msg1.setVisibility(View.GONE);
        teacher_msg2.setVisibility(View.GONE);
        teacher_msg3.setVisibility(View.GONE);
        teacher_msg4.setVisibility(View.GONE);
        // The loop calls size() on the teacher list directly, so the list must be non-null; an
        // empty list leaves all four slots hidden. Only indices 0 to 3 have a slot: with six
        // teachers the first four are shown and the fifth and sixth are not drawn.
        List<CurriculumTeacher> teacherList = vipcurriculum.getTeacherList();
        for (int i = 0; i < teacherList.size(); i++) {
            CurriculumTeacher curriculumTeacher = teacherList.get(i);
            // All slots are hidden above and only the slots in use are made visible here.
            if (i == 0) {
                teacher_msg1.setVisibility(View.VISIBLE);
                // The avatar URL is the base address plus the teacher's pic path, and Glide loads
                // it asynchronously into the slot's image view.
                com.bumptech.glide.Glide.with(getContext())
                        .load("https://oss-bucket.example/" + curriculumTeacher.getPic())
                        .into(iv_vipcurriculum1);
                // The name goes to the tv_miaoshu view that belongs to the same slot as the
                // avatar.
                holder.setText(R.id.tv_miaoshu1, curriculumTeacher.getName());
            }
            if (i == 1) {
                teacher_msg2.setVisibility(View.VISIBLE);
                com.bumptech.glide.Glide.with(getContext())
                        .load("https://oss-bucket.example/" + curriculumTeacher.getPic())
                        .into(iv_vipcurriculum2);
                holder.setText(R.id.tv_miaoshu2, curriculumTeacher.getName());
            }

            if (i == 2) {
                teacher_msg3.setVisibility(View.VISIBLE);
                com.bumptech.glide.Glide.with(getContext())
                        .load("https://oss-bucket.example/" + curriculumTeacher.getPic())
                        .into(iv_vipcurriculum3);
                holder.setText(R.id.tv_miaoshu3, curriculumTeacher.getName());
            }

            if (i == 3) {
                teacher_msg4.setVisibility(View.VISIBLE);
                com.bumptech.glide.Glide.with(getContext())
                        .load("https://oss-bucket.example/" + curriculumTeacher.getPic())
                        .into(iv_vipcurriculum4);
                holder.setText(R.id.tv_miaoshu4, curriculumTeacher.getName());
            }
        }

        //课程图片
        Glide.with(getContext())
                .load("https://oss-bucket.example/" + vipcurriculum.getPic())
                .into(pic);
        // The title comes from the course name, and it is set on every bind whatever the teacher
        // count.
        holder.setText(R.id.tv_title, vipcurriculum.getCurriculumName());


    }
}
