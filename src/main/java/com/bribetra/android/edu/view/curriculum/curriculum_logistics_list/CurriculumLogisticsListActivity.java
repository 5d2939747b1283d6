/*
 * Shows the user's course orders with their delivery details as a paged list. The list can be
 * pulled to refresh or scrolled to load more, and the user can confirm receipt of an order.
 * initView builds the list and starts an automatic refresh, whose listener calls getLogisticsList.
 * That method sends page and size to the curriculum API and either replaces or appends the
 * adapter's rows, and both paths share the page field. initListener wires the confirm button to
 * confirmReceipt and row taps to the detail screen.
 */
package com.bribetra.android.edu.view.curriculum.curriculum_logistics_list;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.api.CurriculumApi;
import com.bribetra.android.edu.api.ListResponse;
import com.bribetra.android.edu.api.ObjectResponse;
import com.bribetra.android.edu.base.BaseActivity;
import com.bribetra.android.edu.component.network.CbObserver;
import com.bribetra.android.edu.component.network.NetWork;
import com.bribetra.android.edu.model.curriculum.CurriculumOrderModel;
import com.bribetra.android.edu.view.curriculum.curriculum_logistics_detail.CurriculumLogisticsDetailActivity;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.Map;

public class CurriculumLogisticsListActivity extends BaseActivity {
    private RecyclerView recycler_view;
    private CurriculumLogisticsListAdapter adapter;
    private SmartRefreshLayout refreshLayout;

    /**
     * 当前页
     */
    private Integer page = 1;
    /**
     * 数量
     */
    private Integer pageSize = 10;
    @Override
    protected int loadResourceView() {
        return R.layout.activity_curriculum_logistics_list;
    }

    @Override
    protected void initView() {
        // 初始化沉浸式状态栏
        ImmersionBar.with(this).transparentStatusBar().statusBarColor(R.color.pink).init();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // 设置标题栏
        View TitleView = findViewById(R.id.Title);
        setLeftTitleText("物流列表");
        setBackBtn(ContextCompat.getColor(this, R.color.white));
        setTitleBackground(ContextCompat.getColor(this, R.color.pink));
        setLeftTitleTextColorWhite();
        // 设置往下平移标题栏
        setMargins(TitleView, 0, getStatusBarHeight(this), 0, 0);
        recycler_view = (RecyclerView) findViewById(R.id.recycler_view);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refresh_layout);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recycler_view.setHasFixedSize(true);
        recycler_view.setLayoutManager(linearLayoutManager);
        adapter = new CurriculumLogisticsListAdapter(R.layout.item_curriculum_logistics_list);
        recycler_view.setHasFixedSize(true);
        recycler_view.setAdapter(adapter);

        // 刷新设置
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is raised only once the next page has come back with rows.
                getLogisticsList(true);
                // Ends the load-more animation at once, while the request is still in flight; the
                // wait is shown instead by showLoading inside getLogisticsList.
                refreshLayout.finishLoadMore(true);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getLogisticsList(false);
                refreshLayout.finishRefresh(true);
            }
        });
        // Fires onRefresh once when the screen opens, which is what loads the first page, since
        // initData does nothing.
        refreshLayout.autoRefresh();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        // Child clicks are only dispatched for ids registered here, so without this call the
        // confirm button's listener below would never run.
        adapter.addChildClickViewIds(R.id.btn_confirm);
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.btn_confirm) {
                CurriculumOrderModel curriculumOrderModel = (CurriculumOrderModel) adapter.getItem(position);
                // 确认收货
                confirmReceipt(curriculumOrderModel, position);
            }
        });

        adapter.setOnItemClickListener((adapter, view, position) -> {
            Intent inetnt = new Intent(this, CurriculumLogisticsDetailActivity.class);
            // The detail screen receives only the order number, under the extra key orderNumber.
            inetnt.putExtra("orderNumber", ((CurriculumOrderModel) adapter.getData().get(position)).getOrderNumber());
            startActivity(inetnt);
        });
    }

    // 获取物流列表
    private void getLogisticsList(Boolean isLoadMore) {
        // A refresh always starts again from the first page.
        if (!isLoadMore) {
            page = 1;
        }
        Map<String, Object> map = new HashMap<>();
        // Load-more asks for the page after the last one loaded but leaves page unchanged until
        // rows arrive. Example: after a refresh page is 1, so load-more requests 2. If rows come
        // back, page becomes 2 and the next load-more asks for 3. An empty reply leaves page at 2,
        // so the next try asks for 3 again.
        map.put("page", isLoadMore ? page + 1 : page);
        map.put("size", pageSize);
        showLoading();
        CurriculumApi curriculumApi = NetWork.retrofit().create(CurriculumApi.class);
        curriculumApi.getLogisticsList(map).compose(NetWork.applySchedulers(new CbObserver<ListResponse<CurriculumOrderModel>>(this) {
            @Override
            public void success(ListResponse<CurriculumOrderModel> response) {
                hideLoading();
                if (isLoadMore) {
                    // Null or empty data ends paging with a "no more data" toast, and the rows
                    // already shown are kept.
                    if (response.getData() != null && response.getData().size() > 0) {
                        page++;
                        adapter.addData(response.getData());
                    } else {
                        ToastUtils.showLong("没有更多数据了");
                    }
                } else {
                    // A refresh clears the backing list before adding, so the new first page
                    // replaces the old rows. An empty reply instead keeps whatever was shown and
                    // only shows a "no data" toast.
                    if (response.getData() != null && response.getData().size() > 0) {
                        adapter.getData().clear();
                        adapter.addData(response.getData());
                    } else {
                        ToastUtils.showLong("当前没有数据");
                    }
                }

            }
        }));
    }

    // 确认收货
    private void confirmReceipt(CurriculumOrderModel curriculumOrderModel, int position) {
        showLoading();
        CurriculumApi curriculumApi = NetWork.retrofit().create(CurriculumApi.class);
        curriculumApi.confirmReceipt(curriculumOrderModel.getOrderNumber()).compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<Void>>(this) {
            @Override
            public void success(ObjectResponse<Void> response) {
                // Sets status 5 on the local model and replaces the row, so the adapter redraws it
                // as completed with the confirm button hidden, without reloading the list.
                curriculumOrderModel.setStatus(5);
                adapter.setData(position, curriculumOrderModel);
                hideLoading();
            }
        }));
    }
}
