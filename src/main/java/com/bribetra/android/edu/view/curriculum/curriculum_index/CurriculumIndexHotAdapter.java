/*
 * Fills one list row per course with its name, up to four teacher avatars, its sales count and its
 * price. The list adapter base calls convert for each visible row, and rows are reused, so all
 * four avatar views are hidden first. They are then shown again only for the teachers at positions
 * 0 to 3: a course with two teachers shows avatars 1 and 2, and teachers after the fourth are not
 * shown. Each image loads through Glide from the fixed media host prefix joined with the stored
 * path.
 */
package com.bribetra.android.edu.view.curriculum.curriculum_index;

import android.view.View;

import cn.hutool.core.util.StrUtil;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.model.curriculum.Curriculum;
import com.bribetra.android.edu.model.curriculum.CurriculumTeacher;
import com.example.customcontrollibs.CircleImageView;

import java.util.List;

public class CurriculumIndexHotAdapter extends BaseQuickAdapter<Curriculum, BaseViewHolder> {
    public CurriculumIndexHotAdapter(int layoutResId, List<Curriculum> data) {
        super(layoutResId, data);
    }

    public CurriculumIndexHotAdapter(int layoutResId) {super(layoutResId);}


    @Override
    protected void convert(BaseViewHolder helper, Curriculum curriculum) {
        CircleImageView ivTeacherAvatar1 = helper.findView(R.id.ivTeacherAvatar1);
        CircleImageView ivTeacherAvatar2 = helper.findView(R.id.ivTeacherAvatar2);
        CircleImageView ivTeacherAvatar3 = helper.findView(R.id.ivTeacherAvatar3);
        CircleImageView ivTeacherAvatar4 = helper.findView(R.id.ivTeacherAvatar4);

        // 设置名称
        helper.setText(R.id.tv_name, curriculum.getName());
        // 隐藏讲师头像
        ivTeacherAvatar1.setVisibility(View.GONE);
        ivTeacherAvatar2.setVisibility(View.GONE);
        ivTeacherAvatar3.setVisibility(View.GONE);
        ivTeacherAvatar4.setVisibility(View.GONE);

        // 设置头像
        List<CurriculumTeacher> curriculumTeacherList = curriculum.getCurriculumTeacherList();
        // The teacher list must not be null, because size() is read from it directly; an empty
        // list leaves all four avatars hidden.
        for (int i = 0; i < curriculumTeacherList.size(); i++) {
            CurriculumTeacher curriculumTeacher = curriculumTeacherList.get(i);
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

        // 设置销量
        helper.setText(R.id.tv_sell_count, curriculum.getSellCount() + "");

        // 设置价格
        if (StrUtil.isNotBlank(curriculum.getSkuPriceRange())) {
            // A non-blank SKU price range wins, so "99-199" shows as "￥ 99-199"; a null or blank
            // range falls back to the single price.
            helper.setText(R.id.tv_price, "￥ " + curriculum.getSkuPriceRange());
        } else {
            helper.setText(R.id.tv_price, "￥ " + curriculum.getPrice());
        }

    }
}
