/*
 * Binds each exchange record to one row of the user's exchange list. For every record the adapter
 * supplies, convert loads the goods picture from a fixed picture host plus the record's path,
 * fills in the serial number, name, exchange time and points, and toggles two per-row buttons. The
 * button state is taken only from the record's delivery status and delivery flag.
 */
package com.bribetra.android.edu.view.Integralshopping;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.model.Integralmarkets.ExchangeRecord;
import com.flyco.roundview.RoundTextView;

import java.util.List;

public class IntegralMineAdapter extends BaseQuickAdapter<ExchangeRecord, BaseViewHolder> {

    /**
     * 构造方法
     */
    public IntegralMineAdapter(int layoutResId, List<ExchangeRecord> data) {
        super(layoutResId, data);
    }

    public IntegralMineAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * Called for each bound row; every view is set on both branches, so a recycled row never keeps
     * another record's visibility or text.
     */
    @Override
    protected void convert(BaseViewHolder baseViewHolder, ExchangeRecord item) {
        ImageView goods_pic = baseViewHolder.findView(R.id.iv_pic);
        RoundTextView rtv_View_logistics = baseViewHolder.findView(R.id.rtv_View_logistics);
        RoundTextView rtv_confirm_receipt = baseViewHolder.findView(R.id.rtv_confirm_receipt);

        // The picture URL is the fixed host prefix joined to the record's path; Glide
        // RoundedCorners takes a radius in pixels, so the thumbnail gets 120-pixel corners.
        Glide.with(getContext())
                .load("https://oss.example/" + item.getGoodsPic())
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(120)))
                .into(goods_pic);
        baseViewHolder.setText(R.id.tv_number, "单号:"+item.getExchangeSerialNumber());
        baseViewHolder.setText(R.id.tv_title, item.getGoodsName());
        baseViewHolder.setText(R.id.tv_exchange_time, "兑换时间: " +item.getExchangeTime());
        // The same points value fills two text views, e.g. 500 becomes "500积分" in both.
        baseViewHolder.setText(R.id.tv_integral, item.getPoints().toString()+"积分");
        baseViewHolder.setText(R.id.tv_integral_use, item.getPoints().toString()+"积分");
        // Only a delivery status of exactly 3 shows the confirm-receipt button; a null status and
        // any other value hide it.
        if (item.getDvyStatus() != null) {
            if (item.getDvyStatus().intValue() == 3) {
                rtv_confirm_receipt.setVisibility(View.VISIBLE);
            } else {
                rtv_confirm_receipt.setVisibility(View.GONE);
            }
        } else {
            rtv_confirm_receipt.setVisibility(View.GONE);
        }
        // The logistics button depends only on the delivery flag, not on the status checked above.
        if(item.getHasDelivery()){
            rtv_View_logistics.setVisibility(View.VISIBLE);
        }else {
            rtv_View_logistics.setVisibility(View.GONE);
        }
    }
}
