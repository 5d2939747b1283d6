/*
 * Binds each tracking trace entry to one row, showing its accept time and station text. Both
 * constructors only pass the layout, and the optional initial list, on to BaseQuickAdapter.
 */
package com.bribetra.android.edu.view.Integralshopping;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.model.Integralmarkets.IntegralTrace;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class IntegralLogisticsDetailDvyAdapter extends BaseQuickAdapter<IntegralTrace, BaseViewHolder> {

    public IntegralLogisticsDetailDvyAdapter(int layoutResId, @Nullable List<IntegralTrace> data) {
        super(layoutResId, data);
    }

    public IntegralLogisticsDetailDvyAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, IntegralTrace operation) {
        baseViewHolder.setText(R.id.tv_time,operation.getAcceptTime());
        baseViewHolder.setText(R.id.tv_info,operation.getAcceptStation());
    }
}
