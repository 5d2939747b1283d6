/*
 * Lists the user's clock-in records page by page in a pull-to-refresh list. Refresh and `onResume`
 * reset `page` to 1 and reload the first page, replacing the shown rows. Load-more asks for `page
 * + 1` and advances `page` only when rows come back. Tapping the `tv_num` view first asks the
 * server whether today's clock-in exists and either shows a toast or opens
 * `VipnormalclockinSelectActivity`. Tapping a row's picture opens `NormalCardResultActivity` for
 * that record.
 */
package com.bribetra.android.edu.view.vip.normalvipclockin;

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
import com.bribetra.android.edu.model.normalclickcard.NormalCardListRecord;
import com.bribetra.android.edu.model.normalclickcard.NormalCardModel;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import retrofit2.Retrofit;

public class VipNormalclockinMineRecordIndexActivity extends BaseActivity {
    private RecyclerView recycle_view;
    private VipnormalclockinRecordAdapter adapter;
    private SmartRefreshLayout refreshLayout;
    private TextView tv_organize;

    /**
     * Pages are 1-based; page is reset to 1 on every refresh and advanced by one on each
     * load-more that brings rows.
     */
    private int page = 1;
    /**
     * Rows requested per page; it is passed unchanged on every request.
     */
    private  int pageSize = 10;

    @Override
    protected void initView() {
        ImmersionBar.with(this).transparentStatusBar().
                statusBarColor(R.color.theme_blue)
                .init();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        View viewTitle = findViewById(R.id.Title);
        setLeftTitleText("打卡记录");
        setBackBtn(this.getResources().getColor(R.color.white));
        setTitleBackground(this.getResources().getColor(R.color.theme_blue));
        setLeftTitleTextColorWhite();

        int statusBarHeight = getStatusBarHeight(this);
        setMargins(viewTitle,0,statusBarHeight,0,0);


        tv_organize = findViewById(R.id.tv_num);

        recycle_view = findViewById(R.id.recycle_province);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recycle_view.setLayoutManager(linearLayoutManager);

        adapter  = new VipnormalclockinRecordAdapter(R.layout.item_logistics_list_curriculum);
        recycle_view.setAdapter(adapter);


        refreshLayout = findViewById(R.id.red_pocket_go_tv);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        // One listener serves both gestures: refresh reloads page 1, load-more fetches the next
        // page.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getPaperRecords(true);
                // The load-more indicator is closed right after the request is issued, not when
                // the response arrives.
                refreshLayout.finishLoadMore(true);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Reset before the call so `getPaperRecords(false)` requests page 1.
                page = 1;
                getPaperRecords(false);
                refreshLayout.finishRefresh(true);
            }
        });
        // Triggers `onRefresh` programmatically, so the first page loads without a pull gesture.
        refreshLayout.autoRefresh();
    }

    @Override
    protected void initListener() {
        tv_organize.setOnClickListener(view -> {

            Retrofit retrofit = NetWork.retrofit();
            VipApi vipApi = retrofit.create(VipApi.class);
            vipApi.isClockToday().compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<Boolean>>(this) {
                @Override
                public void success(ObjectResponse<Boolean> response) {
                    // True means the server already holds today's clock-in, so the user gets a
                    // toast instead of the selection screen.
                    if (response.getData()) {
                        ToastUtils.showShort("今日已打卡");
                    } else {

                        Intent intent = new Intent(VipNormalclockinMineRecordIndexActivity.this, VipnormalclockinSelectActivity.class);
                        startActivity(intent);
                    }

                }
            }));



        });

        // Only registered child ids reach the child-click listener, so this makes the picture view
        // clickable per row.
        adapter.addChildClickViewIds(R.id.riv_sku_pic);
        adapter.setOnItemChildClickListener((adaptered, view, position) -> {
            NormalCardListRecord item = (NormalCardListRecord) adaptered.getItem(position);
            int id = view.getId();
            // The id check lets the same listener serve more child views if more ids are
            // registered.
            if (id == R.id.riv_sku_pic) {
                Intent intent = new Intent(this, NormalCardResultActivity.class);
                intent.putExtra("recordId", item.getId());
                startActivity(intent);
            }
        });

    }

    @Override
    protected void initData() {

    }

    @Override
    protected int loadResourceView() {
        return R.layout.activity_mine_appointment;
    }


    private void getPaperRecords(boolean isLoadMore) {
        Retrofit retrofit = NetWork.retrofit();
        VipApi vipApi = retrofit.create(VipApi.class);
        // Load-more requests one page past the last loaded one without changing `page` yet; with
        // `page` at 1, load-more asks for 2, and `page` becomes 2 only if rows arrive.
        vipApi.getClockRecords(isLoadMore ? page + 1 : page,pageSize).compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<NormalCardModel>>(this) {
            @Override
            public void success(ObjectResponse<NormalCardModel> response) {
                List<NormalCardListRecord> records = response.getData().getRecords();

                if(isLoadMore) {
                    // Advancing only on a non-empty page keeps a later load-more asking for the
                    // same page again.
                    if (records.size() > 0) {
                        page++;
                        adapter.addData(records);
                    } else {
                        ToastUtils.showLong("没有更多数据了");
                    }
                } else {
                    // An empty first page leaves the existing rows on screen and only shows a
                    // toast.
                    if (records.size() > 0) {
                        // The current rows are dropped before the new first page is appended, so a
                        // refresh replaces the list rather than extending it.
                        adapter.getData().clear();
                        adapter.addData(records);
                    } else {
                        ToastUtils.showLong("当前没有数据");
                    }
                }
            }
        }));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading page 1 on every resume shows records added while another screen, such as the
        // clock-in flow, was on top.
        page = 1;
        getPaperRecords(false);
    }
}
