/*
 * Lists articles page by page from getCmsArticlePage, 15 per request. A tapped row opens
 * HomePagerecruitDetailActivity with that row's id. initData shows a loading indicator and loads
 * page 1, and the success callback hides it. Pull-to-refresh sets page back to 1 and replaces the
 * rows; load-more raises page first, then appends whatever the request returns.
 */
package com.bribetra.android.edu.view.homepage.Recruit;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.core.collection.CollUtil;

import com.blankj.utilcode.util.ToastUtils;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.api.HomepageApi;
import com.bribetra.android.edu.api.ObjectResponse;
import com.bribetra.android.edu.base.BaseActivity;
import com.bribetra.android.edu.component.network.CbObserver;
import com.bribetra.android.edu.component.network.NetWork;
import com.bribetra.android.edu.model.recruit.RecruitRecords;
import com.bribetra.android.edu.model.recruit.RecruitVoList;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.sdk.base.module.manager.SDKManager;

import java.util.ArrayList;
import java.util.List;

public class HomePagerecruitActivity extends BaseActivity {
    private RecyclerView recycle_recruit_list;
    private RecruitVoList mNoticeVoList;
    //列表适配器
    private HomePagerecruitAdapter adapter;
    private SmartRefreshLayout refresh_layout;

    //当前页
    private int page = 1;
    //页大小
    private int pageSize = 15;

    @Override
    protected int loadResourceView() {
        return R.layout.activity_homepage_recruit;
    }

    @Override
    protected void initView() {

        ImmersionBar.with(this).transparentStatusBar().statusBarColor(R.color.theme_blue).init();
        //禁止横屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        View titleView = findViewById(R.id.Title);
        setLeftTitleText("考情查询");
        setBackBtn(ContextCompat.getColor(this, R.color.white));
        setTitleBackground(ContextCompat.getColor(this, R.color.theme_blue));
        setLeftTitleTextColorWhite();
        setMargins(titleView, 0, getStatusBarHeight(this), 0, 0);

        refresh_layout = findViewById(R.id.refresh_layout);
        recycle_recruit_list = findViewById(R.id.recycle_recruit_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(SDKManager.getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycle_recruit_list.setLayoutManager(layoutManager);
        adapter = new HomePagerecruitAdapter(R.layout.item_homepage_notice);
        recycle_recruit_list.setAdapter(adapter);

        refresh_layout = findViewById(R.id.refresh_layout);
        refresh_layout.setEnableRefresh(true);
        refresh_layout.setEnableLoadMore(true);
        refresh_layout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page is raised before the request, so the call sends the new value: from 1,
                // load-more requests page 2. The value stays raised whatever the response holds.
                page++;
                getDownloadlist(true);
                // Ends the footer animation right away; the rows arrive later in the callback.
                refreshLayout.finishLoadMore(true);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Reset before the request, so a refresh always loads page 1 and the next
                // load-more asks for page 2.
                page = 1;
                getDownloadlist(false);
                refreshLayout.finishRefresh(true);
            }
        });

    }

    @Override
    protected void initListener() {

        adapter.setOnItemClickListener((adapter, view, position) -> {
            RecruitRecords item = (RecruitRecords) adapter.getItem(position);
            Intent intent = new Intent(this, HomePagerecruitDetailActivity.class);
            // The detail screen reads this value with getLongExtra under the same "id" key.
            intent.putExtra("id", item.getId());
            startActivity(intent);
        });
    }

    @Override
    protected void initData() {
        // The indicator is hidden in the success callback at the start of getDownloadlist's
        // handler.
        showLoading();
        getDownloadlist(false);

    }

    /**
     * isLoadMore chooses between appending to the current rows and replacing them; the page sent
     * is whatever page holds when the call is made.
     */
    private void getDownloadlist(boolean isLoadMore) {
        NetWork.retrofit().create(HomepageApi.class).getCmsArticlePage(page, pageSize)
                .compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<RecruitVoList>>(this) {
                    @Override
                    public void success(ObjectResponse<RecruitVoList> response) {
                        hideLoading();
                        List<RecruitRecords> recordsList = response.getData().getRecords();
                        if (isLoadMore) {
                            // An empty page while loading more only shows a toast; rows already
                            // shown stay.
                            if (CollUtil.isNotEmpty(recordsList)) {
                                adapter.addData(recordsList);
                            } else {
                                ToastUtils.showLong("没有更多数据了");
                            }
                        } else {
                            // Clearing in place is followed by a full notify; the addData call in
                            // either branch then adds the new rows.
                            adapter.getData().clear();
                            adapter.notifyDataSetChanged();
                            // Shows the refresh layout again in case an earlier empty first page
                            // hid it.
                            if (CollUtil.isNotEmpty(recordsList)) {
                                refresh_layout.setVisibility(View.VISIBLE);
                                adapter.addData(recordsList);
                            } else {
                                adapter.addData(new ArrayList<>());
                                // With no rows on page 1, the whole refresh layout is hidden and a
                                // toast tells the user there is no data.
                                refresh_layout.setVisibility(View.GONE);
                                ToastUtils.showLong("当前没有数据");
                            }

                        }
                    }
                }));

    }

}
