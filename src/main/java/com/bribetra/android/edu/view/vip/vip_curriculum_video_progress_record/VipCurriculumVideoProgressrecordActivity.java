/*
 * Shows the VIP course viewing history as a paged list with pull-to-refresh and load-more.
 * initView sets up the title bar, the RecyclerView with its adapter, and the refresh listener.
 * initData fetches the first page, and initListener opens a course when a row is tapped. All
 * loading goes through getVipUserViewingRecordList, which shares the page counter with the refresh
 * listener and either replaces or appends the adapter's data depending on its flag.
 */
package com.bribetra.android.edu.view.vip.vip_curriculum_video_progress_record;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.api.ListResponse;
import com.bribetra.android.edu.api.VipApi;
import com.bribetra.android.edu.base.BaseActivity;
import com.bribetra.android.edu.component.network.CbObserver;
import com.bribetra.android.edu.component.network.NetWork;
import com.bribetra.android.edu.model.curriculum.VipUserViewingRecordVo;
import com.bribetra.android.edu.view.profile.profile_curriculum_study.ProfileCurriculumStudyActivity;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.Map;

/**
 * vip课程视频进度记录页
 */
public class VipCurriculumVideoProgressrecordActivity extends BaseActivity {

    /**
     * Highest page number loaded into the list so far; starts at 1 and grows only after a
     * load-more returns rows.
     */
    private int page = 1;
    /**
     * Rows asked for per request, sent as the size parameter.
     */
    private int pageSize = 10;

    private RecyclerView recyclerView;
    private VipCurriculumVideoProgressRecordAdapter mAdapter;
    private SmartRefreshLayout refreshLayout;
    private LinearLayout no_data;

    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    protected void initView() {

        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarColor(R.color.theme_blue)
                .init();

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        //标题
        View Title = findViewById(R.id.Title);
        //设置标题栏文字颜色
        setLeftTitleText("Vip观看历史");
        setBackBtn(ContextCompat.getColor(this, R.color.white));
        setTitleBackground(ContextCompat.getColor(this, R.color.theme_blue));
        setLeftTitleTextColorWhite();
        //设置整个布局往下位移状态栏的高度(适配)
        setMargins(Title, 0, getStatusBarHeight(this), 0, 0);


        no_data = findViewById(R.id.no_data);

        recyclerView = findViewById(R.id.recycler_view);
        refreshLayout = findViewById(R.id.refreshLayout);
        mAdapter = new VipCurriculumVideoProgressRecordAdapter(R.layout.item_curriculum_video_progress_record);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);

        refreshLayout.setEnableRefresh(true);//是否启用下拉刷新功能
        refreshLayout.setEnableLoadMore(true);//是否启用加载更多功能

        // onRefresh resets the page to 1 and reloads it, and onLoadMore asks for the page after
        // the current one. Each handler closes its header or footer right after starting the
        // request, without waiting for the response.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getVipUserViewingRecordList(true);
                refreshLayout.finishLoadMore(true);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getVipUserViewingRecordList(false);
                refreshLayout.finishRefresh(true);
            }
        });
    }

    @Override
    protected void initListener() {
        //监听器事件
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            VipUserViewingRecordVo item = mAdapter.getItem(position);
            if (item.getIsOverDue()){
                ToastUtils.showLong("该课程已过期");
            }else {
                Intent intent = new Intent(mContext, ProfileCurriculumStudyActivity.class);
                intent.putExtra("curriculumId", item.getCurriculumId());
                intent.putExtra("skuId", item.getSkuId());
                ActivityUtils.startActivity(intent);
            }
        });
    }


    @Override
    protected void initData() {
        getVipUserViewingRecordList(false);
    }

    /**
     * isLoadMore chooses both the page requested and how the response is applied. Example with
     * page = 1 and pageSize 10: a load-more sends current 2; if rows come back they are appended
     * and page becomes 2, so the next load-more sends 3. If no rows come back, page stays 1 and a
     * no-more-data toast is shown. A refresh sends current equal to page and replaces the list.
     */
    private void getVipUserViewingRecordList(boolean isLoadMore) {
        showLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("size", pageSize);
        // page is advanced only inside success, so a load-more that gets no rows, or never reaches
        // success, leaves it unchanged and the same page is asked for again next time.
        params.put("current", isLoadMore ? page + 1 : page);
        NetWork.retrofit().create(VipApi.class)
                .getVipUserViewingRecordList(params)
                .compose(NetWork.applySchedulers(new CbObserver<ListResponse<VipUserViewingRecordVo>>(this) {
                    @Override
                    public void success(ListResponse<VipUserViewingRecordVo> response) {
                        hideLoading();
                        if (isLoadMore) {
                            if (response.getData().size()>0){
                                page++;
                                mAdapter.addData(response.getData());
                            }else {
                                ToastUtils.showLong("没有更多数据了");
                            }
                        } else {
                            if (response.getData().size()>0){
                                no_data.setVisibility(View.GONE);
                                refreshLayout.setVisibility(View.VISIBLE);
                                // The old rows are cleared and the adapter notified before the new
                                // page is added, so the list shows only the fresh result.
                                mAdapter.getData().clear();
                                mAdapter.notifyDataSetChanged();
                                mAdapter.addData(response.getData());
                            }else {
                                // An empty first page hides the list area, including its refresh
                                // layout, and shows the empty-state view instead.
                                no_data.setVisibility(View.VISIBLE);
                                refreshLayout.setVisibility(View.GONE);
                            }
                        }
                    }
                }));
    }


    @Override
    protected int loadResourceView() {
        return R.layout.activity_vip_curriculum_video_progress_record;
    }


}
