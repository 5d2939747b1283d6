/*
 * Binds each tracking trace entry into a list row, writing its accept time and accept station into
 * two text views. The activity fills it through addData after clearing its backing list.
 */
package com.bribetra.android.edu.view.logistics.logistics_detail;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.model.curriculum.DeliveryInfoDto;

import java.util.List;

public class LogisticsDetailDvyAdapter extends BaseQuickAdapter<DeliveryInfoDto, BaseViewHolder> {
    public LogisticsDetailDvyAdapter(int layoutResId, List<DeliveryInfoDto> data) {
        super(layoutResId, data);
    }

    /**
     * Starts with no items; rows arrive later through addData.
     */
    public LogisticsDetailDvyAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, DeliveryInfoDto deliveryInfoDto) {
        baseViewHolder.setText(R.id.tv_time, deliveryInfoDto.getAcceptTime());
        baseViewHolder.setText(R.id.tv_info, deliveryInfoDto.getAcceptStation());
    }
}
