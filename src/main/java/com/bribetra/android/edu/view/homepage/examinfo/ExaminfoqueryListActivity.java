/*
 * Shows a paged list of exam records filtered by the years, cities, subjects, grades and province
 * passed in the launching Intent. initView copies those extras into one ExamquerylistBody that
 * every request reuses, and sets up the list, the empty view and pull-to-refresh. getData posts
 * that body through HomepageApi and either replaces the list or appends a page, with current
 * counting the pages loaded so far. Tapping a row's detail icon opens ExaminfodetailActivity with
 * the record id.
 */
package com.bribetra.android.edu.view.homepage.examinfo;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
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
import com.bribetra.android.edu.model.examinfoquery.ExamRecords;
import com.bribetra.android.edu.model.examinfoquery.Examinfoshowlist;
import com.bribetra.android.edu.model.examinfoquery.ExamquerylistBody;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.sdk.base.module.manager.SDKManager;

import java.util.ArrayList;
import java.util.List;

//考情列表
public class ExaminfoqueryListActivity extends BaseActivity {

    private LinearLayout ll_empty_container;
    private SmartRefreshLayout smart_refreshlayout;
    private RecyclerView recycle_view;

    /**
     * These are replaced by the Intent extras in initView; a missing extra yields null in place of
     * the empty list.
     */
    private List<String> list1 = new ArrayList<>(); //年份的内容集合
    private List<String> list2 = new ArrayList<>(); //城市的内容集合
    private List<String> list3 = new ArrayList<>(); //科目的内容集合
    private List<String> list4 = new ArrayList<>(); //学段的内容集合
    private String strprovince;//省份id

    private ExamquerylistBody examquerylistBody;
    private ExaminfoqueryListAdapter adapter;
    /**
     * The last page loaded, starting at 1. It is raised only when a load-more page comes back
     * non-empty.
     */
    private Integer current = 1;
    /**
     * Records per page, sent with each request.
     */
    private Integer size = 5;

    @Override
    protected void initView() {
        Intent intent = getIntent();
        list1 = intent.getStringArrayListExtra("year");
        list2 = intent.getStringArrayListExtra("city");
        list3 = intent.getStringArrayListExtra("subject");
        list4 = intent.getStringArrayListExtra("grade");
        strprovince = intent.getStringExtra("province");
        // Built once. getData changes only its page number, so the filters stay as they were at
        // launch.
        examquerylistBody = new ExamquerylistBody();
        examquerylistBody.setCityIds(list2);
        examquerylistBody.setCurrent(current);
        examquerylistBody.setSize(size);
        examquerylistBody.setProvinceId(strprovince);
        examquerylistBody.setYear(list1);
        examquerylistBody.setGradeIds(list4);
        examquerylistBody.setSubjectIds(list3);
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarColor(R.color.theme_blue)
                .init();
        View view = findViewById(R.id.Title);
        setLeftTitleText("考情查询");
        setBackBtn(ContextCompat.getColor(this, R.color.white));
        setTitleBackground(ContextCompat.getColor(this, R.color.theme_blue));
        setLeftTitleTextColorWhite();
        // The status bar is made transparent above, so the title bar is pushed down by the status
        // bar's height.
        setMargins(view, 0, getStatusBarHeight(this), 0, 0);

        recycle_view = (RecyclerView) findViewById(R.id.recycle_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(SDKManager.getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recycle_view.setLayoutManager(layoutManager);

        adapter = new ExaminfoqueryListAdapter(R.layout.item_examinfoquery);
        recycle_view.setAdapter(adapter);

        ll_empty_container = (LinearLayout) findViewById(R.id.ll_empty_container);

        smart_refreshlayout = (SmartRefreshLayout) findViewById(R.id.smart_refreshlayout);
        smart_refreshlayout.setEnableRefresh(true);
        smart_refreshlayout.setEnableLoadMore(true);
        smart_refreshlayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // finishLoadMore runs as soon as the request starts, not when its result arrives.
                getData(true);
                refreshLayout.finishLoadMore(true);

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The page is reset before the request, so the body asks for page 1 and the next
                // load-more asks for page 2.
                current = 1;
                getData(false);
                refreshLayout.finishRefresh(true);

            }
        });
    }


    @Override
    protected void initListener() {
        // Child clicks reach the listener only for views registered here.
        adapter.addChildClickViewIds(R.id.iv_detail);
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The cast holds because the adapter is typed to ExamRecords.
            ExamRecords examRecords = (ExamRecords) adapter.getItem(position);
            if (view.getId() == R.id.iv_detail) {
                Intent intent = new Intent(this, ExaminfodetailActivity.class);
                intent.putExtra("id", examRecords.getId());
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initData() {
        getData(false);
    }

    /**
     * Load-more asks for current + 1, but current moves only when that page is non-empty, so an
     * empty page is asked for again next time. Example: with current at 2, load-more requests page
     * 3; if five records come back, current becomes 3 and they are appended.
     */
    private void getData(boolean isLoadMore) {
        examquerylistBody.setCurrent(isLoadMore ? current + 1 : current);
        NetWork.retrofit()
                .create(HomepageApi.class)
                .getExamList(examquerylistBody)
                .compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<Examinfoshowlist>>(this) {
                    @Override
                    public void success(ObjectResponse<Examinfoshowlist> listObjectResponse) {
                        // getData() must not return null here; a null or empty record list counts
                        // as no data, since CollUtil.isNotEmpty handles both.
                        List<ExamRecords> list = listObjectResponse.getData().getRecords();
                        if (isLoadMore) {
                            if (CollUtil.isNotEmpty(list)) {
                                current++;
                                adapter.addData(list);
                            } else {
                                ToastUtils.showLong("没有更多数据了");
                            }
                        } else {
                            // The backing list is cleared directly before adding, so a refresh
                            // replaces the rows rather than appending to them.
                            adapter.getData().clear();
                            if (CollUtil.isNotEmpty(list)) {
                                ll_empty_container.setVisibility(View.GONE);
                                smart_refreshlayout.setVisibility(View.VISIBLE);
                                adapter.addData(list);
                            } else {
                                // With no records, the refresh layout is hidden along with the
                                // list, and the empty view is shown in its place.
                                adapter.addData(new ArrayList<>());
                                ll_empty_container.setVisibility(View.VISIBLE);
                                smart_refreshlayout.setVisibility(View.GONE);
                                ToastUtils.showLong("当前没有数据");
                            }
                        }
                    }
                }));
    }

    @Override
    protected int loadResourceView() {
        return R.layout.activity_examinfoquerylist_preview;
    }
}
