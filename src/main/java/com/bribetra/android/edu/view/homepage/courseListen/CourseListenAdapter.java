/*
 * Binds one trial-lesson course to a list row. It shows the course name, up to four teacher
 * avatars, the sale count and a price. Each bind first resets every avatar to hidden, so a
 * recycled row never keeps avatars from the course it showed before.
 */
package com.bribetra.android.edu.view.homepage.courseListen;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.hutool.core.util.StrUtil;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.model.homepage.CourseListenRecords;
import com.bribetra.android.edu.model.homepage.CurriculumTeacherList;
import com.example.customcontrollibs.CircleImageView;

import java.util.List;

public class CourseListenAdapter extends BaseQuickAdapter<CourseListenRecords, BaseViewHolder> {

    public CourseListenAdapter(int layoutResId, @Nullable List<CourseListenRecords> data) {
        super(layoutResId, data);
    }

    public CourseListenAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * Rows are reused, so all four avatar views are hidden first and then re-shown only for the
     * teachers this course has. With two teachers, avatars 1 and 2 are shown and 3 and 4 stay
     * hidden. Teachers beyond the fourth are not shown, because the loop only acts for indexes 0
     * to 3.
     */
    @Override
    protected void convert(@NonNull BaseViewHolder helper, CourseListenRecords item) {
        CircleImageView imageView1 = helper.findView(R.id.ivTeacherAvatar1);
        CircleImageView imageView2 = helper.findView(R.id.ivTeacherAvatar2);
        CircleImageView imageView3 = helper.findView(R.id.ivTeacherAvatar3);
        CircleImageView imageView4 = helper.findView(R.id.ivTeacherAvatar4);


        helper.setText(R.id.tv_name, item.getName());
        imageView1.setVisibility(View.GONE);
        imageView2.setVisibility(View.GONE);
        imageView3.setVisibility(View.GONE);
        imageView4.setVisibility(View.GONE);
        List<CurriculumTeacherList> curriculumTeacherList = item.getCurriculumTeacherList();
        for (int i = 0; i < curriculumTeacherList.size(); i++) {
            CurriculumTeacherList curriculumTeacherList1 = curriculumTeacherList.get(i);
            if (i == 0) {
                imageView1.setVisibility(View.VISIBLE);
                // The image address is the fixed asset base followed by the teacher's pic value as
                // returned by the server.
                Glide.with(getContext()).load("https://assets.example/" + curriculumTeacherList1.getPic()).into(imageView1);
            }
            if (i == 1) {
                imageView2.setVisibility(View.VISIBLE);
                Glide.with(getContext()).load("https://assets.example/" + curriculumTeacherList1.getPic()).into(imageView2);
            }
            if (i == 2) {
                imageView3.setVisibility(View.VISIBLE);
                Glide.with(getContext()).load("https://assets.example/" + curriculumTeacherList1.getPic()).into(imageView3);
            }
            if (i == 3) {
                imageView4.setVisibility(View.VISIBLE);
                Glide.with(getContext()).load("https://assets.example/" + curriculumTeacherList1.getPic()).into(imageView4);
            }

        }

        //购买次数
        helper.setText(R.id.tv_sell_count, "" + item.getSellCount());
        //价格
        if (StrUtil.isNotBlank(item.getSkuPriceRange())) {
            helper.setText(R.id.tv_price, "￥ " + item.getSkuPriceRange());
        } else {
            helper.setText(R.id.tv_price, "￥ " + item.getPrice());
        }


    }
}
