/*
 * Binds one course search result row: title, brief, a rounded cover image, up to four teacher
 * avatars, the sell count and a price. Image paths from the model are joined to PIC_DOMAIN and
 * loaded with Glide. The activity creates the adapter with the row layout and passes result rows
 * in through addData.
 */
package com.bribetra.android.edu.view.curriculum.curriculum_search;

import android.view.View;
import android.widget.ImageView;

import cn.hutool.core.util.StrUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.model.curriculum.Curriculum;
import com.bribetra.android.edu.model.curriculum.CurriculumTeacher;

import java.util.List;

public class CurriculumSearchAdapter extends BaseQuickAdapter<Curriculum, BaseViewHolder> {

    /**
     * Base URL put in front of every cover and avatar path before loading.
     */
    private static final String PIC_DOMAIN = "https://media.example/";

    public CurriculumSearchAdapter(int layoutResId) {
        super(layoutResId);
    }

    public CurriculumSearchAdapter(int layoutResId, List<Curriculum> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Curriculum item) {
        helper.setText(R.id.tv_title, item.getName());
        helper.setText(R.id.brief, item.getBrief());

        ImageView pic = (ImageView) helper.findView(R.id.pic);
        // RoundedCorners(20) rounds the cover's corners with a 20-pixel radius.
        Glide.with(getContext()).load(PIC_DOMAIN + item.getPic()).apply(RequestOptions.bitmapTransform(new RoundedCorners(20))).into(pic);

        List<CurriculumTeacher> curriculumTeacherList = item.getCurriculumTeacherList();

        ImageView ivTeacherAvatar1 = (ImageView) helper.findView(R.id.ivTeacherAvatar1);
        ImageView ivTeacherAvatar2 = (ImageView) helper.findView(R.id.ivTeacherAvatar2);
        ImageView ivTeacherAvatar3 = (ImageView) helper.findView(R.id.ivTeacherAvatar3);
        ImageView ivTeacherAvatar4 = (ImageView) helper.findView(R.id.ivTeacherAvatar4);
        // All four avatar slots are hidden first because row views are reused; without this a row
        // could still show avatars from an earlier course.
        ivTeacherAvatar1.setVisibility(View.GONE);
        ivTeacherAvatar2.setVisibility(View.GONE);
        ivTeacherAvatar3.setVisibility(View.GONE);
        ivTeacherAvatar4.setVisibility(View.GONE);
        if (curriculumTeacherList != null && curriculumTeacherList.size() > 0) {
            // Only the first four teachers get a slot; teachers past index 3 match no branch and
            // are not shown.
            for (int i = 0; i < curriculumTeacherList.size(); i++) {
                CurriculumTeacher curriculumTeacher = curriculumTeacherList.get(i);
                if (i == 0) {
                    ivTeacherAvatar1.setVisibility(View.VISIBLE);
                    Glide.with(getContext()).load(PIC_DOMAIN + curriculumTeacher.getPic()).into(ivTeacherAvatar1);
                }
                if (i == 1) {
                    ivTeacherAvatar2.setVisibility(View.VISIBLE);
                    Glide.with(getContext()).load(PIC_DOMAIN + curriculumTeacher.getPic()).into(ivTeacherAvatar2);
                }
                if (i == 2) {
                    ivTeacherAvatar3.setVisibility(View.VISIBLE);
                    Glide.with(getContext()).load(PIC_DOMAIN + curriculumTeacher.getPic()).into(ivTeacherAvatar3);
                }
                if (i == 3) {
                    ivTeacherAvatar4.setVisibility(View.VISIBLE);
                    Glide.with(getContext()).load(PIC_DOMAIN + curriculumTeacher.getPic()).into(ivTeacherAvatar4);
                }
            }
        }
        helper.setText(R.id.sellCount, String.valueOf(item.getSellCount()));
        // A non-blank SKU price range is shown when present; otherwise the single price is shown
        // through its toString.
        if (StrUtil.isNotBlank(item.getSkuPriceRange())) {
            helper.setText(R.id.price, item.getSkuPriceRange());
        } else {
            helper.setText(R.id.price, item.getPrice().toString());
        }
    }
}
