/*
 * Binds one order-item row: the name, an image when a picture path is present, the SKU properties
 * when present, and the price. The image URL is a fixed base URL followed by the stored path, and
 * Glide loads it with transformations disabled.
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

public class CurriculumOrderListDispatchedInnerAdapter extends BaseQuickAdapter<CurriculumOrderItemDto, BaseViewHolder> {
    public CurriculumOrderListDispatchedInnerAdapter(int layoutResId, @Nullable List<CurriculumOrderItemDto> data) {
        super(layoutResId, data);
    }

    public CurriculumOrderListDispatchedInnerAdapter(int layoutResId) {
        super(layoutResId);
    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, CurriculumOrderItemDto curriculumOrderItemDto) {
        baseViewHolder.setText(R.id.tv_name, curriculumOrderItemDto.getName());
        // A null or blank picture path skips the Glide request entirely.
        if (StrUtil.isNotBlank(curriculumOrderItemDto.getPic())) {
            ImageView imageView = baseViewHolder.findView(R.id.pic);
            // dontTransform() stops Glide from applying any scaling transformation, so sizing is
            // left to the ImageView's own settings.
            RequestBuilder<Drawable> requestBuilder = Glide.with(getContext()).load("https://oss-bucket.example/" + curriculumOrderItemDto.getPic()).dontTransform();
            requestBuilder.into(imageView);
        }
        // The SKU text is set only when it is non-blank; otherwise the view is left as it was.
        if (StrUtil.isNotBlank(curriculumOrderItemDto.getSkuProperties())) {
            baseViewHolder.setText(R.id.tv_sku_property, curriculumOrderItemDto.getSkuProperties());
        }
        // The price is concatenated as returned, with no formatting and no unit suffix, unlike the
        // order totals.
        baseViewHolder.setText(R.id.tv_price, "￥ " + curriculumOrderItemDto.getPrice());

    }
}
