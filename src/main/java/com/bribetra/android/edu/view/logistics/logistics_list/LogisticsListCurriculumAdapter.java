/*
 * Binds one course order to a list row. It fills in the order number, then either the courier
 * block or the no-shipment message. The cover, name and item count come from the order's items,
 * and the status code sets the status label and whether the confirm button shows. Every order
 * passed in must have at least one order item, because both cover and name read index 0.
 */
package com.bribetra.android.edu.view.logistics.logistics_list;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.hutool.core.util.StrUtil;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.model.curriculum.ElasticsearchCurriculumOrder;
import com.flyco.roundview.RoundTextView;

import java.util.List;

public class LogisticsListCurriculumAdapter extends BaseQuickAdapter<ElasticsearchCurriculumOrder, BaseViewHolder> {

    public LogisticsListCurriculumAdapter(int layoutResId, @Nullable List<ElasticsearchCurriculumOrder> data) {
        super(layoutResId, data);
    }

    public LogisticsListCurriculumAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, ElasticsearchCurriculumOrder item) {
        holder.setText(R.id.tv_order_number, "订单号: " + item.getOrderNumber());

        // 运单信息
        LinearLayout ll_container_express = (LinearLayout) holder.findView(R.id.ll_container_express);
        TextView tv_no_express = (TextView) holder.findView(R.id.tv_no_express);
        // Null, empty and whitespace-only tracking ids all count as not shipped. Both views are
        // set in each branch because a recycled row may still hold the other state.
        if (StrUtil.isNotBlank(item.getDvyFlowId())) {
            ll_container_express.setVisibility(View.VISIBLE);
            tv_no_express.setVisibility(View.GONE);
            holder.setText(R.id.tv_express_company, item.getDvyName());
            holder.setText(R.id.tv_express_number, item.getDvyFlowId());
        } else {
            ll_container_express.setVisibility(View.GONE);
            tv_no_express.setVisibility(View.VISIBLE);
        }

        // 封面
        ImageView iv_pic = (ImageView) holder.findView(R.id.iv_pic);
        // The cover URL is the fixed host prefix plus the first item's pic path. An order with an
        // empty item list would fail here with an index error.
        Glide.with(getContext()).load("https://assets.example/" + item.getOrderItems().get(0).getPic()).dontTransform().into(iv_pic);

        // 共?件
        TextView tv_total_number = (TextView) holder.findView(R.id.tv_total_number);
        int totalSize = item.getOrderItems().size();
        // Example: three items show "共3件". A single item hides the label entirely.
        if (totalSize > 1) {
            tv_total_number.setText("共" + totalSize + "件");
            tv_total_number.setVisibility(View.VISIBLE);
        } else {
            tv_total_number.setVisibility(View.GONE);
        }

        // 状态
        if (item.getOrderStatus() == 2) { // 待发货
            holder.setText(R.id.tv_status,"待发货");
        }else if (item.getOrderStatus() == 3) { // 待收货
            holder.setText(R.id.tv_status,"待收货");
        }else if (item.getOrderStatus() == 5) { // 已完成
            holder.setText(R.id.tv_status,"已完成");
        }else if (item.getOrderStatus() == 8) { // 已退货
            holder.setText(R.id.tv_status,"已退货");
        }

        RoundTextView rtv_confirm = (RoundTextView) holder.findView(R.id.rtv_confirm);
        // The confirm button appears only for status 3 (awaiting receipt). Its clicks are handled
        // by the fragment's child-click listener, which confirms receipt.
        if (item.getOrderStatus() == 3) { // 待收货
            rtv_confirm.setVisibility(View.VISIBLE);
        }else {
            rtv_confirm.setVisibility(View.GONE);
        }

        // The row title is the first item's name, even when the order holds several items.
        holder.setText(R.id.tv_name, item.getOrderItems().get(0).getName());
    }

}
