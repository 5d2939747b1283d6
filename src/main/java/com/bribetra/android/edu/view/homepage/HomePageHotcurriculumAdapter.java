/*
 * Binds each HomeCurriculumOpenList row to the item layout: the teacher image is loaded through
 * Glide from a fixed base address followed by the item's image path, with 20-pixel rounded
 * corners, and the course name is set as text.
 */
package com.bribetra.android.edu.view.homepage;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.model.homepage.HomeCurriculumOpenList;

class HomePageHotcurriculumAdapter extends BaseQuickAdapter<HomeCurriculumOpenList, BaseViewHolder> {

    public HomePageHotcurriculumAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeCurriculumOpenList item) {
        ImageView iv_teacherImg = helper.findView(R.id.iv_teacherImg);
        // Glide ties the request to the adapter's context, and a recycled view gets the new image
        // when the row is bound again.
        Glide.with(getContext())
                .load("https://media.example/" + item.getTeacherImg())
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(20)))
                .into(iv_teacherImg);
        helper.setText(R.id.tv_curriculumName, item.getCurriculumName());
    }

}
