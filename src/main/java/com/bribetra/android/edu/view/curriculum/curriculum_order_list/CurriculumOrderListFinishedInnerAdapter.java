/*
 * Binds one order-item row inside a finished-order card: the name, an optional image, optional SKU
 * properties, and the price. A non-blank picture path is appended to a fixed base URL and loaded
 * through Glide with no transformation.
 */
package com.bribetra.android.edu.view.curriculum.curriculum_order_list;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import cn.hutool.core.util.StrUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.model.curriculum.CurriculumOrderItemDto;

import java.util.List;

public class CurriculumOrderListFinishedInnerAdapter extends BaseQuickAdapter<CurriculumOrderItemDto, BaseViewHolder> {
    public CurriculumOrderListFinishedInnerAdapter(int layoutResId, @Nullable List<CurriculumOrderItemDto> data) {
        super(layoutResId, data);
    }

    public CurriculumOrderListFinishedInnerAdapter(int layoutResId) {
        super(layoutResId);
    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, CurriculumOrderItemDto curriculumOrderItemDto) {
        baseViewHolder.setText(R.id.tv_name, curriculumOrderItemDto.getName());
        // Blank or null picture paths make no Glide request at all.
        if (StrUtil.isNotBlank(curriculumOrderItemDto.getPic())) {
            ImageView imageView = baseViewHolder.findView(R.id.pic);
            // dontTransform() disables Glide's scaling transformations, leaving the image's fit to
            // the ImageView.
            RequestBuilder<Drawable> requestBuilder = Glide.with(getContext()).load("https://oss-bucket.example/" + curriculumOrderItemDto.getPic()).dontTransform();
            requestBuilder.into(imageView);
        }
        // The SKU text is written only when non-blank; otherwise the view is left untouched.
        if (StrUtil.isNotBlank(curriculumOrderItemDto.getSkuProperties())) {
            baseViewHolder.setText(R.id.tv_sku_property, curriculumOrderItemDto.getSkuProperties());
        }
        // The price is shown as returned, with no rounding and no unit suffix.
        baseViewHolder.setText(R.id.tv_price, "￥ " + curriculumOrderItemDto.getPrice());

    }
}
