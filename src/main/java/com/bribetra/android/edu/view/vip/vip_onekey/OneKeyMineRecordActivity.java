/*
 * Lists the user's earlier generated papers in pages of 10, using pull-to-refresh to reload from
 * page 1 and load-more to append the next page. Both gestures, the initial autoRefresh and every
 * onResume go through getPaperRecords, with the shared page counter choosing which page to ask
 * for. A refresh response replaces the adapter's rows and a load-more response appends them, so
 * repeated page-1 loads do not stack up duplicates. Tapping one of two buttons in a row opens
 * either that paper's result screen or its answering screen, passing the record id as "paperId".
 */
package com.bribetra.android.edu.view.vip.vip_onekey;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.api.ObjectResponse;
import com.bribetra.android.edu.api.VipApi;
import com.bribetra.android.edu.base.BaseActivity;
import com.bribetra.android.edu.component.network.CbObserver;
import com.bribetra.android.edu.component.network.NetWork;
import com.bribetra.android.edu.model.onekey.OnekeyPaperRecord;
import com.bribetra.android.edu.model.onekey.OnekeyPaperinfoRecord;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

/**
 * 一键组卷记录界面
 */
public class OneKeyMineRecordActivity extends BaseActivity {

    private TextView tv_organize;
    private RecyclerView recycle_view;
    private SmartRefreshLayout refreshLayout;
    private OnekeyRecordAdapter adapter;
    /**
     * One-based page number shared by the refresh, load-more and resume paths; it is reset to 1
     * before each reload from the top.
     */
    private int page = 1;
    private final int pageSize = 10;



    @Override
    protected int loadResourceView() {
        return R.layout.activity_mine_normalclockinrecord;
    }


    protected void initView() {

        //修改顶部状态栏颜色
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarColor(R.color.theme_blue)
                .init();

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // 顶部标题布局
        View Title = this.findViewById(R.id.Title);
        // 设置标题
        setLeftTitleText("组卷记录");
        //返回键
        setBackBtn(getResources().getColor(R.color.white));
        // 设置标题背景色
        setTitleBackground(getResources().getColor(R.color.theme_blue));
        //设置标题文字颜色
        setLeftTitleTextColorWhite();
        //设置标题距离顶部的高度
        setMargins(Title, 0, getStatusBarHeight(this), 0, 0);

        tv_organize = findViewById(R.id.tv_num);
        recycle_view = findViewById(R.id.recycle_province);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recycle_view.setLayoutManager(layoutManager);
        adapter = new OnekeyRecordAdapter(R.layout.item_material_download_list);
        recycle_view.setAdapter(adapter);

        refreshLayout = findViewById(R.id.red_pocket_go_tv);
        refreshLayout.setEnableRefresh(true);//启用下拉刷新功能
        refreshLayout.setEnableLoadMore(true);//启用加载功能（分页）
        // Both callbacks report the gesture finished right after firing the request, without
        // waiting for the server response.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                //加载下一页数据
                page = page + 1;
                // The counter was already advanced, and an empty response does not step it back.
                // For example, after page 3 comes back empty the next load-more asks for page 4.
                getPaperRecords(true);
                refreshLayout.finishLoadMore(true);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getPaperRecords(false);
                refreshLayout.finishRefresh(true);
            }
        });
        // Triggers onRefresh, so the first page is requested as soon as the view is set up.
        refreshLayout.autoRefresh();
    }

    protected void initListener() {
        tv_organize.setOnClickListener(view -> {
            startActivity(new Intent(OneKeyMineRecordActivity.this, VipOnekeyCategoryActivity.class));
        });
        // These views must be registered as child-click targets before the listener below receives
        // taps on them.
        adapter.addChildClickViewIds(R.id.rtv_cart_number,R.id.rtv_cart_badge);
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The adapter holds OnekeyPaperinfoRecord items, so the cast matches what
            // getPaperRecords added.
            OnekeyPaperinfoRecord paperinfoRecord = (OnekeyPaperinfoRecord) adapter.getItem(position);
            if(view.getId()==R.id.rtv_cart_number){
                Intent intent = new Intent(OneKeyMineRecordActivity.this, OneKeyResultActivity.class);
                intent.putExtra("paperId", paperinfoRecord.getId());
                startActivity(intent);
            }else if(view.getId()==R.id.rtv_cart_badge){
                Intent intent = new Intent(OneKeyMineRecordActivity.this, OnekeyAnswerQuestionActivity.class);
                intent.putExtra("paperId", paperinfoRecord.getId());
                startActivity(intent);

            }
        });
    }

    /**
     * isLoadMore chooses between appending the response and replacing the list. The page sent is
     * whatever the counter holds when the call is made.
     */
    private void getPaperRecords(boolean isLoadMore) {
        NetWork.retrofit().create(VipApi.class).getPaperRecords(page,pageSize)
            .compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<OnekeyPaperRecord>>(this) {
                @Override
                public void success(ObjectResponse<OnekeyPaperRecord> r) {
                    List<OnekeyPaperinfoRecord> records = r.getData().getRecords();
                    if(isLoadMore){//是下一页
                        if (records.size() > 0){
                            adapter.addData(records);
                        }else {
                            //提示没有数据
                            ToastUtils.showLong("没有更多数据了");
                        }
                    }else{//刷新当前页
                        // An empty refresh keeps the rows already shown and only shows a toast, so
                        // stale rows stay until a non-empty page 1 arrives.
                        if (records.size()>0){//有数据的话
                            // The backing list is cleared and the adapter notified, then addData
                            // appends the records and notifies the adapter of the insert.
                            adapter.getData().clear();//清空原来数据
                            adapter.notifyDataSetChanged();
                            adapter.addData(records);//再次添加内容
                        }else{//没有数据的话
                            //提示没有数据
                            ToastUtils.showLong("当前没有数据");
                        }
                    }
                }
            }));
    }
    @Override
    protected void initData() {
    }
    @Override
    protected void onResume() {
        super.onResume();
        //重新加载时从第一页开始
        page = 1;
        // Reloads page 1 every time the screen returns to the foreground, such as after coming
        // back from a result or answering screen. On first launch this runs alongside the
        // autoRefresh from initView, and the replace-on-refresh path keeps the two loads from
        // doubling the rows.
        getPaperRecords(false);
    }
}
