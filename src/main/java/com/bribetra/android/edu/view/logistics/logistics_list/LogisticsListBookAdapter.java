/*
 * List adapter for book delivery records, built on BaseQuickAdapter, which inflates layoutResId
 * for each row and calls convert with that row's item.
 */
package com.bribetra.android.edu.view.logistics.logistics_list;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bribetra.android.edu.model.book.MpBookOrderDvyRelationVo;

import java.util.List;

public class LogisticsListBookAdapter extends BaseQuickAdapter<MpBookOrderDvyRelationVo, BaseViewHolder> {

    public LogisticsListBookAdapter(int layoutResId, @Nullable List<MpBookOrderDvyRelationVo> data) {
        super(layoutResId, data);
    }

    /**
     * Starts with no rows; they are added later through addData.
     */
    public LogisticsListBookAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, MpBookOrderDvyRelationVo orderDvyRelationVo) {

    }
}
