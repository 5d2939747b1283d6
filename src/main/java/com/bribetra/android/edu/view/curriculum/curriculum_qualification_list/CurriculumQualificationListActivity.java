/*
 * Lists courses for one navigation id, filtered by a property selection chosen in a side drawer,
 * with pull-to-refresh, paging and a cart badge. initData fetches the property groups first. Their
 * reply fills the drawer's tag list, puts the first tag of each group into selectSku, and only
 * then loads page 1, because the course query sends selectSku as its filter. Tapping tags changes
 * selectSku at once, but the list is reloaded only when confirm is pressed; closing the drawer any
 * other way restores the snapshot taken when it opened. Paging and refresh share getCurriculums,
 * which either appends or replaces rows.
 */
package com.bribetra.android.edu.view.curriculum.curriculum_qualification_list;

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

public class CurriculumQualificationListActivity extends BaseActivity {

    private Toolbar toolBar;
    private DrawerLayout drawerLayout;
    private RecyclerView recyclerView;
    private RecyclerView sku_recycler_view;
    private LinearLayout ll_empty_container;
    private SmartRefreshLayout refreshLayout;

    private RoundRelativeLayout rrl_cart_container;
    private RoundTextView rtv_cart_badge;
    private RoundTextView rb_cancel;
    private RoundTextView rb_confirm;

    private CurriculumQualificationListAdapter adapter;
    private CurriculumQualificationSkuListAdapter skuAdapter;

    /**
     * Never reassigned here and sent with both the property request and every course query, so
     * this screen stays on one navigation group.
     */
    private Long navId = 1L;
    //当前选中的配置
    private Map<String, String> selectSku = new HashMap<>();
    //上一次选择的配置
    private Map<String, String> selectSkuBack = new HashMap<>();
    //分页参数
    private int page = 1;
    /**
     * page is the last page number whose rows are on screen; a load-more asks for page + 1, and
     * each request asks for six rows.
     */
    private int pageSize = 6;

    private Long cartNumber = 0L;
    //OK按钮是否被点击flag
    private Boolean okBtnClickFlag = false;


    @Override
    protected int loadResourceView() {
        return R.layout.activity_curriculum_qualification_list;
    }

    @Override
    protected void initView() {
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarColor(R.color.theme_blue)
                .init();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        View Title = findViewById(R.id.Title);
        setLeftTitleText("全部教资");
        setBackBtn(getResources().getColor(R.color.white));
        setTitleBackground(getResources().getColor(R.color.theme_blue));
        setLeftTitleTextColorWhite();
        setMargins(Title, 0, getStatusBarHeight(this), 0, 0);

        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        toolBar = (Toolbar) findViewById(R.id.tool_bar);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refresh_layout);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new CurriculumQualificationListAdapter(R.layout.item_curriculum_qualification_list);
        recyclerView.setAdapter(adapter);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised only once the next page has come back with rows.
                getCurriculums(true);
                // finishLoadMore runs right after the request is sent, not when it returns, so the
                // footer stops spinning before the new rows arrive.
                refreshLayout.finishLoadMore(true);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 before the reload means a later load-more continues from page 2
                // after the list is replaced.
                page = 1;
                getCurriculums(false);
                refreshLayout.finishRefresh(true);
            }
        });

        sku_recycler_view = (RecyclerView) findViewById(R.id.sku_recycler_view);
        // A flex row layout lets tag chips wrap onto new lines from the left instead of stacking
        // one per row.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(mContext);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        sku_recycler_view.setLayoutManager(flexboxLayoutManager);
        skuAdapter = new CurriculumQualificationSkuListAdapter();
        sku_recycler_view.setAdapter(skuAdapter);
        ll_empty_container = (LinearLayout) findViewById(R.id.ll_empty_container);

        rb_cancel = (RoundTextView) findViewById(R.id.rb_cancel);
        rb_confirm = (RoundTextView) findViewById(R.id.rb_confirm);
        rrl_cart_container = (RoundRelativeLayout) findViewById(R.id.rrl_cart_container);
        rtv_cart_badge = (RoundTextView) findViewById(R.id.rtv_cart_badge);
    }

    @Override
    protected void initListener() {
        // Tapping anywhere on the toolbar toggles the left drawer, as well as the toggle icon
        // wired below.
        toolBar.setOnClickListener(view -> {
            if (drawerLayout.isOpen()) {
                drawerLayout.closeDrawer(Gravity.LEFT);
            } else {
                drawerLayout.openDrawer(Gravity.LEFT);
            }
        });
        // The toggle links the toolbar's navigation icon to the drawer, and syncState makes the
        // icon match the drawer's current open state.
        ActionBarDrawerToggle drawerToggle = new ActionBarDrawerToggle(
                this, drawerLayout, toolBar, R.string.drawer_layout_open, R.string.drawer_layout_close);
        drawerLayout.addDrawerListener(drawerToggle);
        drawerToggle.syncState();
        drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerOpened(View drawerView) {
                // A copy is kept, not a reference, so later tag taps that change selectSku leave
                // the snapshot intact for resetSelectSku.
                selectSkuBack.clear();
                selectSkuBack.putAll(selectSku);
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                // Closing by cancel, swipe or toolbar tap leaves the flag false and reverts the
                // tags; confirm sets it before closing, so its choice survives. The flag is
                // cleared on every close, so the next close reverts again by default.
                if (!okBtnClickFlag) {
                    resetSelectSku();
                }
                okBtnClickFlag = false;
            }

            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
        skuAdapter.setOnItemClickListener((adapter, view, position) -> {
            MultiItemEntity data = (MultiItemEntity) adapter.getItem(position);
            // 1 = tag item type
            if (data.getItemType() == 1) {
                // Tags act as a single choice per group: the group's current tag is found and
                // cleared, then the tapped one is set. This relies on selectSku holding an entry
                // for every group that has tags, which getPropertiesByNavId sets up.
                RecyclerViewTag recyclerViewTag = (RecyclerViewTag) data;
                String skuKey = recyclerViewTag.getSkuKey();
                String tag = recyclerViewTag.getTag();
                // Tapping the tag that is already selected does nothing, so a group never ends up
                // with no tag selected.
                if (selectSku.get(skuKey).equals(tag)) {
                    return;
                } else {
                    // Only one tag per group is selected, so the scan stops at the first match.
                    List<?> data1 = adapter.getData();
                    for (int i = 0; i < data1.size(); i++) {
                        if (data1.get(i) instanceof RecyclerViewTag) {
                            RecyclerViewTag recyclerViewTag1 = (RecyclerViewTag) data1.get(i);
                            if (recyclerViewTag1.getSkuKey().equals(skuKey) && recyclerViewTag1.getTag().equals(selectSku.get(skuKey))) {
                                recyclerViewTag1.setSelected(false);
                                skuAdapter.setData(i, recyclerViewTag1);
                                break;
                            }
                        }
                    }
                    recyclerViewTag.setSelected(true);
                    skuAdapter.setData(position, recyclerViewTag);
                    // The new choice is only local; the course list is not requested until
                    // confirm.
                    selectSku.put(skuKey, tag);
                }
            }
        });
        adapter.setOnItemClickListener((adapter, view, position) -> {
            Curriculum curriculum = (Curriculum) adapter.getItem(position);
            // Taps on the same course within 300 ms of the last accepted one are dropped, using a
            // time stored on the item itself. For example, taps at 1000 ms and 1250 ms give timeD
            // 250, so only the first opens the detail screen.
            long curTime = System.currentTimeMillis();
            long timeD = curTime - curriculum.getClickTime();

            if (timeD <= 300) {
                return;
            }
            curriculum.setClickTime(curTime);
            Intent intent = new Intent(CurriculumQualificationListActivity.this, CurriculumDetailActivity.class);
            intent.putExtra("curriculumId", curriculum.getId());
            startActivity(intent);
        });
        rb_cancel.setOnClickListener(view -> {
            drawerLayout.closeDrawer(Gravity.LEFT);
        });
        rb_confirm.setOnClickListener(view -> {
            // The flag must be set before closeDrawer, because onDrawerClosed reads it to decide
            // whether to revert the selection.
            okBtnClickFlag = true;
            drawerLayout.closeDrawer(Gravity.LEFT);
            setToolBarTitle();
            // Page is reset and getCurriculums(false) replaces the list, so rows from the old
            // filter are not mixed with the new ones.
            page = 1;
            getCurriculums(false);
        });
        rrl_cart_container.setOnClickListener(view -> {
            ActivityUtils.startActivity(new Intent(this, CurriculumCartActivity.class));
        });
    }

    @Override
    protected void initData() {
        // Courses are not requested here; getPropertiesByNavId loads them once the default
        // selection exists. The cart count is fetched in parallel.
        getPropertiesByNavId();
        getCurriculumCartNumber();
    }

    /**
     * 获取配置
     */
    private void getPropertiesByNavId() {
        showLoading();
        NetWork.retrofit().create(CurriculumApi.class).getPropertiesByNavId(navId)
                .compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<Map<String, List<String>>>>(this) {
                    @Override
                    public void success(ObjectResponse<Map<String, List<String>>> response) {
                        hideLoading();
                        Map<String, List<String>> propertiesMap = response.getData();
                        List<MultiItemEntity> itemEntities = new ArrayList<>();
                        // The flat list holds, for each group, a title item followed by its tags,
                        // and the first tag starts selected. For example, {Subject:[Math, Art]}
                        // gives [Title Subject, Tag Math selected, Tag Art], and selectSku becomes
                        // {Subject=Math}. A group with an empty list gets a title but no selectSku
                        // entry.
                        for (Map.Entry<String, List<String>> item :
                                propertiesMap.entrySet()) {
                            itemEntities.add(new RecyclerViewTitle(item.getKey()));
                            for (int i = 0; i < item.getValue().size(); i++) {
                                RecyclerViewTag recyclerViewTag = new RecyclerViewTag(item.getValue().get(i), item.getKey());
                                if (i == 0) {
                                    recyclerViewTag.setSelected(true);
                                    selectSku.put(item.getKey(), item.getValue().get(0));
                                } else {
                                    recyclerViewTag.setSelected(false);
                                }
                                itemEntities.add(recyclerViewTag);
                            }
                        }
                        // addData appends, so this fill is meant to run once per screen; a second
                        // call would duplicate the groups.
                        skuAdapter.addData(itemEntities);
                        setToolBarTitle();
                        getCurriculums(false);
                    }
                }));
    }

    /**
     * 根据配置查询课程
     * 有三种调用情境
     * 1、页面初始化的时候获取课程
     * 2、点击sku选项的ok按钮
     * 3、下拉刷新或者上拉加载
     */
    private void getCurriculums(boolean isLoadMore) {
        // Load-more asks for page + 1 without changing page, so with page 2 it requests page 3.
        // The filter is sent as the JSON text of selectSku, e.g. {"Subject":"Math"}.
        NetWork.retrofit().create(CurriculumApi.class)
                .getCurriculums(isLoadMore ? page + 1 : page, pageSize, JSON.toJSONString(selectSku), navId)
                .compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<CurriculumListVo>>(this) {
                    @Override
                    public void success(ObjectResponse<CurriculumListVo> response) {
                        CurriculumListVo curriculumListVo = response.getData();
                        // An empty load-more page leaves page and the rows unchanged and only
                        // shows a toast, so another pull asks for the same next page.
                        if (isLoadMore) {
                            if (CollUtil.isNotEmpty(curriculumListVo.getCurriculumList())) {
                                page++;
                                adapter.addData(curriculumListVo.getCurriculumList());
                            } else {
                                ToastUtils.showLong("没有更多数据了");
                            }
                        } else {
                            // The backing list is cleared in place, then refilled. When the result
                            // is empty, the empty view replaces the list area and the refresh
                            // layout is hidden, so pull-to-refresh is unavailable until a confirm
                            // returns rows.
                            adapter.getData().clear();
                            if (CollUtil.isNotEmpty(curriculumListVo.getCurriculumList())) {
                                ll_empty_container.setVisibility(View.GONE);
                                refreshLayout.setVisibility(View.VISIBLE);
                                adapter.addData(curriculumListVo.getCurriculumList());
                            } else {
                                adapter.addData(new ArrayList<>());
                                ll_empty_container.setVisibility(View.VISIBLE);
                                refreshLayout.setVisibility(View.GONE);
                                ToastUtils.showLong("当前没有数据");
                            }
                        }
                    }
                }));
    }

    private void getCurriculumCartNumber() {
        NetWork.retrofit().create(CurriculumApi.class).getCurriculumCartNumber()
                .compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<Long>>(mContext) {
                    @Override
                    public void success(ObjectResponse<Long> longObjectResponse) {
                        // The badge shows the server's count as fetched once, from initData.
                        cartNumber = longObjectResponse.getData();
                        rtv_cart_badge.setText(String.valueOf(cartNumber));
                    }
                }));
    }

    /**
     * 设置工具栏标题
     */
    private void setToolBarTitle() {
        // Each selected pair becomes "key:value, " in HashMap iteration order, so the order of
        // groups in the subtitle is not fixed and the text ends with a separator; {Subject=Math}
        // gives "Subject:Math, ".
        String title = "";
        for (Map.Entry<String, String> item :
                selectSku.entrySet()) {
            title += (item.getKey() + ":" + item.getValue() + ", ");
        }
        toolBar.setSubtitle(title);
    }

    private void resetSelectSku() {
        // Restores the selection saved when the drawer opened and makes the chips match it in two
        // passes. The first pass clears selected tags that differ from the restored choice; the
        // second selects the restored tag where it is not yet selected. For example, with
        // Subject=Math saved and Art tapped since, pass one clears Art and pass two sets Math.
        selectSku.clear();
        selectSku.putAll(selectSkuBack);
        List<MultiItemEntity> data1 = skuAdapter.getData();
        for (int i = 0; i < data1.size(); i++) {
            if (data1.get(i) instanceof RecyclerViewTag) {
                RecyclerViewTag recyclerViewTag1 = (RecyclerViewTag) data1.get(i);
                String skuKey = recyclerViewTag1.getSkuKey();
                String tag = recyclerViewTag1.getTag();
                if (recyclerViewTag1.getSelected() && !selectSku.get(skuKey).equals(tag)) {
                    recyclerViewTag1.setSelected(false);
                    skuAdapter.setData(i, recyclerViewTag1);
                }
            }
        }
        for (int i = 0; i < data1.size(); i++) {
            MultiItemEntity data = data1.get(i);
            // 1 = tag item type
            if (data.getItemType() == 1) {
                RecyclerViewTag recyclerViewTag = (RecyclerViewTag) data;
                String skuKey = recyclerViewTag.getSkuKey();
                String tag = recyclerViewTag.getTag();
                if (recyclerViewTag.getSelected()) {
                    continue;
                }
                if (selectSku.get(skuKey).equals(tag)) {
                    recyclerViewTag.setSelected(true);
                    skuAdapter.setData(i, recyclerViewTag);
                }
            }
        }
    }
}
