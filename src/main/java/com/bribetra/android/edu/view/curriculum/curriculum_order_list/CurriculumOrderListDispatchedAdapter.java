/*
 * Binds one order card per ElasticsearchCurriculumOrder: the order number, a nested list of its
 * items, the totals, an optional freight row, an optional reduction row, the creation time and a
 * logistics row. Each bind gives the card's nested RecyclerView a new LinearLayoutManager and a
 * new CurriculumOrderListFinishedInnerAdapter, so a recycled card starts from an empty item list.
 * Amounts arrive as strings. They are parsed with BigDecimal only to compare them against zero,
 * while the text shown is the raw string. The freight row and the logistics row both depend on
 * getDvyType() == 1.
 */
package com.bribetra.android.edu.view.curriculum.curriculum_order_list;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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

public class CurriculumOrderListDispatchedAdapter extends BaseQuickAdapter<ElasticsearchCurriculumOrder, BaseViewHolder> {
    public CurriculumOrderListDispatchedAdapter(int layoutResId, @Nullable List<ElasticsearchCurriculumOrder> data) {
        super(layoutResId, data);
    }

    public CurriculumOrderListDispatchedAdapter(int layoutResId) {
        super(layoutResId);
    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, ElasticsearchCurriculumOrder elasticsearchCurriculumOrder) {
        baseViewHolder.setText(R.id.tv_order_number, elasticsearchCurriculumOrder.getOrderNumber());
        // Nested item list inside the card; its layout manager and adapter are replaced on every
        // bind.
        RecyclerView recycler_view = baseViewHolder.findView(R.id.recycler_view_inner);
        recycler_view.setLayoutManager(new LinearLayoutManager(getContext()));
        CurriculumOrderListFinishedInnerAdapter adapter = new CurriculumOrderListFinishedInnerAdapter(R.layout.item_curriculum_order_list_finished_inner);
        recycler_view.setAdapter(adapter);
        adapter.getData().clear();
        // Items are added only when the order has a non-null, non-empty list, so addData never
        // receives null and the inner list simply stays empty.
        if (CollUtil.isNotEmpty(elasticsearchCurriculumOrder.getOrderItems())) {
            adapter.addData(elasticsearchCurriculumOrder.getOrderItems());
        }
        // Totals are concatenated exactly as returned, with no rounding or formatting.
        baseViewHolder.setText(R.id.tv_total_price, "￥ " + elasticsearchCurriculumOrder.getTotal() + " 元");
        baseViewHolder.setText(R.id.tv_total_pay, "￥ " + elasticsearchCurriculumOrder.getActualTotal() + " 元");


        LinearLayout ll_container_freight_price = (LinearLayout) baseViewHolder.findView(R.id.ll_container_freight_price);
        TextView tv_freight_price = (TextView) baseViewHolder.findView(R.id.tv_freight_price);
        // A delivery type of 1 shows the freight row; any other value hides it. The logistics row
        // below uses the same test.
        if (elasticsearchCurriculumOrder.getDvyType() == 1) {
            ll_container_freight_price.setVisibility(View.VISIBLE);
            // Parses the amount as a string; a blank value counts as zero and a non-numeric one
            // throws here.
            BigDecimal freightAmount = StrUtil.isNotBlank(elasticsearchCurriculumOrder.getFreightAmount()) ? new BigDecimal(elasticsearchCurriculumOrder.getFreightAmount()) : BigDecimal.ZERO;
            // Example: "8.00" parses to a value above zero, so the row shows "8.00" as given,
            // while "0", "0.00" or a blank string falls to the else branch.
            if (freightAmount.compareTo(BigDecimal.ZERO) > 0) {
                tv_freight_price.setText("￥ " + elasticsearchCurriculumOrder.getFreightAmount() + " 元");
            } else {
                tv_freight_price.setText("包邮");
            }
        } else {
            ll_container_freight_price.setVisibility(View.GONE);
        }


        LinearLayout ll_container_reduce_price = (LinearLayout) baseViewHolder.findView(R.id.ll_container_reduce_price);
        // The short-circuit keeps new BigDecimal from running on a null or blank string, though a
        // non-blank, non-numeric value still throws. Only a strictly positive amount shows the
        // row; for example, "5" is displayed with a minus sign in front of it.
        if (StrUtil.isNotBlank(elasticsearchCurriculumOrder.getReduceAmount()) && new BigDecimal(elasticsearchCurriculumOrder.getReduceAmount()).compareTo(BigDecimal.ZERO) > 0) {
            ll_container_reduce_price.setVisibility(View.VISIBLE);
            baseViewHolder.setText(R.id.tv_reduce_price, "￥ -" + elasticsearchCurriculumOrder.getReduceAmount() + " 元");
        } else {
            ll_container_reduce_price.setVisibility(View.GONE);
        }

        // Fills the pay-time view from getCreateTime(), formatted with a fixed 24-hour pattern
        // down to seconds.
        baseViewHolder.setText(R.id.tv_pay_time, DateUtil.format(elasticsearchCurriculumOrder.getCreateTime(), "yyyy-MM-dd HH:mm:ss"));


        RelativeLayout ll_container_show_logistics = (RelativeLayout) baseViewHolder.findView(R.id.ll_container_show_logistics);
        // Repeats the freight-row test, so the logistics row and the freight row are always shown
        // or hidden together.
        if (elasticsearchCurriculumOrder.getDvyType() == 1) {
            ll_container_show_logistics.setVisibility(View.VISIBLE);
        } else {
            ll_container_show_logistics.setVisibility(View.GONE);
        }


    }
}
