/*
 * Lists the user's practice records page by page in one of two modes: mode 1 loads question
 * records and mode 2 loads chosen records, while any other mode sends no request. The mode comes
 * in through the constructor, is stored in the arguments and is read back in initData.
 * Pull-to-refresh reloads from page 1 and replaces the rows, and load-more asks for the page after
 * the last one that returned rows and appends them. Tapping a row opens the result screen with the
 * mode and the record id.
 */
package com.bribetra.android.edu.view.practice.practice_year_record;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.core.collection.CollUtil;

import com.blankj.utilcode.util.ToastUtils;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.api.ObjectResponse;
import com.bribetra.android.edu.api.PracticeApi;
import com.bribetra.android.edu.base.BaseFragment;
import com.bribetra.android.edu.base.ViewHolder;
import com.bribetra.android.edu.component.network.CbObserver;
import com.bribetra.android.edu.component.network.NetWork;
import com.bribetra.android.edu.model.practice_record.PracticeChosenRecord;
import com.bribetra.android.edu.model.practice_record.PracticeChosenRecordsDetail;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;

public class PracticeChosenRecordFragment extends BaseFragment {
    private RecyclerView recycler_view;
    private PracticeRecordAdapter adapter;
    private Long recordId;
    private LinearLayout ll_empty_container;
    private SmartRefreshLayout refresh_layout;
    /**
     * Last page loaded into the list, counted from 1.
     */
    private int page = 1;
    /**
     * Rows asked for in each request.
     */
    private int pageSize = 10;
    /**
     * 1 for question records, 2 for chosen records; overwritten from the arguments in initData.
     */
    private Integer Loadmode;

    public PracticeChosenRecordFragment() {
    }

    /**
     * Takes the mode through the constructor and keeps it in the arguments, so a fragment that the
     * system recreates with the no-arg constructor gets it back.
     */
    @SuppressLint("ValidFragment")
    public PracticeChosenRecordFragment(Integer Loadmode) {
        this.Loadmode = Loadmode;
        Bundle args = new Bundle();
        // putInt unboxes the value, so the mode passed in must not be null.
        args.putInt("Loadmode", Loadmode);
        setArguments(args);
    }

    @Override
    protected int getLayoutView() {
        return R.layout.fragment_practice_chosen_record;
    }

    @Override
    protected void initView(ViewHolder holder, View parentView) {
        ll_empty_container = findViewById(R.id.ll_empty_container);
        recycler_view = findViewById(R.id.recycler_view);
        LinearLayoutManager layoutManger = new LinearLayoutManager(getActivity());
        layoutManger.setOrientation(LinearLayoutManager.VERTICAL); //设置 recyclerview 布局方式为纵向布局
        recycler_view.setLayoutManager(layoutManger);
        adapter = new PracticeRecordAdapter(R.layout.item_choose_question);
        recycler_view.setAdapter(adapter);

        refresh_layout = findViewById(R.id.refresh_layout);
        refresh_layout.setEnableRefresh(true);
        refresh_layout.setEnableLoadMore(true);
        refresh_layout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The indicator is closed at once and closed again when the response arrives.
                getlist(true);
                refreshLayout.finishLoadMore(true);//传入false表示加载失败
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting page before the request means the response replaces the rows with page
                // 1.
                page = 1;
                getlist(false);
                refreshLayout.finishRefresh(true);//传入false表示刷新失败
            }
        });
    }

    @Override
    protected void initListener() {
        adapter.setOnItemClickListener((adapter, view, position) -> {
            PracticeChosenRecordsDetail item = (PracticeChosenRecordsDetail) adapter.getItem(position);
            // recordId only carries the tapped row's id into the intent.
            recordId = item.getRecordId();
            Intent intent = new Intent(getActivity(), PracticeResultActivity.class);
            intent.putExtra("mode", Loadmode);
            intent.putExtra("recordId", recordId);
            startActivity(intent);
        });
    }

    @Override
    protected void initData() {
        // Reading the mode from the arguments lets a recreated fragment recover it.
        // requireArguments throws if no arguments were set, as happens with the no-arg
        // constructor.
        Loadmode = requireArguments().getInt("Loadmode");
        getlist(false);
    }

    private void getlist(boolean isLoadMore) {
        // Both branches handle the response the same way and differ only in the endpoint they
        // call.
        if (Loadmode == 2) {
            // Load-more asks for page + 1, but page changes only when rows come back. With page at
            // 1, load-more requests page 2, and a non-empty reply sets page to 2 so the next
            // request asks for page 3. An empty reply leaves page at 1.
            NetWork.retrofit().create(PracticeApi.class).getChosenRecordList(isLoadMore ? page + 1 : page, pageSize).compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<PracticeChosenRecord>>(getActivity()) {
                @Override
                public void success(ObjectResponse<PracticeChosenRecord> object) {
                    if (isLoadMore) {
                        if (CollUtil.isNotEmpty(object.getData().getRecords())) {
                            page++;
                            adapter.addData(object.getData().getRecords());
                            refresh_layout.finishLoadMore(true);
                        } else {
                            // Marks the footer as having no more data and tells the user with a
                            // toast.
                            refresh_layout.finishLoadMoreWithNoMoreData();
                            ToastUtils.showLong("没有更多数据了");
                        }
                    } else {
                        // A refresh or first load clears the old rows first, so earlier pages are
                        // not kept.
                        adapter.getData().clear();
                        adapter.notifyDataSetChanged();
                        if (CollUtil.isNotEmpty(object.getData().getRecords())) {
                            refresh_layout.setVisibility(View.VISIBLE);
                            refresh_layout.finishLoadMore(true);
                            adapter.addData(object.getData().getRecords());
                        } else {
                            // The list is hidden and the placeholder shown.
                            adapter.addData(new ArrayList<>());
                            refresh_layout.setVisibility(View.GONE);
                            ll_empty_container.setVisibility(View.VISIBLE);
                            refresh_layout.finishLoadMoreWithNoMoreData();
                        }
                    }

                }
            }));
        } else if (Loadmode == 1) {
            // Same paging and response handling as mode 2, against the question record endpoint.
            NetWork.retrofit().create(PracticeApi.class).getQuestionRecordList(isLoadMore ? page + 1 : page, pageSize).compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<PracticeChosenRecord>>(getActivity()) {
                @Override
                public void success(ObjectResponse<PracticeChosenRecord> object) {

                    if (isLoadMore) {
                        if (CollUtil.isNotEmpty(object.getData().getRecords())) {
                            page++;
                            adapter.addData(object.getData().getRecords());
                            refresh_layout.finishLoadMore(true);
                        } else {
                            refresh_layout.finishLoadMoreWithNoMoreData();
                            ToastUtils.showLong("没有更多数据了");
                        }
                    } else {
                        adapter.getData().clear();
                        adapter.notifyDataSetChanged();
                        if (CollUtil.isNotEmpty(object.getData().getRecords())) {
                            refresh_layout.setVisibility(View.VISIBLE);
                            refresh_layout.finishLoadMore(true);
                            adapter.addData(object.getData().getRecords());
                        } else {
                            adapter.addData(new ArrayList<>());
                            refresh_layout.setVisibility(View.GONE);
                            ll_empty_container.setVisibility(View.VISIBLE);
                            refresh_layout.finishLoadMoreWithNoMoreData();
                        }
                    }
                }
            }));
        }
    }
}
