/*
 * Binds each appointment record to one list row for a BaseQuickAdapter RecyclerView. It loads the
 * record's picture with rounded corners and shows the name and start and end times.
 */
package com.bribetra.android.edu.model.appointment;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bribetra.android.edu.R;

import java.util.List;

public class AppointmentListAdapter extends BaseQuickAdapter<AppointmentRecords, BaseViewHolder> {

    public AppointmentListAdapter(int layoutResId, List<AppointmentRecords> data) {
        super(layoutResId, data);

    }

    public AppointmentListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, AppointmentRecords item) {
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.loading);
        // RoundedCorners takes its radius in pixels, so the corners stay 20 px whatever the screen
        // density.
        RequestOptions headPortrait = RequestOptions.bitmapTransform(new RoundedCorners(20));
        ImageView iv_clickcard = helper.findView(R.id.iv_clickcard);
        // The record's pic value is appended to the fixed image host to form the full URL.
        // Glide.with(getContext()) ties the request to that context's lifecycle.
        Glide.with(getContext()).load("https://images.example/" + item.getPic()).apply(headPortrait).into(iv_clickcard);
        helper.setText(R.id.tv_clickcard_name, item.getName());
        // The labels read "Start time:" and "End time:". The times are shown as the raw strings in
        // the record, with no date formatting.
        helper.setText(R.id.tv_time_start, "开始时间: " + item.getStartTime());
        helper.setText(R.id.tv_time_end, "结束时间: " + item.getCutoffTime());
    }
}
