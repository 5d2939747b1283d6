/*
 * Binds each points-history entry to one row, showing its record text and creation time. The
 * points value gets a sign chosen by the entry's type flag.
 */
package com.bribetra.android.edu.view.Integralshopping;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.model.Integralmarkets.IntegralDetailList;

import java.util.List;

public class IntegrallistAdapter extends BaseQuickAdapter<IntegralDetailList, BaseViewHolder> {

    /**
     * 构造方法
     */
    public IntegrallistAdapter(int layoutResId, List<IntegralDetailList> data) {
        super(layoutResId, data);
    }

    public IntegrallistAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, IntegralDetailList item) {
        baseViewHolder.setText(R.id.tv_title, item.getPointRecords());
        baseViewHolder.setText(R.id.tv_time, item.getCreateTime());
        // A true type shows the points as a gain and false as a spend, e.g. 20 becomes "+20" or
        // "-20".
        if(item.getType()){
            baseViewHolder.setText(R.id.tv_integral, "+"+item.getPointsNumber());
        }else {
            baseViewHolder.setText(R.id.tv_integral, "-"+item.getPointsNumber());
        }
    }
}
