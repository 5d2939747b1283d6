/*
 * Binds each good in a shipment to one row showing its picture, name and count.
 */
package com.bribetra.android.edu.view.Integralshopping;

import android.widget.ImageView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.model.Integralmarkets.Good;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class IntegralLogisticsGoodsAdapter extends BaseQuickAdapter<Good,BaseViewHolder> {


    public IntegralLogisticsGoodsAdapter(int layoutResId) {
        super(layoutResId);
    }

    public IntegralLogisticsGoodsAdapter(@LayoutRes int layoutResId, @Nullable List<Good> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, Good good) {

        // The picture is loaded only when a path is present; the path is appended to a fixed image
        // host prefix and loaded with Glide.
        if(good.getPic()!= null) {
            ImageView image =baseViewHolder.findView(R.id.iv_pic);
            Glide.with(getContext()).load("https://images.example/" + good.getPic()).into(image);
        }
        baseViewHolder.setText(R.id.tv_goodname,good.getName());
        // The count is prefixed with "x", so a count of 3 shows as x3.
        baseViewHolder.setText(R.id.tv_good_counts,"x" + good.getGoodsCount());
    }
}
