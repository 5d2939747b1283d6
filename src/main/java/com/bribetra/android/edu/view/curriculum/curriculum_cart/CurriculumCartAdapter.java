/*
 * Binds one cart item into each row. It loads the picture through Glide with rounded corners and
 * fills in the name, sku properties and price. It then sets two badges: the bind badge follows
 * getUserIsBind, and the overdue badge appears only for an unbound item that is overdue.
 */
package com.bribetra.android.edu.view.curriculum.curriculum_cart;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.model.curriculum.CurriculumAndSkuVo;

import java.util.List;

public class CurriculumCartAdapter extends BaseQuickAdapter<CurriculumAndSkuVo, BaseViewHolder> {
    public CurriculumCartAdapter(int itemLayoutId) {
        super(itemLayoutId);
    }

    public CurriculumCartAdapter(int itemLayoutId, List<CurriculumAndSkuVo> data) {
        super(itemLayoutId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, CurriculumAndSkuVo item) {
        ImageView iv_curriculum_pic = (ImageView) baseViewHolder.findView(R.id.riv_sku_pic);
        Glide.with(getContext())
                .load("https://images.example/" + item.getPic())
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(20)))
                .into(iv_curriculum_pic);
        baseViewHolder.setText(R.id.tv_title, item.getCurriculumName());
        baseViewHolder.setText(R.id.tv_sku, item.getSkuProperties());
        // The price gets a "￥ " prefix, e.g. 199.00 shows as "￥ 199.00".
        baseViewHolder.setText(R.id.tv_price, "￥ " + item.getPrice().toString());
        // Both branches set visibility explicitly, because recycled view holders would otherwise
        // keep the badge state of a previous item.
        if (item.getUserIsBind()) {
            baseViewHolder.setVisible(R.id.iv_bind, true);
        } else {
            baseViewHolder.setVisible(R.id.iv_bind, false);
        }
        // A bound item never shows the overdue badge, even when getIsOverDue is true.
        if (!item.getUserIsBind() && item.getIsOverDue()) {
            baseViewHolder.setVisible(R.id.iv_over, true);
        } else {
            baseViewHolder.setVisible(R.id.iv_over, false);
        }
    }
}
