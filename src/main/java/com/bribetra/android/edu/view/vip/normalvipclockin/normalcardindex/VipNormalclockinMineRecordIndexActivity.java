/*
 * Shows the user's clock-in records as a paged list with pull-to-refresh and load-more. initView
 * sets up the title bar, the list and the refresh layout, then calls autoRefresh. getPaperRecords
 * fetches one page through VipApi.getClockRecords, then either replaces or appends the adapter's
 * rows; the page field records the last page that returned rows. In initListener, the organize
 * button first asks the server whether the user has clocked in today and opens the selection
 * screen only if not. Tapping a row's analysis area opens the result screen for that record.
 * onResume also reloads from page 1.
 */
package com.bribetra.android.edu.view.vip.normalvipclockin.normalcardindex;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.api.ObjectResponse;
import com.bribetra.android.edu.api.VipApi;
import com.bribetra.android.edu.base.BaseActivity;
import com.bribetra.android.edu.component.network.CbObserver;
import com.bribetra.android.edu.component.network.NetWork;
import com.bribetra.android.edu.model.normalclickcard.NormalCardListRecord;
import com.bribetra.android.edu.model.normalclickcard.NormalCardModel;
import com.bribetra.android.edu.view.vip.normalvipclockin.normalcardresult.NormalCardResultActivity;
import com.bribetra.android.edu.view.vip.normalvipclockin.normalcardselectcondition.VipnormalclockinSelectActivity;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class VipNormalclockinMineRecordIndexActivity extends BaseActivity {
    private SmartRefreshLayout refreshLayout;
    private LinearLayout ll_empty_container;
    private TextView tv_organize;
    private RecyclerView recycle_view;
    private VipnormalclockinRecordAdapter adapter;
    /**
     * Page is 1-based; refresh resets it to 1 and load-more advances it once its page has rows.
     */
    private int page = 1;
    /**
     * Number of records asked for per request, sent with every page number.
     */
    private int pageSize =10;
    @Override
    protected void initView() {

        ImmersionBar.with(this)
                .transparentStatusBar()  //透明状态栏，不写默认透明色
                .statusBarColor(R.color.theme_blue)
                .init();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        View title = findViewById(R.id.Title);
        setLeftTitleText("打卡记录");
        setBackBtn(getResources().getColor(R.color.white));
        setTitleBackground(getResources().getColor(R.color.theme_blue));
        setLeftTitleTextColorWhite();
        setMargins(title,0, getStatusBarHeight(this),0,0);

        ll_empty_container = findViewById(R.id.ll_empty_container);
        tv_organize = findViewById(R.id.tv_organize);

        recycle_view = findViewById(R.id.recycle_view);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recycle_view.setLayoutManager(linearLayoutManager);
        adapter = new VipnormalclockinRecordAdapter(R.layout.item_normalvip_clockin_record);
        recycle_view.setAdapter(adapter);

        refreshLayout = findViewById(R.id.refresh_layout);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more asks for page + 1 without changing page. page only advances in the
                // success callback when rows arrive, so an empty page keeps the same page for the
                // next attempt.
                getPaperRecords(true);
                // The footer is finished right after the request is issued, not in the network
                // callback.
                refreshLayout.finishLoadMore(true);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Reset before fetching so the refresh asks the server for page 1.
                page = 1;
                getPaperRecords(false);
                refreshLayout.finishRefresh(true);
            }
        });
        refreshLayout.autoRefresh();

    }

    /**
     * 获取该用户的打卡记录
     * @param loadMore true 为加载更多，false 为刷新
     */
    private void getPaperRecords(boolean loadMore) {
        // Example: with page = 3, load-more requests page 4, and if that page has rows, page
        // becomes 4. A refresh requests page itself, which onRefresh and onResume have set to 1.
        NetWork.retrofit().create(VipApi.class).getClockRecords(loadMore ? page + 1 : page,pageSize).compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<NormalCardModel>>(this) {
            @Override
            public void success(ObjectResponse<NormalCardModel> model) {
                NormalCardModel modelData = model.getData();
                List<NormalCardListRecord> records = modelData.getRecords();

                if(loadMore){
                    // A load-more that brings nothing only shows the empty view and a toast; the
                    // rows already loaded stay in the adapter.
                    if(records.size()>0){
                        page++;
                        adapter.addData(records);
                        ll_empty_container.setVisibility(View.GONE);
                    }else{
                        ll_empty_container.setVisibility(View.VISIBLE);
                        ToastUtils.showShort("没有更多数据了");
                    }
                }else{

                    if(records.size()>0){
                        // The backing list is cleared before addData, so a non-empty refresh
                        // replaces every loaded page instead of appending to them.
                        adapter.getData().clear();
                        adapter.addData(records);
                        ll_empty_container.setVisibility(View.GONE);
                    }else{
                        ToastUtils.showShort("当前没有数据");
                        ll_empty_container.setVisibility(View.VISIBLE);
                    }

                }

            }
        }));
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        // The server check runs on every tap. The selection screen opens only when isClockToday
        // reports false.
        tv_organize.setOnClickListener(v -> {
            //查询今天是否打卡  如果今天打卡了，就不执行下面的操作了
            NetWork.retrofit().create(VipApi.class).isClockToday().compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<Boolean>>(this) {
                @Override
                public void success(ObjectResponse<Boolean> model) {
                    Boolean flag = model.getData();

                    if(flag){
                        ToastUtils.showShort("今日已打卡");
                    }else{
                        Intent intent = new Intent(VipNormalclockinMineRecordIndexActivity.this, VipnormalclockinSelectActivity.class);
                        startActivity(intent);
                    }

                }
            }));

        });

        // The child click listener below only fires for view ids registered here, so rl_analysis
        // must be added first.
        adapter.addChildClickViewIds(R.id.rl_analysis);
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            NormalCardListRecord item = (NormalCardListRecord) adapter1.getItem(position);
            if(view.getId() == R.id.rl_analysis){
                Intent intent = new Intent(this, NormalCardResultActivity.class);
                // The result screen receives the tapped record's id under the extra key
                // "recordId".
                intent.putExtra("recordId",item.getId());
                startActivity(intent);
            }
        });
    }

    @Override
    protected int loadResourceView() {
        return R.layout.activity_mine_normalclockinrecord;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each time the activity returns to the foreground, the list is reloaded from page 1,
        // which replaces any extra pages loaded before.
        page = 1;
        getPaperRecords(false);
    }
}
