/*
 * Shows the picked images as thumbnails in a grid of LocalMedia items for the question screen. The
 * activity replaces its data after every change and listens for clicks on each item's delete area,
 * ll_del. getItem and getItemCount only pass through to the base adapter, and mLocalMediaList is
 * set only by the two-argument constructor.
 */
package com.bribetra.android.edu.view.famous_teacher_answers;

import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bribetra.android.edu.R;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public class PictureSelectorAdapter extends BaseQuickAdapter<LocalMedia, BaseViewHolder> {
    private List<LocalMedia> mLocalMediaList;

    public PictureSelectorAdapter(int layoutResId) {
        super(layoutResId);
    }

    public PictureSelectorAdapter(int layoutResId, List<LocalMedia> data) {
        super(layoutResId, data);
        mLocalMediaList = data;
    }

    @Override
    public LocalMedia getItem(int position) {
        return super.getItem(position);
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    protected void convert(BaseViewHolder helper, LocalMedia item) {
        // The delete view is looked up here but not wired; its clicks reach the activity through
        // addChildClickViewIds.
        ImageView imageView = helper.findView(R.id.iv_pic);
        LinearLayout delView = helper.findView(R.id.ll_del);
        // The image is loaded from the compressed path, or from the real path when the picker kept
        // none. dontTransform shows it without Glide's scaling transform.
        Glide.with(getContext()).load(item.isCompressed() ? item.getCompressPath() : item.getRealPath()).dontTransform().into(imageView);
    }
}
