/*
 * Binds one Curriculum to a list card: name, brief, cover image, up to four teacher avatars with
 * names, sales count and price. Images are loaded with Glide from a fixed base path followed by
 * the item's pic value. Cards are recycled, so every teacher view is hidden first and then only
 * the ones that have a teacher are shown again.
 */
package com.bribetra.android.edu.view.curriculum.curriculum_common_list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.hutool.core.util.StrUtil;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.model.curriculum.Curriculum;
import com.bribetra.android.edu.model.curriculum.CurriculumTeacher;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class CurriculumCommonListAdapter extends BaseQuickAdapter<Curriculum, BaseViewHolder> {

    /**
     * Takes an initial list; the activity uses the layout-only constructor below and fills rows
     * later with addData.
     */
    public CurriculumCommonListAdapter(int layoutResId, @Nullable List<Curriculum> data) {
        super(layoutResId, data);
    }

    public CurriculumCommonListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, Curriculum item) {
        // The brief goes into the view with id brief, next to the title in tv_title.
        helper.setText(R.id.tv_title, item.getName());
        helper.setText(R.id.brief, item.getBrief());

        //pic
        ImageView pic = helper.findView(R.id.pic);
        // The image path is formed by appending the item's pic to a fixed base address, with no
        // check for a blank pic.
        Glide.with(getContext())
                .load("https://media-bucket.example/" + item.getPic())
                .into(pic);

        //老师头像（最多4个）
        ImageView ivTeacherAvatar1 = helper.findView(R.id.ivTeacherAvatar1);
        ImageView ivTeacherAvatar2 = helper.findView(R.id.ivTeacherAvatar2);
        ImageView ivTeacherAvatar3 = helper.findView(R.id.ivTeacherAvatar3);
        ImageView ivTeacherAvatar4 = helper.findView(R.id.ivTeacherAvatar4);
        //老师昵称
        TextView tvTeacherName1 = helper.findView(R.id.tv_teachername1);
        TextView tvTeacherName2 = helper.findView(R.id.tv_teachername2);
        TextView tvTeacherName3 = helper.findView(R.id.tv_teachername3);
        TextView tvTeacherName4 = helper.findView(R.id.tv_teachername4);

        //全部隐藏，然后一个个显示
        ivTeacherAvatar1.setVisibility(View.GONE);
        ivTeacherAvatar2.setVisibility(View.GONE);
        ivTeacherAvatar3.setVisibility(View.GONE);
        ivTeacherAvatar4.setVisibility(View.GONE);

        tvTeacherName1.setVisibility(View.GONE);
        tvTeacherName2.setVisibility(View.GONE);
        tvTeacherName3.setVisibility(View.GONE);
        tvTeacherName4.setVisibility(View.GONE);

        List<CurriculumTeacher> curriculumTeacherList = item.getCurriculumTeacherList();
        // A null or empty teacher list leaves all four slots hidden.
        if (curriculumTeacherList != null && curriculumTeacherList.size() > 0) {
            // The loop covers the whole list, but only indexes 0 to 3 have a slot. Example: six
            // teachers show the first four and ignore the last two.
            for (int i = 0; i < curriculumTeacherList.size(); i++) {
                CurriculumTeacher curriculumTeacher = curriculumTeacherList.get(i);
                //首位老师
                if (i == 0) {
                    //头像
                    ivTeacherAvatar1.setVisibility(View.VISIBLE);
                    Glide.with(getContext())
                            .load("https://media-bucket.example/" + curriculumTeacher.getPic())
                            .into(ivTeacherAvatar1);

                    //名字
                    tvTeacherName1.setVisibility(View.VISIBLE);
                    tvTeacherName1.setText(curriculumTeacher.getName());
                }

                //第二位老师
                if (i == 1) {
                    //头像
                    ivTeacherAvatar2.setVisibility(View.VISIBLE);
                    Glide.with(getContext())
                            .load("https://media-bucket.example/" + curriculumTeacher.getPic())
                            .into(ivTeacherAvatar2);

                    //名字
                    tvTeacherName2.setVisibility(View.VISIBLE);
                    tvTeacherName2.setText(curriculumTeacher.getName());
                }

                //第三位老师
                if (i == 2) {
                    //头像
                    ivTeacherAvatar3.setVisibility(View.VISIBLE);
                    Glide.with(getContext())
                            .load("https://media-bucket.example/" + curriculumTeacher.getPic())
                            .into(ivTeacherAvatar3);

                    //名字
                    tvTeacherName3.setVisibility(View.VISIBLE);
                    tvTeacherName3.setText(curriculumTeacher.getName());
                }

                //第四位老师
                if (i == 3) {
                    //头像
                    ivTeacherAvatar4.setVisibility(View.VISIBLE);
                    Glide.with(getContext())
                            .load("https://media-bucket.example/" + curriculumTeacher.getPic())
                            .into(ivTeacherAvatar4);

                    //名字
                    tvTeacherName4.setVisibility(View.VISIBLE);
                    tvTeacherName4.setText(curriculumTeacher.getName());
                }
            }
        }

        //设置销量
        if (item.getSellCount() == null) {
            helper.setText(R.id.tv_sellCount, "0");
        } else {
            helper.setText(R.id.tv_sellCount, item.getSellCount() + "人已购买");
        }

        //设置价格
        if (StrUtil.isNotBlank(item.getSkuPriceRange())) {
            helper.setText(R.id.tv_price, "￥" + item.getSkuPriceRange());
        } else {
            helper.setText(R.id.tv_price, "￥" + item.getPrice().toString());
        }
    }

}
