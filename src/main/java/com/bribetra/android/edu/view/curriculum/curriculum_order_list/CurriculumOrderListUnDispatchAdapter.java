/*
 * Binds one order row whose items appear in a nested RecyclerView. convert takes an
 * ElasticsearchCurriculumOrder and fills in the order number, totals, optional freight and
 * discount, and creation time. The freight and discount amounts arrive as strings and are parsed
 * to BigDecimal only to test their sign.
 */
package com.bribetra.android.edu.view.curriculum.curriculum_order_list;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.date.DateUtil;
import cn.hutool.core.util.StrUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.model.curriculum.ElasticsearchCurriculumOrder;

import java.math.BigDecimal;
import java.util.List;

public class CurriculumOrderListUnDispatchAdapter extends BaseQuickAdapter<ElasticsearchCurriculumOrder, BaseViewHolder> {

    public CurriculumOrderListUnDispatchAdapter(int layoutResId, @Nullable List<ElasticsearchCurriculumOrder> data) {
        super(layoutResId, data);
    }

    public CurriculumOrderListUnDispatchAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ElasticsearchCurriculumOrder item) {
        // 订单号
        helper.setText(R.id.tv_order_number, item.getOrderNumber());

        // 订单数据集合
        RecyclerView recycler_view_inner = (RecyclerView) helper.findView(R.id.recycler_view_inner);
        // Each bind builds a new layout manager and inner adapter for the recycled inner
        // RecyclerView, so the inner list holds only this order's items, drawn by
        // CurriculumOrderListFinishedInnerAdapter with its row layout.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        recycler_view_inner.setLayoutManager(linearLayoutManager);
        CurriculumOrderListFinishedInnerAdapter curriculumOrderListFinishedInnerAdapter = new CurriculumOrderListFinishedInnerAdapter(R.layout.item_curriculum_order_list_finished_inner);
        recycler_view_inner.setAdapter(curriculumOrderListFinishedInnerAdapter);
        curriculumOrderListFinishedInnerAdapter.getData().clear();
        // A null or empty orderItems list is skipped, leaving the inner list empty.
        if(CollUtil.isNotEmpty(item.getOrderItems())){
            curriculumOrderListFinishedInnerAdapter.addData(item.getOrderItems());
        }

        // 总价格
        helper.setText(R.id.tv_total_price, "￥ " + item.getTotal() + " 元");

        // 总付款
        helper.setText(R.id.tv_total_pay, "￥ " + item.getActualTotal() + " 元");

        // 运费
        LinearLayout ll_container_freight_price = (LinearLayout) helper.findView(R.id.ll_container_freight_price);
        TextView tv_freight_price = (TextView) helper.findView(R.id.tv_freight_price);
        // Only delivery type 1 shows the freight row. The amount must be blank or a decimal
        // string: blank prints 包邮 without parsing, "12.50" prints "￥ 12.50 元", and "0" prints 包邮.
        // A non-numeric string makes new BigDecimal throw NumberFormatException.
        if (item.getDvyType() == 1) {
            ll_container_freight_price.setVisibility(View.VISIBLE);
            if (StrUtil.isNotBlank(item.getFreightAmount()) && new BigDecimal(item.getFreightAmount()).compareTo(BigDecimal.ZERO) > 0) {
                tv_freight_price.setText("￥ " + item.getFreightAmount() + " 元");
            } else {
                tv_freight_price.setText("包邮");
            }
        } else {
            ll_container_freight_price.setVisibility(View.GONE);
        }

        // 优惠
        LinearLayout ll_container_reduce_price = (LinearLayout) helper.findView(R.id.ll_container_reduce_price);
        // The discount row uses the same blank-then-sign test: "3" shows "￥ -3 元", while blank or
        // "0" hides the row. Both branches set visibility because rows are recycled.
        if (StrUtil.isNotBlank(item.getReduceAmount()) && new BigDecimal(item.getReduceAmount()).compareTo(BigDecimal.ZERO) > 0) {
            ll_container_reduce_price.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_reduce_price, "￥ -" + item.getReduceAmount() + " 元");
        } else {
            ll_container_reduce_price.setVisibility(View.GONE);
        }

        // 付款时间
        helper.setText(R.id.tv_pay_time, DateUtil.format(item.getCreateTime(), "yyyy-MM-dd HH:mm:ss"));
    }
}
