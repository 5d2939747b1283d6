/*
 * Lists VIP mock exam papers in a pull-to-refresh RecyclerView. Depending on the subjectId extra,
 * it loads either every paper or only one subject's papers. initView reads that extra and wires up
 * the layout, adapter and refresh callbacks, and initData picks the request. Both request
 * callbacks replace the adapter's contents with the response and end any refresh or load-more in
 * progress. Tapping a row's action button opens the detail screen for that paper's id.
 */
package com.bribetra.android.edu.view.vip.vip_mock.vip_practice_mock_list;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bribetra.android.edu.R;
import com.bribetra.android.edu.api.ListResponse;
import com.bribetra.android.edu.api.VipApi;
import com.bribetra.android.edu.base.BaseActivity;
import com.bribetra.android.edu.component.network.CbObserver;
import com.bribetra.android.edu.component.network.NetWork;
import com.bribetra.android.edu.model.vip.VipPracticeMockPaperModel;
import com.bribetra.android.edu.view.vip.vip_mock.vip_practice_mock_detail.VipPracticeMockDetailActivity;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class VipPracticeMockListActivity extends BaseActivity {
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    public VipPracticeMockListAdapter adapter;
    private LinearLayout ll_empty_container;
    private int page = 1;
    private int pageSize = 10;
    /**
     * Subject filter from the launching intent; 0 means no filter and selects the unfiltered
     * request in initData.
     */
    private Long subjectId;

    @Override
    protected void initView() {
        // 读取分类subjectId，没有时为0
        this.subjectId = getIntent().getLongExtra("subjectId", 0);

        // 给状态栏着色
        ImmersionBar.with(this).transparentStatusBar().statusBarColor(R.color.theme_blue).init();
        // 禁止屏幕旋转
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        View titleView = findViewById(R.id.Title);
        setLeftTitleText("VIP模考大赛");
        setBackBtn(getResources().getColor(R.color.white));
        setTitleBackground(getResources().getColor(R.color.theme_blue));
        setLeftTitleTextColorWhite();

        // The status bar was made transparent above, so the title view is pushed down by the
        // status bar height to keep it from sitting under the bar.
        setMargins(titleView, 0, getStatusBarHeight(this), 0, 0);

        this.recyclerView = (RecyclerView) this.findViewById(R.id.recycler_view);
        this.refreshLayout = this.findViewById(R.id.refresh_layout);
        // 获取空的容器
        this.ll_empty_container = (LinearLayout) this.findViewById(R.id.ll_empty_container);
        // Each row inflates item_vip_practice_mock_list; the adapter chooses each row's button
        // label and color from the paper's flags.
        this.adapter = new VipPracticeMockListAdapter(R.layout.item_vip_practice_mock_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        this.refreshLayout.setEnableRefresh(true);
        this.refreshLayout.setEnableLoadMore(true);

        // Pull-to-refresh and load-more both reload the current list from the start. page and
        // pageSize are not sent, so load-more cannot fetch a next page.
        this.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                initData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                initData();
            }

        });


    }


    @Override
    protected void initListener() {
        // Only clicks on a row's rtv_btn child are delivered. The detail screen opens with that
        // paper's id whatever the button shows, including grey states such as waiting for the exam
        // to start.
        adapter.addChildClickViewIds(R.id.rtv_btn);
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            VipPracticeMockPaperModel data = (VipPracticeMockPaperModel) adapter1.getItem(position);
            Intent intent = new Intent(mContext, VipPracticeMockDetailActivity.class);
            intent.putExtra("id", data.getId());
            startActivity(intent);
        });

    }

    @Override
    protected void initData() {
        // subjectId is a boxed Long, so this comparison unboxes it; the getLongExtra default of 0
        // leads to the unfiltered request.
        if (this.subjectId == 0) {
            mockPaperList();
        } else {
            mockPaperListBySubjectId();
        }


    }

    /**
     * Requests papers for the current subject. On success, the old rows are cleared and the
     * adapter notified before the new rows are appended, so the list shows exactly the latest
     * response. An empty response instead shows the empty container and hides the list.
     */
    private void mockPaperListBySubjectId() {
        NetWork.retrofit().create(VipApi.class).mockPaperListBySubjectId(this.subjectId)
                .compose(NetWork.applySchedulers(new CbObserver<ListResponse<VipPracticeMockPaperModel>>(this) {
                    @Override
                    public void success(ListResponse<VipPracticeMockPaperModel> response) {
                        adapter.getData().clear();
                        adapter.notifyDataSetChanged();
                        if (response.getData().size() > 0) {
                            adapter.addData(response.getData());
                        } else {
                            ll_empty_container.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.GONE);
                        }

                        // Both finish calls run on each successful response, because refresh and
                        // load-more share initData and either indicator may be active.
                        refreshLayout.finishRefresh(true);
                        refreshLayout.finishLoadMore(true);
                    }
                }));
    }

    /**
     * Same handling as mockPaperListBySubjectId, using the request that takes no subject.
     */
    private void mockPaperList() {
        NetWork.retrofit().create(VipApi.class).mockPaperList()
                .compose(NetWork.applySchedulers(new CbObserver<ListResponse<VipPracticeMockPaperModel>>(this) {
                    @Override
                    public void success(ListResponse<VipPracticeMockPaperModel> response) {
                        adapter.getData().clear();
                        adapter.notifyDataSetChanged();
                        if (response.getData().size() > 0) {
                            adapter.addData(response.getData());
                        } else {
                            ll_empty_container.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.GONE);
                        }

                        refreshLayout.finishRefresh(true);
                        refreshLayout.finishLoadMore(true);
                    }
                }));
    }

    @Override
    protected int loadResourceView() {
        return R.layout.activity_vip_practice_mock_list;
    }

}
