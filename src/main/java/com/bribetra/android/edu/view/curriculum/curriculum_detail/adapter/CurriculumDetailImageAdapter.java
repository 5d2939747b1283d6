/*
 * Banner adapter that shows each string as a full-size, center-cropped image. onCreateHolder
 * builds a bare ImageView holder. onBindView loads the string, appended to a fixed base URL,
 * through Glide with 30-pixel rounded corners.
 */
package com.bribetra.android.edu.view.curriculum.curriculum_detail.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class CurriculumDetailImageAdapter extends BannerAdapter<String, CurriculumDetailImageAdapter.BannerViewHolder> {
    public CurriculumDetailImageAdapter(List<String> datas) {
        super(datas);
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        //注意，必须设置为match_parent，这个是viewpager2强制要求的
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // CENTER_CROP fills the match_parent page without distortion and trims any overflow.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new BannerViewHolder(imageView);
    }

    @Override
    public void onBindView(BannerViewHolder holder, String data, int position, int size) {
        // Glide.with(view) ties the load to that view's lifecycle, and into() replaces any earlier
        // request on the recycled ImageView.
        Glide.with(holder.itemView)
                .load("https://files.example/" + data)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(30)))
                .into(holder.imageView);
    }

    /**
     * Keeps the ImageView as a typed field, so binding needs no cast of itemView.
     */
    class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public BannerViewHolder(@NonNull ImageView imageView) {
            super(imageView);
            this.imageView = imageView;
        }
    }

}
