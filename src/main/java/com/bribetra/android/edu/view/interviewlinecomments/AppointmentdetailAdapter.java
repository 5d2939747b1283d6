package com.bribetra.android.edu.view.interviewlinecomments;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.model.appointment.ServiceItems;
import com.flyco.roundview.RoundTextView;

/**
 * Binds each service item in the appointment list: a rounded icon loaded from the item's picture
 * path, a title, and a started or not-started badge. It also toggles between the book and
 * cannot-book buttons, shows the remaining booking count, and swaps the buy and cannot-buy buttons
 * by the item's canBuy flag. Each pair of buttons is mutually exclusive, driven by a single flag.
 */
class AppointmentdetailAdapter extends BaseQuickAdapter<ServiceItems, BaseViewHolder> {

    public AppointmentdetailAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ServiceItems item) {

        ImageView iv_icon = (ImageView) helper.findView(R.id.iv_icon);
        TextView tv_sign = (TextView) helper.findView(R.id.tv_sign);
        TextView tv_warn_noappointemnt = (TextView) helper.findView(R.id.tv_warn_noappointemnt);
        RoundTextView rtv_appointment = (RoundTextView) helper.findView(R.id.rtv_appointment);
        RoundTextView rtv_cannot_appointment = (RoundTextView) helper.findView(R.id.rtv_cannot_appointment);
        RoundTextView rtv_buy_appointment_times = (RoundTextView) helper.findView(R.id.rtv_buy_appointment_times);
        RoundTextView rtv_notbuy_appointment_times = (RoundTextView) helper.findView(R.id.rtv_notbuy_appointment_times);

        RequestOptions options = new RequestOptions().placeholder(R.drawable.loading);
        // Images are clipped to rounded corners of 16 pixels through Glide's bitmap transform.
        RequestOptions options1 = RequestOptions.bitmapTransform(new RoundedCorners(16));
        // The picture path from the item is appended to a fixed base URL.
        String url = "https://images.example/" + item.getPic();
        Glide.with(getContext()).load(url).apply(options1).into(iv_icon);

        helper.setText(R.id.tv_title, item.getTitle());
        // A bookable item shows the green started badge and the book button, and hides the
        // no-appointment warning.
        if (item.getCanAppointment()) {
            tv_sign.setText("已开始");
            tv_sign.setTextColor(Color.parseColor("#33CC80"));
            tv_sign.setBackgroundColor(Color.parseColor("#EAF9F2"));
            rtv_appointment.setVisibility(View.VISIBLE);
            rtv_cannot_appointment.setVisibility(View.GONE);
            tv_warn_noappointemnt.setVisibility(View.GONE);
        } else {

            tv_sign.setBackgroundColor(Color.parseColor("#F0F3FA"));
            tv_sign.setTextColor(Color.parseColor("#000000"));
            tv_sign.setText("未开始");
            rtv_appointment.setVisibility(View.GONE);
            rtv_cannot_appointment.setVisibility(View.VISIBLE);
            // The warning is shown only for an item that cannot be booked yet and still has
            // bookings left. With zero left, this code does not touch the warning's visibility.
            if (item.getCanAppointmentTimes() > 0) {
                tv_warn_noappointemnt.setVisibility(View.VISIBLE);
            }

        }

        helper.setText(R.id.tv_subjectname, item.getSubjectName());
        // The remaining count is shown whether or not the item is bookable.
        helper.setText(R.id.tv_times, "您剩余可预约:" + item.getCanAppointmentTimes() + "次");
        // Exactly one of the two buy buttons is visible, chosen by canBuy.
        if (item.getCanBuy()) {
            rtv_buy_appointment_times.setVisibility(View.VISIBLE);
            rtv_notbuy_appointment_times.setVisibility(View.GONE);
        } else {
            rtv_buy_appointment_times.setVisibility(View.GONE);
            rtv_notbuy_appointment_times.setVisibility(View.VISIBLE);
        }

    }
}
