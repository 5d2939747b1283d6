/*
 * Shows a paged, pull-to-refresh list of mock papers fetched from PracticeMockApi.mockPaperList
 * and drawn by PracticeMockListProfileAdapter. initView wires the list and the refresh and
 * load-more callbacks, and initData marks the fragment as shown and loads the first page. Every
 * load goes through getList, which builds the query from the public filter fields and the page
 * counter. A refresh resets the counter to 1 and replaces the rows, a load-more asks for the
 * following page and appends it, and an empty first page swaps the list for an empty-state
 * container. Tapping a row's bottom button opens the detail screen for that paper.
 */
package com.bribetra.android.edu.view.practice_mock.practice_mock_list;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.core.collection.CollUtil;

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

public class PracticeMockListProfileFragment extends BaseFragment {
    public PracticeMockListProfileAdapter adapter;
    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;
    private LinearLayout ll_empty_container;
    /**
     * Number of the last page received. A refresh sets it back to 1, and a non-empty load-more
     * raises it by one.
     */
    private int page = 1;
    private int pageSize = 10;
    /**
     * Joined by getList into a comma-separated subjectId parameter. The constructor seeds it with
     * 0, so it starts with one id.
     */
    public List<Long> subjectIds = new ArrayList<>();
    /**
     * These filter values are sent unchanged with every request and read at call time, so a change
     * takes effect on the next getList.
     */
    public Long navId = 0L;
    public Long areaId = 1L;
    public Long gradeId = 1L;
    /**
     * Sent as the type parameter of each request and never changed in this class.
     */
    private int type = 2;
    //是否已经展示过
    public Boolean showed = false;

    @Override
    protected int getLayoutView() {
        return R.layout.fragment_practice_mock_list_profile;
    }

    public PracticeMockListProfileFragment() {
        subjectIds.add(0L);
    }

    @Override
    protected void initView(ViewHolder viewHolder, View rootView) {
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refresh_layout);
        ll_empty_container = (LinearLayout) findViewById(R.id.ll_empty_container);

        adapter = new PracticeMockListProfileAdapter(R.layout.item_practice_mock_list_profile);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        // One listener serves both gestures. Both paths end in getList, which finishes the
        // matching refresh or load-more state on success or on error.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is only advanced once the next page has actually been received.
                getList(true);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting before the call makes the request ask for page 1; the success handler
                // then clears the old rows.
                page = 1;
                getList(false);
            }
        });
    }

    @Override
    protected void initListener() {
        // Only the bottom button is registered, so taps elsewhere on a row do nothing here.
        adapter.addChildClickViewIds(R.id.rtv_bottom);
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            PracticeMockPaperModel item = (PracticeMockPaperModel) adapter.getItem(position);
            Intent intent = new Intent(mContext, PracticeMockDetailActivity.class);
            intent.putExtra("paperId", item.getId());
            // Passes 0L as the sub-paper id. An inner sub-paper row instead passes its own id,
            // along with the same parent paperId.
            intent.putExtra("subPaperId", 0L);
            if (CollUtil.isNotEmpty(item.getSubPaperList())) {
                String[] subPaperNames = new String[item.getSubPaperList().size()];
                for (int i = 0; i < item.getSubPaperList().size(); i++) {
                    subPaperNames[i] = item.getSubPaperList().get(i).getPaperName();
                }
                intent.putExtra("subPaperNames", subPaperNames);
            } else {
                // Puts an empty array rather than leaving the extra out, so the detail screen
                // always receives a subPaperNames array.
                intent.putExtra("subPaperNames", new String[]{});
            }
            ActivityUtils.startActivity(intent);
        });
    }

    @Override
    protected void initData() {
        showed = true;
        getList(false);
    }

    /**
     * @param isLoadMore 是否为加载更多
     */
    public void getList(boolean isLoadMore) {
        Map<String, Object> map = new HashMap<>();
        // Builds the subject string. For example, [3, 7] becomes "3,7,", and the substring drops
        // the trailing comma to give "3,7"; the default [0] gives "0".
        String ids = "";
        for (Long id : subjectIds) {
            ids += id + ",";
        }
        ids = ids.substring(0, ids.length() - 1);
        map.put("subjectId",ids);
        map.put("navId", navId);
        map.put("areaId", areaId);
        map.put("gradeId", gradeId);
        // Load-more asks for page + 1 without changing page yet: with page 2 loaded, it requests
        // page 3.
        map.put("current", isLoadMore ? page + 1 : page);
        map.put("limit", pageSize);
        map.put("type", type);

        showLoading();
        NetWork.retrofit().create(PracticeMockApi.class)
                .mockPaperList(map)
                .compose(NetWork.applySchedulers(new CbObserver<ListResponse<PracticeMockPaperModel>>(getContext()) {
                    @Override
                    public void success(ListResponse<PracticeMockPaperModel> response) {
                        hideLoading();
                        // An empty load-more result marks the end of the data so the footer stops
                        // offering more, and page stays unchanged.
                        if (isLoadMore) {
                            if (response.getData().size() > 0) {
                                page++;
                                adapter.addData(response.getData());
                                refreshLayout.finishLoadMore(true);
                            } else {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                                ToastUtils.showLong("没有更多数据了");
                            }
                        } else {
                            // Clears the backing list and tells the adapter; the following addData,
                            // or the empty view, updates what is shown.
                            adapter.getData().clear();
                            adapter.notifyDataSetChanged();
                            if (response.getData().size() > 0) {
                                // These checks change visibility only when the view is in the
                                // other state. A non-empty refresh brings the list back if an
                                // earlier empty result had hidden it.
                                if (refreshLayout.getVisibility() == View.GONE) {
                                    ll_empty_container.setVisibility(View.GONE);
                                    refreshLayout.setVisibility(View.VISIBLE);
                                }
                                refreshLayout.finishRefresh(true);
                                adapter.addData(response.getData());
                            } else {
                                // An empty first page hides the list and shows the empty container
                                // in its place.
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
                        super.onError(e);
                        // Both states are finished because onError has no record of which gesture
                        // started the request.
                        refreshLayout.finishRefresh(false);
                        refreshLayout.finishLoadMore(false);
                    }
                }));
    }
}
