/*
 * Binds one row per item for a submitted curriculum order list, using the quick-adapter base that
 * calls convert for each visible position. Each row shows an optional rounded thumbnail plus the
 * item's name, SKU property text and price.
 */
package com.bribetra.android.edu.view.curriculum.curriculum_submit_order;

import android.widget.ImageView;

import cn.hutool.core.util.StrUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.model.curriculum.CurriculumOrderCobuyItem;

import java.util.List;

public class CurriculumSubmitOrderAdapter extends BaseQuickAdapter<CurriculumOrderCobuyItem, BaseViewHolder> {
    public CurriculumSubmitOrderAdapter(int layoutResId) {
        super(layoutResId);
    }

    public CurriculumSubmitOrderAdapter(int layoutResId, List<CurriculumOrderCobuyItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CurriculumOrderCobuyItem item) {
        String pic = item.getPic();
        // The image is loaded only when the path has non-whitespace text, so a blank or null pic
        // leaves iv_pic with whatever it already shows, possibly an image from a recycled row.
        if (StrUtil.isNotBlank(pic)) {
            ImageView image = (ImageView) helper.findView(R.id.iv_pic);
            // pic is treated as a relative path and appended to a fixed base, so "a/b.png" loads
            // from the base followed by "a/b.png".
            String url = "https://assets.example/" + pic;
            Glide.with(getContext()).load(url).apply(RequestOptions.bitmapTransform(new RoundedCorners(20))).into(image);
        }
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_sku_property, item.getSkuProperty());
        // Both price fields show getPrice() with a "￥" prefix, and getPrice() must not be null or
        // toString() throws.
        helper.setText(R.id.tv_price, "￥" + item.getPrice().toString());
        helper.setText(R.id.tv_total_price, "￥" + item.getPrice().toString());
    }
}
