/*
 * Shows a paged list of curricula for one navigation id, with a left drawer where the user picks
 * one value for each SKU property. initData fetches the property map for navId and builds title
 * and tag rows in the drawer. It stores the first value of each property in selectSku and then
 * loads page 1, sending selectSku as JSON. Opening the drawer copies selectSku into selectSkuBack;
 * closing it without the confirm button restores that copy. Confirm keeps the picks, rewrites the
 * toolbar subtitle and reloads from page 1, and a separate request fills the cart badge.
 */
package com.bribetra.android.edu.view.curriculum.curriculum_common_list;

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

public class CurriculumCommonListActivity extends BaseActivity {

    private DrawerLayout drawerLayout;
    private Toolbar toolBar;
    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;
    private CurriculumCommonListAdapter adapter;
    private RecyclerView sku_recycler_view;
    private CurriculumCommonSkuListAdapter skuAdapter;
    private LinearLayout ll_empty_container;
    private RoundTextView rb_cancel;
    private RoundTextView rb_confirm;
    private RoundRelativeLayout rrl_cart_container;
    private RoundTextView rtv_cart_badge;
    /**
     * Read from the "navId" intent extra in initView, falling back to 0 when the extra is absent,
     * and sent with both the property request and the curriculum request.
     */
    private Long navId = 0L;

    /**
     * 已选择的sku的属性名和属性值
     */
    private Map<String, String> selectSku = new HashMap<>();

    /**
     * 已选择的sku的属性名和属性值备份
     */
    private Map<String, String> selectSkuBack = new HashMap<>();

    /**
     * 当前页
     */
    private int page = 1;

    /**
     * 每页数量
     */
    private int pageSize = 6;

    /**
     * 购物车数量
     */
    private Long cartNumber = Long.valueOf(0);

    /**
     * 用户是否点击了确定按钮
     */
    private Boolean okBtnClickFlag = false;

    @Override
    protected int loadResourceView() {
        return R.layout.activity_curriculum_qualification_list;
    }

    @Override
    protected void initView() {
        // getLongExtra returns the given default of 0 when the intent carries no "navId".
        navId = getIntent().getLongExtra("navId", 0);
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarColor(R.color.theme_blue)//修改为指定的颜色
                .init();
        //强制竖屏
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        //标题控件margin
        View titleView = this.findViewById(R.id.Title);
        //设置左侧标题文字
        this.setLeftTitleText("全部教资");
        this.setBackBtn(getResources().getColor(R.color.white));
        this.setTitleBackground(getResources().getColor(R.color.theme_blue));
        this.setLeftTitleTextColorWhite();
        //上余白
        this.setMargins(titleView, 0, this.getStatusBarHeight(this), 0, 0);

        drawerLayout = this.findViewById(R.id.drawer_layout);
        toolBar = this.findViewById(R.id.tool_bar);
        recyclerView = this.findViewById(R.id.recycler_view);
        refreshLayout = this.findViewById(R.id.refresh_layout);

        //设置实体表格式（纵向）
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // Curriculum cards stack one per row; the row layout itself comes from
        // item_curriculum_qualification_list below.
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        //设置适配器
        adapter = new CurriculumCommonListAdapter(R.layout.item_curriculum_qualification_list);
        recyclerView.setAdapter(adapter);

        //刷新组件样式
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);

        //下拉刷新，上推加载组件
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is raised only once the next page has come back with rows.
                getCurriculums(true);
                refreshLayout.finishLoadMore(true);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh goes back to page 1 and passes isLoadMore false, so the success handler
                // clears the adapter and replaces the rows instead of appending to them.
                page = 1;
                getCurriculums(false);
                refreshLayout.finishRefresh(true);
            }
        });

        //sku_recycler_view
        sku_recycler_view = this.findViewById(R.id.sku_recycler_view);
        // Tags flow left to right and wrap onto new lines, so the values of each property sit as
        // chips under their title row.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(mContext);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        sku_recycler_view.setLayoutManager(flexboxLayoutManager);
        skuAdapter = new CurriculumCommonSkuListAdapter();
        sku_recycler_view.setAdapter(skuAdapter);

        //ll_empty_container
        ll_empty_container = this.findViewById(R.id.ll_empty_container);
        rb_cancel = this.findViewById(R.id.rb_cancel);
        rb_confirm = this.findViewById(R.id.rb_confirm);

        //rrl_cart_container
        rrl_cart_container = this.findViewById(R.id.rrl_cart_container);
        rtv_cart_badge = this.findViewById(R.id.rtv_cart_badge);
    }

    @Override
    protected void initListener() {

        //toolbar.setOnClickListener
        toolBar.setOnClickListener(view -> {
            // Tapping the toolbar toggles the drawer, giving a second way in besides the drawer
            // toggle icon set up below.
            if (drawerLayout.isOpen()) {
                drawerLayout.closeDrawer(Gravity.LEFT);
            } else {
                drawerLayout.openDrawer(Gravity.LEFT);
            }
        });

        //drawerLayout的开关同步
        final ActionBarDrawerToggle actionBarDrawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolBar,
                R.string.drawer_layout_open, R.string.drawer_layout_close);
        // Registering the toggle as a listener and calling syncState keeps the toolbar's drawer
        // icon in step with whether the drawer is open.
        drawerLayout.addDrawerListener(actionBarDrawerToggle);
        actionBarDrawerToggle.syncState();

        //drawerLayout.addDrawerListener
        drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {

            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
                //打开抽屉后，备份当前的选项
                selectSkuBack.clear();
                // The snapshot is what resetSelectSku restores if the drawer later closes without
                // confirm, so tapping tags while the drawer is open can be undone.
                selectSkuBack.putAll(selectSku);
            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                //用户点击确定按钮，关闭抽屉，属性选择不需要还原
                if (!okBtnClickFlag) {
                    //抽屉关闭后将选项还原为备份
                    resetSelectSku();
                }
                // The flag is cleared after every close, so only the close started by the confirm
                // button keeps the picks; any later close without confirm restores the snapshot
                // again.
                okBtnClickFlag = false;

            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });

        //skuAdapter.setOnItemClickListener
        skuAdapter.setOnItemClickListener((adapter, view, position) -> {
            MultiItemEntity multiItemEntity = (MultiItemEntity) adapter.getItem(position);
            // Type 1 is the tag row registered in CurriculumCommonSkuListAdapter; title rows (type
            // 0) do nothing when tapped.
            if (multiItemEntity.getItemType() != 1) {
                return;
            }
            RecyclerViewTag recyclerViewTag = (RecyclerViewTag) multiItemEntity;
            String skuKey = recyclerViewTag.getSkuKey();
            String tag = recyclerViewTag.getTag();

            //如果当前的tag已经是被选择的状态
            if (selectSku.get(skuKey).equals(tag)) {
                // Tapping the chip that is already selected changes nothing and causes no redraw.
                return;
            }

            //将同类的其他tag设置为未选择的状态
            List<?> objectList = adapter.getData();
            // Finds the chip of the same property that holds the current value and clears it,
            // stopping at the first match. Example: property Level with A selected, user taps B: A
            // is cleared and redrawn, B is set, and selectSku maps Level to B.
            for (int i = 0; i < objectList.size(); i++) {
                if (!(objectList.get(i) instanceof RecyclerViewTag)) {
                    continue;
                }
                RecyclerViewTag objectRecyclerViewTag = (RecyclerViewTag) objectList.get(i);
                if (objectRecyclerViewTag.getSkuKey().equals(skuKey)
                        && objectRecyclerViewTag.getTag().equals(selectSku.get(skuKey))) {
                    objectRecyclerViewTag.setSelected(false);
                    skuAdapter.setData(i, objectRecyclerViewTag);
                    break;
                }
            }

            //将当前点击的tag设置为已选择的状态
            recyclerViewTag.setSelected(true);
            // setData swaps the row at this position and notifies the adapter, so only that chip
            // is redrawn with its new colors. The toolbar and the list change only after confirm.
            skuAdapter.setData(position, recyclerViewTag);

            //修改属性值
            selectSku.put(skuKey, tag);
        });

        //adapter.setOnItemClickListener
        adapter.setOnItemClickListener((adapter, view, position) -> {
            Curriculum curriculum = (Curriculum) adapter.getItem(position);

            //如果点击速度很快，则不响应
            long currentTime = System.currentTimeMillis();
            // A per-item click time on the Curriculum drops repeat taps within 300 ms. Example: a
            // second tap 200 ms after the first is ignored, while one 350 ms later opens the
            // detail page again.
            if (currentTime - curriculum.getClickTime() <= 300) {
                return;
            }
            curriculum.setClickTime(currentTime);

            // The detail page gets only the curriculum id and has to load its own data from it.
            Intent intent = new Intent(CurriculumCommonListActivity.this, CurriculumDetailActivity.class);
            intent.putExtra("curriculumId", curriculum.getId());
            startActivity(intent);

        });

        //rb_cancel.setOnClickListener
        rb_cancel.setOnClickListener(view -> {
            //关闭抽屉
            drawerLayout.closeDrawer(Gravity.LEFT);
        });

        //rb_confirm.setOnClickListener
        rb_confirm.setOnClickListener(view -> {
            // Set before closeDrawer, because onDrawerClosed runs once the drawer has finished
            // closing and checks this flag to decide whether to restore the snapshot.
            okBtnClickFlag = true;
            //关闭抽屉
            drawerLayout.closeDrawer(Gravity.LEFT);
            //更新toolbar标题
            setToolBarTitle();
            //更新列表
            page = 1;
            // The new filter applies from page 1, and isLoadMore false replaces the current rows.
            getCurriculums(false);
        });

        //rrl_cart_container.setOnClickListener
        rrl_cart_container.setOnClickListener(view -> {
            // Opens the cart page; the badge here is set only by the request made in initData.
            ActivityUtils.startActivity(new Intent(CurriculumCommonListActivity.this, CurriculumCartActivity.class));
        });

    }

    /**
     * The cart count request is made without waiting for the property request; the curriculum list
     * is loaded only after the properties arrive.
     */
    @Override
    protected void initData() {
        //获取到sku筛选的项目
        getPropertiesByNavId();

        //获取到购物车数量
        getCurriculumCartNumber();
    }

    /**
     * 获取导航下的sku的属性
     */
    private void getPropertiesByNavId() {
        // The loading indicator is hidden in the success callback of this request, once the
        // properties have arrived.
        showLoading();

        //根据导航id获取sku的属性名和属性值
        NetWork.retrofit().create(CurriculumApi.class).getPropertiesByNavId(navId)
                .compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<Map<String, List<String>>>>(CurriculumCommonListActivity.this) {

                    @Override
                    public void success(ObjectResponse<Map<String, List<String>>> response) {
                        hideLoading();

                        Map<String, List<String>> skuMap = response.getData();

                        List<MultiItemEntity> multiItemEntityList = new ArrayList<>();

                        //遍历sku上属性名
                        for (Map.Entry<String, List<String>> skuEntry : skuMap.entrySet()) {
                            //用属性名和属性值构建recyclerView上的title和tag
                            RecyclerViewTitle recyclerViewTitle = new RecyclerViewTitle(skuEntry.getKey());
                            // Each property adds one title row (type 0) followed by one tag row
                            // (type 1) per value, in map iteration order. Example:
                            // {"Level":["A","B"]} gives the title Level, tag A selected and tag B
                            // unselected.
                            multiItemEntityList.add(recyclerViewTitle);

                            //遍历当前的属性名下所有的属性值
                            for (int i = 0; i < skuEntry.getValue().size(); i++) {
                                RecyclerViewTag recyclerViewTag = new RecyclerViewTag(skuEntry.getValue().get(i), skuEntry.getKey());
                                //默认选择第一个项目
                                if (i == 0) {
                                    // The first value is preselected and written into selectSku,
                                    // so the first curriculum request already filters on one value
                                    // per property. A property with an empty value list adds only
                                    // its title and gets no selectSku entry.
                                    recyclerViewTag.setSelected(true);
                                    //初始化属性名和属性值
                                    selectSku.put(skuEntry.getKey(), skuEntry.getValue().get(0));
                                } else {
                                    recyclerViewTag.setSelected(false);
                                }
                                multiItemEntityList.add(recyclerViewTag);
                            }
                        }

                        //添加到skuAdapter
                        skuAdapter.addData(multiItemEntityList);

                        //设置标题
                        setToolBarTitle();

                        //获取到课程列表
                        getCurriculums(false);

                    }

                }));
    }

    /**
     * 获取课程列表数据
     */
    private void getCurriculums(boolean isLoadMore) {
        // Load-more asks for page + 1 and leaves page as it is. Example: with page 2, load-more
        // requests page 3, while refresh or confirm requests page 1. The current selectSku is sent
        // as a JSON object string such as {"Level":"B"}.
        NetWork.retrofit().create(CurriculumApi.class).getCurriculums(isLoadMore ? page + 1 : page, pageSize, JSON.toJSONString(selectSku), navId)
                .compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<CurriculumListVo>>(CurriculumCommonListActivity.this) {

                    @Override
                    public void success(ObjectResponse<CurriculumListVo> response) {
                        CurriculumListVo curriculumListVo = response.getData();

                        //加载更多
                        if (isLoadMore) {
                            // An empty next page leaves page unchanged and only shows a toast, so
                            // the next load-more asks for the same page again.
                            if (CollUtil.isNotEmpty(curriculumListVo.getCurriculumList())) {
                                page++;
                                adapter.addData(curriculumListVo.getCurriculumList());
                            } else {
                                ToastUtils.showLong("没有更多数据了");
                            }
                        } else {
                            // The backing list is cleared directly and then refilled through
                            // addData, which notifies the adapter so the old rows drop out of
                            // view.
                            adapter.getData().clear();
                            if (CollUtil.isNotEmpty(curriculumListVo.getCurriculumList())) {
                                ll_empty_container.setVisibility(View.GONE);
                                refreshLayout.setVisibility(View.VISIBLE);
                                adapter.addData(curriculumListVo.getCurriculumList());
                            } else {
                                // Adding an empty list still notifies the adapter, so the cleared
                                // rows disappear. The empty-state view is then shown in place of
                                // the refresh layout.
                                adapter.addData(new ArrayList<>());
                                ll_empty_container.setVisibility(View.VISIBLE);
                                refreshLayout.setVisibility(View.GONE);
                                ToastUtils.showLong("当前没有数据");
                            }
                        }
                    }
                }));
    }

    /**
     * 获取用户的购物车数量
     */
    private void getCurriculumCartNumber() {
        NetWork.retrofit().create(CurriculumApi.class).getCurriculumCartNumber()
                .compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<Long>>(mContext) {

                    @Override
                    public void success(ObjectResponse<Long> response) {
                        //获取当前用户的购物车数量
                        cartNumber = response.getData();
                        // The badge shows the raw count returned by the server.
                        rtv_cart_badge.setText(String.valueOf(cartNumber));
                    }
                }));
    }

    /**
     * 更新toolbar上的sku属性选项
     */
    private void setToolBarTitle() {
        // Builds one "key:value, " segment per selected property in HashMap order, ending with a
        // trailing ", ". Example: {"Level":"B","Term":"X"} may give "Level:B, Term:X, ", and an
        // empty map gives an empty subtitle.
        String title = "";
        for (Map.Entry<String, String> entry : selectSku.entrySet()) {
            title += entry.getKey() + ":" + entry.getValue() + ", ";
        }
        toolBar.setSubtitle(title);
    }

    /**
     * 抽屉关闭后将选项还原为备份
     */
    private void resetSelectSku() {
        // Restores the selection from the snapshot, then updates the chips in two passes. The
        // first pass clears selected chips whose value no longer matches, and the second sets the
        // chips that match the restored value. Only chips whose state changes are rebound.
        selectSku.clear();
        selectSku.putAll(selectSkuBack);
        List<MultiItemEntity> multiItemEntityList = skuAdapter.getData();
        for (int i = 0; i < multiItemEntityList.size(); i++) {

            // Title rows are skipped by class check here and by item type in the second pass; the
            // two tests pick out the same rows.
            if (!(multiItemEntityList.get(i) instanceof RecyclerViewTag)) {
                continue;
            }

            RecyclerViewTag recyclerViewTag = (RecyclerViewTag) multiItemEntityList.get(i);
            String skuKey = recyclerViewTag.getSkuKey();
            String tag = recyclerViewTag.getTag();
            Boolean selected = recyclerViewTag.getSelected();

            if (selected && !selectSku.get(skuKey).equals(tag)) {
                recyclerViewTag.setSelected(false);
                skuAdapter.setData(i, recyclerViewTag);
            }

        }

        for (int i = 0; i < multiItemEntityList.size(); i++) {

            MultiItemEntity multiItemEntity = multiItemEntityList.get(i);
            if (multiItemEntity.getItemType() != 1) {
                continue;
            }

            RecyclerViewTag recyclerViewTag = (RecyclerViewTag) multiItemEntity;
            String skuKey = recyclerViewTag.getSkuKey();
            String tag = recyclerViewTag.getTag();
            Boolean selected = recyclerViewTag.getSelected();

            // Example: snapshot Level:A, user had tapped B: the first pass cleared B and this pass
            // sets A again.
            if (!selected && selectSku.get(skuKey).equals(tag)) {
                recyclerViewTag.setSelected(true);
                skuAdapter.setData(i, recyclerViewTag);
            }

        }

    }
}
