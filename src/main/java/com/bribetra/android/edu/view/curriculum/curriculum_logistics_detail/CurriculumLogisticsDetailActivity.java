/*
 * Shows shipping details for one course order. initView reads orderNumber from the launching
 * intent and sets up the views. initData then requests the order's logistics through
 * CurriculumApi. The success callback fills the header from the first order item and the delivery
 * address, and loads the delivery traces into CurriculumLogisticsDetailAdapter.
 */
package com.bribetra.android.edu.view.curriculum.curriculum_logistics_detail;

import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.core.collection.CollUtil;

import com.bumptech.glide.Glide;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.api.CurriculumApi;
import com.bribetra.android.edu.api.ObjectResponse;
import com.bribetra.android.edu.base.BaseActivity;
import com.bribetra.android.edu.component.network.CbObserver;
import com.bribetra.android.edu.component.network.NetWork;
import com.bribetra.android.edu.model.curriculum.ElasticsearchCurriculumOrder;
import com.bribetra.android.edu.model.curriculum.UserAddrCurriculumOrder;
import com.gyf.immersionbar.ImmersionBar;

public class CurriculumLogisticsDetailActivity extends BaseActivity {

    private ImageView iv_pic;
    private TextView tv_name,tv_receiver,tv_address;
    private RecyclerView recyclerView;
    private CurriculumLogisticsDetailAdapter adapter;

    /**
     * Taken from the "orderNumber" intent extra, which is null when the caller omits it, and sent
     * unchanged in the logistics request.
     */
    private String orderNumber;



    @Override
    protected void initView() {
        orderNumber=getIntent().getStringExtra("orderNumber");

        //设置状态栏颜色
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarColor(R.color.pink)
                .init();
        //设置竖屏显示
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        View Title = findViewById(R.id.Title); //找到id对应的布局

        setLeftTitleText("物流信息"); //设置TitleBar 的标题
        setBackBtn(getResources().getColor(R.color.white)); // 设置回退图标和颜色
        setTitleBackground(getResources().getColor(R.color.pink)); // 设置TitleBar的背景色
        setLeftTitleTextColorWhite(); // 设置标题字体颜色为白色

        // The title bar is offset by the status bar height so the transparent status bar does not
        // overlap it.
        setMargins(Title, 0, getStatusBarHeight(this), 0, 0); // 添加Title的 margin-top 状态栏的高度 自适应设备 修复状态栏布局重叠问题

        //课程信息
        iv_pic=findViewById(R.id.iv_pic);
        tv_name=findViewById(R.id.tv_name);
        tv_receiver=findViewById(R.id.tv_receiver);
        tv_address=findViewById(R.id.tv_address);

        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(this);
        recyclerView=findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(linearLayoutManager);
        // Each trace row uses the item_express layout; the adapter starts empty until the request
        // succeeds.
        adapter=new CurriculumLogisticsDetailAdapter(R.layout.item_express);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        // Uses orderNumber, which initView sets from the intent.
        getLogisticsDetail();
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected int loadResourceView() {
        return R.layout.activity_curriculum_logistics_detail;
    }

    private void getLogisticsDetail() {
        showLoading();
        NetWork.retrofit()
                .create(CurriculumApi.class)
                .logisticsDetail(orderNumber)
                .compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<ElasticsearchCurriculumOrder>>(this) {
                    @Override
                    public void success(ObjectResponse<ElasticsearchCurriculumOrder> res) {
                        ElasticsearchCurriculumOrder model=res.getData();
                        // Only the first order item's picture and name are shown, so getOrderItems
                        // must hold at least one entry. The picture path is relative to the media
                        // host prefix.
                        Glide.with(CurriculumLogisticsDetailActivity.this.mContext).load("https://media-bucket.example/"+model.getOrderItems().get(0).getPic())
                                .into(iv_pic);
                        tv_name.setText(model.getOrderItems().get(0).getName());
                        UserAddrCurriculumOrder userAddrOrder = model.getUserAddrOrder();
                        // The receiver line puts the mobile number in parentheses after the name.
                        // The address line joins province, city, area and street address with no
                        // separators.
                        tv_receiver.setText("收件人：" + userAddrOrder.getReceiver() + "(" + userAddrOrder.getMobile() + ")");
                        tv_address.setText("收货地址："+userAddrOrder.getProvince()+userAddrOrder.getCity()+ userAddrOrder.getArea()+userAddrOrder.getAddr());

                        // Old traces are replaced only when the response has at least one; an
                        // empty or null trace list leaves the adapter's current rows in place.
                        if (CollUtil.isNotEmpty(model.getTraces())) {
                            adapter.getData().clear();
                            adapter.addData(model.getTraces());
                        }

                        // The loading indicator is hidden last, after every view has been filled.
                        hideLoading();
                    }
                }));
    }
}
