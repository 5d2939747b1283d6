/*
 * Loads the user's course orders once through CurriculumApi.getProfileOrderList and shows them
 * with CurriculumOrderListUnDispatchAdapter, or an empty view when none come back. There is no
 * paging or pull-to-refresh. initListener and the success callback both use the adapter and views
 * that initView sets.
 */
package com.bribetra.android.edu.view.curriculum.curriculum_order_list;

import android.content.ClipboardManager;
import android.content.Context;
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

import java.util.List;

// 显示还没有发货的订单
public class CurriculumOrderListUnDispatchFragment extends BaseFragment {
    private RecyclerView recycler_view;
    private CurriculumOrderListUnDispatchAdapter adapter;

    private LinearLayout ll_empty_container;

    @Override
    protected void initView(ViewHolder holder, View contentView) {
        recycler_view = (RecyclerView) findViewById(R.id.recycler_view);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        recycler_view.setLayoutManager(linearLayoutManager);
        adapter = new CurriculumOrderListUnDispatchAdapter(R.layout.item_curriculum_order_list_undispatch);
        recycler_view.setAdapter(adapter);

        ll_empty_container = (LinearLayout) findViewById(R.id.ll_empty_container);
    }

    @Override
    protected void initListener() {
        // 单击事件
        adapter.addChildClickViewIds(R.id.btn_copy);
        // Only the copy button is registered, so the id check passes just that tap, which puts
        // this order's number on the clipboard.
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            ElasticsearchCurriculumOrder item = (ElasticsearchCurriculumOrder) adapter1.getItem(position);
            if (view.getId() == R.id.btn_copy) {
                ClipboardManager cm = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                cm.setText(item.getOrderNumber());
                ToastUtils.showLong("复制完成");
            }
        });
    }

    @Override
    protected void initData() {
        // The list is fetched once here; nothing in this class reloads it later.
        getProfileOrderList();
    }

    // 获取用户课程订单
    private void getProfileOrderList() {
        CurriculumApi curriculumApi = NetWork.retrofit().create(CurriculumApi.class);
        // The fixed argument 2 is sent with every request, and the whole list comes back in a
        // single ListResponse.
        curriculumApi.getProfileOrderList(2)
                .compose(NetWork.applySchedulers(new CbObserver<ListResponse<ElasticsearchCurriculumOrder>>(getActivity()) {
                    @Override
                    public void success(ListResponse<ElasticsearchCurriculumOrder> response) {
                        // 订单集合
                        List<ElasticsearchCurriculumOrder> data = response.getData();
                        // Clearing first makes a repeated load replace the rows instead of
                        // appending. addData then adds the new rows and notifies the adapter.
                        adapter.getData().clear(); // 移除所有数据

                        // Both views are hidden first and then exactly one is made visible: the
                        // list for a non-empty reply, or the empty container for a null or empty
                        // one.
                        ll_empty_container.setVisibility(View.GONE);
                        recycler_view.setVisibility(View.GONE);
                        if(CollUtil.isNotEmpty(data)){
                            recycler_view.setVisibility(View.VISIBLE);
                            adapter.addData(data);
                        }else{
                            ll_empty_container.setVisibility(View.VISIBLE);
                        }
                    }
                }));
    }

    @Override
    protected int getLayoutView() {
        return R.layout.fragment_curriculum_order_list_undispatch;
    }
}
