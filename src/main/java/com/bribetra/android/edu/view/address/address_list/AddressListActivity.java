/*
 * Shows the user's saved delivery addresses from the server and lets the user pick one, mark one
 * as default, edit one or add a new one. The list is loaded at startup, after a default change,
 * and whenever the edit screen returns through activityResultLauncher, whatever result it gives.
 * When opened with whereCome 1, which is also the default, tapping a row returns that row's addrId
 * with result code 200 and closes the screen; with other values, row taps do nothing.
 */
package com.bribetra.android.edu.view.address.address_list;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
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
import com.bribetra.android.edu.model.UserAddr;
import com.bribetra.android.edu.view.address.address_edit.AddressEditActivity;
import com.gyf.immersionbar.ImmersionBar;

/**
 * 收货地址
 */
public class AddressListActivity extends BaseActivity {

    private RecyclerView recyclerView;

    private AddressListAdapter adapter;
    private Button btn_to_edit_address;

    // 当前列表来源
    private int whereCome = 1;

    private LinearLayout no_address_list_container;

    /**
     * Registered in initView so it exists before any launch. Its callback reloads the list on
     * every return, including a back press and the delete path, which sets no result.
     */
    private ActivityResultLauncher<Intent> activityResultLauncher;

    @Override
    protected void initView() {
        // A missing extra falls back to 1, the pick-and-return mode.
        whereCome = getIntent().getIntExtra("whereCome", 1);
        ImmersionBar.with(this).transparentStatusBar()
                .statusBarColor(R.color.theme_blue).init();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        View vTitle = this.findViewById(R.id.Title);
        setLeftTitleText("收货地址");
        setBackBtn(ContextCompat.getColor(this, R.color.white));
        setTitleBackground(ContextCompat.getColor(this, R.color.theme_blue));
        setLeftTitleTextColorWhite();
        setMargins(vTitle, 0, getStatusBarHeight(this), 0, 0);
        no_address_list_container = findViewById(R.id.no_address_list_container);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView = findViewById(R.id.recycle_view);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new AddressListAdapter(R.layout.item_address_list);
        recyclerView.setAdapter(adapter);
        btn_to_edit_address = findViewById(R.id.btn_to_edit_address);

        // 编辑页返回后刷新列表
        activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    getAddressList();
                });
    }


    @Override
    protected void initData() {
        getAddressList();
    }

    @Override
    protected void initListener() {
        // 选择地址
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // The caller receives the chosen id under the key "addrId", together with result code
            // 200.
            UserAddr userAddr = (UserAddr) adapter.getItem(position);
            if (whereCome == 1) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putLong("addrId", userAddr.getAddrId());
                intent.putExtras(bundle);
                setResult(200, intent);
                finish();
            }
        });
        // Child clicks are delivered only for the ids registered here. The radio button sets that
        // row as default, and img_revise opens the editor for that row.
        adapter.addChildClickViewIds(R.id.radio_set_default, R.id.img_revise);
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            UserAddr userAddr = (UserAddr) adapter1.getItem(position);
            if (view.getId() == R.id.radio_set_default) {
                onDefaultAddressChecked(userAddr.getAddrId(), position);
            } else if (view.getId() == R.id.img_revise) {
                onImgReverseClick(userAddr.getAddrId());
            }
        });

        // 新增地址
        btn_to_edit_address.setOnClickListener((v) -> {
            // No extras are sent, so the editor keeps addrId at 0 and creates a new address.
            Intent intent = new Intent(mContext, AddressEditActivity.class);
            activityResultLauncher.launch(intent);
        });
    }

    //获取地址列表
    public void getAddressList() {
        showLoading();
        NetWork.retrofit()
                .create(CurriculumApi.class)
                .getAddressList()
                .compose(NetWork.applySchedulers(new CbObserver<ListResponse<UserAddr>>(this) {
                    @Override
                    public void success(ListResponse<UserAddr> userAddrListResponse) {
                        hideLoading();
                        // A non-empty list replaces the adapter contents: clear, notify, then add.
                        // An empty list hides the recycler and shows the empty-state container
                        // instead, leaving the adapter data untouched.
                        if (userAddrListResponse.getData().size() > 0) {
                            no_address_list_container.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                            adapter.getData().clear();
                            adapter.notifyDataSetChanged();
                            adapter.addData(userAddrListResponse.getData());
                        } else {
                            recyclerView.setVisibility(View.GONE);
                            no_address_list_container.setVisibility(View.VISIBLE);
                        }
                    }
                }));
    }


    public void onDefaultAddressChecked(long addrId, int pos) {
        // The server changes the default, and the list is then reloaded so each row's radio
        // reflects the new commonAddr values.
        showLoading();
        NetWork.retrofit()
                .create(CurriculumApi.class)
                .defaultAddr(addrId)
                .compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<Void>>(this) {
                    @Override
                    public void success(ObjectResponse<Void> nullObjectResponse) {
                        hideLoading();
                        getAddressList();
                        ToastUtils.showLong("切换默认地址成功");
                    }
                }));
    }

    /**
     * 编辑地址
     */
    private void onImgReverseClick(long addrId) {
        // The id goes under the key "id", which AddressEditActivity reads into addrId. A non-zero
        // id switches that screen to update mode and shows its delete button.
        Intent intent = new Intent(mContext, AddressEditActivity.class);
        Bundle bundle = new Bundle();
        bundle.putLong("id", addrId);
        intent.putExtras(bundle);
        activityResultLauncher.launch(intent);
    }


    @Override
    protected int loadResourceView() {
        return R.layout.activity_address_list;
    }

}
