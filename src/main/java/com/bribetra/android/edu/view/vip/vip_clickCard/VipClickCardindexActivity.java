/*
 * Shows a vertical list of VipCLickCardList items fetched from VipApi.getEventList under a blue
 * title bar titled 热门活动, and opens VipClickCardDetailActivity for the tapped item. initView builds
 * the title bar, the list and its adapter. initListener attaches the tap handler to that adapter,
 * so it depends on initView having run first. initData fetches the items and either fills the
 * adapter or swaps the list for the empty container.
 */
package com.bribetra.android.edu.view.vip.vip_clickCard;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bribetra.android.edu.R;
import com.bribetra.android.edu.api.ListResponse;
import com.bribetra.android.edu.api.VipApi;
import com.bribetra.android.edu.base.BaseActivity;
import com.bribetra.android.edu.component.network.CbObserver;
import com.bribetra.android.edu.component.network.NetWork;
import com.bribetra.android.edu.model.vip.cipclickcard.VipCLickCardList;
import com.gyf.immersionbar.ImmersionBar;

import java.util.List;

public class VipClickCardindexActivity extends BaseActivity  {

    private RecyclerView recycle_view;
    private VipClickCardAdapter adapter;
    private String name;
    private LinearLayout ll_empty_container;

    @Override
    protected int loadResourceView() {
        // The layout must contain the Title, recycle_view and ll_empty_container ids looked up in
        // initView; otherwise findViewById returns null and the later calls on those views fail.
        return R.layout.activity_hot_activity;
    }

    @Override
    protected void initView() {
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarColor(R.color.theme_blue)
                .init();
        View title_bar = findViewById(R.id.Title);
        //标题栏
        setLeftTitleText("热门活动");
        setBackBtn(getResources().getColor(R.color.white));
        setTitleBackground(getResources().getColor(R.color.theme_blue));
        setLeftTitleTextColorWhite();
        // With a transparent status bar the content starts underneath it, so the title bar gets a
        // top margin equal to the status bar height to sit just below it.
        setMargins(title_bar, 0, getStatusBarHeight(this), 0, 0);
        //屏幕方向
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        recycle_view = findViewById(R.id.recycle_view);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycle_view.setLayoutManager(linearLayoutManager);
        // Each row is inflated from item_clickcard_list, and the adapter starts with no rows until
        // initData adds them.
        adapter = new VipClickCardAdapter(R.layout.item_clickcard_list);
        recycle_view.setAdapter(adapter);
        ll_empty_container = findViewById(R.id.ll_empty_container);
    }

    @Override
    protected void initListener() {
        //点击监听
        adapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(this, VipClickCardDetailActivity.class);
            // The cast holds because the adapter is only ever filled with VipCLickCardList items
            // in initData; the item's id and name are passed under the keys "id" and "name".
            VipCLickCardList productDO = (VipCLickCardList) adapter.getItem(position);

            intent.putExtra("id", productDO.getId());
            intent.putExtra("name", productDO.getName());
            startActivity(intent);
        });
    }

    @Override
    protected void initData() {
        NetWork.retrofit().create(VipApi.class).getEventList().compose(NetWork.applySchedulers(
                new CbObserver<ListResponse<VipCLickCardList>>(this) {
                    @Override
                    public void success(ListResponse<VipCLickCardList> response) {
                        List<VipCLickCardList> list = response.getData();

                        // A non-empty result replaces the adapter's rows, clearing first so a
                        // repeated load shows each item once; an empty result only switches
                        // visibility to the empty container and leaves the adapter's rows as they
                        // were.
                        if (list.size()>0) {
                            adapter.getData().clear();
                            adapter.addData(list);
                            recycle_view.setVisibility(View.VISIBLE);
                            ll_empty_container.setVisibility(View.GONE);
                        } else {
                            recycle_view.setVisibility(View.GONE);
                            ll_empty_container.setVisibility(View.VISIBLE);
                        }
                    }
                }
        ));
    }
}
