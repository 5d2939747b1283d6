/*
 * Supplies banner pages, one per Carousel entry, each a full-size ImageView showing the entry's
 * image with rounded corners. onCreateHolder builds the bare image view and its holder. onBindView
 * then loads the entry's path, joined to the fixed media host prefix, into that view.
 */
package com.bribetra.android.edu.view.curriculum.curriculum_index;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bribetra.android.edu.model.Carousel;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

/**
 * overview:
 * 轮播图的适配器
 */
public class CurriculumIndexImageAdapter extends BannerAdapter<Carousel, CurriculumIndexImageAdapter.BannerViewHolder> {
    public CurriculumIndexImageAdapter(List<Carousel> datas) {
        super(datas);
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        //注意，必须设置为match_parent，这个是viewpager2强制要求的
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // FIT_XY stretches the image to the page size and does not keep its aspect ratio.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return new BannerViewHolder(imageView);
    }

    @Override
    public void onBindView(BannerViewHolder holder, Carousel data, int position, int size) {
        // Loading is tied to the item view through Glide.with, and RoundedCorners takes its radius
        // of 30 in pixels, so the visible rounding changes with screen density.
        Glide.with(holder.itemView)
                .load("https://media.example/" + data.getPath())
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(30)))
                .into(holder.imageView);
    }

    class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public BannerViewHolder(@NonNull ImageView view) {
            super(view);
            this.imageView = view;
        }
    }
}
