/*
 * Shows the user's unpaid course orders in a list and lets each one be cancelled. initView sets up
 * the list and adapter, and initData then fetches the whole list in one request and replaces the
 * adapter's rows. initListener routes cancel-button taps to orderCancel, which removes the row
 * once the server accepts. There is no paging or pull-to-refresh; the list is loaded once from
 * initData, while lazyLoadData stays empty.
 */
package com.bribetra.android.edu.view.curriculum.curriculum_order_list;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bribetra.android.edu.R;
import com.bribetra.android.edu.api.CurriculumApi;
import com.bribetra.android.edu.api.ListResponse;
import com.bribetra.android.edu.api.ObjectResponse;
import com.bribetra.android.edu.base.BaseFragment;
import com.bribetra.android.edu.component.network.CbObserver;
import com.bribetra.android.edu.component.network.NetWork;
import com.bribetra.android.edu.model.CurriculumOrderUnPayModel;

public class CurriculumOrderListUnpaidFragment extends BaseFragment {
    private RecyclerView recycle_view;
    private CurriculumOrderListUnpaidAdapter adapter;

    @Override
    protected int getLayoutView() {
        return R.layout.fragment_curriculum_order_list_unpaid;
    }

    @Override
    protected void initView() {
        recycle_view = (RecyclerView) findViewById(R.id.recycle_view);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        recycle_view.setHasFixedSize(true);
        recycle_view.setLayoutManager(linearLayoutManager);
        adapter = new CurriculumOrderListUnpaidAdapter(R.layout.item_curriculum_order_list_unpaid);
        recycle_view.setHasFixedSize(true);
        recycle_view.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        getOrderListUnpaid();
    }

    @Override
    protected void initListener() {
        // Registers the cancel button so the child click listener below receives its taps.
        adapter.addChildClickViewIds(R.id.btn_cancel);
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            System.out.println("1231231123");
            if (view.getId() == R.id.btn_cancel) {
                // The row's model is read from the adapter at the tapped position and passed on
                // with that position, which is later used for removal.
                CurriculumOrderUnPayModel orderUnPayModel =(CurriculumOrderUnPayModel) adapter.getItem(position);
                // 取消
                orderCancel(orderUnPayModel, position);
            }
        });
    }

    @Override
    protected void lazyLoadData() {

    }

    // 获取未支付列表
    private void getOrderListUnpaid() {
        showLoading();
        CurriculumApi curriculumApi = NetWork.retrofit().create(CurriculumApi.class);
        curriculumApi.getOrderListUnpaid().compose(NetWork.applySchedulers(new CbObserver<ListResponse<CurriculumOrderUnPayModel>>(this.getActivity()) {
            @Override
            public void success(ListResponse<CurriculumOrderUnPayModel> response) {
                hideLoading();
                // Clearing the backing list before adding makes each load replace the rows rather
                // than append to them.
                adapter.getData().clear();
                adapter.addData(response.getData());
            }
        }));
    }

    // 取消订单
    private void orderCancel(CurriculumOrderUnPayModel orderUnPayModel, int position) {
        CurriculumApi curriculumApi = NetWork.retrofit().create(CurriculumApi.class);
        // The cancel request identifies the order by its curriculum id, not by its order number.
        curriculumApi.orderCancel(orderUnPayModel.getCurriculumId()).compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<Void>>(this.getActivity()) {
            @Override
            public void success(ObjectResponse<Void> booleanObjectResponse) {
                // On success the row is removed locally at the position captured when it was
                // tapped, without reloading the list.
                adapter.removeAt(position);
            }
        }));
    }
}
