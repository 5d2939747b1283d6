/*
 * Shows the user's points detail as a paged list with pull-to-refresh and load-more. Every request
 * goes through getscorelist. A refresh asks for page 1 and replaces the adapter rows. A load-more
 * asks for page + 1, appends the rows, and raises page only when that page is non-empty. The page
 * field is the state shared by the refresh listener, onResume and the success callback. An empty
 * first page hides the list and shows the no-data view instead.
 */
package com.bribetra.android.edu.view.Integralshopping;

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
import com.bribetra.android.edu.model.Integralmarkets.IntegralDetailList;
import com.bribetra.android.edu.model.Integralmarkets.IntegralOverview;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.sdk.base.module.manager.SDKManager;

import java.util.ArrayList;
import java.util.List;

public class IntegralDetailActivity extends BaseActivity {

    private RecyclerView recycle_view;
    private IntegrallistAdapter adapter;
    private LinearLayout ll_no_data;
    private SmartRefreshLayout refresh_layout;
    /**
     * One-based page index sent to the server; onRefresh and onResume reset it to 1, each
     * load-more that brings rows adds 1.
     */
    private int page = 1;
    /**
     * Rows requested per page; refresh and load-more send the same size.
     */
    private int pageSize = 10;
    /**
     * Holds only the rows of the latest response and is overwritten in each success callback; the
     * adapter keeps the accumulated list.
     */
    private List<IntegralDetailList> detaillist = new ArrayList<>();


    @Override
    protected int loadResourceView() {
        return R.layout.activity_integral_detail_list;
    }

    @Override
    protected void initView() {
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarColor(R.color.theme_blue)
                .init();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        View titleLayout = this.findViewById(R.id.Title);
        setLeftTitleText("积分明细");
        setBackBtn(ContextCompat.getColor(this, R.color.white));//返回按钮颜色
        setTitleBackground(ContextCompat.getColor(this, R.color.theme_blue));//整个头背景色
        setLeftTitleTextColorWhite();//标题颜色
        // Moves the title bar down by the status bar height, because the status bar was made
        // transparent above.
        setMargins(titleLayout, 0, getStatusBarHeight(this), 0, 0);
        //初始化RecyclerView
        recycle_view = this.findViewById(R.id.recycle_view);
        //初始化LayoutManager
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(SDKManager.getContext());
        //设置布局管理器为LinearLayoutManager
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycle_view.setLayoutManager(linearLayoutManager);
        adapter = new IntegrallistAdapter(R.layout.item_integral_list);
        recycle_view.setAdapter(adapter);

        ll_no_data = this.findViewById(R.id.ll_no_data);
        refresh_layout = findViewById(R.id.refresh_layout);
        refresh_layout.setEnableRefresh(true);
        refresh_layout.setEnableLoadMore(true);
        refresh_layout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is raised only once the next page has come back with rows.
                getscorelist(true);
                // Closes the load-more indicator at once, without waiting for the response; the
                // success callback finishes it again or marks that there is no more data.
                refreshLayout.finishLoadMore(true);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting before the call makes the request go out for page 1.
                page=1;
                getscorelist(false);
                refreshLayout.finishRefresh(true);
            }
        });
    }

    /**
     * Fetches one page of points detail: page when isLoadMore is false, page + 1 when it is true.
     * For example, with page at 2 a load-more asks for 3, and page becomes 3 only after rows come
     * back.
     */
    private void getscorelist(boolean isLoadMore) {
        NetWork.retrofit().create(IntegralApi.class)
                .getpageList(isLoadMore ? page + 1 : page,pageSize)
                .compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<IntegralOverview>>(this){

                    @Override
                    public void success(ObjectResponse<IntegralOverview> response) {
                        IntegralOverview data = response.getData();
                        detaillist = data.getDetailList();
                        if(isLoadMore){
                            // CollUtil.isNotEmpty treats null and empty alike, so either case
                            // counts as the end of the list and page stays as it was.
                            if(CollUtil.isNotEmpty(detaillist)){
                                page++;
                                adapter.addData(detaillist);
                                refresh_layout.finishLoadMore(true);
                            }else {
                                refresh_layout.finishLoadMoreWithNoMoreData();//将不会再次触发加载更多事件
                                ToastUtils.showLong("没有更多数据了");
                            }
                        }else {
                            // The cleared rows are announced before the new page is added, so
                            // only the new page stays.
                            adapter.getData().clear();
                            adapter.notifyDataSetChanged();
                            if(CollUtil.isNotEmpty(detaillist)){
                                // With rows, the list is shown and the no-data view hidden; each
                                // refresh switches these two views together.
                                refresh_layout.setVisibility(View.VISIBLE);
                                ll_no_data.setVisibility(View.GONE);
                                refresh_layout.finishLoadMore(true);
                                adapter.addData(detaillist);
                            }else {
                                adapter.addData(new ArrayList<>());
                                // An empty first page swaps the refresh layout for the no-data
                                // view.
                                refresh_layout.setVisibility(View.GONE);
                                ll_no_data.setVisibility(View.VISIBLE);
                                refresh_layout.finishLoadMoreWithNoMoreData();//将不会再次触发加载更多事件
                            }
                        }
                    }
                }));
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume runs each time the screen comes back to the foreground, for example after
        // returning from another screen. The list is reloaded from page 1, and any pages appended
        // earlier are dropped.
        page = 1;
        getscorelist(false);
    }
}
