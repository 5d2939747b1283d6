/*
 * Shows the user's notices as a paged list. SmartRefreshLayout drives loading: a pull to refresh,
 * or the autoRefresh at startup, fetches page 1 and replaces the rows, and a load-more fetches the
 * next page and appends it. The page field is the shared page counter between these callbacks and
 * getNoticeList. Tapping a row opens ProfileNoticeDetailActivity with that notice's id.
 */
package com.bribetra.android.edu.view.profile.profile_notice_list;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.api.ListResponse;
import com.bribetra.android.edu.api.NoticeApi;
import com.bribetra.android.edu.base.BaseActivity;
import com.bribetra.android.edu.component.network.CbObserver;
import com.bribetra.android.edu.component.network.NetWork;
import com.bribetra.android.edu.model.notice.Notice;
import com.bribetra.android.edu.view.profile.profile_notice_detail.ProfileNoticeDetailActivity;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.Map;

public class ProfileNoticeListActivity extends BaseActivity {

    private RecyclerView recycler_view;

    private ProfileNoticeListAdapter adapter;

    private SmartRefreshLayout refreshLayout;
    /**
     * The page is 1-based and is sent as "current". pageSize is sent as "size" on every request.
     */
    private int page = 1;
    private int pageSize = 10;
    @Override
    protected void initView()
    {
        ImmersionBar.with(this).transparentStatusBar().statusBarColor(R.color.theme_blue).init();

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        View titleBar = findViewById(R.id.Title);
        setLeftTitleText("通知");
        setBackBtn(ContextCompat.getColor(this,R.color.white));
        setTitleBackground(ContextCompat.getColor(this,R.color.theme_blue));
        setLeftTitleTextColorWhite();
        setMargins(titleBar,0,getStatusBarHeight(this),0,0);

        recycler_view = findViewById(R.id.recycler_view);
        refreshLayout = findViewById(R.id.refresh_layout);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recycler_view.setLayoutManager(linearLayoutManager);
        // The adapter starts empty, and rows only ever come from getNoticeList's success callback.
        adapter = new ProfileNoticeListAdapter(R.layout.item_profile_notice_list);
        recycler_view.setAdapter(adapter);


        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout1) {
                // getNoticeList advances the page itself
                getNoticeList(true);
                refreshLayout1.finishLoadMore(true);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout1) {
                page = 1;
                getNoticeList(false);
                refreshLayout1.finishRefresh(true);
            }
        });
        // autoRefresh fires onRefresh above, so the first page is loaded here, and initData is
        // left empty.
        refreshLayout.autoRefresh();

    }

    @Override
    protected void initData()
    {
    }

    @Override
    protected void initListener() {
        adapter.setOnItemClickListener(((adapter, view, position) -> {
            // The lambda's adapter parameter shadows the field. Its items are the Notice objects
            // added by getNoticeList.
            Notice item = (Notice) adapter.getItem(position);
            Intent intent = new Intent(this, ProfileNoticeDetailActivity.class);
            // The detail screen reads this extra with getLongExtra under the same "id" key, so the
            // two key strings must match.
            intent.putExtra("id", item.getId());
            startActivity(intent);
        }));
    }

    /**
     * 通知列表
     * @param isLoadMore isLoadMore
     */
    private void getNoticeList(boolean isLoadMore){
        // Example: a refresh sets page to 1, two load-mores then make it 2 and 3, and the next
        // refresh resets it to 1.
        if (isLoadMore) {
            page = page + 1;
        } else {
            page = 1;
        }
        Map<String, Object> paramMap = new HashMap<>();
        // For the second load-more after a refresh, the map is current=3, size=10.
        paramMap.put("current", page);
        paramMap.put("size", pageSize);
        NetWork.retrofit().create(NoticeApi.class).getNoticeList(paramMap)
                .compose(NetWork.applySchedulers(new CbObserver<ListResponse<Notice>>(this) {
                    @Override
                    public void success(ListResponse<Notice> response) {
                        // isLoadMore is the value captured when the request was issued, so each
                        // reply is appended or replaces rows according to the action that made it.
                        if (isLoadMore) {
                            if (response.getData().size() > 0) {
                                adapter.addData(response.getData());
                            } else {
                                ToastUtils.showLong("没有更多数据了");
                            }
                        } else {
                            // An empty refresh reply also keeps the existing rows and only shows a
                            // toast.
                            if (response.getData().size() > 0) {
                                // The backing list is cleared directly and the view is told of the
                                // change before addData appends the new rows.
                                adapter.getData().clear();
                                adapter.notifyDataSetChanged();
                                adapter.addData(response.getData());
                            } else {
                                ToastUtils.showLong("当前没有数据");
                            }
                        }
                    }
                }));
    }

    @Override
    protected int loadResourceView() {
        return R.layout.activity_profile_notice_list;
    }
}
