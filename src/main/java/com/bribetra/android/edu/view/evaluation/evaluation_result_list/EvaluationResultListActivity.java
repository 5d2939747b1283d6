/*
 * Shows the signed-in user's evaluation records as a pull-to-refresh, load-more list, and lets
 * each row open the record's details, redo its paper or delete the record. The first page comes
 * from autoRefresh, which runs onRefresh; later pages come from onLoadMore. Both go through
 * getRecordByUserId, whose callback replaces or appends the adapter's rows. The shared page field
 * tracks the highest page loaded so far. Deletion waits for the server to confirm before it
 * removes the row at the clicked position.
 */
package com.bribetra.android.edu.view.evaluation.evaluation_result_list;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.api.EvaluationApi;
import com.bribetra.android.edu.api.ListResponse;
import com.bribetra.android.edu.api.ObjectResponse;
import com.bribetra.android.edu.base.BaseActivity;
import com.bribetra.android.edu.component.network.CbObserver;
import com.bribetra.android.edu.component.network.NetWork;
import com.bribetra.android.edu.model.evaluation.UserEvaluationPaperAnswerRecordModel;
import com.bribetra.android.edu.view.evaluation.evaluation_detail.EvaluationDetailActivity;
import com.bribetra.android.edu.view.evaluation.evaluation_record_detail.EvaluationRecordDetailActivity;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class EvaluationResultListActivity extends BaseActivity {

    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;
    private EvaluationResultListAdapter adapter;
    /**
     * Highest page already shown; it starts at 1, onRefresh resets it and a non-empty load-more
     * response advances it.
     */
    private int page = 1;
    /**
     * Rows asked for per request, on both refresh and load-more.
     */
    private int pageSize = 10;

    @Override
    protected void initView() {
        ImmersionBar.with(this).transparentStatusBar().statusBarColor(R.color.theme_blue).init();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        View titleLayout = findViewById(R.id.Title);
        setLeftTitleText("估分结果列表");
        setBackBtn(getResources().getColor(R.color.white));
        setTitleBackground(getResources().getColor(R.color.theme_blue));
        setLeftTitleTextColorWhite();
        setMargins(titleLayout, 0, getStatusBarHeight(this), 0, 0);
        recyclerView = findViewById(R.id.recycler_view);
        refreshLayout = findViewById(R.id.refresh_layout);
        //初始化
        adapter = new EvaluationResultListAdapter(R.layout.item_evalution_result_detail);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // A vertical LinearLayoutManager stacks the records top to bottom in one column.
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);


        // Both gestures are enabled so the user can reload from page 1 or append the next page.
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is raised only once the next page has come back with rows.
                getRecordByUserId(true);
                // The footer is closed as soon as the request is sent; the new rows arrive later
                // in the observer's success callback.
                refreshLayout.finishLoadMore(true);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting before the request means the next load-more asks for page 2.
                page = 1;
                getRecordByUserId(false);
                refreshLayout.finishRefresh(true);
            }
        });
        // This triggers onRefresh and so loads the first page, which is why initData has nothing
        // to do.
        refreshLayout.autoRefresh();
    }

    @Override
    protected void initListener() {
        // Only views registered here have their clicks routed to the child click listener below.
        adapter.addChildClickViewIds(
                R.id.rb_to_record_detail,//查看记录详情
                R.id.rb_evaluation_redo,//重新估分
                R.id.rb_record_delete//删除
        );
        adapter.setOnItemChildClickListener(
                (adapter, view, position) -> {
                    // The record is looked up by the clicked position, so each button acts on the
                    // row it belongs to.
                    UserEvaluationPaperAnswerRecordModel model = (UserEvaluationPaperAnswerRecordModel) adapter.getItem(position);
                    if (view.getId() == R.id.rb_to_record_detail) {
                        Intent intent = new Intent(mContext, EvaluationRecordDetailActivity.class);
                        intent.putExtra("recordId", model.getId());
                        ActivityUtils.startActivity(intent);
                    } else if (view.getId() == R.id.rb_evaluation_redo) {
                        Intent resdoIntent = new Intent(mContext, EvaluationDetailActivity.class);
                        resdoIntent.putExtra("id", model.getPaperId());
                        ActivityUtils.startActivity(resdoIntent);
                        // The list closes once the redo screen starts, so going back from the redo
                        // screen does not return to it.
                        finish();
                    } else if (view.getId() == R.id.rb_record_delete) {
                        // The position is kept so the same row can be removed once the server
                        // confirms the delete.
                        deleteByRecord(model.getId(), position);
                    }
                }
        );
    }

    @Override
    protected int loadResourceView() {
        return R.layout.activity_evaluation_result_list;
    }

    /**
     * Left empty because the initial data load comes from autoRefresh in initView.
     */
    @Override
    protected void initData() {

    }

    //查询 评估结果列表
    private void getRecordByUserId(boolean isLoadMore) {
        // When loading more, the request asks for page + 1; otherwise it asks for page. Example:
        // after a refresh page is 1, so load-more asks for 2, and a non-empty reply makes page 2;
        // an empty reply leaves page at 1, so the next load-more asks for 2 again.
        NetWork.retrofit()
                .create(EvaluationApi.class)
                .getRecordByUserId(isLoadMore ? page + 1 : page, pageSize)
                .compose(NetWork.applySchedulers(new CbObserver<ListResponse<UserEvaluationPaperAnswerRecordModel>>(this) {
                    @Override
                    public void success(ListResponse<UserEvaluationPaperAnswerRecordModel> response) {
                        // 如果是加载更多
                        if (isLoadMore) {
                            // An empty page only shows a toast; the page counter is left unchanged.
                            if (response.getData().size() > 0) {
                                page++;
                                adapter.addData(response.getData());
                            } else {
                                ToastUtils.showLong("没有更多数据了");
                            }
                        } else {
                            // A refresh replaces every row with setList, whereas load-more appends
                            // with addData.
                            if (response.getData().size() > 0) {
                                adapter.setList(response.getData());
                            } else {
                                ToastUtils.showLong("当前没有数据");
                            }
                        }
                    }
                }));
    }

    //删除答题记录
    private void deleteByRecord(Long id, int index) {
        // The loading indicator stays up until the success callback hides it after removing the
        // row.
        showLoading();
        NetWork.retrofit()
                .create(EvaluationApi.class)
                .deleteByRecordId(id)
                .compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<Void>>(this) {
                    @Override
                    public void success(ObjectResponse<Void> response) {
                        // The index is the position captured when the button was clicked.
                        adapter.removeAt(index);
                        hideLoading();
                    }
                }));
    }
}
