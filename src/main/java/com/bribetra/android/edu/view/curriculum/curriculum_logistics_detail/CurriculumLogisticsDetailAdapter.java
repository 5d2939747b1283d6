/*
 * BaseQuickAdapter inflates the given layout for each delivery trace and calls convert, which
 * writes each DeliveryInfoDto's accept time and station into tv_time and tv_info.
 */
package com.bribetra.android.edu.view.curriculum.curriculum_logistics_detail;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.model.curriculum.DeliveryInfoDto;

import java.util.List;

public class CurriculumLogisticsDetailAdapter extends BaseQuickAdapter<DeliveryInfoDto, BaseViewHolder> {
    /**
     * This constructor takes an initial list; the activity uses the layout-only constructor
     * instead and adds data later.
     */
    public CurriculumLogisticsDetailAdapter(int layoutResId, @Nullable List<DeliveryInfoDto> data) {
        super(layoutResId, data);
    }

    public CurriculumLogisticsDetailAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, DeliveryInfoDto item) {
        helper.setText(R.id.tv_time,item.getAcceptTime())
                .setText(R.id.tv_info,item.getAcceptStation());
    }
}
