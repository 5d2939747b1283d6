/*
 * Binds each clock date to a grid cell. Every cell shows its date text, and the status value picks
 * the background drawable and text colour: 1 grey, 2 green, 3 red. Any other status applies no
 * colours, so the cell keeps whatever the layout or a previously bound item left on the recycled
 * view.
 */
package com.bribetra.android.edu.view.vip.vip_clickCard;

import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.model.vip.cipclickcard.VipClockDateList;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class VipClickCardDetailAdapter extends BaseQuickAdapter<VipClockDateList, BaseViewHolder> {
    /**
     * Takes an initial list. The single-argument constructor below starts empty, and the detail
     * screen fills that one later with addData.
     */
    public VipClickCardDetailAdapter(int layoutResId, @Nullable List<VipClockDateList> data) {
        super(layoutResId, data);
    }

    public VipClickCardDetailAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, VipClockDateList item) {
        ConstraintLayout cl_item = helper.findView(R.id.cl_container_select);
        TextView tv_daka_time = (TextView)helper.findView(R.id.tv_daka_time);
        helper.setText(R.id.tv_daka_time, item.getClockDate());

        // Each status sets the background and the text colour together, so a recycled cell never
        // shows one colour from a previous item and one from the new item.
        if (item.getStatus() == 1) {
            cl_item.setBackgroundResource(R.drawable.clickcard_select_gray);
            tv_daka_time.setTextColor(ColorUtils.getColor(R.color.click_card_gray));
        } else if (item.getStatus() == 2) {
            cl_item.setBackgroundResource(R.drawable.clickcard_select_green);
            tv_daka_time.setTextColor(ColorUtils.getColor(R.color.click_card_green));
        } else if (item.getStatus() == 3) {
            cl_item.setBackgroundResource(R.drawable.clickcard_select_red);
            tv_daka_time.setTextColor(ColorUtils.getColor(R.color.click_card_red));
        }
    }
}
