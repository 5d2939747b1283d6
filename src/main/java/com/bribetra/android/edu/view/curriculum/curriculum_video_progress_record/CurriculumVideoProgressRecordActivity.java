/*
 * Shows the user's viewing history as a paged list with pull-to-refresh and load-more. initView
 * sets up the status bar, the title and the list. initData loads the first page. Both gestures
 * call getBizUserViewingRecordList, which asks the server for one page and then either replaces
 * the list or appends to it. The page field holds the last page shown and is shared by both
 * gestures: refresh sets it back to 1, and load-more asks for the page after it. Tapping a row
 * opens the study screen for that course unless the record is marked overdue.
 */
package com.bribetra.android.edu.view.curriculum.curriculum_video_progress_record;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.api.CurriculumApi;
import com.bribetra.android.edu.api.ListResponse;
import com.bribetra.android.edu.base.BaseActivity;
import com.bribetra.android.edu.component.network.CbObserver;
import com.bribetra.android.edu.component.network.NetWork;
import com.bribetra.android.edu.model.curriculum.BizUserViewingRecordVo;
import com.bribetra.android.edu.view.profile.profile_curriculum_study.ProfileCurriculumStudyActivity;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.Map;

public class CurriculumVideoProgressRecordActivity extends BaseActivity {
    private RecyclerView recyclerView;
    private CurriculumVideoProgressRecordAdapter adapter;
    private SmartRefreshLayout refreshLayout;
    private LinearLayout no_data;

    /**
     * Last page number that has been shown; starts at 1 and only grows after a load-more that
     * returned rows.
     */
    private int page = 1;
    /**
     * Rows asked for per request, sent as the size key.
     */
    private int pageSize = 10;

    @Override
    protected void initView() {
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarColor(R.color.theme_blue)
                .init();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        View vTitle = findViewById(R.id.Title);
        setLeftTitleText("观看历史");
        setBackBtn(ContextCompat.getColor(this, R.color.white));
        setTitleBackground(ContextCompat.getColor(this, R.color.theme_blue));
        setLeftTitleTextColorWhite();
        // Moves the title bar down by the status bar height so it starts below the transparent
        // status bar set up above.
        setMargins(vTitle, 0, getStatusBarHeight(this), 0, 0);

        no_data = findViewById(R.id.no_data);

        recyclerView = findViewById(R.id.recycler_view);
        refreshLayout = findViewById(R.id.refreshLayout);

        adapter = new CurriculumVideoProgressRecordAdapter(R.layout.item_curriculum_video_progress_record);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised only once the next page has come back with rows.
                getBizUserViewingRecordList(true);
                // Ends the load-more spinner straight away; the request keeps running and updates
                // the list when it returns.
                refreshLayout.finishLoadMore(true);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resets paging before asking for page 1, so the next load-more asks for page 2
                // again.
                page = 1;
                getBizUserViewingRecordList(false);
                // Like load-more, the spinner ends before the reply arrives.
                refreshLayout.finishRefresh(true);
            }
        });
    }

    @Override
    protected void initListener() {
        adapter.setOnItemClickListener((adapter,view,position)->{
            BizUserViewingRecordVo vo = (BizUserViewingRecordVo)adapter.getItem(position);
            // Overdue records only show a toast and stay on this screen.
            if(vo.getIsOverDue()) {
                ToastUtils.showLong("该课程已过期");
                return ;
            }
            Intent intent = new Intent(mContext, ProfileCurriculumStudyActivity.class);
            // The study screen gets the course id and sku id of the tapped record as extras.
            intent.putExtra("curriculumId",vo.getCurriculumId());
            intent.putExtra("skuId",vo.getSkuId());
            ActivityUtils.startActivity(intent);
        });
    }

    @Override
    protected void initData() {
        // First page, loaded in replace mode.
        getBizUserViewingRecordList(false);
    }

    /**
     * Sends one page request with the size and current keys. In load-more mode it asks for page+1
     * and appends the rows; otherwise it asks for page and replaces the list. For example, with
     * page at 3, load-more sends current=4; if rows come back page becomes 4, and if none come
     * back a toast is shown and page stays 3.
     */
    private void getBizUserViewingRecordList(boolean isLoadMore) {
        Map<String, Object> map = new HashMap<>();
        map.put("size",pageSize);
        map.put("current",isLoadMore ? page + 1 : page);
        showLoading();
        NetWork.retrofit().create(CurriculumApi.class)
                .getBizUserViewingRecordList(map)
                .compose(NetWork.applySchedulers(new CbObserver<ListResponse<BizUserViewingRecordVo>>(this) {
                    @Override
                    public void success(ListResponse<BizUserViewingRecordVo> response) {
                        hideLoading();
                        if(isLoadMore) {
                            if(response.getData().size() > 0) {
                                page++;
                                adapter.addData(response.getData());
                            } else {
                                ToastUtils.showLong("没有更多数据了");
                            }
                        } else {
                            if(response.getData().size() > 0) {
                                no_data.setVisibility(View.GONE);
                                refreshLayout.setVisibility(View.VISIBLE);
                                // Clears the old rows and redraws before adding, so a refresh
                                // replaces the rows instead of appending to them.
                                adapter.getData().clear();
                                adapter.notifyDataSetChanged();
                                adapter.addData(response.getData());
                            } else {
                                // An empty first page hides the whole refresh area, list included,
                                // and shows the empty view in its place.
                                no_data.setVisibility(View.VISIBLE);
                                refreshLayout.setVisibility(View.GONE);
                                ToastUtils.showLong("当前没有数据");
                            }
                        }
                    }
                }));
    }

    @Override
    protected int loadResourceView() {
        return R.layout.activity_curriculum_video_progress_record;
    }
}
