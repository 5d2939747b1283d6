/*
 * Shows a paged list of face curricula, filtered by the property tags picked in a left-side
 * drawer. On start, `initData` fetches a map from property name to values and flattens it into
 * title and tag rows for the drawer. It selects the first value of each property into `selectSku`,
 * then loads page 1. Every list request sends `selectSku` as JSON. Refresh and confirm replace the
 * list from page 1, while load-more asks for the next page and appends it. Opening the drawer
 * copies `selectSku` into `selectSkuBack`, and closing it without confirm restores that copy and
 * repaints the tags.
 */
package com.bribetra.android.edu.view.face_curriculum.face_curriculum_list;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.core.collection.CollUtil;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.api.FaceCurriculumApi;
import com.bribetra.android.edu.api.ListResponse;
import com.bribetra.android.edu.api.ObjectResponse;
import com.bribetra.android.edu.base.BaseActivity;
import com.bribetra.android.edu.component.network.CbObserver;
import com.bribetra.android.edu.component.network.NetWork;
import com.bribetra.android.edu.model.face_curriculum.ElasticsearchFaceCurriculum;
import com.bribetra.android.edu.view.common_item_bean.curriculum.RecyclerViewTag;
import com.bribetra.android.edu.view.common_item_bean.curriculum.RecyclerViewTitle;
import com.bribetra.android.edu.view.face_curriculum.face_curriculum_detail.FaceCurriculumDetailActivity;
import com.flyco.roundview.RoundTextView;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FaceCurriculumListActivity extends BaseActivity {
    private DrawerLayout drawerLayout;
    private RecyclerView sku_recycler_view;
    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;
    private FaceCurriculumListAdapter adapter;
    private FaceCurriculumSkuListAdapter skuAdapter;
    private RoundTextView rb_cancel;
    private RoundTextView rb_confirm;
    private LinearLayout ll_empty_container;
    private Toolbar toolBar;
    /**
     * Holds the chosen tag for each property key, at most one per key; its JSON form is the filter
     * for every list request.
     */
    private Map<String, String> selectSku = new HashMap<>();
    /**
     * Snapshot of `selectSku` taken when the drawer opens, so a close without confirm can roll the
     * choices back.
     */
    private Map<String, String> selectSkuBack = new HashMap<>();
    /**
     * One-based page index; reset to 1 on refresh and on confirm, incremented when a load-more
     * brings rows.
     */
    private int page = 1;
    /**
     * Number of rows asked for per request.
     */
    private int pageSize = 6;
    /**
     * Set by the confirm button just before it closes the drawer, so `onDrawerClosed` keeps the
     * new choices instead of restoring the snapshot.
     */
    private Boolean okBtnClickFlag = false;

    @Override
    protected int loadResourceView() {
        return R.layout.activity_face_curriculum_list;
    }

    @Override
    protected void initView() {
        ImmersionBar.with(this).transparentStatusBar().statusBarColor(R.color.theme_blue).init();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        View titlebar = findViewById(R.id.Title);
        setLeftTitleText("面试定制");
        setBackBtn(getResources().getColor(R.color.white));
        setTitleBackground(getResources().getColor(R.color.theme_blue));
        setLeftTitleTextColorWhite();
        setMargins(titlebar, 0, getStatusBarHeight(this), 0, 0);

        drawerLayout = findViewById(R.id.drawer_layout);
        toolBar = findViewById(R.id.tool_bar);
        recyclerView = findViewById(R.id.recycler_view);
        refreshLayout = findViewById(R.id.refresh_layout);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new FaceCurriculumListAdapter(R.layout.item_face_curriculum_list);
        recyclerView.setAdapter(adapter);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is raised only once the next page has come back with rows.
                getFaceCurriculums(true);
                // The footer is finished as soon as the request is sent, without waiting for the
                // response.
                refreshLayout.finishLoadMore(true);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Page goes back to 1 before the fetch, so the replaced list starts from the first
                // page.
                page = 1;
                getFaceCurriculums(false);
                refreshLayout.finishRefresh(true);
            }
        });

        sku_recycler_view = findViewById(R.id.sku_recycler_view);
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(mContext);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        sku_recycler_view.setLayoutManager(flexboxLayoutManager);
        skuAdapter = new FaceCurriculumSkuListAdapter();
        sku_recycler_view.setAdapter(skuAdapter);

        ll_empty_container = findViewById(R.id.ll_empty_container);
        rb_cancel = findViewById(R.id.rb_cancel);
        rb_confirm = findViewById(R.id.rb_confirm);
    }

    @Override
    protected void initListener() {
        // Tapping anywhere on the toolbar toggles the drawer.
        toolBar.setOnClickListener(v -> {
            if (drawerLayout.isOpen()) {
                drawerLayout.closeDrawer(Gravity.LEFT);
            } else {
                drawerLayout.openDrawer(Gravity.LEFT);
            }
        });
        ActionBarDrawerToggle actionBarDrawerToggle = new ActionBarDrawerToggle(
                this,
                drawerLayout,
                toolBar,
                R.string.drawer_layout_open,
                R.string.drawer_layout_close
        );

        drawerLayout.addDrawerListener(actionBarDrawerToggle);
        actionBarDrawerToggle.syncState();//同步toggle和drawerLayout的状态，保证二者一致

        drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
                // Taken on each open, so the rollback target is always the state from the latest
                // opening.
                selectSkuBack.clear();
                selectSkuBack.putAll(selectSku);
            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                // Cancel, back and swipe-to-close all reach this point with the flag false, so
                // they discard any taps made inside the drawer.
                if (!okBtnClickFlag) {
                    resetSelectSku();
                }
                // Cleared after every close, so the next close rolls back unless confirm sets the
                // flag again.
                okBtnClickFlag = false;
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });

        skuAdapter.setOnItemClickListener((adapter, view, position) -> {
            MultiItemEntity multiItemEntity = (MultiItemEntity) adapter.getItem(position);
            // Only tag rows (type 1) react; title rows (type 0) are ignored.
            if (multiItemEntity.getItemType() == 1) {
                RecyclerViewTag recyclerViewTag = (RecyclerViewTag) multiItemEntity;
                String skuKey = recyclerViewTag.getSkuKey();
                String tag = recyclerViewTag.getTag();
                // Tapping the tag that is already chosen does nothing. This relies on `selectSku`
                // having an entry for every key that has tags, which `getPropertiesMap` guarantees
                // by selecting each key's first value.
                if (!selectSku.get(skuKey).equals(tag)) {
                    List data = adapter.getData();
                    // Finds the row holding the current choice for the same key and clears it; the
                    // loop stops at the first match because a key has only one selected tag.
                    for (int index = 0; index < data.size(); index++) {
                        Object element = data.get(index);
                        if (element instanceof RecyclerViewTag) {
                            RecyclerViewTag otherTag = (RecyclerViewTag) element;
                            if (otherTag.getSkuKey().equals(skuKey)) {
                                if (otherTag.getTag().equals(selectSku.get(skuKey))) {
                                    otherTag.setSelected(false);
                                    skuAdapter.setData(index, otherTag);
                                    break;
                                }
                            }
                        }
                    }
                    // For example, if key K has "A" selected and the user taps "B", row A is
                    // cleared, row B is marked, and `selectSku` maps K to "B". The list itself is
                    // not reloaded until confirm.
                    recyclerViewTag.setSelected(true);
                    skuAdapter.setData(position, recyclerViewTag);
                    //set select sku
                    selectSku.put(skuKey, tag);
                }
            }
        });

        adapter.setOnItemClickListener((adapter1, view, position) -> {
            ElasticsearchFaceCurriculum item = (ElasticsearchFaceCurriculum) adapter1.getItem(position);
            // Taps on the same item within 300 ms of the last accepted tap are ignored. The time
            // is stored on the item, so the debounce is per row.
            long nowTime = System.currentTimeMillis();
            long sum = nowTime - item.getClickTime();
            if (sum <= 300) {
                return;
            } else {
                item.setClickTime(nowTime);
            }

            Intent intent = new Intent(this, FaceCurriculumDetailActivity.class);
            // The detail screen receives only the curriculum id, under the key "faceCurriculumId".
            intent.putExtra("faceCurriculumId", item.getId());
            startActivity(intent);
        });
        // Cancel only closes the drawer; the rollback happens in `onDrawerClosed`.
        rb_cancel.setOnClickListener(view -> drawerLayout.closeDrawer(Gravity.LEFT));
        rb_confirm.setOnClickListener(view -> {
            // The flag must be set before `closeDrawer`, because the close callback reads it.
            okBtnClickFlag = true;
            drawerLayout.closeDrawer(Gravity.LEFT);

            // The subtitle and the list are rebuilt from the confirmed choices, starting again at
            // page 1.
            setToolBarTitle();
            page = 1;
            getFaceCurriculums(false);
        });
    }

    @Override
    protected void initData() {
        getPropertiesMap();
    }

    private void getPropertiesMap() {
        showLoading();
        NetWork.retrofit().create(FaceCurriculumApi.class).getPropertiesMap()
                .compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<Map<String, List<String>>>>(this) {
                    @Override
                    public void success(ObjectResponse<Map<String, List<String>>> response) {
                        hideLoading();
                        // Drawer rows follow the iteration order of the map returned here.
                        Map<String, List<String>> map = response.getData();
                        //convert map to list
                        List<MultiItemEntity> list = new ArrayList<>();
                        // Each property becomes one title row followed by one tag row per value.
                        for (Map.Entry<String, List<String>> item : map.entrySet()) {
                            list.add(new RecyclerViewTitle(item.getKey()));
                            for (int i = 0; i < item.getValue().size(); i++) {
                                RecyclerViewTag recyclerViewTag = new RecyclerViewTag(item.getValue().get(i), item.getKey());
                                //如果是第一个，则默认选中
                                if (i == 0) {
                                    recyclerViewTag.setSelected(true);
                                    selectSku.put(item.getKey(), item.getValue().get(0));
                                } else {
                                    recyclerViewTag.setSelected(false);
                                }
                                list.add(recyclerViewTag);
                            }
                        }
                        // Appends rows to the initially empty drawer list; this runs once, from
                        // `initData`.
                        skuAdapter.addData(list);

                        // The first list load waits until the default choices are in `selectSku`,
                        // so that even the first request carries a full filter.
                        setToolBarTitle();
                        getFaceCurriculums(false);
                    }
                }));
    }

    private void getFaceCurriculums(boolean isLoadMore) {
        // Load-more asks for `page + 1` without changing `page`, which advances only when rows
        // come back. For example, at page 2 a load-more requests page 3; if rows arrive `page`
        // becomes 3, and if the page is empty `page` stays 2, so the next load-more asks for page
        // 3 again.
        NetWork.retrofit().create(FaceCurriculumApi.class).getFaceCurriculums(isLoadMore ? page + 1 : page, pageSize, JSON.toJSONString(selectSku))
                .compose(NetWork.applySchedulers(new CbObserver<ListResponse<ElasticsearchFaceCurriculum>>(this) {
                    @Override
                    public void success(ListResponse<ElasticsearchFaceCurriculum> listResponse) {
                        List<ElasticsearchFaceCurriculum> faceCurriculumList = listResponse.getData();
                        // An empty load-more page only shows a toast; page stays where it was.
                        if (isLoadMore) {
                            if (CollUtil.isNotEmpty(faceCurriculumList)) {
                                page++;
                                adapter.addData(faceCurriculumList);
                            } else {
                                ToastUtils.showLong("没有更多数据了");
                            }
                        } else {
                            //clear source data
                            adapter.getData().clear();
                            // Clears the old rows and redraws before the new page is added, so a
                            // refresh or confirm replaces the list rather than appending to it.
                            adapter.notifyDataSetChanged();
                            if (CollUtil.isNotEmpty(faceCurriculumList)) {
                                ll_empty_container.setVisibility(View.GONE);
                                refreshLayout.setVisibility(View.VISIBLE);
                                adapter.addData(faceCurriculumList);
                            } else {
                                // With no rows, the empty view replaces the refresh layout; the
                                // next non-empty replace reverses this.
                                adapter.addData(new ArrayList<>());
                                ll_empty_container.setVisibility(View.VISIBLE);
                                refreshLayout.setVisibility(View.GONE);
                                ToastUtils.showLong("当前没有数据");
                            }
                        }
                    }
                }));
    }

    private void setToolBarTitle() {
        String subTile = "";
        // Builds "key:value, " for each choice, trailing separator included. For example, choices
        // {a=x, b=y} give "a:x, b:y, ", in HashMap order.
        for (Map.Entry<String, String> item : selectSku.entrySet()) {
            subTile = subTile + item.getKey() + ":" + item.getValue() + ", ";
        }
        toolBar.setSubtitle(subTile);
    }

    private void resetSelectSku() {
        // The choices go back to the snapshot taken when the drawer opened.
        selectSku.clear();
        selectSku.putAll(selectSkuBack);

        List<MultiItemEntity> data = skuAdapter.getData();
        // The first pass clears every marked tag that no longer matches the restored choice for
        // its key.
        for (int i = 0; i < data.size(); i++) {
            MultiItemEntity multiItemEntity = data.get(i);
            if (multiItemEntity instanceof RecyclerViewTag) {
                RecyclerViewTag recyclerViewTag = (RecyclerViewTag) multiItemEntity;
                String skuKey = recyclerViewTag.getSkuKey();
                String tag = recyclerViewTag.getTag();
                if (recyclerViewTag.getSelected() && !selectSku.get(skuKey).equals(tag)) {
                    recyclerViewTag.setSelected(false);
                    skuAdapter.setData(i, recyclerViewTag);
                }
            }
        }

        // The second pass marks the tag that matches each restored choice. Together the two passes
        // leave exactly the snapshot's tags selected.
        for (int i = 0; i < data.size(); i++) {
            MultiItemEntity multiItemEntity = data.get(i);
            if (multiItemEntity.getItemType() == 1) {
                RecyclerViewTag recyclerViewTag = (RecyclerViewTag) multiItemEntity;
                String skuKey = recyclerViewTag.getSkuKey();
                String tag = recyclerViewTag.getTag();
                // Calls `equals` on `selectSku.get(skuKey)`, which requires an entry for every key
                // that has tag rows.
                if (!recyclerViewTag.getSelected() && selectSku.get(skuKey).equals(tag)) {
                    recyclerViewTag.setSelected(true);
                    skuAdapter.setData(i, recyclerViewTag);
                }
            }
        }
    }
}
