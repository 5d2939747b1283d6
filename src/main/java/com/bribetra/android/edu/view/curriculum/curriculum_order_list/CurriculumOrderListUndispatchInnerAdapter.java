/*
 * Binds one order item row inside an order card: name, optional picture, optional SKU properties
 * and price.
 */
package com.bribetra.android.edu.view.curriculum.curriculum_order_list;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import cn.hutool.core.util.StrUtil;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.model.curriculum.CurriculumOrderItemDto;

import java.util.List;

public class CurriculumOrderListUndispatchInnerAdapter extends BaseQuickAdapter<CurriculumOrderItemDto, BaseViewHolder> {

    public CurriculumOrderListUndispatchInnerAdapter(int layoutResId, @Nullable List<CurriculumOrderItemDto> data) {
        super(layoutResId, data);
    }

    public CurriculumOrderListUndispatchInnerAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, CurriculumOrderItemDto item) {
        helper.setText(R.id.tv_name, item.getName());

        // The picture path is appended to the CDN prefix and loaded with dontTransform, so no
        // transformation is applied; a blank path skips the load.
        if(StrUtil.isNotBlank(item.getPic())){
            ImageView imageView = (ImageView) helper.findView(R.id.pic);
            Glide.with(getContext()).load("https://cdn.example/" + item.getPic()).dontTransform().into(imageView);
        }

        // Blank SKU properties leave the property text unchanged.
        if(StrUtil.isNotBlank(item.getSkuProperties())){
            helper.setText(R.id.tv_sku_property, item.getSkuProperties());
        }

        // The price gets the currency sign but no 元 suffix, e.g. 99 shows "￥ 99".
        helper.setText(R.id.tv_price, "￥ " + item.getPrice());
    }
}
