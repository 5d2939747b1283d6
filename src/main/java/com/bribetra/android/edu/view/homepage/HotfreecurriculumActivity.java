/*
 * Shows a paged list of open courses filtered by a category chosen in a picker. initData asks for
 * the category list and a first page at the same time. When the categories arrive, they fill the
 * picker, the first one is selected and autoRefresh runs onRefresh, which resets page and reloads
 * with that navId. Pull-to-refresh replaces the rows, load-more appends them, and choosing a new
 * category in the picker also triggers a refresh. Tapping either of two buttons in a row opens the
 * course detail with that row's curriculumId.
 */
package com.bribetra.android.edu.view.homepage;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.core.collection.CollUtil;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.ToastUtils;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.api.HomepageApi;
import com.bribetra.android.edu.api.ListResponse;
import com.bribetra.android.edu.api.ObjectResponse;
import com.bribetra.android.edu.base.BaseActivity;
import com.bribetra.android.edu.component.network.CbObserver;
import com.bribetra.android.edu.component.network.NetWork;
import com.bribetra.android.edu.model.homepage.HomemoreCurriculumOpenList;
import com.bribetra.android.edu.model.homepage.NavList;
import com.bribetra.android.edu.model.homepage.OpenRecords;
import com.bribetra.android.edu.view.curriculum.curriculum_detail.CurriculumDetailActivity;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.sdk.base.module.manager.SDKManager;

import java.util.ArrayList;
import java.util.List;

public class HotfreecurriculumActivity extends BaseActivity {

    private TextView tv_navId;
    private LinearLayout ll_navId, ll_no_data;
    private RecyclerView recycle_view;
    private SmartRefreshLayout refresh_layout;
    private HomeMorePageHotcurriculumAdapter adapter;
    private OptionsPickerView<NavList> navOptions;
    private NavList mNav;
    /**
     * Category id sent with every course request; set from the first category received or from the
     * picker choice.
     */
    private Integer navId;
    /**
     * Category list as last received; the picker callback maps the chosen option index back into
     * this list.
     */
    private List<NavList> s;
    /**
     * One-based page number, reset to 1 on refresh and bumped by each load-more that brings rows.
     */
    private int page = 1;
    /**
     * Rows requested per page, in both refresh and load-more.
     */
    private int pageSize = 10;

    @Override
    protected int loadResourceView() {
        return R.layout.activity_hotfreecurriculum;
    }

    @Override
    protected void initView() {
        ImmersionBar.with(this).transparentStatusBar().statusBarColor(R.color.theme_blue).init();
        View titleView = findViewById(R.id.Title);
        setLeftTitleText("热门公开课");
        setBackBtn(ContextCompat.getColor(this, R.color.white));
        setTitleBackground(ContextCompat.getColor(this, R.color.theme_blue));
        setLeftTitleTextColorWhite();
        setMargins(titleView, 0, getStatusBarHeight(this), 0, 0);

        tv_navId = findViewById(R.id.tv_navId);
        ll_navId = findViewById(R.id.ll_navId);

        refresh_layout = findViewById(R.id.refresh_layout);
        recycle_view = findViewById(R.id.recycle_view);

        LinearLayoutManager layoutManager = new LinearLayoutManager(SDKManager.getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycle_view.setLayoutManager(layoutManager);
        adapter = new HomeMorePageHotcurriculumAdapter(R.layout.item_homemorepage_hotfreecurriculum);
        recycle_view.setAdapter(adapter);

        ll_no_data = findViewById(R.id.ll_no_data);
        refresh_layout = findViewById(R.id.refresh_layout);
        refresh_layout.setEnableRefresh(true);
        refresh_layout.setEnableLoadMore(true);
        refresh_layout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is raised only once the next page has come back with rows.
                gethotfreecurriculum(true);
                // Ends the footer animation as soon as the request is sent; the rows are added
                // later in the response callback.
                refreshLayout.finishLoadMore(true);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Reset before reloading, so the next load-more asks for page 2.
                page = 1;
                gethotfreecurriculum(false);
                refreshLayout.finishRefresh(true);
            }
        });

        // options1 is the index of the chosen row in s, which holds the same list passed to
        // setPicker. autoRefresh then goes through onRefresh, so page goes back to 1 and the list
        // reloads with the new navId.
        navOptions = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
            if (CollUtil.isEmpty(s)) {
                return;
            }
            NavList nav = s.get(options1);
            navId = nav.getId();
            tv_navId.setText(nav.getName());
            refresh_layout.autoRefresh();
        })
                .setCancelText("取消")
                .setSubmitText("确认")
                .setTitleText("选择分类")
                .setOutSideCancelable(true)
                .setSubmitColor(getResources().getColor(R.color.theme_blue))
                .setCancelColor(getResources().getColor(R.color.theme_blue))
                .build();
    }

    @Override
    protected void initListener() {
        // Only ids registered here reach the child click listener; the id check inside the
        // listener covers the same two ids.
        adapter.addChildClickViewIds(R.id.rtv_guankan, R.id.rtv_hot_trylisten);
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.rtv_guankan || view.getId() == R.id.rtv_hot_trylisten) {
                // The row is cast to OpenRecords, so the adapter's items are expected to be of
                // that type.
                OpenRecords item = (OpenRecords) adapter.getItem(position);
                Intent intent = new Intent(this, CurriculumDetailActivity.class);
                intent.putExtra("curriculumId", item.getCurriculumId());
                startActivity(intent);
            }

        });
        ll_navId.setOnClickListener(view -> {
            navOptions.show(true);
        });
    }

    @Override
    protected void initData() {
        // Both requests run independently; when the category list comes back non-empty, it
        // triggers one more refresh with the first category's id.
        getOptionList();
        //热门公开课
        gethotfreecurriculum(false);


    }

    /**
     * 热门公开课选项
     */
    private void getOptionList() {
        NetWork.retrofit().create(HomepageApi.class).getNavList()
                .compose(NetWork.applySchedulers(new CbObserver<ListResponse<NavList>>(this) {
                    @Override
                    public void success(ListResponse<NavList> response) {
                        s = response.getData();
                        // s and the picker get the same list, which keeps picker indices valid as
                        // indices into s.
                        navOptions.setPicker(response.getData());
                        // Defaults to the first category; an empty category list keeps the
                        // current selection.
                        if (CollUtil.isNotEmpty(response.getData())) {
                            navId = response.getData().get(0).getId();
                            tv_navId.setText(response.getData().get(0).getName());
                            refresh_layout.autoRefresh();
                        }
                    }
                }));
    }

    /**
     * 热门公开课
     */
    private void gethotfreecurriculum(boolean isLoadMore) {
        // Load-more asks for page + 1 without touching page. For example, with page 1, load-more
        // sends 2; if rows come back, page becomes 2. If the result is empty, page stays 1, so the
        // next load-more asks for 2 again.
        NetWork.retrofit().create(HomepageApi.class).getCurriculums(navId, isLoadMore ? page + 1 : page, pageSize)
                .compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<HomemoreCurriculumOpenList>>(this) {
                    @Override
                    public void success(ObjectResponse<HomemoreCurriculumOpenList> response) {
                        HomemoreCurriculumOpenList data = response.getData();
                        if (isLoadMore) {
                            // An empty next page only shows a toast and leaves the current rows as
                            // they are.
                            if (CollUtil.isNotEmpty(data.getRecords())) {
                                page++;
                                recycle_view.setVisibility(View.VISIBLE);
                                ll_no_data.setVisibility(View.GONE);
                                adapter.addData(data.getRecords());
                            } else {
                                ToastUtils.showLong("没有更多数据了");
                            }
                        } else {
                            // The backing list is cleared in place and the view is notified
                            // before the new rows are added.
                            adapter.getData().clear();
                            adapter.notifyDataSetChanged();
                            // A non-empty first page makes the refresh layout, the list and the
                            // no-data view visible or gone again, undoing an earlier empty result
                            // that hid the refresh layout.
                            if (CollUtil.isNotEmpty(data.getRecords())) {
                                refresh_layout.setVisibility(View.VISIBLE);
                                recycle_view.setVisibility(View.VISIBLE);
                                ll_no_data.setVisibility(View.GONE);
                                adapter.addData(data.getRecords());
                            } else {
                                // On an empty first page, the list and the refresh layout are
                                // hidden and the no-data view takes their place; the adapter is
                                // left holding no rows.
                                adapter.addData(new ArrayList<>());
                                recycle_view.setVisibility(View.GONE);
                                ll_no_data.setVisibility(View.VISIBLE);
                                refresh_layout.setVisibility(View.GONE);
                                ToastUtils.showLong("当前没有数据");
                            }

                        }
                    }
                }));

    }

}
