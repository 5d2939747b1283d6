/*
 * Binds one curriculum per list row: name, brief, cover picture, up to four teachers, sales count
 * and price. Picture paths from the model are appended to a fixed media host URL. Because rows are
 * recycled, every teacher slot is hidden first, and only the slots for the teachers present are
 * shown again.
 */
package com.bribetra.android.edu.view.face_curriculum.face_curriculum_list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.hutool.core.util.StrUtil;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.model.curriculum.CurriculumTeacher;
import com.bribetra.android.edu.model.face_curriculum.ElasticsearchFaceCurriculum;

import java.util.List;

public class FaceCurriculumListAdapter extends BaseQuickAdapter<ElasticsearchFaceCurriculum, BaseViewHolder> {
    /**
     * Starts the adapter with the given rows.
     */
    public FaceCurriculumListAdapter(int layoutResId, @Nullable List<ElasticsearchFaceCurriculum> data) {
        super(layoutResId, data);
    }

    /**
     * Starts with no rows; the activity uses this form and adds rows as pages arrive.
     */
    public FaceCurriculumListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, ElasticsearchFaceCurriculum item) {
        baseViewHolder.setText(R.id.tv_title, item.getName());
        baseViewHolder.setText(R.id.brief, item.getBrief());
        ImageView pic = baseViewHolder.findView(R.id.pic);
        // The model holds only a path, which is joined to the media host to form the image URL.
        String curriculum_pic_url = "https://media.example/" + item.getPic();
        Glide.with(getContext()).load(curriculum_pic_url).into(pic);
        ImageView ivTeacherAvatar1 = baseViewHolder.findView(R.id.ivTeacherAvatar1);
        ImageView ivTeacherAvatar2 = baseViewHolder.findView(R.id.ivTeacherAvatar2);
        ImageView ivTeacherAvatar3 = baseViewHolder.findView(R.id.ivTeacherAvatar3);
        ImageView ivTeacherAvatar4 = baseViewHolder.findView(R.id.ivTeacherAvatar4);
        TextView tv_teachername1 = baseViewHolder.findView(R.id.tv_teachername1);
        TextView tv_teachername2 = baseViewHolder.findView(R.id.tv_teachername2);
        TextView tv_teachername3 = baseViewHolder.findView(R.id.tv_teachername3);
        TextView tv_teachername4 = baseViewHolder.findView(R.id.tv_teachername4);
        // Hiding every slot first stops a recycled row from showing the previous curriculum's
        // teachers.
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
            // Only indexes 0 to 3 have slots, so any teacher after the fourth is not shown. For
            // example, six teachers fill slots 1 to 4 and drop the last two, while two teachers
            // leave slots 3 and 4 hidden.
            for (int i = 0; i < curriculumTeacherList.size(); i++) {
                CurriculumTeacher curriculumTeacher = curriculumTeacherList.get(i);
                if (i == 0) {
                    ivTeacherAvatar1.setVisibility(View.VISIBLE);
                    String teacherPicUrl1 = "https://media.example/" + curriculumTeacher.getPic();
                    Glide.with(getContext()).load(teacherPicUrl1).into(ivTeacherAvatar1);
                    tv_teachername1.setVisibility(View.VISIBLE);
                    tv_teachername1.setText(curriculumTeacher.getName());
                }
                if (i == 1) {
                    ivTeacherAvatar2.setVisibility(View.VISIBLE);
                    String teacherPicUrl2 = "https://media.example/" + curriculumTeacher.getPic();
                    Glide.with(getContext()).load(teacherPicUrl2).into(ivTeacherAvatar2);
                    tv_teachername2.setVisibility(View.VISIBLE);
                    tv_teachername2.setText(curriculumTeacher.getName());
                }
                if (i == 2) {
                    ivTeacherAvatar3.setVisibility(View.VISIBLE);
                    String teacherPicUrl3 = "https://media.example/" + curriculumTeacher.getPic();
                    Glide.with(getContext()).load(teacherPicUrl3).into(ivTeacherAvatar3);
                    tv_teachername3.setVisibility(View.VISIBLE);
                    tv_teachername3.setText(curriculumTeacher.getName());
                }
                if (i == 3) {
                    ivTeacherAvatar4.setVisibility(View.VISIBLE);
                    String teacherPicUrl4 = "https://media.example/" + curriculumTeacher.getPic();
                    Glide.with(getContext()).load(teacherPicUrl4).into(ivTeacherAvatar4);
                    tv_teachername4.setVisibility(View.VISIBLE);
                    tv_teachername4.setText(curriculumTeacher.getName());
                }
            }
        }

        // A null count shows a bare "0", without the "人已购买" suffix that a real count gets.
        if (item.getSellCount() == null) {
            baseViewHolder.setText(R.id.tv_sellCount, "0");
        } else {
            baseViewHolder.setText(R.id.tv_sellCount, item.getSellCount() + "人已购买");
        }
        // A non-blank price section takes precedence over the single price. Otherwise `getPrice()`
        // is used, and it must not be null.
        if (StrUtil.isNotBlank(item.getSkuPriceSection())) {
            baseViewHolder.setText(R.id.tv_price, "￥" + item.getSkuPriceSection());
        } else {
            baseViewHolder.setText(R.id.tv_price, "￥" + item.getPrice().toString());
        }
    }
}
