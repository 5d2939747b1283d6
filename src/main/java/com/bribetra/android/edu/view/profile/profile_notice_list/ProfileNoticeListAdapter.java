/*
 * Binds each Notice to a list row, putting its title and its creation time, formatted as
 * year-month-day hour:minute:second on a 24-hour clock, into the row's two text views.
 */
package com.bribetra.android.edu.view.profile.profile_notice_list;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.model.notice.Notice;

import java.text.SimpleDateFormat;
import java.util.List;

public class ProfileNoticeListAdapter extends BaseQuickAdapter<Notice, BaseViewHolder> {

    public ProfileNoticeListAdapter(int layoutResId, @Nullable List<Notice> data) {
        super(layoutResId, data);
    }

    public ProfileNoticeListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Notice item) {
        helper.setText(R.id.tv_title,item.getTitle());
        // A new formatter is built for each row. It uses the device's default locale and time
        // zone, and the pattern is year-month-day hour:minute:second on a 24-hour clock.
        @SuppressLint("SimpleDateFormat") SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        helper.setText(R.id.tv_date,formatter.format(item.getCreateTime()));
    }
}
