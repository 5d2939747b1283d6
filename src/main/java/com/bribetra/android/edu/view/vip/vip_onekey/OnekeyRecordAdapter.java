/*
 * Binds each paper record to a row that shows its name and creation time, plus exactly one of two
 * badges chosen by whether the record is finished.
 */
package com.bribetra.android.edu.view.vip.vip_onekey;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.model.onekey.OnekeyPaperinfoRecord;
import com.flyco.roundview.RoundTextView;

import java.util.List;

public class OnekeyRecordAdapter extends BaseQuickAdapter<OnekeyPaperinfoRecord, BaseViewHolder> {
    /**
     * This constructor starts with no data, which can be supplied later through the base adapter.
     */
    public OnekeyRecordAdapter(int layoutResId) {
        super(layoutResId);
    }

    public OnekeyRecordAdapter(int layoutResId, List<OnekeyPaperinfoRecord> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OnekeyPaperinfoRecord item) {
        helper.setText(R.id.tv_miaoshu2, item.getName());
        helper.setText(R.id.tv_tab_right, item.getCreateTime());
        RoundTextView rtv_cart_number = helper.findView(R.id.rtv_cart_number);
        RoundTextView rtv_cart_badge = helper.findView(R.id.rtv_cart_badge);
        // Each branch sets both visibilities, so a recycled row never keeps the badge state of the
        // record it showed before.
        if(item.getHasFinish()){
            rtv_cart_number.setVisibility(View.VISIBLE);
            rtv_cart_badge.setVisibility(View.GONE);
        }
        else{
            rtv_cart_number.setVisibility(View.GONE);
            rtv_cart_badge.setVisibility(View.VISIBLE);
        }
    }
}
