/*
 * Shows the current user's past-paper purchase orders. initView builds the title bar and a
 * vertical list with its adapter, and initListener wires copying an order number and opening a
 * paper's detail screen. initData loads the orders once. The response either fills the list or
 * swaps it for the empty placeholder.
 */
package com.bribetra.android.edu.view.practice.practice_year_order_list;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.core.collection.CollectionUtil;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.api.ListResponse;
import com.bribetra.android.edu.api.PracticeYearApi;
import com.bribetra.android.edu.base.BaseActivity;
import com.bribetra.android.edu.component.network.CbObserver;
import com.bribetra.android.edu.component.network.NetWork;
import com.bribetra.android.edu.model.practice.PracticePaperOrder;
import com.bribetra.android.edu.view.practice.practice_year_detail.PracticeYearDetailActivity;
import com.gyf.immersionbar.ImmersionBar;

import java.util.List;

/**
 * 历年真题订单列表
 */
public class PracticeYearOrderListActivity extends BaseActivity {
    /**
     * Visible when orders come back; otherwise hidden and ll_empty_container shown in its place.
     */
    private RecyclerView recycler_view;
    private PracticeYearOrderListAdapter adapter;
    private LinearLayout ll_empty_container;

    @Override
    protected void initView() {
        ImmersionBar.with(this).transparentStatusBar().statusBarColor(R.color.theme_blue).init();
        // 设置页面竖屏显示
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        //头部标题
        View Title = findViewById(R.id.Title);
        setLeftTitleText("历年真题订单");
        setBackBtn(ContextCompat.getColor(this, R.color.white));
        setTitleBackground(ContextCompat.getColor(this, R.color.theme_blue));
        setLeftTitleTextColorWhite();
        // Pushes the title bar down by the status bar height, because the status bar above it was
        // made transparent.
        setMargins(Title, 0, getStatusBarHeight(this), 0, 0);

        ll_empty_container = findViewById(R.id.ll_empty_container);

        LinearLayoutManager layoutManger = new LinearLayoutManager(this);
        layoutManger.setOrientation(LinearLayoutManager.VERTICAL); //设置 recyclerview 布局方式为纵向布局
        recycler_view = findViewById(R.id.recycler_view);
        recycler_view.setLayoutManager(layoutManger);
        // The adapter is created here and used in initListener, so initView has to run before
        // initListener.
        adapter = new PracticeYearOrderListAdapter(R.layout.item_practice_year_order_list);
        recycler_view.setAdapter(adapter);
    }

    @Override
    protected void initListener() {

        // 点击事件(item中的子建)
        adapter.addChildClickViewIds(R.id.btn_copy);
        // Only clicks on btn_copy, registered just above, reach this listener; the tapped row's
        // order number is put on the system clipboard.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            PracticePaperOrder item1 = (PracticePaperOrder) adapter.getItem(position);
            if (view.getId() == R.id.btn_copy) {
                ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                clipboardManager.setText(item1.getOrderNumber());
                ToastUtils.showLong("复制完成");
            }
        });

        // 设置item的点击事件
        adapter.setOnItemClickListener((adapter, view, position) -> {
            PracticePaperOrder item1 = (PracticePaperOrder) adapter.getItem(position);
            // The paper id goes into the intent as a Long under the key "paperId".
            Long practicePaperId = item1.getPracticePaperId();

            Intent intent = new Intent(PracticeYearOrderListActivity.this, PracticeYearDetailActivity.class);
            intent.putExtra("paperId",practicePaperId);
            ActivityUtils.startActivity(intent);
        });
    }

    @Override
    protected void initData() {

        getList();
    }
    /**
     * 获取历年订阅列表
     */
    private void getList() {
        // The loading indicator is hidden inside success only, after the list or the placeholder
        // has been updated.
        showLoading();
        NetWork.retrofit().create(PracticeYearApi.class).buyRecordByUserId()
                .compose(NetWork.applySchedulers(new CbObserver<ListResponse<PracticePaperOrder>>(this) {
            @Override
            public void success(ListResponse<PracticePaperOrder> object) {

                List<PracticePaperOrder> data = object.getData();
                // isNotEmpty is false for null as well as for an empty list, so both cases show
                // the placeholder.
                if (CollectionUtil.isNotEmpty(data)) {
                    recycler_view.setVisibility(View.VISIBLE);
                    ll_empty_container.setVisibility(View.GONE);
                    // addData appends to the rows the adapter already holds; getList is called
                    // once, from initData.
                    adapter.addData(data);
                } else {
                    recycler_view.setVisibility(View.GONE);
                    ll_empty_container.setVisibility(View.VISIBLE);
                }
                hideLoading();
            }
        }));

    }


    @Override
    protected int loadResourceView() {
        return R.layout.activity_practice_year_order_list;
    }

}
