/*
 * Shows a vertical list of hot courses for one navigation id and opens the course detail screen
 * for the row that is tapped. initView builds the list and an empty adapter. initListener attaches
 * the tap handler to that adapter, so it needs initView to have run first. initData restores navId
 * from the arguments before asking the course API for the list, whose results arrive
 * asynchronously and are appended to the adapter.
 */
package com.bribetra.android.edu.view.curriculum.curriculum_index;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.core.collection.CollUtil;

import com.blankj.utilcode.util.ActivityUtils;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.api.CurriculumApi;
import com.bribetra.android.edu.api.ListResponse;
import com.bribetra.android.edu.base.BaseFragment;
import com.bribetra.android.edu.base.ViewHolder;
import com.bribetra.android.edu.component.network.CbObserver;
import com.bribetra.android.edu.component.network.NetWork;
import com.bribetra.android.edu.model.curriculum.Curriculum;
import com.bribetra.android.edu.view.curriculum.curriculum_detail.CurriculumDetailActivity;

import java.util.ArrayList;

public class CurriculumIndexHotFragment extends BaseFragment {
    private String TAG = "CurriculumIndexHotFragment";

    /**
     * Defaults to 1 when the fragment is built with the no-argument constructor; when the system
     * recreates a fragment with it, navId comes back from the arguments.
     */
    private Integer navId = 1;
    private RecyclerView recycle_view;
    private CurriculumIndexHotAdapter adapter;
    public CurriculumIndexHotFragment() {}

    public CurriculumIndexHotFragment(Integer navId) {
        this.navId = navId;
        Bundle args = new Bundle();
        // putInt unboxes navId, so passing null to this constructor throws here.
        args.putInt("navId", navId);
        setArguments(args);
    }

    public Long areaId = 0l;

    @Override
    protected int getLayoutView() {
        return R.layout.fragment_curriculum_index_hot;
    }

    @Override
    protected void initView(ViewHolder viewHolder, View view) {
        recycle_view = (RecyclerView) findViewById(R.id.recycle_view);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recycle_view.setLayoutManager(linearLayoutManager);
        // The adapter starts with no rows; they are added later by getHotCurriculumList.
        adapter = new CurriculumIndexHotAdapter(R.layout.item_curriculum_index_hot);
        recycle_view.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // The lambda's adapter parameter hides the field of the same name; its item is the
            // Curriculum bound to the tapped row, and only its id is passed on.
            Curriculum curriculum = (Curriculum) adapter.getItem(position);
            Intent intent = new Intent(getActivity(), CurriculumDetailActivity.class);
            intent.putExtra("curriculumId", curriculum.getId());
            ActivityUtils.startActivity(intent);
        });
    }

    @Override
    protected void initData() {
        if (getArguments() != null) {
            // Bundle.getInt gives 0 when the key is absent, so arguments without navId replace the
            // default 1 with 0.
            navId = getArguments().getInt("navId");
        }
        getHotCurriculumList();
    }

    /**
     * overview: 热门课程
     */
    public void getHotCurriculumList() {
        showLoading("加载中...");
        // A fresh API proxy is made on each call, and the loading view shown above is hidden only
        // in the observer's success callback.
        NetWork.retrofit().create(CurriculumApi.class).hotCurriculumList(navId).compose(NetWork.applySchedulers(new CbObserver<ListResponse<Curriculum>>(getActivity()) {
            @Override
            public void success(ListResponse<Curriculum> response) {
                hideLoading();
                if (CollUtil.isNotEmpty(response.getData())) {
                    // addData appends, so calling this method again adds the same courses a second
                    // time instead of replacing them.
                    adapter.addData(response.getData());
                } else {
                    // Adding an empty list leaves the rows as they were.
                    adapter.addData(new ArrayList());
                }

            }
        }));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
