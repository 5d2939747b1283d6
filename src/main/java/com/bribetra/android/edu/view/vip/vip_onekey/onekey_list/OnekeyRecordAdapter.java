/*
 * Binds each paper record row: it sets the name and creation time as text and shows exactly one of
 * two action buttons, depending on whether the paper is finished. OneKeyMineRecordActivity then
 * maps that button to the result or answering screen.
 */
package com.bribetra.android.edu.view.vip.vip_onekey.onekey_list;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.model.onekey.OnekeyPaperinfoRecord;
import com.flyco.roundview.RoundTextView;

import java.util.List;

public class OnekeyRecordAdapter extends BaseQuickAdapter<OnekeyPaperinfoRecord, BaseViewHolder> {

    public OnekeyRecordAdapter(int layoutResId) {
        super(layoutResId);
    }

    public OnekeyRecordAdapter(int layoutResId, List<OnekeyPaperinfoRecord> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, OnekeyPaperinfoRecord item) {
        helper.setText(R.id.tv_name,item.getName());
        helper.setText(R.id.tv_time,item.getCreateTime());
        RoundTextView rtv_click_view = helper.findView(R.id.rtv_click_view);
        RoundTextView rtv_click_start = helper.findView(R.id.rtv_click_start);

        // A finished paper shows only the view button and an unfinished one only the start button.
        // Both branches set both views because rows are recycled and would otherwise keep a
        // previous row's visibility.
        if (item.getHasFinish()) {
            rtv_click_view.setVisibility(View.VISIBLE);
            rtv_click_start.setVisibility(View.GONE);
        }else {
            rtv_click_view.setVisibility(View.GONE);
            rtv_click_start.setVisibility(View.VISIBLE);
        }

    }
}
