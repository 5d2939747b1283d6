/*
 * Lists the user's points exchange records with pull-to-refresh and load-more, and lets each row
 * open its delivery details or confirm receipt. getexchangelist is the single loader. A refresh or
 * the first load asks for page and replaces the adapter rows, while a load-more asks for page + 1
 * and appends. page is shared by the listeners, the row buttons and the success callback, and it
 * advances only when a load-more brings back records. Confirming receipt resets to page 1 and
 * reloads so the record shows its new state.
 */
package com.bribetra.android.edu.view.Integralshopping;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.core.collection.CollUtil;

import com.blankj.utilcode.util.ToastUtils;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.api.IntegralApi;
import com.bribetra.android.edu.api.ObjectResponse;
import com.bribetra.android.edu.base.BaseActivity;
import com.bribetra.android.edu.component.network.CbObserver;
import com.bribetra.android.edu.component.network.NetWork;
import com.bribetra.android.edu.model.Integralmarkets.ExchangeRecord;
import com.bribetra.android.edu.model.Integralmarkets.IntegralExchangeRecordList;
import com.bribetra.android.edu.model.body.Onlyids;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.sdk.base.module.manager.SDKManager;

import java.util.ArrayList;
import java.util.List;

public class IntegralMineActivity extends BaseActivity {

    private RecyclerView recycle_view;
    private IntegralMineAdapter adapter;
    private LinearLayout ll_no_data;
    private SmartRefreshLayout refresh_layout;
    /**
     * One-based index of the last page shown; refresh and confirm receipt reset it to 1.
     */
    private int page = 1;
    private int pageSize = 10;
    /**
     * Holds only the records from the latest response; the adapter keeps the full list.
     */
    private List<ExchangeRecord> recordlist = new ArrayList<>();

    @Override
    protected int loadResourceView() {
        return R.layout.activity_integral_mine_exchange_list;
    }

    @Override
    protected void initView() {
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarColor(R.color.theme_blue)
                .init();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        View titleLayout = this.findViewById(R.id.Title);
        setLeftTitleText("我的兑换");
        setBackBtn(ContextCompat.getColor(this, R.color.white));//返回按钮颜色
        setTitleBackground(ContextCompat.getColor(this, R.color.theme_blue));//整个头背景色
        setLeftTitleTextColorWhite();//标题颜色
        setMargins(titleLayout, 0, getStatusBarHeight(this), 0, 0);
        //初始化RecyclerView
        recycle_view = this.findViewById(R.id.recycle_view);
        //初始化LayoutManager
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(SDKManager.getContext());
        //设置布局管理器为LinearLayoutManager
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycle_view.setLayoutManager(linearLayoutManager);
        adapter = new IntegralMineAdapter(R.layout.item_integral_mine_exchange);
        recycle_view.setAdapter(adapter);

        ll_no_data = this.findViewById(R.id.ll_no_data);
        refresh_layout = findViewById(R.id.refresh_layout);
        refresh_layout.setEnableRefresh(true);
        refresh_layout.setEnableLoadMore(true);
        refresh_layout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Page is raised only once the next page arrives with records.
                getexchangelist(true);
                // Closes the indicator right away; the callback finishes it again or marks that
                // there is no more data.
                refreshLayout.finishLoadMore(true);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting first makes the request go out for page 1.
                page=1;
                getexchangelist(false);
                refreshLayout.finishRefresh(true);
            }
        });
    }

    @Override
    protected void initListener() {
        //加入子View的id
        adapter.addChildClickViewIds(R.id.rtv_View_logistics);
        adapter.addChildClickViewIds(R.id.rtv_confirm_receipt);
        //设置子View的点击事件监听器
        adapter.setOnItemChildClickListener( (adapter, view, position) -> {
            // The item is read from the lambda's adapter parameter, which shadows the field of the
            // same name.
            ExchangeRecord item = (ExchangeRecord) adapter.getItem(position);
            if (view.getId() == R.id.rtv_View_logistics) {
                //查看物流
                Intent intent = new Intent(this, IntegralLogisticsDetailActivity.class);
                // The "recordId" key must match the one IntegralLogisticsDetailActivity reads.
                intent.putExtra("recordId",item.getRecordId());
                startActivity(intent);
            } else if (view.getId() == R.id.rtv_confirm_receipt) {
                // The request body wraps the single record id in a list.
                Onlyids onlyids = new Onlyids();
                List<Long> list = new ArrayList<>();
                list.add(item.getRecordId());
                onlyids.setIds(list);
                NetWork.retrofit().create(IntegralApi.class).confirmReceipt(onlyids)
                        .compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<Object>>(this) {

                            @Override
                            public void success(ObjectResponse<Object> result) {
                                // Resetting to page 1 and reloading drops any appended pages and
                                // shows the list from the start.
                                page = 1;
                                getexchangelist(false);
                            }
                        }));
            }
        });
    }

    @Override
    protected void initData() {
        // The first load asks for page 1 and replaces the rows rather than appending.
        getexchangelist(false);
    }

    private void getexchangelist(Boolean isLoadMore) {
        // The requested page is fixed before the call, so the callback sets page to exactly the
        // page that returned rows. For example, page 2 with load-more requests 3, and if records
        // come back page becomes 3.
        final int requestPage = isLoadMore ? page + 1 : page;
        NetWork.retrofit().create(IntegralApi.class)
                .exchangeRecordsList(requestPage,pageSize)
                .compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<IntegralExchangeRecordList>>(this){

                    @Override
                    public void success(ObjectResponse<IntegralExchangeRecordList> response) {
                        IntegralExchangeRecordList data = response.getData();
                        recordlist = data.getRecords();
                        if(isLoadMore){
                            // Null and empty records both count as the end of the list; page stays
                            // unchanged and load-more is turned off.
                            if(CollUtil.isNotEmpty(recordlist)){
                                page = requestPage;
                                adapter.addData(recordlist);
                                refresh_layout.finishLoadMore(true);
                            }else {
                                refresh_layout.finishLoadMoreWithNoMoreData();//将不会再次触发加载更多事件
                                ToastUtils.showLong("没有更多数据了");
                            }
                        }else {
                            // Clearing and notifying before adding means a refresh replaces the
                            // rows instead of appending to them.
                            adapter.getData().clear();
                            adapter.notifyDataSetChanged();
                            if(CollUtil.isNotEmpty(recordlist)){
                                refresh_layout.setVisibility(View.VISIBLE);
                                ll_no_data.setVisibility(View.GONE);
                                refresh_layout.finishLoadMore(true);
                                adapter.addData(recordlist);
                            }else {
                                // Adds no rows; in the empty case the list is swapped for the
                                // no-data view.
                                adapter.addData(new ArrayList<>());
                                refresh_layout.setVisibility(View.GONE);
                                ll_no_data.setVisibility(View.VISIBLE);
                                refresh_layout.finishLoadMoreWithNoMoreData();//将不会再次触发加载更多事件
                            }
                        }
                    }
                }));
    }

}
