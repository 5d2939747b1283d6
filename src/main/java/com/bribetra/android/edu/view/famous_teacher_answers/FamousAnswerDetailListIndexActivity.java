/*
 * Shows a paged list of the user's questions of one type, filterable by answer status, and opens a
 * question's detail screen or the ask screen on tap. initView reads the question type, VIP type
 * and subject id from the launching intent and builds the list, the pull-to-refresh layout and the
 * status spinner. initListener then wires the taps and the spinner, so it relies on the adapter
 * and spinner already existing. Every load goes through getmyanswerqusetion, which requests the
 * current page using the shared page, questionType and status fields, then either appends to or
 * replaces the adapter data. onResume reloads page 1 each time the screen comes back into view.
 */
package com.bribetra.android.edu.view.famous_teacher_answers;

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
import com.bribetra.android.edu.api.FamousAnswerApi;
import com.bribetra.android.edu.api.ObjectResponse;
import com.bribetra.android.edu.base.BaseActivity;
import com.bribetra.android.edu.component.network.CbObserver;
import com.bribetra.android.edu.component.network.NetWork;
import com.bribetra.android.edu.model.famous_answer.AnsweringQuestion;
import com.bribetra.android.edu.model.famous_answer.AnswersQuestionVos;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.sdk.base.module.manager.SDKManager;

import java.util.ArrayList;
import java.util.List;

public class FamousAnswerDetailListIndexActivity extends BaseActivity {
    private RecyclerView recycle_view;
    private ImageView iv_famous;
    private SmartRefreshLayout refresh_layout;
    /**
     * 1-based page sent to the server; it is reset to 1 on refresh, resume and filter change, and
     * raised by one for each load-more.
     */
    private int page = 1;
    private int pageSize = 10;
    private FamousDetailListAdapter adapter;
    /**
     * Holds the records of the most recent response only, not the whole list shown.
     */
    private List<AnswersQuestionVos> list;
    private Integer questionType;
    /**
     * Otherwise it holds 1 to 6, the spinner index, which matches the status codes that
     * FamousDetailListAdapter renders.
     */
    private Integer status = null;  // 不指定status，查询所有状态的问题
    private LinearLayout ll_no_data;
    private Spinner sp_select;
    private Integer viptype;
    private Long subjectId;

    @Override
    protected void initView() {
        // Missing extras fall back to 0, and subjectId to 0L.
        Intent intent = getIntent();
        questionType = intent.getIntExtra("questionType",0);       //1:文字解答，2:图文矫正
        viptype = intent.getIntExtra("viptype", 0);
        subjectId = intent.getLongExtra("subjectId",0l);
        ImmersionBar.with(this).transparentStatusBar().statusBarColor(R.color.theme_blue).init();
        View view = findViewById(R.id.Title);
        setLeftTitleText("问题列表");
        setBackBtn(ContextCompat.getColor(this, R.color.white));
        setTitleBackground(ContextCompat.getColor(this, R.color.theme_blue));
        setLeftTitleTextColorWhite();
        setMargins(view, 0, getStatusBarHeight(this), 0, 0);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        ll_no_data = findViewById(R.id.ll_no_data);
        iv_famous = findViewById(R.id.iv_famous);
        recycle_view = findViewById(R.id.recycle_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(SDKManager.getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycle_view.setLayoutManager(layoutManager);
        adapter = new FamousDetailListAdapter(R.layout.item_famous_detaillist);
        recycle_view.setAdapter(adapter);
        refresh_layout = findViewById(R.id.refresh_layout);
        iv_famous = findViewById(R.id.iv_famous);

        refresh_layout = findViewById(R.id.refresh_layout);
        refresh_layout.setEnableRefresh(true);       //（设置是否开启下拉刷新功能）
        refresh_layout.setEnableLoadMore(true);
        refresh_layout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more asks for the next page and passes true, so the result is appended
                // rather than replacing the list.
                page = page + 1;
                getmyanswerqusetion(true);   // 获取问题答案列表
                refreshLayout.finishLoadMore(true);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts at page 1 and passes false, so the adapter contents are
                // replaced.
                page = 1;
                getmyanswerqusetion(false);   // 获取问题答案列表
                refreshLayout.finishRefresh(true);
            }
        });


        // 下拉列表框展示
        sp_select = findViewById(R.id.sp_select);
         // The array position is the status code that gets sent, and index 0 means no filter; for
         // example, picking 已解答 at index 3 sends status 3, which FamousDetailListAdapter labels
         // (已解答).
         String[] listOfStatus = new String[]{"不限","待解答","解答中","已解答","追问中","已驳回","已完成"};
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(
                FamousAnswerDetailListIndexActivity.this, android.R.layout.simple_list_item_1,listOfStatus);

        sp_select.setPrompt("请选择解答状态");//标题
        sp_select.setAdapter(arrayAdapter);
        sp_select.setSelection(0);   // 默认不限，对应于默认查询所有状态的问题

    }

    @Override
    protected void initListener() {
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // The tapped row's whole item is handed to the detail screen, which putExtra accepts
            // only because AnswersQuestionVos is serializable or parcelable.
            AnswersQuestionVos answersQuestionVos = (AnswersQuestionVos) adapter.getItem(position);

            Intent intent = new Intent(FamousAnswerDetailListIndexActivity.this,FamousAnswerDetailActivity.class);
            intent.putExtra("AnswersQuestionVos",answersQuestionVos);
            startActivity(intent);
        });

        // 名师解答
        iv_famous.setOnClickListener(view -> {
            // The ask screen receives the question type under the key questiontype, together with
            // the subject id and VIP type read in initView.
            Intent intent = new Intent(FamousAnswerDetailListIndexActivity.this,FamousTeacherAnswerActivity.class);
            intent.putExtra("questiontype",questionType);
            intent.putExtra("subjectId",subjectId);
            intent.putExtra("viptype",viptype);
            startActivity(intent);
        });

        sp_select.setOnItemSelectedListener(new MySelectedListener());
    }

    class MySelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
            // Index 0 clears the filter; any other index is used directly as the status code.
            if(i == 0){
                status = null;
            }else{
                status = i;
            }
            // 执行查询
            adapter.getData().clear();
            adapter.notifyDataSetChanged();
            page = 1;
            getmyanswerqusetion(false);   // 获取问题答案列表
        }

        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {
        }

    }

    /**
     * 获取问题答案列表
     */
    private void getmyanswerqusetion(boolean isMore) {
        NetWork.retrofit()
                .create(FamousAnswerApi.class)
                .getmyanswerqusetion(page, pageSize, questionType,status)
                .compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<AnsweringQuestion>>(this) {
                    @Override
                    public void success(ObjectResponse<AnsweringQuestion> objectResponse) {
                        // isMore chooses between appending a further page and replacing the whole
                        // list with page 1.
                        list = objectResponse.getData().getRecords();
                        if (isMore){
                            if (CollUtil.isNotEmpty(list)){
                                adapter.addData(list);
                                refresh_layout.finishLoadMore(true);
                            }else {
                                // An empty further page ends paging: the footer switches to its
                                // no-more-data state and a toast tells the user.
                                refresh_layout.finishLoadMoreWithNoMoreData();
                                ToastUtils.showLong("没有更多数据了");
                            }
                        }else {
                            // A first-page load always starts from an empty adapter, whether it
                            // came from refresh, resume or the spinner.
                            adapter.getData().clear();
                            adapter.notifyDataSetChanged();
                            if (CollUtil.isNotEmpty(list)){
                                refresh_layout.setVisibility(View.VISIBLE);
                                ll_no_data.setVisibility(View.GONE);
                                refresh_layout.finishLoadMore(true);
                                // Clears any no-more-data state left by an earlier empty page, so
                                // load-more works again for the new list.
                                refresh_layout.setNoMoreData(false);
                                adapter.addData(list);
                            }else {
                                // 展示"没有数据"
                                adapter.addData(new ArrayList<>());
                                // With no records, the list is hidden and the empty-state layout
                                // is shown instead.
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
        // Each return to this screen, such as coming back from the detail or ask screen, reloads
        // the first page so that changed statuses appear.
        page = 1;
        getmyanswerqusetion(false);   // 获取问题答案列表
    }

    @Override
    protected int loadResourceView() {
        return R.layout.activity_famousanswer_detaillist;
    }
}
