/*
 * Shows a paged list of video comment records with a status filter and an entry point for new
 * comments. All loading goes through getmyanswerqusetion. With flag false it reloads page 1 and
 * replaces the list. With flag true it requests page+1 and appends, moving page forward only when
 * records come back. Pull-to-refresh, a spinner choice and onResume all reset page to 1 before
 * reloading. The status chosen in the spinner is sent with every request. Tapping a row opens
 * VideoAnswerDetailActivity with the record's id. The comment icon first checks the user's comment
 * info and only then opens InterviewVideoCommentActivity.
 */
package com.bribetra.android.edu.view.interview_video_comment;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.core.collection.CollUtil;

import com.blankj.utilcode.util.ToastUtils;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.api.ListResponse;
import com.bribetra.android.edu.api.ObjectResponse;
import com.bribetra.android.edu.api.VipApi;
import com.bribetra.android.edu.base.BaseActivity;
import com.bribetra.android.edu.component.network.CbObserver;
import com.bribetra.android.edu.component.network.NetWork;
import com.bribetra.android.edu.model.videocomments.CommentList;
import com.bribetra.android.edu.model.videocomments.CommentListRecords;
import com.bribetra.android.edu.model.videocomments.Commentsinfo;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.sdk.base.module.manager.SDKManager;

import java.util.ArrayList;
import java.util.List;

public class InterviewVideoListxActivity extends BaseActivity {

    private RecyclerView recycle_view;
    private SmartRefreshLayout refresh_layout;
    private VideoCommentsDetailListAdapter adapter;
    private Spinner sp_select;
    /**
     * Holds the records from the latest response only.
     */
    private List<CommentListRecords> list;
    /**
     * The last page loaded. Load-more asks for the next page, and a refresh resets this to 1.
     */
    private int page = 1;
    private int pageSize = 10;
    private LinearLayout ll_no_data;
    private ImageView iv_comments;

    /**
     * null means no filter. Otherwise it is the spinner index plus one.
     */
    private Integer status = null;


    @Override
    protected int loadResourceView() {
        return R.layout.activity_videocomment_list;
    }

    @Override
    protected void initView() {
        getIntent();
        ImmersionBar.with(this).transparentStatusBar().statusBarColor(R.color.theme_blue).init();
        View titleView = findViewById(R.id.Title);
        setLeftTitleText("点评列表");
        setBackBtn(ContextCompat.getColor(this, R.color.white));
        setTitleBackground(ContextCompat.getColor(this, R.color.theme_blue));
        setLeftTitleTextColorWhite();
        setMargins(titleView, 0, getStatusBarHeight(this), 0, 0);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        ll_no_data = findViewById(R.id.ll_no_data);
        iv_comments= findViewById(R.id.iv_comments);
        recycle_view = findViewById(R.id.recycle_view);

        LinearLayoutManager layoutManager = new LinearLayoutManager(SDKManager.getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycle_view.setLayoutManager(layoutManager);
        adapter = new VideoCommentsDetailListAdapter(R.layout.item_videocomments_detaillist);
        recycle_view.setAdapter(adapter);
        refresh_layout = findViewById(R.id.refresh_layout);
        iv_comments = findViewById(R.id.iv_comments);
        refresh_layout = findViewById(R.id.refresh_layout);
        refresh_layout.setEnableRefresh(true);
        refresh_layout.setEnableLoadMore(true);
        refresh_layout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The loading indicator is closed right away and not when the response arrives.
                getmyanswerqusetion(true);
                refreshLayout.finishLoadMore(true);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Reset before reloading so the request asks for the first page.
                page = 1;
                getmyanswerqusetion(false);
                refreshLayout.finishRefresh(true);
            }
        });

        sp_select=findViewById(R.id.sp_select);
        // The order of these labels matters, because the selected index is turned into the status
        // value.
        String[] arr={"不限","解答中","已解答","追问中","已驳回","已完成"};
        ArrayAdapter adapter1 = new ArrayAdapter(this, android.R.layout.simple_list_item_1,arr);
        sp_select.setPrompt("请选择解答状态");
        sp_select.setAdapter(adapter1);
        sp_select.setSelection(0);
    }

    @Override
    protected void initListener() {
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // The record's id is passed to the detail screen under the extra key "Id".
            CommentListRecords commentListRecords= (CommentListRecords) adapter.getItem(position);
            Intent intent = new Intent(InterviewVideoListxActivity.this, VideoAnswerDetailActivity.class);
            intent.putExtra("Id",commentListRecords.getId());
            startActivity(intent);
        });

        iv_comments.setOnClickListener(view -> {
            //判断是否有点评次数
            NetWork.retrofit().create(VipApi.class).getUserCommentsInfo()
                    .compose(NetWork.applySchedulers(new CbObserver<ListResponse<Commentsinfo>>(this) {
                        @Override
                        public void success(ListResponse<Commentsinfo> objectResponse) {
                            // The comment screen opens only when the returned info list is
                            // non-empty. Otherwise a short toast is shown.
                            if(objectResponse.getData().size()>0){
                                Intent intent = new Intent(getApplicationContext(), InterviewVideoCommentActivity.class);
                                startActivity(intent);
                            }else{
                                ToastUtils.showShort("暂无点评次数");
                            }
                        }
                    }));
        });

        sp_select.setOnItemSelectedListener(new MySelectedListener());
    }

    class MySelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
            // For example, index 0 sends no status, and index 2 sends 3.
            if (i == 0) {
                status = null;
            } else {
                status = i + 1;
            }
            // The visible list is emptied at once, before the filtered request returns.
            adapter.getData().clear();
            adapter.notifyDataSetChanged();
            page = 1;
            getmyanswerqusetion(false);
        }

        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {

        }
    }

    // 点评列表
    private void getmyanswerqusetion(boolean flag) {
        // Example: with page 3, load-more requests page 4. A non-empty result moves page to 4. An
        // empty one leaves page at 3 and marks the list as having no more data.
        NetWork.retrofit().create(VipApi.class).getvideocommentslist(flag ? page + 1 : page, pageSize,status)
                .compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<CommentList>>(this) {
                    @Override
                    public void success(ObjectResponse<CommentList> listObjectResponse) {
                        // Overwritten by every response, whether it comes from a load-more or a
                        // reload.
                        list = listObjectResponse.getData().getRecords();
                        if (flag) {
                            if (CollUtil.isNotEmpty(list)) {
                                page++;
                                adapter.addData(list);
                                refresh_layout.finishLoadMore(true);
                            } else {
                                refresh_layout.finishLoadMoreWithNoMoreData();
                                ToastUtils.showLong("没有更多数据了");
                            }
                        } else {
                            // A reload discards the current rows before adding the new ones.
                            adapter.getData().clear();
                            adapter.notifyDataSetChanged();
                            if (CollUtil.isNotEmpty(list)) {
                                // A non-empty result shows the list and hides the empty-state
                                // view.
                                refresh_layout.setVisibility(View.VISIBLE);
                                ll_no_data.setVisibility(View.GONE);

                                refresh_layout.finishLoadMore(true);
                                adapter.addData(list);
                            } else {
                                adapter.addData(new ArrayList<>());
                                // An empty result hides the list and shows the empty-state view
                                // instead.
                                refresh_layout.setVisibility(View.GONE);
                                ll_no_data.setVisibility(View.VISIBLE);

                                refresh_layout.finishLoadMoreWithNoMoreData();
                            }
                        }
                    }
                }));
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to this screen, including the first start, so the list is reloaded
        // from page 1 with the current filter.
        page = 1;
        getmyanswerqusetion(false);
    }

}
