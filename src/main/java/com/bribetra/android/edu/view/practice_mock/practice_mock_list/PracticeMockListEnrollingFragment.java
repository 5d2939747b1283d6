/*
 * Hosts a pull-to-refresh, paged list of mock papers open for enrolment and opens the detail
 * screen from each row's action button. initData marks the fragment as shown and loads page 1.
 * Pull-down resets to page 1 and replaces the list, while pull-up requests the next page and
 * appends it. The filter fields (subject ids, nav, area, grade) are public and are read each time
 * getList builds a request, so changes to them take effect on the next call. Between refreshes,
 * the page counter is the shared state that ties the two listeners and the network callback
 * together.
 */
package com.bribetra.android.edu.view.practice_mock.practice_mock_list;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PracticeMockListEnrollingFragment extends BaseFragment {
    /**
     * 1-based number of the last page successfully loaded. It is sent as "current".
     */
    private int page = 1;
    private int pageSize = 10;
    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;
    private LinearLayout ll_empty_container;
    public PracticeMockListEnrollingAdapter adapter;
    /**
     * The constructor seeds this list with a single 0. getList requires it to be non-empty,
     * because it trims the trailing comma with substring.
     */
    public List<Long> subjectIds = new ArrayList<>();
    public Long navId = 0L;
    public Long areaId = 1L;
    public Long gradeId = 1L;
    /**
     * Never changed in this class, so every request sends type 0.
     */
    private int type = 0;
    /**
     * Set to true in initData, when the first load starts.
     */
    public Boolean showed = false;

    public PracticeMockListEnrollingFragment() {
        super();
        subjectIds.add(0L);
    }

    @Override
    protected void initView(ViewHolder viewHolder, View rootView) {
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refresh_layout);
        ll_empty_container = (LinearLayout) findViewById(R.id.ll_empty_container);
        adapter = new PracticeMockListEnrollingAdapter(R.layout.item_practice_mock_list_enrolling);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        refreshLayout.setEnableRefresh(true);//是否启用下拉刷新功能
        refreshLayout.setEnableLoadMore(true);//是否启用上拉加载功能
        //监听刷新事件
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            //加载更多
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised only while the request is built and kept once that page
                // returns rows.
                page++;
                getList(true);
                page--;
            }

            //刷新
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh always restarts from page 1 and goes through the replace branch of
                // getList.
                page = 1;
                getList(false);
            }
        });
    }

    @Override
    protected void initListener() {
        // The child view must be registered here for the item-child click listener below to fire
        // for it.
        adapter.addChildClickViewIds(R.id.rtv_bottom);
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            PracticeMockPaperModel paperModel = (PracticeMockPaperModel) adapter.getItem(position);
            if (view.getId() == R.id.rtv_bottom) {
                Intent intent = new Intent(getContext(), PracticeMockDetailActivity.class);
                intent.putExtra("paperId", paperModel.getId());
                // The parent row passes subPaperId 0L, whereas inner sub-paper rows pass the
                // sub-paper's own id.
                intent.putExtra("subPaperId", 0L);
                if (paperModel.getSubPaperList() != null && paperModel.getSubPaperList().size() > 0) {
                    String[] subPaperNames = new String[paperModel.getSubPaperList().size()];
                    for (int i = 0; i < paperModel.getSubPaperList().size(); i++) {
                        PracticeMockPaperModel spm = paperModel.getSubPaperList().get(i);
                        subPaperNames[i] = spm.getPaperName();
                    }
                    intent.putExtra("subPaperNames", subPaperNames);
                } else {
                    // An empty array rather than no extra, so the detail screen gets a non-null
                    // names array for every paper.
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

    /**
     * Builds the query from the current filters and page, then either appends the result (load
     * more) or replaces the list (refresh or first load). It also toggles between the list and the
     * empty view and ends the matching refresh animation.
     */
    public void getList(boolean isForLoadMore) {
        Map<String, Object> param = new HashMap<>();
        String subjectIdsString = "";
        for (Long subjectId : subjectIds) {
            subjectIdsString = subjectIdsString + subjectId + ",";
        }
        // The ids are joined with a trailing comma that is then cut off. For example, [3, 5]
        // builds "3,5," and sends "3,5"; the default [0] sends "0".
        param.put("subjectId", subjectIdsString.substring(0, subjectIdsString.length() - 1));
        param.put("navId", navId);
        param.put("areaId", areaId);
        param.put("gradeId", gradeId);
        // Read at the moment the request is built. For example, with page 1, onLoadMore requests
        // current=2 and then returns page to 1. Only a non-empty reply moves it to 2.
        param.put("current", page);
        param.put("limit", pageSize);
        param.put("type", type);
        showLoading();
        NetWork.retrofit().create(PracticeMockApi.class)
                .mockPaperList(param)
                .compose(NetWork.applySchedulers(new CbObserver<ListResponse<PracticeMockPaperModel>>(getContext()) {
                    @Override
                    public void success(ListResponse<PracticeMockPaperModel> response) {
                        if (isForLoadMore) {
                            // An empty page leaves page unchanged and tells the layout that no
                            // more data exists, which stops further load-more requests.
                            if (response.getData().size() > 0) {
                                page++;
                                adapter.addData(response.getData());
                                refreshLayout.finishLoadMore(true);
                            } else {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                                ToastUtils.showLong("没有更多数据了");
                            }
                        } else {
                            // Refresh replaces rather than appends: old rows are dropped and the
                            // list notified before the new page is added.
                            adapter.getData().clear();
                            adapter.notifyDataSetChanged();
                            if (response.getData().size() > 0) {
                                // The list and the empty container are swapped only when the
                                // target view is hidden, so repeated results of the same kind do
                                // not toggle visibility again.
                                if (refreshLayout.getVisibility() == View.GONE) {
                                    ll_empty_container.setVisibility(View.GONE);
                                    refreshLayout.setVisibility(View.VISIBLE);
                                }
                                adapter.addData(response.getData());
                                refreshLayout.finishRefresh(true);
                            } else {
                                // finishRefreshWithNoMoreData also marks the layout as having no
                                // more data, so load-more stays disabled until a refresh returns
                                // rows.
                                refreshLayout.finishRefreshWithNoMoreData();
                                if (ll_empty_container.getVisibility() == View.GONE) {
                                    refreshLayout.setVisibility(View.GONE);
                                    ll_empty_container.setVisibility(View.VISIBLE);
                                }
                                ToastUtils.showLong("当前没有数据");
                            }
                        }
                        // Runs only on success; after a failed request CbObserver hides the
                        // loading indicator and onError below finishes the spinner.
                        PracticeMockListEnrollingFragment.this.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Both animations are finished because one callback serves both refresh
                        // and load more, and the failing request's kind is not tracked here.
                        super.onError(e);
                        refreshLayout.finishRefresh(false);
                        refreshLayout.finishLoadMore(false);
                    }
                }));
    }

    @Override
    protected int getLayoutView() {
        return R.layout.fragment_practice_mock_list_enrolling;
    }
}
