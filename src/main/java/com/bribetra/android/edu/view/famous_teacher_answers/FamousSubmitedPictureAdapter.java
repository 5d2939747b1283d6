/*
 * Shows each submitted picture by loading the given path, prefixed with a fixed media base
 * address, into the row's image view with Glide.
 */
package com.bribetra.android.edu.view.famous_teacher_answers;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bribetra.android.edu.R;

class FamousSubmitedPictureAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public FamousSubmitedPictureAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, String url) {
        ImageView iv_pic_submit = baseViewHolder.findView(R.id.iv_pic_submit);

        // Each item string is only the path part, because the base address is prepended here.
        Glide.with(getContext())
                .load("https://media-bucket.example/" + url)
                .into(iv_pic_submit);
    }
}
