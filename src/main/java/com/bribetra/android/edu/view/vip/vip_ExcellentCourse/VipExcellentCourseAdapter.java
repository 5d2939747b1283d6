/*
 * Binds each VIP course row: the name, up to four teacher avatars, an optional SKU name, the
 * purchase count and the old and actual prices. The adapter is built either from a layout id alone
 * or with a starting list. convert runs for each row as it is bound, and it sets every view it
 * touches on every bind, so nothing carries over from a recycled row.
 */
package com.bribetra.android.edu.view.vip.vip_ExcellentCourse;

import android.view.View;
import android.widget.TextView;

import cn.hutool.core.util.StrUtil;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.model.curriculum.CurriculumTeacher;
import com.bribetra.android.edu.model.vip.VipExcellentCourseCurriculumList;
import com.example.customcontrollibs.CircleImageView;

import java.util.List;

public class VipExcellentCourseAdapter extends BaseQuickAdapter<VipExcellentCourseCurriculumList, BaseViewHolder> {

    public VipExcellentCourseAdapter(int layoutResId, List<VipExcellentCourseCurriculumList> data) {
        super(layoutResId, data);
    }

    public VipExcellentCourseAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, VipExcellentCourseCurriculumList item) {
        CircleImageView ivTeacherAvatar1 = helper.findView(R.id.ivTeacherAvatar1);
        CircleImageView ivTeacherAvatar2 = helper.findView(R.id.ivTeacherAvatar2);
        CircleImageView ivTeacherAvatar3 = helper.findView(R.id.ivTeacherAvatar3);
        CircleImageView ivTeacherAvatar4 = helper.findView(R.id.ivTeacherAvatar4);
        TextView tv_curriculumSkuName = (TextView) helper.findView(R.id.tv_curriculumSkuName);

        helper.setText(R.id.tv_name, item.getCurriculumName());

        // All four avatars are hidden first, then the loop reveals one per teacher by index. For
        // example, two teachers show avatars 1 and 2 and leave 3 and 4 hidden; teachers past the
        // fourth are not shown at all.
        ivTeacherAvatar1.setVisibility(View.GONE);
        ivTeacherAvatar2.setVisibility(View.GONE);
        ivTeacherAvatar3.setVisibility(View.GONE);
        ivTeacherAvatar4.setVisibility(View.GONE);
        List<CurriculumTeacher> teacherList = item.getTeacherList();
        for (int i = 0; i < teacherList.size(); i++) {
            CurriculumTeacher curriculumTeacher = teacherList.get(i);
            if (i == 0) {
                ivTeacherAvatar1.setVisibility(View.VISIBLE);
                // Each teacher's picture path is appended to a fixed base address before Glide
                // loads it into that slot.
                Glide.with(getContext()).load("https://static.example/" + curriculumTeacher.getPic()).into(ivTeacherAvatar1);
            }
            if (i == 1) {
                ivTeacherAvatar2.setVisibility(View.VISIBLE);
                Glide.with(getContext()).load("https://static.example/" + curriculumTeacher.getPic()).into(ivTeacherAvatar2);
            }
            if (i == 2) {
                ivTeacherAvatar3.setVisibility(View.VISIBLE);
                Glide.with(getContext()).load("https://static.example/" + curriculumTeacher.getPic()).into(ivTeacherAvatar3);
            }
            if (i == 3) {
                ivTeacherAvatar4.setVisibility(View.VISIBLE);
                Glide.with(getContext()).load("https://static.example/" + curriculumTeacher.getPic()).into(ivTeacherAvatar4);
            }
        }

        // A blank SKU name hides the view. A SKU name shows it again, so a recycled row does not
        // stay hidden.
        if (StrUtil.isNotBlank(item.getCurriculumSkuName())) {
            helper.setText(R.id.tv_curriculumSkuName, item.getCurriculumSkuName());
            tv_curriculumSkuName.setVisibility(View.VISIBLE);
        } else {
            tv_curriculumSkuName.setVisibility(View.GONE);
        }
        // The sell count is concatenated into the label as is, so a count of 12 gives "已购12人".
        helper.setText(R.id.tv_sell_count, "已购" + item.getSellCount()+"人");
        if (StrUtil.isNotBlank(item.getActualPrice().toString())) {
            // The old price follows the "原价￥ " label and the actual price follows "￥", both built
            // by string concatenation of the model values.
            helper.setText(R.id.tv_oldPrice, "原价￥ " + item.getOldPrice());
            helper.setText(R.id.tv_actualPrice, "￥" + item.getActualPrice().toString());
        } else {
            helper.setText(R.id.tv_oldPrice, "原价￥ " + item.getOldPrice());
            helper.setText(R.id.tv_actualPrice, "￥" + item.getActualPrice().toString());
        }
    }
}
