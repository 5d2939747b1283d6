/*
 * Lists the user's book deliveries. initView creates the RecyclerView and its adapter. initData
 * then requests the list, and the request's callback writes into that adapter, so initView has to
 * run first. Each successful response replaces the current rows.
 */
package com.bribetra.android.edu.view.logistics.logistics_list;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.core.collection.CollUtil;

import com.bribetra.android.edu.R;
import com.bribetra.android.edu.api.BookApi;
import com.bribetra.android.edu.api.ListResponse;
import com.bribetra.android.edu.base.BaseFragment;
import com.bribetra.android.edu.base.ViewHolder;
import com.bribetra.android.edu.component.network.CbObserver;
import com.bribetra.android.edu.component.network.NetWork;
import com.bribetra.android.edu.model.book.MpBookOrderDvyRelationVo;

public class LogisticsListBookFragment extends BaseFragment {

    private RecyclerView recycle_view;

    private LogisticsListBookAdapter adapter;

    @Override
    protected int getLayoutView() {
        return R.layout.fragment_logistics_list_book;
    }

    @Override
    protected void initView(ViewHolder viewHolder, View rootView) {

        // The list is a plain vertical RecyclerView.
        recycle_view = (RecyclerView) findViewById(R.id.recycle_view);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        recycle_view.setLayoutManager(linearLayoutManager);

        // 增加适配器
        adapter = new LogisticsListBookAdapter(R.layout.item_logistics_list_book);
        recycle_view.setAdapter(adapter);
    }

    @Override
    protected void initListener() {



    }

    @Override
    protected void initData() {
        getUserBookLogistics();
    }

    /**
     * 查询用户图书物流信息列表
     */
    private void getUserBookLogistics(){
        // Builds the BookApi call through Retrofit and lets NetWork.applySchedulers wire in the
        // CbObserver. Only success is overridden here, so error handling is left to CbObserver.
        NetWork.retrofit().create(BookApi.class).getUserBookLogistics()
                .compose(NetWork.applySchedulers(new CbObserver<ListResponse<MpBookOrderDvyRelationVo>>(getActivity()) {
                    @Override
                    public void success(ListResponse<MpBookOrderDvyRelationVo> result) {
                        hideLoading();
                        // Clearing first means a repeated load replaces the rows instead of
                        // appending to them. A null or empty response leaves the list with no
                        // rows.
                        adapter.getData().clear();
                        if(CollUtil.isNotEmpty(result.getData())){
                            adapter.addData(result.getData());
                        }
                    }
                })
        );
    }
}
