/*
 * Shows a paged list of trial-lesson courses with pull-to-refresh and load-more, and opens a
 * course's detail screen when a row is tapped. initView builds the title bar, the vertical list
 * with its adapter, and the refresh listener. initListener wires row taps, and initData shows a
 * loading view and fetches the first page. getCurriculums is the single fetch path. It uses the
 * shared page counter: a refresh replaces the adapter's rows, and a load-more appends to them.
 */
package com.bribetra.android.edu.view.homepage.courseListen;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;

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
import com.bribetra.android.edu.model.homepage.CourseListen;
import com.bribetra.android.edu.model.homepage.CourseListenRecords;
import com.bribetra.android.edu.view.curriculum.curriculum_detail.CurriculumDetailActivity;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.sdk.base.module.manager.SDKManager;

import java.util.ArrayList;
import java.util.List;

/**
 * @描述 : 课程试听
 */
public class CourseListenActivity extends BaseActivity {

    /**
     * Page numbers start at 1; a pull-to-refresh resets to 1 and a load-more asks for the next
     * page, adding one once it brings rows, so the second load asks for page 2 with pageSize 10.
     */
    private int page = 1;
    private int pageSize = 10;
    /**
     * Hidden when the first page comes back empty. The list and its pull gestures then disappear
     * until a later successful page-one load makes it visible again.
     */
    private SmartRefreshLayout refreshLayout;
    private CourseListenAdapter adapter;
    private RecyclerView recycle_view;

    @Override
    protected void initView() {
        //沉浸式
        ImmersionBar.with(this).transparentStatusBar().statusBarColor(R.color.theme_blue).init();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        View title = findViewById(R.id.Title);
        setLeftTitleText("课程试听");
        setBackBtn(ContextCompat.getColor(this, R.color.white));
        setTitleBackground(ContextCompat.getColor(this, R.color.theme_blue));
        setLeftTitleTextColorWhite(); //标题字体白色
        setMargins(title, 0, getStatusBarHeight(this), 0, 0);

        //整个列表
        recycle_view = findViewById(R.id.recycle_view);
        //1、RecycleView的布局
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(SDKManager.getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycle_view.setLayoutManager(linearLayoutManager);
        //2、RecycleView的适配器
        adapter = new CourseListenAdapter(R.layout.item_coursrlisten);
        recycle_view.setAdapter(adapter);
        //3、上拉刷新下拉加载
        refreshLayout = findViewById(R.id.refresh_layout);
        refreshLayout.setEnableRefresh(true);//是否启用下拉刷新功能
        refreshLayout.setEnableLoadMore(true);//是否启用上拉加载功能

        //监听事件
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getCurriculums(true);
                refreshLayout.finishLoadMore(true);//传入false表示加载失败
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Reset before the call so the refresh asks for page 1 and a later load-more
                // continues from page 2.
                page = 1;
                getCurriculums(false);
                refreshLayout.finishRefresh(true);//传入false表示刷新失败
            }
        });


    }

    @Override
    protected void initListener() {
        // The clicked row's id is passed as "curriculumId", which is the extra the detail screen
        // is opened with.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            CourseListenRecords item = (CourseListenRecords) adapter.getItem(position);
            Intent intent = new Intent(CourseListenActivity.this, CurriculumDetailActivity.class);
            intent.putExtra("curriculumId", item.getId());
            startActivity(intent);
        });
    }

    @Override
    protected void initData() {
        // The loading view is hidden only in the success callback below.
        showLoading();
        getCurriculums(false);
    }



    /**
     * 获取课程列表
     *
     * @param isLoadMore
     */
    private void getCurriculums(boolean isLoadMore) {
        // A load-more asks for page+1 but only advances page once rows arrive, so an empty reply
        // does not skip ahead. From page=1, a load-more asks for 2 and, given rows, sets page=2.
        // The next asks for 3; if that is empty, page stays 2 and the following load-more asks for
        // 3 again.
        NetWork.retrofit().create(HomepageApi.class)
                .getCurriculumAuditionPage(isLoadMore ? page + 1 : page, pageSize)
                .compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<CourseListen>>(this) {
                    @Override
                    public void success(ObjectResponse<CourseListen> objectResponse) {
                        hideLoading();
                        List<CourseListenRecords> list = objectResponse.getData().getRecords();
                        if (isLoadMore) {
                            if (CollUtil.isNotEmpty(list)) {
                                page++;
                                adapter.addData(list);
                            } else {
                                ToastUtils.showLong("没有更多数据了");
                            }
                        } else {
                            // Clearing and notifying before adding removes the old rows, so a
                            // refresh replaces the list instead of appending to it.
                            adapter.getData().clear();
                            adapter.notifyDataSetChanged();
                            if (CollUtil.isNotEmpty(list)) {
                                refreshLayout.setVisibility(View.VISIBLE);
                                adapter.addData(list);
                            } else {
                                // Adds nothing. The visible effect of an empty first page is
                                // hiding the refresh layout and showing the toast.
                                adapter.addData(new ArrayList<CourseListenRecords>());
                                refreshLayout.setVisibility(View.GONE);
                                ToastUtils.showLong("当前没有数据");
                            }
                        }
                    }
                }));
    }


    /**
     * Layout inflated by BaseActivity; it must contain the Title, recycle_view and refresh_layout
     * ids looked up in initView.
     */
    @Override
    protected int loadResourceView() {
        return R.layout.activity_courselisten;
    }
}
