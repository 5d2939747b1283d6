package com.bribetra.android.edu.view.interviewlinecomments;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.model.appointment.DeatilTime;

/**
 * Binds chosen time slots, showing each as the full start text, a tilde, and the end time.
 */
class AppointmentselectedAdapter extends BaseQuickAdapter<DeatilTime, BaseViewHolder> {
    public AppointmentselectedAdapter(int layoutResId) {

        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, DeatilTime item) {
        TextView tv_time = (TextView) helper.findView(R.id.tv_time);
        ImageView iv_del = (ImageView) helper.findView(R.id.iv_del);
        String[] split = item.getStartTime().toString().split(",");
        // Only the leading character is dropped here, so the start keeps its whole text, not just
        // the time of day.
        String s = split[0].substring(1);
        // As with the end part elsewhere, the last character is dropped and the eight before it
        // are kept.
        String s1 = split[1].substring(split[1].length() - 9, split[1].length() - 1);
        String s3 = s + "~" + s1;
        tv_time.setText(s3);
    }
}
