/*
 * Binds each goods record in the points-shop grid to one cell. convert loads the goods picture
 * from a fixed picture host plus the record's picture path, through the rounded-corner transform
 * from the utils package, then shows the goods name and its points price.
 */
package com.bribetra.android.edu.view.Integralshopping;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.model.Integralmarkets.IntegralProductRecord;
import com.bribetra.android.edu.view.utils.RoundedCornersTransform;

import java.util.List;

public class IntegralexchangeshoppingAdapter extends BaseQuickAdapter<IntegralProductRecord, BaseViewHolder> {


    /**
     * 构造方法
     */
    public IntegralexchangeshoppingAdapter(int layoutResId, List<IntegralProductRecord> data) {
        super(layoutResId, data);
    }

    public IntegralexchangeshoppingAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, IntegralProductRecord item) {
        ImageView goods_pic = baseViewHolder.findView(R.id.iv_goods_pic);
        // A new options object with the transform is built each time a cell is bound.
        RequestOptions options = new RequestOptions()
                .transform(new RoundedCornersTransform(getContext(), 8, 8, 0, 0));
        Glide.with(getContext())
                .load("https://oss.example/"+item.getPic())
                .apply(options)
                .into(goods_pic);
        baseViewHolder.setText(R.id.tv_goods_name, item.getName());
        // The points value is shown with the points suffix, e.g. 200 becomes "200积分".
        baseViewHolder.setText(R.id.tv_goods_integral, item.getPoints()+"积分");
    }
}
