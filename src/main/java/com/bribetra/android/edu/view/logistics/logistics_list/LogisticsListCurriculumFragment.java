/*
 * Lists the user's course orders with their shipment details. initView creates the list and
 * adapter. initListener then attaches a copy action and a confirm-receipt action on child views,
 * plus a row click that opens the detail screen. initData loads the list. Confirming receipt calls
 * the server and reloads the whole list, so the row's status and confirm button update.
 */
package com.bribetra.android.edu.view.logistics.logistics_list;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.core.collection.CollUtil;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.api.CurriculumApi;
import com.bribetra.android.edu.api.ListResponse;
import com.bribetra.android.edu.api.ObjectResponse;
import com.bribetra.android.edu.base.BaseFragment;
import com.bribetra.android.edu.base.ViewHolder;
import com.bribetra.android.edu.component.network.CbObserver;
import com.bribetra.android.edu.component.network.NetWork;
import com.bribetra.android.edu.model.curriculum.ElasticsearchCurriculumOrder;
import com.bribetra.android.edu.view.logistics.logistics_detail.LogisticsDetailActivity;

import java.util.List;

public class LogisticsListCurriculumFragment extends BaseFragment {

    private RecyclerView recycler_view;

    private LogisticsListCurriculumAdapter adapter;

    @Override
    protected int getLayoutView() {
        return R.layout.fragment_logistics_list_curriculum;
    }

    @Override
    protected void initView(ViewHolder viewHolder, View rootView) {

        recycler_view = (RecyclerView) findViewById(R.id.recycler_view);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        recycler_view.setLayoutManager(linearLayoutManager);

        // 增加适配器
        adapter = new LogisticsListCurriculumAdapter(R.layout.item_logistics_list_curriculum);
        recycler_view.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        // 设置适配器内部控件 id
        adapter.addChildClickViewIds(R.id.iv_copy, R.id.rtv_confirm);
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The position indexes the adapter's current data, which may have been replaced by a
            // reload.
            ElasticsearchCurriculumOrder item = (ElasticsearchCurriculumOrder) adapter.getItem(position);
            if (view.getId() == R.id.iv_copy) {
                ClipboardManager cm = (ClipboardManager)getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                // 将订单号复制到粘贴板
                cm.setText(item.getOrderNumber());
                ToastUtils.showLong("已复制");
            }else if (view.getId() == R.id.rtv_confirm) {
                curriculumConfirmReceipt(item);
            }
        });
        adapter.setOnItemClickListener((adapter, view, position) -> {
            ElasticsearchCurriculumOrder item = (ElasticsearchCurriculumOrder) adapter.getItem(position);
            // Opens the detail screen keyed by order number. The orderStatus extra is always 0
            // here, whatever the row's real status is.
            Intent intent = new Intent(getContext(),LogisticsDetailActivity.class);
            intent.putExtra("orderNumber", item.getOrderNumber());
            intent.putExtra("orderStatus", 0);
            ActivityUtils.startActivity(intent);
        });
    }

    @Override
    protected void initData() {
        curriculumLogisticList();
    }

    /**
     * 课程物流列表
     */
    private void curriculumLogisticList(){
        // Only success is overridden, so failures go to CbObserver's default handling and the
        // current rows stay as they are.
        NetWork.retrofit().create(CurriculumApi.class).curriculumLogisticList()
                .compose(NetWork.applySchedulers(new CbObserver<ListResponse<ElasticsearchCurriculumOrder>>(getActivity()) {
                    @Override
                    public void success(ListResponse<ElasticsearchCurriculumOrder> result) {
                        List<ElasticsearchCurriculumOrder> list = result.getData();
                        // Clearing and notifying before adding means stale rows disappear even
                        // when the response is null or empty, which leaves the list blank.
                        adapter.getData().clear();
                        adapter.notifyDataSetChanged();
                        if (CollUtil.isNotEmpty(list)) {
                            adapter.addData(list);
                        }
                    }
                })
        );
    }

    /**
     * 课程订单确认收货
     */
    private void curriculumConfirmReceipt(ElasticsearchCurriculumOrder elasticsearchCurriculumOrder){
        // The loading indicator shown here is hidden in the success callback. The reload that
        // follows does not show its own indicator.
        showLoading();
        NetWork.retrofit().create(CurriculumApi.class).confirmReceipt(elasticsearchCurriculumOrder.getOrderNumber())
                .compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<Void>>(getActivity()) {
                    @Override
                    public void success(ObjectResponse<Void> result) {
                        hideLoading();
                        // Reloading pulls the new status from the server. The status-3 check in
                        // the adapter then hides this order's confirm button.
                        curriculumLogisticList();   // 重新请求列表
                    }
                })
        );
    }
}
