/*
 * Shows the user's generated papers as a paged list with pull-to-refresh and load-more, and sends
 * each row to either its result screen or its answering screen. getPaperRecords is the single
 * fetch path. Refresh, the initial auto-refresh and onResume all ask for page 1 and replace the
 * shown rows, while load-more asks for the page after the last one that returned rows and appends
 * them. The page field is the only state these paths share.
 */
package com.bribetra.android.edu.view.vip.vip_onekey.onekey_list;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.api.ObjectResponse;
import com.bribetra.android.edu.api.VipApi;
import com.bribetra.android.edu.base.BaseActivity;
import com.bribetra.android.edu.component.network.CbObserver;
import com.bribetra.android.edu.component.network.NetWork;
import com.bribetra.android.edu.model.onekey.OnekeyPaperRecord;
import com.bribetra.android.edu.model.onekey.OnekeyPaperinfoRecord;
import com.bribetra.android.edu.view.vip.vip_onekey.onekey_condition.VipOnekeyCategoryActivity;
import com.bribetra.android.edu.view.vip.vip_onekey.onekey_question.OnekeyAnswerQuestionActivity;
import com.bribetra.android.edu.view.vip.vip_onekey.onekey_result.OneKeyResultActivity;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class OneKeyMineRecordActivity extends BaseActivity {


    private RecyclerView recycle_view;
    private OnekeyRecordAdapter adapter;
    private SmartRefreshLayout refreshLayout;
    /**
     * 1-based page index sent to the server; reset to 1 on every refresh and on resume, and
     * incremented when a load-more request brings rows.
     */
    private int page = 1;
    /**
     * Sent unchanged with every request; the end of the list is detected only by an empty reply,
     * never by a reply shorter than this.
     */
    private int pageSize = 10;
    private TextView tv_organize;

    @Override
    protected void initView() {

        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarColor(R.color.theme_blue)
                .init();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        View titleBar = findViewById(R.id.Title);
        setLeftTitleText("组卷记录");
        setBackBtn(this.getResources().getColor(R.color.white));
        setTitleBackground(this.getResources().getColor(R.color.theme_blue));
        setLeftTitleTextColorWhite();
        // The status bar was made transparent above, so the title bar is pushed down by the status
        // bar height to keep it from being drawn under it.
        setMargins(titleBar, 0, getStatusBarHeight(this), 0, 0);

        tv_organize = findViewById(R.id.tv_organize);
        recycle_view = findViewById(R.id.recycle_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // 设置布局管理器
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recycle_view.setLayoutManager(layoutManager);
        // The adapter starts empty; rows arrive only through getPaperRecords.
        adapter = new OnekeyRecordAdapter(R.layout.item_onekey_record);
        recycle_view.setAdapter(adapter);


        refreshLayout = findViewById(R.id.refresh_layout);
        refreshLayout.setEnableRefresh(true);//启用刷新
        refreshLayout.setEnableLoadMore(true);//启用加载
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout layout) {
                // Load-more fetches page + 1 and advances page only when that page has rows. The
                // indicator is closed as soon as the request is sent, not when its response comes
                // back.
                getPaperRecords(true);
                layout.finishLoadMore(true);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout layout) {
                // Resetting page first means a later load-more continues from page 2 again,
                // however far earlier loads had gone.
                page = 1;
                getPaperRecords(false);
                layout.finishRefresh(true);
            }
        });
        // autoRefresh plays the refresh animation and runs onRefresh above, so the first page is
        // loaded through the same path as a manual pull.
        refreshLayout.autoRefresh();


    }

    @Override
    protected void initData() {


    }

    @Override
    protected void initListener() {
        tv_organize.setOnClickListener(view -> {
            startActivity(new Intent(this, VipOnekeyCategoryActivity.class));
        });
        // Both buttons are registered for child clicks, but OnekeyRecordAdapter shows only one per
        // row. A finished paper therefore opens the result screen and an unfinished one the
        // answering screen, each given the paper id.
        adapter.addChildClickViewIds(R.id.rtv_click_view, R.id.rtv_click_start);
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            OnekeyPaperinfoRecord item = (OnekeyPaperinfoRecord) adapter.getItem(position);
            if (view.getId() == R.id.rtv_click_view) {
                Intent intent = new Intent(OneKeyMineRecordActivity.this, OneKeyResultActivity.class);
                intent.putExtra("paperId",item.getId());
                startActivity(intent);
            }else if (view.getId() == R.id.rtv_click_start) {
                Intent intent = new Intent(OneKeyMineRecordActivity.this, OnekeyAnswerQuestionActivity.class);
                intent.putExtra("paperId", item.getId());
                startActivity(intent);
            }
        });
    }


    /**
     * Fetches one page and merges it into the adapter. Example: page is 2 and loadMore is true, so
     * page 3 is requested. If 10 rows come back, page becomes 3 and they are appended; an empty
     * reply leaves page at 2 and shows a no-more-data toast. With loadMore false, the current
     * page, which every caller sets to 1, replaces all rows, but an empty reply keeps the rows
     * already shown and only shows a toast.
     */
    private void getPaperRecords(boolean loadMore) {
        NetWork.retrofit().create(VipApi.class)
                .getPaperRecords(loadMore ? page + 1 : page, pageSize)
                .compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<OnekeyPaperRecord>>(this) {
                    @Override
                    public void success(ObjectResponse<OnekeyPaperRecord> onekeyPaperResponse) {
                        List<OnekeyPaperinfoRecord> list = onekeyPaperResponse.getData().getRecords();
                        if (loadMore) {
                            if (list.size() > 0) {
                                page++;
                                adapter.addData(list);
                            } else {
                                ToastUtils.showLong("没有更多数据了");
                            }
                        } else {
                            if (list.size() > 0) {
                                // The backing list is cleared and then refilled, and the adapter
                                // is notified that the whole data set changed.
                                adapter.getData().clear();
                                adapter.getData().addAll(list);
                                adapter.notifyDataSetChanged();
                            } else {
                                ToastUtils.showLong("当前没有数据");
                            }
                        }
                    }
                }));
    }

    @Override
    protected int loadResourceView() {
        return R.layout.activity_mine_onekeyrecord;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the first page each time the screen returns to the front, for example after
        // answering a paper, which also drops any rows added by load-more.
        page = 1;
        getPaperRecords(false);
    }
}
