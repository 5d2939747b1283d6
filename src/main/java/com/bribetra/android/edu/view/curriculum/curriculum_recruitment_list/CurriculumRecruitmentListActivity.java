/*
 * Shows a paged course list for one navigation id, filtered by property values the user picks in a
 * left drawer, plus a cart badge. initData fetches the property map, turns it into title and tag
 * entries for skuAdapter, preselects the first value of each property into selectSku, then sets
 * the toolbar subtitle and loads page 1. Every list request sends selectSku as JSON, and page only
 * advances when a load-more returns rows. Opening the drawer backs up selectSku into
 * selectSkuBack. Closing it without pressing confirm restores the backup through resetSelectSku,
 * while confirm keeps the new picks and reloads from page 1.
 */
package com.bribetra.android.edu.view.curriculum.curriculum_recruitment_list;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.core.collection.CollUtil;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.api.CurriculumApi;
import com.bribetra.android.edu.api.ObjectResponse;
import com.bribetra.android.edu.base.BaseActivity;
import com.bribetra.android.edu.component.network.CbObserver;
import com.bribetra.android.edu.component.network.NetWork;
import com.bribetra.android.edu.model.curriculum.Curriculum;
import com.bribetra.android.edu.model.curriculum.CurriculumListVo;
import com.bribetra.android.edu.view.common_item_bean.curriculum.RecyclerViewTag;
import com.bribetra.android.edu.view.common_item_bean.curriculum.RecyclerViewTitle;
import com.bribetra.android.edu.view.curriculum.curriculum_cart.CurriculumCartActivity;
import com.bribetra.android.edu.view.curriculum.curriculum_detail.CurriculumDetailActivity;
import com.flyco.roundview.RoundRelativeLayout;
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

/**
 * 全部教招页面
 */
public class CurriculumRecruitmentListActivity extends BaseActivity {
    private Toolbar toolBar;
    private DrawerLayout drawerLayout;
    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;
    /**
     * Holds the course cards; its rows are replaced on a first load, refresh or confirm, and
     * appended to on load-more.
     */
    private CurriculumRecruitmentListAdapter adapter;

    private RecyclerView sku_recycler_view;
    /**
     * Holds the filter titles and tags inside the drawer; the selected flags on its tags are kept
     * in step with selectSku.
     */
    private CurriculumRecruitmentSkuListAdapter skuAdapter;

    private LinearLayout ll_empty_container;
    private RoundTextView rb_cancel;
    private RoundTextView rb_confirm;

    private RoundRelativeLayout rrl_cart_container;
    private RoundTextView rtv_cart_badge;

    /**
     * Sent with both the property request and every list request, so the filters and the course
     * list belong to the same navigation entry.
     */
    private Long navId = 2L;

    // 筛选属性被选中的值
    // key: 属性名
    // value: 属性值
    private Map<String, String> selectSku = new HashMap<>();
    /**
     * Snapshot of selectSku taken when the drawer opens, and the source resetSelectSku restores
     * from, so tag taps made in the drawer are dropped when it closes without confirm.
     */
    private Map<String, String> selectSkuBack = new HashMap<>();

    /**
     * Page numbers start at 1; a refresh or a confirmed filter resets to 1 and a load-more that
     * brings rows increments it.
     */
    private int page = 1;
    /**
     * Sent as the page size with every list request, together with the page number worked out in
     * getCurriculums.
     */
    private int pageSize = 6;

    /**
     * Written only by getCurriculumCartNumber and shown as the badge text.
     */
    private Long cartNumber = 0L;

    /**
     * Set by the confirm button just before it closes the drawer, then read and cleared in
     * onDrawerClosed. The close that follows a confirm therefore keeps the new selection, while
     * any other close rolls it back.
     */
    private Boolean okBtnClickFlag = false;

    @Override
    protected int loadResourceView() {
        return R.layout.activity_curriculum_recruitment_list;
    }

    @Override
    protected void initView() {
        // 沉浸式状态栏
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarColor(R.color.theme_blue)
                .init();
        // 禁止旋转屏幕
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // The title bar is pushed down by the status bar height because the status bar is made
        // transparent above, so content otherwise draws beneath it.
        View title = findViewById(R.id.Title);
        // 设置左边显示的文字
        setLeftTitleText("全部教招");
        // 设置返回按钮颜色
        setBackBtn(getResources().getColor(R.color.white));
        // 设置标题背景颜色
        setTitleBackground(getResources().getColor(R.color.theme_blue));
        // 设置左边标题文字颜色为白色
        setLeftTitleTextColorWhite();
        // 设置标题上边距为状态栏高度
        setMargins(title, 0, getStatusBarHeight(this), 0, 0);

        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        toolBar = (Toolbar) findViewById(R.id.tool_bar);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refresh_layout);

        // 设置布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        // 设置适配器
        adapter = new CurriculumRecruitmentListAdapter(R.layout.item_curriculum_recruitment_list);
        recyclerView.setAdapter(adapter);

        // 设置refreshLayout支持下拉上拉
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised only once the next page has come back with rows.
                getCurriculums(true);
                refreshLayout.finishLoadMore(true);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Reset before the request so a refresh starts over from the first page; the
                // non-load-more branch of getCurriculums replaces the rows instead of appending.
                page = 1;
                getCurriculums(false);
                refreshLayout.finishRefresh(true);
            }
        });

        sku_recycler_view = (RecyclerView) findViewById(R.id.sku_recycler_view);
        // 设置流式布局
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(mContext);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        sku_recycler_view.setLayoutManager(flexboxLayoutManager);
        skuAdapter = new CurriculumRecruitmentSkuListAdapter();
        sku_recycler_view.setAdapter(skuAdapter);

        ll_empty_container = (LinearLayout) findViewById(R.id.ll_empty_container);
        rb_cancel = (RoundTextView) findViewById(R.id.rb_cancel);
        rb_confirm = (RoundTextView) findViewById(R.id.rb_confirm);

        rrl_cart_container = (RoundRelativeLayout) findViewById(R.id.rrl_cart_container);
        rtv_cart_badge = (RoundTextView) findViewById(R.id.rtv_cart_badge);
    }

    @Override
    protected void initListener() {
        // Tapping the toolbar toggles the filter drawer in addition to the drawer toggle's own
        // icon.
        toolBar.setOnClickListener(view -> {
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
                R.string.drawer_layout_close);
        drawerLayout.addDrawerListener(actionBarDrawerToggle);
        // syncState makes the toolbar icon match whether the drawer is open at this point.
        actionBarDrawerToggle.syncState();

        drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View view, float v) {
            }

            @Override
            public void onDrawerOpened(View view) {
                // 当抽屉打开的时候, 备份私有 skuSelect
                selectSkuBack.clear();
                selectSkuBack.putAll(selectSku);
            }

            @Override
            public void onDrawerClosed(View view) {
                // 当抽屉关闭的时候, 如果不是点击确定关闭的, 把备份的数据恢复到 skuSelect 中, 并据此校验 tag 的选中状态
                if (!okBtnClickFlag) {
                    resetSelectSku();
                }
                // Cleared on every close so the next close counts as a cancel unless confirm is
                // pressed again.
                okBtnClickFlag = false;
            }

            @Override
            public void onDrawerStateChanged(int i) {
            }
        });


        // skuAdapter
        skuAdapter.setOnItemClickListener((adapter, view, position) -> {
            MultiItemEntity multiItemEntity = (MultiItemEntity) adapter.getItem(position);
            // Title entries (type 0) do nothing; only tag taps change the selection.
            switch (multiItemEntity.getItemType()) {
                case 0:
                    break;
                case 1:
                    RecyclerViewTag recyclerViewTag = (RecyclerViewTag) multiItemEntity;
                    // 获取到点击的 tag 所属的父标题
                    String commonSkuKeyFromTag = recyclerViewTag.getSkuKey();
                    // 获取点击的 tag
                    String tagData = recyclerViewTag.getTag();
                    // 判断 tagData 是否和已经选中的相同, 如果不相同则进行处理, 如果相同则直接返回
                    String selectTag = selectSku.get(commonSkuKeyFromTag);
                    // A tap on the already selected tag changes nothing. The lookup expects every
                    // tag's key to be in selectSku, which getPropertiesByNavId ensures for each
                    // property that has values.
                    if (selectTag.equals(tagData)) return;

                    // 从adapter中将原本被选中的刷新
                    List<?> list = adapter.getData();
                    // One tag per property is selected at a time, so the scan deselects the first
                    // tag of the same property whose text equals the stored value and stops. For
                    // example, with property A having x (selected), y and z, tapping z deselects
                    // x, selects z and stores A→z. The list is not reloaded until confirm.
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i) instanceof RecyclerViewTag) {
                            RecyclerViewTag r = (RecyclerViewTag) list.get(i);
                            String skuKeyFromTag = r.getSkuKey();
                            String tag = r.getTag();
                            if (skuKeyFromTag.equals(commonSkuKeyFromTag) && tag.equals(selectSku.get(commonSkuKeyFromTag))) {
                                r.setSelected(false);
                                skuAdapter.setData(i, r);
                                break;
                            }
                        }
                    }

                    // 设置当前点击的为选中
                    recyclerViewTag.setSelected(true);
                    skuAdapter.setData(position, recyclerViewTag);

                    // 设置当前当前选中的sku
                    selectSku.put(commonSkuKeyFromTag, tagData);
                    break;
            }
        });

        // 大adapter监听点击事件
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // The last click time is stored on the Curriculum itself, so repeat taps on the same
            // row are filtered. A second tap 200 ms later returns early, while one 400 ms later
            // opens the detail page again.
            Curriculum curriculum = (Curriculum) adapter.getItem(position);
            // 防抖点击事件处理
            long current = System.currentTimeMillis();
            if (current - curriculum.getClickTime() <= 300) {
                return;
            }
            curriculum.setClickTime(current);
            Intent intent = new Intent(this, CurriculumDetailActivity.class);
            intent.putExtra("curriculumId", curriculum.getId());
            this.startActivity(intent);
        });

        // 取消
        rb_cancel.setOnClickListener(view -> {
            drawerLayout.closeDrawer(Gravity.LEFT);
        });
        // 确定
        rb_confirm.setOnClickListener(view -> {
            // The flag is raised before closeDrawer because onDrawerClosed reads it to decide
            // whether to roll back.
            okBtnClickFlag = true;
            drawerLayout.closeDrawer(Gravity.LEFT);
            // 设置toolbar的标题
            setToolBarTitle();
            // 刷新列表数据
            page = 1;
            getCurriculums(false);
        });

        // 购物车
        rrl_cart_container.setOnClickListener((view) -> {
            ActivityUtils.startActivity(new Intent(this, CurriculumCartActivity.class));
        });
    }

    @Override
    protected void initData() {
        // The list is not requested here. The property request's success handler fills selectSku
        // first and then loads page 1, so the first list request already carries the default
        // filters. The cart count is fetched alongside it.
        getPropertiesByNavId();
        getCurriculumCartNumber();
    }


    /**
     * 根据 navId 获取属性数据
     */
    private void getPropertiesByNavId() {
        showLoading();
        NetWork.retrofit().create(CurriculumApi.class).getPropertiesByNavId(navId)
                .compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<Map<String, List<String>>>>(CurriculumRecruitmentListActivity.this) {

                    @Override
                    public void success(ObjectResponse<Map<String, List<String>>> objectResponse) {
                        hideLoading();
                        Map<String, List<String>> result = objectResponse.getData();
                        // 把数据转换, 让它适用的我们的多 item
                        List<MultiItemEntity> list = new ArrayList<>();
                        // Each property becomes one title entry followed by its values as tag
                        // entries, in the iteration order of the returned map. For example,
                        // {subject:[math, English]} yields the title subject, tag math (selected)
                        // and tag English, and selectSku gets subject→math. A property with an
                        // empty value list gets a title but no selectSku entry.
                        for (Map.Entry<String, List<String>> map : result.entrySet()) {
                            list.add(new RecyclerViewTitle(map.getKey()));
                            for (int i = 0; i < map.getValue().size(); i++) {
                                RecyclerViewTag recyclerViewTag = new RecyclerViewTag(map.getValue().get(i), map.getKey());
                                if (i == 0) {
                                    recyclerViewTag.setSelected(true);
                                    // 设置初始默认选中
                                    selectSku.put(map.getKey(), map.getValue().get(0));
                                } else {
                                    // 设置未选中
                                    recyclerViewTag.setSelected(false);
                                }
                                // Every tag carries its property key, which is how the click
                                // handler and resetSelectSku find the tags belonging to the same
                                // property.
                                list.add(recyclerViewTag);
                            }
                        }
                        // 设置到 adapter 中
                        skuAdapter.addData(list);

                        // 设置toolbar的标题
                        setToolBarTitle();

                        // 获取初始列表
                        getCurriculums(false);
                    }
                }));
    }

    /**
     * Load-more asks for page + 1 but leaves page unchanged until rows arrive, so an empty
     * load-more keeps the counter where it was. For example, at page 2 a load-more requests page
     * 3, and page becomes 3 only if that list is non-empty. Other calls request page as it stands
     * and replace the adapter's rows.
     */
    private void getCurriculums(boolean isLoadMore) {
        NetWork.retrofit().create(CurriculumApi.class).getCurriculums(isLoadMore ? page + 1 : page, pageSize, JSON.toJSONString(selectSku), navId)
                .compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<CurriculumListVo>>(CurriculumRecruitmentListActivity.this) {

                    @Override
                    public void success(ObjectResponse<CurriculumListVo> objectResponse) {
                        CurriculumListVo data = objectResponse.getData();
                        // 设置到 adapter 中
                        if (isLoadMore) {
                            // Load-more only appends rows; an empty page shows a toast and leaves
                            // the list and the empty view as they were.
                            if (CollUtil.isNotEmpty(data.getCurriculumList())) {
                                // 有下一页的数据
                                ++page;
                                adapter.addData(data.getCurriculumList());
                            } else {
                                ToastUtils.showLong("没有更多数据了");
                            }
                            return;
                        }

                        // 不是加载更多, 则直接设置数据
                        adapter.getData().clear();
                        // Old rows are cleared before this check, then the empty view and the
                        // refresh layout swap visibility depending on whether any rows came back.
                        if (CollUtil.isNotEmpty(data.getCurriculumList())) {
                            // 标识现在有数据, 设置空视图为不可见, 列表为可见
                            ll_empty_container.setVisibility(View.GONE);
                            refreshLayout.setVisibility(View.VISIBLE);
                            adapter.addData(data.getCurriculumList());
                        } else {
                            adapter.addData(new ArrayList<>());

                            // 标识现在没有数据
                            ll_empty_container.setVisibility(View.VISIBLE);
                            refreshLayout.setVisibility(View.GONE);
                            ToastUtils.showLong("当前没有数据");
                        }
                    }
                }));
    }

    /**
     * 获取购物车的数据
     */
    private void getCurriculumCartNumber() {
        // The returned count goes straight into the badge; since cartNumber is a Long,
        // String.valueOf would render a null count as the text null.
        NetWork.retrofit().create(CurriculumApi.class).getCurriculumCartNumber()
                .compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<Long>>(mContext) {
                    @Override
                    public void success(ObjectResponse<Long> objectResponse) {
                        cartNumber = objectResponse.getData();
                        rtv_cart_badge.setText(String.valueOf(cartNumber));
                    }
                }));
    }


    /**
     * 设置tool bar的标题
     */
    private void setToolBarTitle() {
        // 设置toolbar的标题
        String subTitle = "";
        // Builds "key:value, " for each selected property in HashMap iteration order, leaving a
        // trailing comma and space. For example, {subject:math, grade:3} may give "subject:math,
        // grade:3, ". An empty selectSku gives an empty subtitle.
        for (Map.Entry<String, String> stringStringEntry : selectSku.entrySet()) {
            subTitle = subTitle + stringStringEntry.getKey() + ":" + stringStringEntry.getValue() + ", ";
        }
        toolBar.setSubtitle(subTitle);
    }


    /**
     * 重置 skuSelect 的数据, 和相对应的tag的选中状态
     */
    private void resetSelectSku() {
        // Restores the backup, then repairs the tag flags in two passes. The first pass unselects
        // every selected tag whose value differs from the restored one. The second pass selects
        // the tag that matches it. For example, with a backup of subject→math and a cancelled tap
        // on English, English is unselected and math is selected again.
        selectSku.clear();
        selectSku.putAll(selectSkuBack);
        List<MultiItemEntity> list = skuAdapter.getData();
        // 校验选中数据正确性
        for (int i = 0; i < list.size(); i++) {
            // Both passes look up each tag's key in selectSku, so they rely on the backup holding
            // every key that has tags.
            if (list.get(i) instanceof RecyclerViewTag) {
                RecyclerViewTag r = (RecyclerViewTag) list.get(i);
                String skuKeyFromTag = r.getSkuKey();
                String tag = r.getTag();
                if (r.getSelected() && !selectSku.get(skuKeyFromTag).equals(tag)) {
                    r.setSelected(false);
                    skuAdapter.setData(i, r);
                }
            }
        }
        // 校验选中数据正确性
        for (int i = 0; i < list.size(); i++) {
            // Only type-1 entries are tag rows; titles fall through the switch unchanged.
            MultiItemEntity multiItemEntity = list.get(i);
            switch (multiItemEntity.getItemType()) {
                case 1:
                    RecyclerViewTag recyclerViewTag = (RecyclerViewTag) multiItemEntity;
                    // 获取 tag 所属的父标题
                    String commonSkuKeyFromTag = recyclerViewTag.getSkuKey();
                    // 获取 tag
                    String tagData = recyclerViewTag.getTag();
                    // 未选中但与恢复后的选中值相同, 则设置为选中
                    String selectTag = selectSku.get(commonSkuKeyFromTag);
                    if (!recyclerViewTag.getSelected() && selectTag.equals(tagData)) {
                        recyclerViewTag.setSelected(true);
                        // setData rebinds the row so the chip colours follow the restored flag.
                        skuAdapter.setData(i, recyclerViewTag);
                    }
                    break;
            }
        }
    }

}
