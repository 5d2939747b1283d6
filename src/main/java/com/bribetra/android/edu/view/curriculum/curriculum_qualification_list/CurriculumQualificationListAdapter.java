/*
 * Binds each course row of the qualification list: title, brief, cover image, up to four teachers,
 * sales text and price. Image paths from the model are joined to a fixed file-server prefix before
 * Glide loads them. The activity creates the adapter with only a layout id and fills it through
 * addData.
 */
package com.bribetra.android.edu.view.curriculum.curriculum_qualification_list;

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

public class CurriculumQualificationListAdapter extends BaseQuickAdapter<Curriculum, BaseViewHolder> {
    /**
     * Prefix joined to every cover and avatar path, so the model's image paths must be relative to
     * it.
     */
    private static final String OSS_FILE_SERVER = "https://files.example/";

    /**
     * Both constructors pass straight to BaseQuickAdapter; this one also seeds the rows with a
     * given list.
     */
    public CurriculumQualificationListAdapter(int layoutResId, List<Curriculum> data) {
        super(layoutResId, data);
    }

    public CurriculumQualificationListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, Curriculum data) {
        holder.setText(R.id.tv_title, data.getName());
        holder.setText(R.id.brief, data.getBrief());
        ImageView pic = (ImageView) holder.findView(R.id.pic);
        Glide.with(getContext()).load(OSS_FILE_SERVER + data.getPic()).into(pic);
        ImageView ivTeacherAvatar1 = (ImageView) holder.findView(R.id.ivTeacherAvatar1);
        ImageView ivTeacherAvatar2 = (ImageView) holder.findView(R.id.ivTeacherAvatar2);
        ImageView ivTeacherAvatar3 = (ImageView) holder.findView(R.id.ivTeacherAvatar3);
        ImageView ivTeacherAvatar4 = (ImageView) holder.findView(R.id.ivTeacherAvatar4);
        TextView tvTeacherName1 = (TextView) holder.findView(R.id.tv_teachername1);
        TextView tvTeacherName2 = (TextView) holder.findView(R.id.tv_teachername2);
        TextView tvTeacherName3 = (TextView) holder.findView(R.id.tv_teachername3);
        TextView tvTeacherName4 = (TextView) holder.findView(R.id.tv_teachername4);
        // Every slot is hidden first because row views are recycled; without this, a row with
        // fewer teachers would still show the previous row's extra avatars and names.
        ivTeacherAvatar1.setVisibility(View.GONE);
        ivTeacherAvatar2.setVisibility(View.GONE);
        ivTeacherAvatar3.setVisibility(View.GONE);
        ivTeacherAvatar4.setVisibility(View.GONE);
        tvTeacherName1.setVisibility(View.GONE);
        tvTeacherName2.setVisibility(View.GONE);
        tvTeacherName3.setVisibility(View.GONE);
        tvTeacherName4.setVisibility(View.GONE);
        List<CurriculumTeacher> curriculumTeacherList = data.getCurriculumTeacherList();
        if (curriculumTeacherList != null && curriculumTeacherList.size() > 0) {
            // Teacher i fills slot i + 1, so a course with more than four teachers shows only the
            // first four; with six teachers, the fifth and sixth are not shown.
            for (int i = 0; i < curriculumTeacherList.size(); i++) {
                CurriculumTeacher teacher = curriculumTeacherList.get(i);
                if (i == 0) {
                    ivTeacherAvatar1.setVisibility(View.VISIBLE);
                    Glide.with(getContext()).load(OSS_FILE_SERVER + teacher.getPic()).into(ivTeacherAvatar1);
                    tvTeacherName1.setVisibility(View.VISIBLE);
                    tvTeacherName1.setText(teacher.getName());
                }
                if (i == 1) {
                    ivTeacherAvatar2.setVisibility(View.VISIBLE);
                    Glide.with(getContext()).load(OSS_FILE_SERVER + teacher.getPic()).into(ivTeacherAvatar2);
                    tvTeacherName2.setVisibility(View.VISIBLE);
                    tvTeacherName2.setText(teacher.getName());
                }
                if (i == 2) {
                    ivTeacherAvatar3.setVisibility(View.VISIBLE);
                    Glide.with(getContext()).load(OSS_FILE_SERVER + teacher.getPic()).into(ivTeacherAvatar3);
                    tvTeacherName3.setVisibility(View.VISIBLE);
                    tvTeacherName3.setText(teacher.getName());
                }
                if (i == 3) {
                    ivTeacherAvatar4.setVisibility(View.VISIBLE);
                    Glide.with(getContext()).load(OSS_FILE_SERVER + teacher.getPic()).into(ivTeacherAvatar4);
                    tvTeacherName4.setVisibility(View.VISIBLE);
                    tvTeacherName4.setText(teacher.getName());
                }
            }
        }
        // A missing sell count shows a bare "0" without the "人已购买" suffix used otherwise.
        if (data.getSellCount() == null) {
            holder.setText(R.id.tv_sellCount, "0");
        } else {
            holder.setText(R.id.tv_sellCount, data.getSellCount() + "人已购买");
        }

        // A non-blank price range wins; otherwise the single price is shown, so getPrice() must be
        // non-null whenever the range is blank.
        if (StrUtil.isNotBlank(data.getSkuPriceRange())) {
            holder.setText(R.id.tv_price, "￥" + data.getSkuPriceRange());
        } else {
            holder.setText(R.id.tv_price, "￥" + data.getPrice().toString());
        }
    }

}
