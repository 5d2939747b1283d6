/*
 * Binds one order to each row of the unpaid-order list, showing the order number, course name,
 * actual total and a status label chosen from the numeric status.
 */
package com.bribetra.android.edu.view.curriculum.curriculum_order_list;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.model.CurriculumOrderUnPayModel;

import java.util.List;

public class CurriculumOrderListUnpaidAdapter extends BaseQuickAdapter<CurriculumOrderUnPayModel, BaseViewHolder> {
    public CurriculumOrderListUnpaidAdapter(int layoutResId, @Nullable List<CurriculumOrderUnPayModel> data) {
        super(layoutResId, data);
    }
    public CurriculumOrderListUnpaidAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CurriculumOrderUnPayModel item) {
        helper.setText(R.id.tv_order_number, item.getOrderNumber());
        helper.setText(R.id.tv_curriculum_name, item.getName());
        // getActualTotal must be non-null here, since toString is called on it directly.
        helper.setText(R.id.tv_price, item.getActualTotal().toString());
        // Codes 1 to 7 each map to a label: 1 awaiting payment, 2 awaiting shipment, 3 awaiting
        // receipt, 4 awaiting review, 5 payment succeeded, 6 payment failed, 7 waiting for a group
        // to form. Any other code leaves the label empty.
        String status = "";
        if (item.getStatus() == 5) {
            status = "支付成功";
        } else if (item.getStatus() == 1) {
            status = "待付款";
        } else if (item.getStatus() == 2) {
            status = "待发货";
        } else if (item.getStatus() == 3) {
            status = "待收货";
        } else if (item.getStatus() == 4) {
            status = "待评价";
        } else if (item.getStatus() == 6) {
            status = "支付失败";
        } else if (item.getStatus() == 7) {
            status = "待成团";
        }
        helper.setText(R.id.tv_status, status);
    }
}
