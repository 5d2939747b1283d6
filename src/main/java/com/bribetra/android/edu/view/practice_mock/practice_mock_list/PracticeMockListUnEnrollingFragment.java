/*
 * Shows the not-yet-enrolled mock paper list with pull-to-refresh and paging, filling
 * PracticeMockListUnEnrollingAdapter from PracticeMockApi.mockPaperList. Refresh resets page to 1
 * and replaces all rows. Load more requests the page after the last one received and advances page
 * only when that page is non-empty. The filter fields are public, so other code can change them
 * before calling the public getList. Tapping a row's bottom button opens the detail screen for the
 * paper, passing its stage names.
 */
package com.bribetra.android.edu.view.practice_mock.practice_mock_list;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.api.ListResponse;
import com.bribetra.android.edu.api.PracticeMockApi;
import com.bribetra.android.edu.base.BaseFragment;
import com.bribetra.android.edu.base.ViewHolder;
import com.bribetra.android.edu.component.network.CbObserver;
import com.bribetra.android.edu.component.network.NetWork;
import com.bribetra.android.edu.model.practice_mock.PracticeMockPaperModel;
import com.bribetra.android.edu.view.practice_mock.practice_mock_detail.PracticeMockDetailActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PracticeMockListUnEnrollingFragment extends BaseFragment {

    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;
    private LinearLayout ll_empty_container;
    /**
     * The last page received, counted from 1; load more asks for page + 1.
     */
    private int page = 1;
    private int pageSize = 10;
    /**
     * These ids are joined into a comma-separated subjectId. The constructor seeds the list with
     * 0, so the default request sends 0.
     */
    public List<Long> subjectIds = new ArrayList<>();
    public Long navId = 0L;
    public Long areaId = 1L;
    public Long gradeId = 1L;
    /**
     * Sent unchanged as the type parameter on every request.
     */
    private int type = 1; //type(1针对未报名接口)
    public PracticeMockListUnEnrollingAdapter adapter;
    /**
     * Set to true once initData has issued the first request.
     */
    public Boolean showed = false;


    public PracticeMockListUnEnrollingFragment() {
        super();
        subjectIds.add(0L);
    }

    @Override
    protected int getLayoutView() {
        return R.layout.fragment_practice_mock_list_un_enrolling;
    }

    @Override
    protected void initView(ViewHolder holder, View view) {
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refresh_layout);
        ll_empty_container = (LinearLayout) findViewById(R.id.ll_empty_container);

        // initListener dereferences adapter, so it needs this assignment to have run first.
        adapter = new PracticeMockListUnEnrollingAdapter(R.layout.item_practice_mock_list_un_enrolling);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NotNull @NonNull RefreshLayout refreshLayout) {
                // The page is only advanced once the next page has actually been received.
                getList(true);
            }

            @Override
            public void onRefresh(@NotNull @NonNull RefreshLayout refreshLayout) {
                // page is reset before the request, so getList asks for the first page and the
                // success handler replaces the rows instead of appending.
                page = 1;
                getList(false);
            }
        });
    }

    @Override
    protected void initListener() {

        // Registering the id is what makes the child click listener below fire for this button.
        adapter.addChildClickViewIds(R.id.rtv_bottom);
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            PracticeMockPaperModel model = (PracticeMockPaperModel) adapter.getItem(position);
            if (view.getId() == R.id.rtv_bottom) {

                Long id = model.getId();
                Intent intent = new Intent(getContext(), PracticeMockDetailActivity.class);
                intent.putExtra("paperId",  id);
                // The row button always sends 0 here, while stage buttons in the inner adapter
                // send the stage id.
                intent.putExtra("subPaperId", 0L);

                // An empty array is sent when there are no stages, so the extra is always present;
                // otherwise the names keep the list order.
                if ((model.getSubPaperList() != null && model.getSubPaperList().size() > 0)){
                // 根据阶段重新设置名单
                    String[] names = new String[model.getSubPaperList().size()];

                    for (int i = 0; i < model.getSubPaperList().size(); i++) {
                        names[i] = model.getSubPaperList().get(i).getPaperName();
                    }
                    intent.putExtra("subPaperNames",names);
                }else {
                    intent.putExtra("subPaperNames", new String[0]);
                }
                ActivityUtils.startActivity(intent);
            }
        });
    }

    @Override
    protected void initData() {
        showed = true;
        getList(false);
    }


    public void getList(boolean isLoadMore) {
        // The request is rebuilt on every call, so filter changes take effect on the next refresh
        // or load more.
        Map<String,Object> map = new HashMap<>();
        StringBuilder ids = new StringBuilder();
        for (Long id : subjectIds) {
            ids.append(id).append(",");
        }
        // Drops the trailing comma: ids 3 and 5 build "3,5," and become "3,5".
        ids = new StringBuilder(ids.substring(0, ids.length() - 1));
        map.put("subjectId", ids.toString());
        map.put("navId", navId);
        map.put("areaId", areaId);
        map.put("gradeId", gradeId);
        // For example, after pages 1 and 2 have loaded, load more sends current 3 while refresh
        // sends current 1.
        map.put("current", isLoadMore ? page + 1 : page);
        map.put("limit", pageSize);
        map.put("type", type);
        showLoading();
        NetWork.retrofit().create(PracticeMockApi.class).mockPaperList(map)
                .compose(NetWork.applySchedulers(new CbObserver<ListResponse<PracticeMockPaperModel>>(getContext()) {
                    @Override
                    public void success(ListResponse<PracticeMockPaperModel> data) {
                        hideLoading();
                        // On load more, a non-empty page advances page and appends its rows; an
                        // empty page ends paging and leaves page unchanged.
                        if (isLoadMore) {
                            if (data.getData().size() > 0) {
                                page++;
                                adapter.addData(data.getData());
                                refreshLayout.finishLoadMore(true);
                            }else {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                                ToastUtils.showLong("没有更多数据了");
                            }
                        }else {
                            // The backing list is cleared directly and the adapter is notified, then
                            // the addData that follows inserts the new rows.
                            adapter.getData().clear();
                            adapter.notifyDataSetChanged();
                            if (data.getData().size() > 0) {
                                // The list and the empty view swap only when the list is currently
                                // hidden, so repeated non-empty refreshes skip the change.
                                if (refreshLayout.getVisibility() == View.GONE) {
                                    ll_empty_container.setVisibility(View.GONE);
                                    refreshLayout.setVisibility(View.VISIBLE);
                                }
                                refreshLayout.finishRefresh(true);
                                adapter.addData(data.getData());
                            }else {
                                // An empty first page also stops further load more and swaps in
                                // the empty view.
                                refreshLayout.finishRefreshWithNoMoreData();
                               if (ll_empty_container.getVisibility() == View.GONE) {
                                   refreshLayout.setVisibility(View.GONE);
                                   ll_empty_container.setVisibility(View.VISIBLE);
                               }
                                ToastUtils.showLong("当前没有数据");
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Both refresh and load more are finished as failed, whichever one was
                        // running. page is left unchanged, so a retry asks for the same page.
                        super.onError(e);
                        refreshLayout.finishRefresh(false);
                        refreshLayout.finishLoadMore(false);
                    }
                }));
    }
}
