/*
 * Shows a paged, pull-to-refresh list of courses for one navigation section, optionally limited to
 * free courses, and lets the user narrow it with category filters or open search. The section id
 * and free flag come from the launching intent. The four filter ids start from stored values and
 * are replaced by whatever the filter screen returns. Every fetch goes through
 * getCurriculumListByCategory, which reads these fields plus the shared page counter. Refresh and
 * filter changes reset page to 1 and replace the adapter's rows, while load-more asks for the
 * following page and appends it.
 */
package com.bribetra.android.edu.view.curriculum.curriculum_list;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.api.CurriculumApi;
import com.bribetra.android.edu.api.ListResponse;
import com.bribetra.android.edu.base.BaseActivity;
import com.bribetra.android.edu.component.network.CbObserver;
import com.bribetra.android.edu.component.network.NetWork;
import com.bribetra.android.edu.model.curriculum.Curriculum;
import com.bribetra.android.edu.util.MmkvUtil;
import com.bribetra.android.edu.view.curriculum.curriculum_category_option.CurriculumCategoryOptionActivity;
import com.bribetra.android.edu.view.curriculum.curriculum_search.CurriculumSearchActivity;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.Map;

public class CurriculumListActivity extends BaseActivity {
    private RecyclerView recyclerView;
    private CurriculumListAdapter curriculumListAdapter;
    private SmartRefreshLayout refreshLayout;
    /**
     * Last page number whose rows are shown; it starts at 1 and only grows after a load-more
     * returns rows.
     */
    private int page = 1;
    private int pageSize = 10;

    /**
     * Section id from the intent; the values 1 and 2 pick the title below, and it is also sent
     * with every request.
     */
    private long navId;
    /**
     * These filter ids are sent as category and area parameters; they hold 0 until initData or a
     * filter result sets them.
     */
    private long typeId;
    private long areaId;
    private long gradeId;
    private long subjectId;

    private ImageView iv_filter;
    private LinearLayout tv_search;

    private ActivityResultLauncher<Intent> activityResultLauncher;

    /**
     * When true, the title switches to the free-course wording and the request is sent with isFree
     * set.
     */
    private boolean isFree=false;

    @Override
    protected void initView() {
        Intent intent = getIntent();
        navId = intent.getLongExtra("navId", 0);
        isFree = intent.getBooleanExtra("isFree", false);
        // The status bar is made transparent and pink so that the pink title bar appears to extend
        // behind it.
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarColor(R.color.pink)
                .init();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // Title bar view, kept only so its top margin can be set below.
        View view = findViewById(R.id.Title);

        recyclerView = findViewById(R.id.recycle_view);
        refreshLayout = findViewById(R.id.refresh_layout);
        iv_filter = findViewById(R.id.iv_filter);
        // Any navId other than 1 or 2 leaves the title text untouched here.
        if (navId == 2) {
            setLeftTitleText("教师招聘课程");
        }
        if (navId == 1) {
            setLeftTitleText("教师资格课程");
        }
        // Checked after the plain titles so that, for free lists, the free-course wording
        // overwrites them.
        if (isFree) {
            if (navId == 2) {
                setLeftTitleText("免费课程(教师招聘)");
            }
            if (navId == 1) {
                setLeftTitleText("免费课程(教师资格)");
            }
        }
        setBackBtn(getResources().getColor(R.color.white));
        setTitleBackground(getResources().getColor(R.color.pink));
        setLeftTitleTextColorWhite();
        // Pushes the title bar down by the status bar height, so the transparent status bar does
        // not overlap it.
        setMargins(view, 0, getStatusBarHeight(this), 0, 0);

        curriculumListAdapter = new CurriculumListAdapter(this);
        // Rows never resize the RecyclerView itself, so layout can skip re-measuring it on each
        // data change.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(curriculumListAdapter);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                //上拉加载更多
                // The request is asynchronous, so finishLoadMore runs before any data arrives.
                // page is raised only once the next page has come back with rows.
                getCurriculumListByCategory(true);
                refreshLayout.finishLoadMore(true);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                //下拉刷新数据
                page = 1;
                getCurriculumListByCategory(false);
                refreshLayout.finishRefresh(true);
            }
        });
        // Triggers onRefresh from code, which runs a first-page fetch with the refresh header
        // shown.
        refreshLayout.autoRefresh();
        tv_search = findViewById(R.id.tv_search);

    }

    @Override
    protected void initListener() {

        // The launcher must exist before iv_filter's click handler calls launch on it.
        activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // Only result code 200 applies the returned filters; a back press yields
            // RESULT_CANCELED and leaves the current filters and rows unchanged.
            if (result.getResultCode() == 200) {
                typeId = result.getData().getExtras().getLong("typeId");
                areaId = result.getData().getExtras().getLong("areaId");
                gradeId = result.getData().getExtras().getLong("gradeId");
                subjectId = result.getData().getExtras().getLong("subjectId");
                // New filters invalidate the old paging, so the list restarts from page 1 and its
                // rows are replaced.
                page = 1;
                getCurriculumListByCategory(false);
            }
        });
        //条件筛选
        iv_filter.setOnClickListener(view -> {
            Intent intent = new Intent(mContext, CurriculumCategoryOptionActivity.class);
            activityResultLauncher.launch(intent);
        });
        //搜索
        tv_search.setOnClickListener(view -> {
            Intent intent = new Intent(CurriculumListActivity.this, CurriculumSearchActivity.class);
            startActivity(intent);
        });
    }

    @Override
    protected void initData() {
        // Restores the last chosen filters under these keys, passing 0 as the fallback, so the
        // first request matches the earlier choice.
        typeId = MmkvUtil.getLong("curriculum_category_option_type",0);
        gradeId = MmkvUtil.getLong("curriculum_category_option_grade",0);
        subjectId = MmkvUtil.getLong("curriculum_category_option_subject",0);
        areaId = MmkvUtil.getLong("curriculum_category_option_area",0);
        getCurriculumListByCategory(false);

    }

    @Override
    protected int loadResourceView() {
        return R.layout.activity_curriculum_list;
    }

    /**
     * Builds the query from the current filter fields and page, then hands the response to the
     * adapter: a load-more appends the rows, any other request replaces them.
     */
    private void getCurriculumListByCategory(boolean isLoadMore) {
        Map<String, Object> map = new HashMap<>();
        map.put("navId", navId);
        map.put("areaId", areaId);
        // Filter ids travel under the server's parameter names: gradeId as categoryGrade, typeId
        // as categoryType and subjectId as categorySubject.
        map.put("categoryGrade", gradeId);
        map.put("categoryType", typeId);
        map.put("categorySubject", subjectId);
        // Load-more asks for page + 1 without changing page yet. Example: with page 1 shown, the
        // request carries page 2; if rows come back, page becomes 2 and the next load-more asks
        // for 3.
        map.put("page", isLoadMore ? page + 1 : page);
        map.put("size", pageSize);
        map.put("isFree", isFree);
        NetWork.retrofit().create(CurriculumApi.class)
                .getCurriculumListByCategory(map)
                .compose(NetWork.applySchedulers(new CbObserver<ListResponse<Curriculum>>(this) {
                    @Override
                    public void success(ListResponse<Curriculum> curriculumListResponse) {
                        // The callback captures isLoadMore from the call, so each response is
                        // handled according to the kind of request that produced it.
                        if (isLoadMore) {
                            if (curriculumListResponse.getData().size() > 0) {
                                page++;
                                curriculumListAdapter.loadMore(curriculumListResponse.getData());
                            } else {
                                // An empty next page leaves page unchanged, so a later load-more
                                // asks for the same page again.
                                ToastUtils.showLong("没有更多数据了");
                            }
                        } else {
                            // On refresh, an empty result clears the previous rows and shows a
                            // toast.
                            if (curriculumListResponse.getData().size() > 0) {
                                curriculumListAdapter.loadData(curriculumListResponse.getData());
                            } else {
                                curriculumListAdapter.loadData(curriculumListResponse.getData());
                                ToastUtils.showLong("当前没有数据");
                            }
                        }
                    }
                }));
    }
}
