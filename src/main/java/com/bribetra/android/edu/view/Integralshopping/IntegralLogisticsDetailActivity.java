/*
 * Shows the delivery details of one points exchange record: status, carrier, tracking number,
 * receiver address, the goods shipped and the tracking trace list. The record id comes from the
 * launching intent and is the only input to both requests. dvyDataByRecordId loads everything and
 * fills the views. The confirm button posts a confirm-receipt request for that one id and, on
 * success, calls dvyDataByRecordId again so the screen reflects the new state. Both lists are
 * cleared before new data is added, so a reload replaces rather than appends.
 */
package com.bribetra.android.edu.view.Integralshopping;

import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.core.collection.CollUtil;

import com.bribetra.android.edu.R;
import com.bribetra.android.edu.api.IntegralApi;
import com.bribetra.android.edu.api.ObjectResponse;
import com.bribetra.android.edu.base.BaseActivity;
import com.bribetra.android.edu.component.network.CbObserver;
import com.bribetra.android.edu.component.network.NetWork;
import com.bribetra.android.edu.model.Integralmarkets.IntegralDeliveryDto;
import com.bribetra.android.edu.model.Integralmarkets.IntegralLogisticsModel;
import com.bribetra.android.edu.model.Integralmarkets.IntegralTrace;
import com.bribetra.android.edu.model.Integralmarkets.IntegralUserAddr;
import com.bribetra.android.edu.model.body.Onlyids;
import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

public class IntegralLogisticsDetailActivity extends BaseActivity {

    private RecyclerView recyclerView;
    private IntegralLogisticsDetailDvyAdapter adapter;

    private RecyclerView goods_recycler_view;
    private IntegralLogisticsGoodsAdapter goodsadapter;
    private RoundLinearLayout rll_company,rll_target;
    /**
     * Id of the exchange record this screen shows; it is 0 when the intent carries no "recordId"
     * extra.
     */
    private Long recordId;
    private TextView tv_dvy_status,tv_dvy_company,tv_dvy_no,tv_receiver,tv_receiver_mobile,tv_address,tv_no_logistics;
    /**
     * After each load, exactly one of rtv_confirm and rtv_confirm_false is visible, depending on
     * the delivery state.
     */
    private RoundTextView rtv_goods_confirm,rtv_confirm,rtv_confirm_false;
    @Override
    protected int loadResourceView() {
        return R.layout.activity_integral_logistics_detail;
    }

    @Override
    protected void initView() {
        // The key must match the one the launching screen puts. When the extra is absent,
        // getLongExtra returns the default 0, and that 0 is then sent as the record id.
        recordId = getIntent().getLongExtra("recordId",0);
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarColor(R.color.theme_blue)
                .init();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//固定竖屏
        View titleLayout = this.findViewById(R.id.Title);
        setLeftTitleText("积分兑换物流详情");
        setBackBtn(getResources().getColor(R.color.white));//返回按钮颜色
        setTitleBackground(getResources().getColor(R.color.theme_blue));//整个头背景色
        setLeftTitleTextColorWhite();//标题颜色
        setMargins(titleLayout, 0, getStatusBarHeight(this), 0, 0);//更新标题view位置
        tv_dvy_status = this.findViewById(R.id.tv_dvy_status);
        tv_dvy_company = this.findViewById(R.id.tv_dvy_company);
        tv_dvy_no = this.findViewById(R.id.tv_dvy_no);
        tv_receiver = this.findViewById(R.id.tv_receiver);
        tv_receiver_mobile = this.findViewById(R.id.tv_receiver_mobile);
        tv_address = this.findViewById(R.id.tv_address);
        rtv_goods_confirm = this.findViewById(R.id.rtv_goods_confirm);
        rtv_confirm = this.findViewById(R.id.rtv_confirm);
        rtv_confirm_false = this.findViewById(R.id.rtv_confirm_false);
        goods_recycler_view = this.findViewById(R.id.goods_recycler_view);
        //初始化LayoutManager
        LinearLayoutManager goodsLayoutManager = new LinearLayoutManager(this);
        //设置布局管理器为LinearLayoutManager
        goods_recycler_view.setLayoutManager(goodsLayoutManager);
        goodsadapter = new IntegralLogisticsGoodsAdapter(R.layout.item_integral_goods_logistics);
        goods_recycler_view.setAdapter(goodsadapter);

        recyclerView = findViewById(R.id.recycler_view);
        //初始化LayoutManager
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        //设置布局管理器为LinearLayoutManager
        recyclerView.setLayoutManager(layoutManager);
        //设置recycler_view的适配器
        adapter = new IntegralLogisticsDetailDvyAdapter(R.layout.integral_item_express);
        recyclerView.setAdapter(adapter);
        tv_no_logistics = this.findViewById(R.id.tv_no_logistics);
        rll_target = this.findViewById(R.id.rll_target);
        rll_company = this.findViewById(R.id.rll_company);
    }

    @Override
    protected void initListener() {
        rtv_goods_confirm.setOnClickListener(v -> {

        });

        // Confirming receipt sends a one-element id list, the same body shape the exchange list
        // screen uses for its row button.
        rtv_confirm.setOnClickListener(v -> {
            Onlyids onlyids = new Onlyids();
            List<Long> list = new ArrayList<>();
            list.add(recordId);
            onlyids.setIds(list);
            NetWork.retrofit().create(IntegralApi.class).confirmReceipt(onlyids)
                    .compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<Object>>(this) {

                        @Override
                        public void success(ObjectResponse<Object> result) {
                           // Reloading re-runs the state check, which decides which of the two
                           // confirm buttons is visible.
                           dvyDataByRecordId();
                        }
                    }));
        });
    }

    @Override
    protected void initData() {
        dvyDataByRecordId();
    }

    private void dvyDataByRecordId() {
        // showLoading is paired with the hideLoading at the end of the success callback.
        showLoading();
        NetWork.retrofit().create(IntegralApi.class).dvyDataByRecordId(recordId)
                .compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<IntegralLogisticsModel>>(this) {

                    @Override
                    public void success(ObjectResponse<IntegralLogisticsModel> result) {
                        IntegralLogisticsModel data = result.getData();
                        // The carrier and address blocks are made visible only once data has
                        // arrived.
                        rll_company.setVisibility(View.VISIBLE);
                        rll_target.setVisibility(View.VISIBLE);
                        data.getGoods();
                        IntegralDeliveryDto deliveryDto = data.getDeliveryDto();
                        // traces may be null or empty; the CollUtil.isNotEmpty check further down
                        // covers both cases.
                        List<IntegralTrace> traces = deliveryDto.getTraces();
                        // Maps the delivery state code to a status label. A code outside 0, 1, 2,
                        // 201, 3 and 4 sets no text, so the label keeps whatever it showed before.
                        if(deliveryDto.getState() == 0){
                            tv_dvy_status.setText("没有记录");
                        }else if (deliveryDto.getState() == 1){
                            tv_dvy_status.setText("已揽收");
                        }else if (deliveryDto.getState() == 2){
                            tv_dvy_status.setText("运输途中");
                        }else if (deliveryDto.getState() == 201){
                            tv_dvy_status.setText("达到目的城市");
                        }else if (deliveryDto.getState() == 3){
                            tv_dvy_status.setText("已签收");
                        }else if (deliveryDto.getState() == 4){
                            tv_dvy_status.setText("问题件");
                        }
                        // A null carrier name or tracking number shows a placeholder, while an
                        // empty string is shown as is.
                        if(deliveryDto.getCompanyName() == null){
                            tv_dvy_company.setText("暂无");
                        }else {
                            tv_dvy_company.setText(deliveryDto.getCompanyName());
                        }
                        if(deliveryDto.getDvyFlowId() == null) {
                            tv_dvy_no.setText("暂无");
                        }else {
                            tv_dvy_no.setText(deliveryDto.getDvyFlowId());
                        }
                        // Only state 3, the signed-for label, shows the real confirm button; every
                        // other state shows rtv_confirm_false instead. For example, state 201
                        // shows rtv_confirm_false.
                        if(deliveryDto.getState() == 3){
                            rtv_confirm_false.setVisibility(View.GONE);
                            rtv_confirm.setVisibility(View.VISIBLE);
                        }else {
                            rtv_confirm_false.setVisibility(View.VISIBLE);
                            rtv_confirm.setVisibility(View.GONE);
                        }
                        // Without an address, the receiver fields keep their previous or layout
                        // text.
                        if(data.getUserAddr() != null){
                            IntegralUserAddr userAddr = data.getUserAddr();
                            tv_receiver.setText(userAddr.getReceiver());
                            tv_receiver_mobile.setText(userAddr.getMobile());
                            // The four address parts are joined with no separators, province first
                            // and street address last.
                            tv_address.setText(userAddr.getProvince()+userAddr.getCity()+userAddr.getArea()+userAddr.getAddr());
                        }
                        goods_recycler_view.setVisibility(View.VISIBLE);
                        // Clearing and notifying before addData makes a reload after confirming
                        // replace the goods rather than append a second copy.
                        goodsadapter.getData().clear();
                        goodsadapter.notifyDataSetChanged();
                        goodsadapter.addData(data.getGoods());
                        adapter.getData().clear();
                        adapter.notifyDataSetChanged();
                        // With no traces, the trace list is hidden and the no-logistics text is
                        // shown in its place.
                        if (CollUtil.isNotEmpty(traces)) {
                            recyclerView.setVisibility(View.VISIBLE);
                            tv_no_logistics.setVisibility(View.GONE);
                            adapter.addData(traces);
                        }else {
                            recyclerView.setVisibility(View.GONE);
                            tv_no_logistics.setVisibility(View.VISIBLE);
                        }
                        hideLoading();
                    }
                }));
    }
}
