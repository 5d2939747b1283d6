/*
 * Fills one tab of the order screen with orders fetched from CurriculumApi.getProfileOrderList(3),
 * or shows an empty-state container when none come back. initView assigns the adapter and views
 * that initListener and initData both use, so it has to run before either of them. On each card,
 * the copy button puts the order number on the clipboard, and the logistics button opens
 * LogisticsDetailActivity with that order number and an orderStatus of 0.
 */
package com.bribetra.android.edu.view.curriculum.curriculum_order_list;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.core.collection.CollUtil;

import com.blankj.utilcode.util.ToastUtils;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.api.CurriculumApi;
import com.bribetra.android.edu.api.ListResponse;
import com.bribetra.android.edu.base.BaseFragment;
import com.bribetra.android.edu.base.ViewHolder;
import com.bribetra.android.edu.component.network.CbObserver;
import com.bribetra.android.edu.component.network.NetWork;
import com.bribetra.android.edu.model.curriculum.ElasticsearchCurriculumOrder;
import com.bribetra.android.edu.view.logistics.logistics_detail.LogisticsDetailActivity;

import java.util.List;

public class CurriculumOrderListDispatchedFragment extends BaseFragment {

    /**
     * Visible only after a fetch that returned at least one order.
     */
    private RecyclerView recycler_view;
    /**
     * Visible only after a fetch that returned no orders.
     */
    private LinearLayout ll_empty_container;

    private CurriculumOrderListDispatchedAdapter adapter;

    @Override
    protected void initView(ViewHolder viewHolder, View contentView) {
        recycler_view = (RecyclerView) findViewById(R.id.recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recycler_view.setLayoutManager(layoutManager);
        adapter = new CurriculumOrderListDispatchedAdapter(R.layout.item_curriculum_order_list_dispatched);
        recycler_view.setAdapter(adapter);
        ll_empty_container = (LinearLayout) findViewById(R.id.ll_empty_container);
    }

    @Override
    protected void initListener() {
        // Only these two child ids reach the listener below; taps on any other view in the card
        // are ignored.
        adapter.addChildClickViewIds(R.id.btn_copy, R.id.rtv_show_logistics);
        adapter.setOnItemChildClickListener(((adapter, view, position) -> {
            // position comes from the adapter, so item is the order bound to the tapped card.
            ElasticsearchCurriculumOrder item = (ElasticsearchCurriculumOrder) adapter.getItem(position);
            if (view.getId() == R.id.btn_copy) {
                //获取剪贴板管理器：
                ClipboardManager cm = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                cm.setText(item.getOrderNumber());
                ToastUtils.showLong("复制完成");
            } else if (view.getId() == R.id.rtv_show_logistics) {
                Intent intent = new Intent(getContext(), LogisticsDetailActivity.class);
                intent.putExtra("orderNumber", item.getOrderNumber());
                // orderStatus is always sent as 0 here, whatever the order's own state.
                intent.putExtra("orderStatus", 0);
                startActivity(intent);
            }
        }));
    }

    @Override
    protected void initData() {
        // Loads the list once per initData call; this fragment adds no paging or pull-to-refresh
        // of its own.
        getProfileOrderList();
    }


    private void getProfileOrderList() {
        // A Retrofit service proxy is created on each call rather than kept in a field.
        CurriculumApi curriculumApi = NetWork.retrofit().create(CurriculumApi.class);
        // Passes 3 to the list endpoint; the finished tab calls the same endpoint with 5.
        curriculumApi.getProfileOrderList(3)
                .compose(NetWork.applySchedulers(new CbObserver<ListResponse<ElasticsearchCurriculumOrder>>(getActivity()) {
                    @Override
                    public void success(ListResponse<ElasticsearchCurriculumOrder> result) {
                        List<ElasticsearchCurriculumOrder> data = result.getData();
                        // Old rows are dropped before new ones are added, so a repeated fetch
                        // replaces the list instead of appending to it.
                        adapter.getData().clear();
                        // Both views are hidden first and then only one is shown, so a null or
                        // empty result leaves just the empty container visible.
                        ll_empty_container.setVisibility(View.GONE);
                        recycler_view.setVisibility(View.GONE);
                        if (CollUtil.isNotEmpty(data)) {
                            recycler_view.setVisibility(View.VISIBLE);
                            adapter.addData(data);
                        } else {
                            ll_empty_container.setVisibility(View.VISIBLE);
                        }
                    }
                })
        );
    }


    @Override
    protected int getLayoutView() {
        return R.layout.fragment_curriculum_order_list_dispatched;
    }
}
