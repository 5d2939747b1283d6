package com.bribetra.android.edu.view.interviewlinecomments;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.model.appointment.AppointmentRecord;

import ezy.ui.view.RoundButton;

/**
 * Binds the user's appointment records with title, start and end time, and picks one set of status
 * buttons and warnings. Status decides first: a finished record shows only the finished button.
 * Otherwise canEnterLive shows the live button. A record that cannot be entered shows not-started,
 * and shows cancel only if it has not expired. A viewStatus of 1, 2 or 3 then refines the warning
 * text and the button label.
 */
public class MineAppointmentAdapter extends BaseQuickAdapter<AppointmentRecord, BaseViewHolder> {

    public MineAppointmentAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, AppointmentRecord item) {
        RoundButton rb_live = (RoundButton) helper.findView(R.id.rb_live);
        RoundButton rb_cancel = (RoundButton) helper.findView(R.id.rb_cancel);
        RoundButton rb_no_start = (RoundButton) helper.findView(R.id.rb_no_start);
        RoundButton rb_finished = (RoundButton) helper.findView(R.id.rb_finished);

        TextView tv_warn = (TextView) helper.findView(R.id.tv_warn);
        helper.setText(R.id.tv_title, item.getServiceItemName());
        helper.setText(R.id.tv_start_time, "开始时间：" + item.getLiveStartTime());
        helper.setText(R.id.tv_end_time, "结束时间：" + item.getLiveEndTime());
        // A finished record hides every other button and the warning, whatever its other flags
        // say.
        if (item.getStatus()) {
            rb_finished.setVisibility(View.VISIBLE);
            rb_live.setVisibility(View.GONE);
            rb_no_start.setVisibility(View.GONE);
            rb_cancel.setVisibility(View.GONE);
            tv_warn.setVisibility(View.GONE);

        } else {
            rb_finished.setVisibility(View.GONE);
            // A record that can be entered shows only the live button; cancel and the warning are
            // hidden.
            if (item.getCanEnterLive()) {
                rb_live.setVisibility(View.VISIBLE);
                rb_no_start.setVisibility(View.GONE);
                tv_warn.setVisibility(View.GONE);
                rb_cancel.setVisibility(View.GONE);
            } else {
                rb_live.setVisibility(View.GONE);
                rb_no_start.setVisibility(View.VISIBLE);
                // An expired record cannot be cancelled, so its cancel button is hidden.
                if (item.getExpired()) {

                    rb_cancel.setVisibility(View.GONE);
                } else {
                    rb_cancel.setVisibility(View.VISIBLE);
                }
                // A null viewStatus, or a value other than 1, 2 or 3, leaves the not-started
                // button as set above.
                if (item.getViewStatus() != null) {
                    // Status 1 moves the not-started text into the warning and hides the button,
                    // though the button's label is still set.
                    if (item.getViewStatus() == 1) {
                        tv_warn.setVisibility(View.VISIBLE);
                        tv_warn.setText("未开始");
                        rb_no_start.setVisibility(View.GONE);
                        rb_no_start.setText("未开始");
                    } else if (item.getViewStatus() == 2) {
                        tv_warn.setVisibility(View.VISIBLE);
                        rb_no_start.setVisibility(View.VISIBLE);
                        tv_warn.setText("当前直播间尚无老师在线，请联系课程顾问");
                        rb_no_start.setText("无老师");

                    } else if (item.getViewStatus() == 3) {
                        tv_warn.setVisibility(View.VISIBLE);
                        rb_no_start.setVisibility(View.VISIBLE);
                        tv_warn.setText("排队中，请耐心等待");
                        rb_no_start.setText("排队中");

                    }
                }

            }

        }

    }
}
