/*
 * A list adapter for bookable time slots that shows each slot as a start~end time range. The range
 * is cut from the text of startTime. Colour depends on two flags: bookable and selected slots get
 * the orange shape, bookable unselected slots are gray with black text, and slots that cannot be
 * booked are gray with faded text.
 */
package com.bribetra.android.edu.view.interviewlinecomments;

import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ResourceUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.model.appointment.DeatilTime;

class AppointmentTimeselectAdapter extends BaseQuickAdapter<DeatilTime, BaseViewHolder> {

    public AppointmentTimeselectAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, DeatilTime item) {
        LinearLayout ll_background = (LinearLayout) helper.findView(R.id.ll_background);
        TextView tv_time = (TextView) helper.findView(R.id.tv_time);

        // startTime holds the start and end of the slot, separated by a comma
        String[] split = item.getStartTime().toString().split(",");

        // The start part keeps its last eight characters, so a part ending in "09:00:00" yields
        // "09:00:00".
        String s = split[0].substring(split[0].length() - 8, split[0].length());

        // The end part ends with one extra closing character; this drops it and keeps the eight
        // before, so "…09:30:00]" yields "09:30:00".
        String s1 = split[1].substring(split[1].length() - 9, split[1].length() - 1);

        String s3 = s + "~" + s1;
        helper.setText(R.id.tv_time, s3);
        // A slot that cannot be booked takes the faded look whatever its selected flag says.
        if (item.getCanAppointment()) {
            if (item.getSelected()) {

                ll_background.setBackground(ResourceUtils.getDrawable(R.drawable.oval_shape_orange));
                tv_time.setTextColor(Color.parseColor("#F58727"));
            } else {
                ll_background.setBackground(ResourceUtils.getDrawable(R.drawable.oval_shape_gray));
                tv_time.setTextColor(Color.parseColor("#000000"));
            }
        } else {

            ll_background.setBackground(ResourceUtils.getDrawable(R.drawable.oval_shape_gray));
            tv_time.setTextColor(Color.parseColor("#DCDEE0"));
        }

    }
}
