/*
 * Grid adapter for the book mall that binds ExchangeRecord items to the given item layout. convert
 * leaves each row exactly as the layout inflates it. One constructor takes a starting list and the
 * other starts with none.
 */
package com.bribetra.android.edu.view.booksmall.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bribetra.android.edu.model.Integralmarkets.ExchangeRecord;

import java.util.List;

public class BooksMallAdapter extends BaseQuickAdapter<ExchangeRecord, BaseViewHolder> {
    public BooksMallAdapter(int layoutResId, @Nullable List<ExchangeRecord> data) {
        super(layoutResId, data);
    }

    public BooksMallAdapter(int layoutResId) {
        super(layoutResId);
    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, ExchangeRecord exchangeRecord) {

    }
}
