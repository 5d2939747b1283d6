/*
 * Binds one purchase order row: order number, paper name, price as the BigDecimal's string, and
 * pay time.
 */
package com.bribetra.android.edu.view.practice.practice_year_order_list;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.model.practice.PracticePaperOrder;

import java.text.SimpleDateFormat;
import java.util.List;

public class PracticeYearOrderListAdapter extends BaseQuickAdapter<PracticePaperOrder, BaseViewHolder> {

    public PracticeYearOrderListAdapter(int layoutResId, @Nullable List<PracticePaperOrder> data) {
        super(layoutResId, data);
    }

    public PracticeYearOrderListAdapter(int layoutResId) {
        super(layoutResId);
    }

    //父类抽象方法，必须要重写
    @Override
    protected void convert(BaseViewHolder helper, PracticePaperOrder item) {
        helper.setText(R.id.tv_order_number, item.getOrderNumber());
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_price, item.getPrice().toString());
        // A new formatter is built on each bind, using the device's default locale and time zone.
        // The pattern gives a four-digit year, then month and day with slashes, then 24-hour time
        // with seconds.
        helper.setText(R.id.tv_order_time, new SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(item.getPayTime()));
    }

}
