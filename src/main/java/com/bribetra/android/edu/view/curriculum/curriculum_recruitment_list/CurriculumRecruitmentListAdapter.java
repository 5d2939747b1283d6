/*
 * Binds each Curriculum to one card showing its name, brief, cover image, up to four teachers,
 * sales count and price. Images load through Glide, with OSS_BASE_URL joined in front of the
 * picture path stored on the course or teacher. All teacher slots are hidden first and only the
 * filled ones are shown again, because a reused holder may still show the teachers of a previous
 * course.
 */
package com.bribetra.android.edu.view.curriculum.curriculum_recruitment_list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.hutool.core.util.StrUtil;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.model.curriculum.Curriculum;
import com.bribetra.android.edu.model.curriculum.CurriculumTeacher;

import java.util.List;

public class CurriculumRecruitmentListAdapter extends BaseQuickAdapter<Curriculum, BaseViewHolder> {

    /**
     * Joined in front of every picture path from a course and its teachers before the path is
     * passed to Glide.
     */
    private static final String OSS_BASE_URL = "https://oss.example/";

    public CurriculumRecruitmentListAdapter(int layoutResId, List<Curriculum> data) {
        super(layoutResId, data);
    }

    /**
     * Starts with no rows; the list activity uses this constructor and fills the rows through
     * addData.
     */
    public CurriculumRecruitmentListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, Curriculum item) {
        // 设置课程名字
        helper.setText(R.id.tv_title, item.getName());
        // 设置课程简介
        helper.setText(R.id.brief, item.getBrief());
        // 设置图片
        ImageView pic = helper.findView(R.id.pic);
        Glide.with(getContext())
                .load(OSS_BASE_URL + item.getPic())
                .into(pic);

        // 设置老师头像和名字
        ImageView ivTeacherAvatar1 = helper.findView(R.id.ivTeacherAvatar1);
        ImageView ivTeacherAvatar2 = helper.findView(R.id.ivTeacherAvatar2);
        ImageView ivTeacherAvatar3 = helper.findView(R.id.ivTeacherAvatar3);
        ImageView ivTeacherAvatar4 = helper.findView(R.id.ivTeacherAvatar4);
        TextView tv_teachername1 = helper.findView(R.id.tv_teachername1);
        TextView tv_teachername2 = helper.findView(R.id.tv_teachername2);
        TextView tv_teachername3 = helper.findView(R.id.tv_teachername3);
        TextView tv_teachername4 = helper.findView(R.id.tv_teachername4);

        // Hiding all eight views first means a course with fewer teachers never shows leftovers
        // from the row this holder displayed before.
        ivTeacherAvatar1.setVisibility(View.GONE);
        ivTeacherAvatar2.setVisibility(View.GONE);
        ivTeacherAvatar3.setVisibility(View.GONE);
        ivTeacherAvatar4.setVisibility(View.GONE);
        tv_teachername1.setVisibility(View.GONE);
        tv_teachername2.setVisibility(View.GONE);
        tv_teachername3.setVisibility(View.GONE);
        tv_teachername4.setVisibility(View.GONE);

        List<CurriculumTeacher> curriculumTeacherList = item.getCurriculumTeacherList();
        if (curriculumTeacherList != null && curriculumTeacherList.size() > 0) {
            // Only indexes 0 to 3 have slots, so teachers after the fourth are skipped. For
            // example, five teachers show the first four, and one teacher leaves slots 2 to 4
            // hidden.
            for (int i = 0; i < curriculumTeacherList.size(); i++) {
                CurriculumTeacher curriculumTeacher = curriculumTeacherList.get(i);
                if (i == 0) {
                    ivTeacherAvatar1.setVisibility(View.VISIBLE);
                    Glide.with(getContext()).load(OSS_BASE_URL + curriculumTeacher.getPic()).into(ivTeacherAvatar1);
                    tv_teachername1.setVisibility(View.VISIBLE);
                    tv_teachername1.setText(curriculumTeacher.getName());
                }
                if (i == 1) {
                    ivTeacherAvatar2.setVisibility(View.VISIBLE);
                    Glide.with(getContext()).load(OSS_BASE_URL + curriculumTeacher.getPic()).into(ivTeacherAvatar2);
                    tv_teachername2.setVisibility(View.VISIBLE);
                    tv_teachername2.setText(curriculumTeacher.getName());
                }
                if (i == 2) {
                    ivTeacherAvatar3.setVisibility(View.VISIBLE);
                    Glide.with(getContext()).load(OSS_BASE_URL + curriculumTeacher.getPic()).into(ivTeacherAvatar3);
                    tv_teachername3.setVisibility(View.VISIBLE);
                    tv_teachername3.setText(curriculumTeacher.getName());
                }
                if (i == 3) {
                    ivTeacherAvatar4.setVisibility(View.VISIBLE);
                    Glide.with(getContext()).load(OSS_BASE_URL + curriculumTeacher.getPic()).into(ivTeacherAvatar4);
                    tv_teachername4.setVisibility(View.VISIBLE);
                    tv_teachername4.setText(curriculumTeacher.getName());
                }
            }
        }

        // 设置出售数量
        if (item.getSellCount() == null) {
            helper.setText(R.id.tv_sellCount, "0");
        } else {
            helper.setText(R.id.tv_sellCount, item.getSellCount() + "人已购买");
        }

        // 设置价格
        if (StrUtil.isNotBlank(item.getSkuPriceRange())) {
            helper.setText(R.id.tv_price, "￥" + item.getSkuPriceRange());
        } else {
            helper.setText(R.id.tv_price, "￥" + item.getPrice().toString());
        }

    }
}
