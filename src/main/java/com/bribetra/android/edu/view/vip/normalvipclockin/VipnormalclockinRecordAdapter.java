/*
 * Formats each record's creation time with a Chinese date pattern and splits the string across
 * three text views. The pieces are the year and month, the day, and the time.
 */
package com.bribetra.android.edu.view.vip.normalvipclockin;

import androidx.annotation.Nullable;

import cn.hutool.core.date.DateUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.model.normalclickcard.NormalCardListRecord;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class VipnormalclockinRecordAdapter extends BaseQuickAdapter<NormalCardListRecord, BaseViewHolder> {
    public VipnormalclockinRecordAdapter(int layoutResId) {
        super(layoutResId);
    }

    public VipnormalclockinRecordAdapter(int layoutResId,@Nullable List<NormalCardListRecord> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, NormalCardListRecord item) {
        // The pattern always produces 20 characters: "yyyy年MM月" occupies indices 0–7, "dd日"
        // indices 8–10, a space index 11, and "HH:mm:ss" indices 12–19.
        String dateStr = DateUtil.format(item.getCreateTime(), "yyyy年MM月dd日 HH:mm:ss");

        // split into year-month, day and time parts
        baseViewHolder.setText(R.id.tv_vipdate, dateStr.substring(0, 8));
        // Indices 8 to 10 hold the two-digit day followed by "日".
        baseViewHolder.setText(R.id.tv_curriculum_appointment_left_times, dateStr.substring(8, 11));
        // The last nine characters include the space before the hour, so this view shows "
        // HH:mm:ss" with a leading space.
        baseViewHolder.setText(R.id.tv_group_buy_price,dateStr.substring(dateStr.length() - 9) );


    }
}
