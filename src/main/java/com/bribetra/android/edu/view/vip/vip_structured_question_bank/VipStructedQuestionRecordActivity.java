/*
 * Paged list of the user's structured-question records, filtered by grade. initData asks for the
 * grades and the first page. When the grades arrive, the filter defaults to the first grade and
 * the list reloads for it. Pull-to-refresh restarts at page 1, while load-more asks for the next
 * page and only moves the page counter when records come back. Tapping a record opens
 * VipStructedQuestionActivity by record id; the filter row opens a grade sheet whose confirm sets
 * the grade and reloads from page 1.
 */
package com.bribetra.android.edu.view.vip.vip_structured_question_bank;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.api.ListResponse;
import com.bribetra.android.edu.api.ObjectResponse;
import com.bribetra.android.edu.api.VipApi;
import com.bribetra.android.edu.base.BaseActivity;
import com.bribetra.android.edu.component.network.CbObserver;
import com.bribetra.android.edu.component.network.NetWork;
import com.bribetra.android.edu.model.practice.PracticeGrade;
import com.bribetra.android.edu.model.vip.vip_structedquestion.StructedQuestions;
import com.bribetra.android.edu.model.vip.vip_structedquestion.StructedRecords;
import com.gyf.immersionbar.ImmersionBar;
import com.mob.MobSDK;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class VipStructedQuestionRecordActivity extends BaseActivity {

    private RecyclerView recycler_View;
    private VipStructedQuestionRecordAdapter adapter;
    /**
     * Last page loaded, 1-based; only success of a non-empty load-more advances it.
     */
    private Integer page = 1;
    private Integer pagesize = 10;
    private SmartRefreshLayout refresh_Layout;

    private LinearLayout ll_container_filter;
    private TextView tv_select_name;    //筛选类型名称

    private VipStructedGradeBottomSheetDialogFragment diagrade;     // 使用底部对话框
    private List<PracticeGrade> mGradeList = new ArrayList<>();
    /**
     * Null means no grade filter, which holds until the grade list arrives or the user picks one.
     */
    private Long gradeId = null;
    private Integer gradeposition = 0;

    @Override
    protected int loadResourceView() {
        return R.layout.activity_vip_structed_question_record;
    }

    @Override
    protected void initView() {

        ImmersionBar.with(this).transparentStatusBar().statusBarColor(R.color.theme_blue).init();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        View titleBar = findViewById(R.id.Title);
        setLeftTitleText("抽题记录");
        setBackBtn(getResources().getColor(R.color.white));
        setTitleBackground(getResources().getColor(R.color.theme_blue));
        setLeftTitleTextColorWhite();
        setMargins(titleBar, 0, getStatusBarHeight(this), 0, 0);

        recycler_View = findViewById(R.id.recycler_view);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(MobSDK.getContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recycler_View.setLayoutManager(linearLayoutManager);
        adapter = new VipStructedQuestionRecordAdapter(R.layout.item_vip_structed_question_record);
        recycler_View.setAdapter(adapter);

        ll_container_filter =  findViewById(R.id.ll_container_filter);
        tv_select_name = findViewById(R.id.tv_select_name);
        diagrade = new VipStructedGradeBottomSheetDialogFragment();         // 使用底部对话框
        refresh_Layout = findViewById(R.id.refresh_Layout);
        refresh_Layout.setEnableRefresh(true);
        refresh_Layout.setEnableLoadMore(true);
        refresh_Layout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The spinner is closed at once, not when the response arrives.
                getlist(true);
                refreshLayout.finishLoadMore(true);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts paging before requesting.
                page = 1;
                getlist(false);
                refreshLayout.finishRefresh(true);
            }
        });

    }

    @Override
    protected void initData() {
        getGradeList();
        // This first request goes out with gradeId null. getGradeList then reloads for the first
        // grade, and the earlier response is dropped by the grade check if it lands after the
        // change.
        getlist(false);
    }

    @Override
    protected void initListener() {
        adapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            StructedRecords item = (StructedRecords) baseQuickAdapter.getItem(i);
            Intent intent = new Intent(VipStructedQuestionRecordActivity.this,VipStructedQuestionActivity.class);
            // isbyId true tells the question screen to load by the given recordId.
            intent.putExtra("recordId", item.getId());
            intent.putExtra("isbyId", true);
            startActivity(intent);

        });
        ll_container_filter.setOnClickListener(view -> {
            VipStructedGradeBottomSheetDialogFragment.BottomDialogClick bottomDialogClick = new VipStructedGradeBottomSheetDialogFragment.BottomDialogClick() {
                @Override
                public void btnConfirmClick(int position, Long id) {
                    // Stores both the id to filter by and the position the sheet shows as selected
                    // next time.
                    gradeId = id;
                    gradeposition = position;
                    diagrade.dismiss();
                    tv_select_name.setText(mGradeList.get(position).getName());
                    page = 1;
                    getlist(false);
                }

            };
            // The filter does nothing until grades are loaded; isAdded stops the sheet from being
            // shown twice.
            if (mGradeList.size() > 0) {
                if (diagrade.isAdded()) return;
                diagrade.show(getSupportFragmentManager(), mGradeList, "grade", gradeposition, gradeId, bottomDialogClick);
            }
        });
    }

    private void getlist(boolean isLoadMore) {

        // Snapshot of the grade this request was made for, compared in success.
        Long requestGradeId = gradeId;
        // Load-more asks for page + 1 without changing page yet, e.g. page 2 requests page 3.
        NetWork.retrofit().create(VipApi.class).getpageUserRecordList(isLoadMore ? page + 1 : page, pagesize, gradeId)
                .compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<StructedQuestions>>(this) {
                    @Override
                    public void success(ObjectResponse<StructedQuestions> response) {

                        // Drops a response whose grade is no longer selected, so pages of two
                        // grades never mix.
                        if (!Objects.equals(requestGradeId, gradeId)) return;
                        List<StructedRecords> records = response.getData().getRecords();
                        if (isLoadMore) {
                            if (records.size() > 0) {
                                // Advances only when the requested page had records, so an empty
                                // page can be asked for again.
                                page++;
                                adapter.addData(records);
                            } else {
                                ToastUtils.showLong("没有更多数据了");
                            }
                        } else {
                            if (records.size() > 0) {
                                // A fresh load replaces the whole list instead of appending.
                                adapter.getData().clear();
                                adapter.notifyDataSetChanged();
                                adapter.addData(records);
                            } else {
                                adapter.getData().clear();
                                adapter.notifyDataSetChanged();
                                // An empty load clears the list and shows a no-data toast.
                                adapter.addData(new ArrayList<>());
                                ToastUtils.showLong("当前没有数据");
                            }
                        }
                    }
                }));

    }

    private void getGradeList() {
        NetWork.retrofit().create(VipApi.class).getGradeList()
                .compose(NetWork.applySchedulers(new CbObserver<ListResponse<PracticeGrade>>(VipStructedQuestionRecordActivity.this) {
                    @Override
                    public void success(ListResponse<PracticeGrade> response) {
                        // The server list replaces the local one used by the filter sheet and
                        // labels.
                        mGradeList = response.getData();
                        if (mGradeList.size() > 0) {
                            // Defaults the filter to the first grade and reloads the list for it.
                            gradeId = mGradeList.get(0).getId();
                            mGradeList.get(0).setSelected(true);
                            tv_select_name.setText(mGradeList.get(0).getName());
                            page = 1;
                            getlist(false);
                        }
                    }
                }));
    }

}
