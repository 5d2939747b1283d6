/*
 * Fills each clock-in record row by formatting its create time as a single string and slicing that
 * string into three labels.
 */
package com.bribetra.android.edu.view.vip.normalvipclockin.normalcardindex;

import cn.hutool.core.date.DateUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.model.normalclickcard.NormalCardListRecord;

import java.util.List;

public class VipnormalclockinRecordAdapter extends BaseQuickAdapter<NormalCardListRecord, BaseViewHolder> {

    public VipnormalclockinRecordAdapter(int layoutResId) {
        super(layoutResId);
    }

    public VipnormalclockinRecordAdapter(int layoutResId, List<NormalCardListRecord> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, NormalCardListRecord applyRecordData) {
        // The formatted string is 20 characters long: "yyyy年MM月" is 8, "dd日" is 3, then a space
        // and "HH:mm:ss". So substring(0,8) gives year and month, substring(8,11) gives the day,
        // and the last 9 characters are the space plus the time.
        String s = DateUtil.format(applyRecordData.getCreateTime(), "yyyy年MM月dd日 HH:mm:ss");
        baseViewHolder.setText(R.id.tv_yearmonth, s.substring(0,8));
        baseViewHolder.setText(R.id.tv_day, s.substring(8,11));
        baseViewHolder.setText(R.id.tv_hour, s.substring(s.length()-9));
    }
}
