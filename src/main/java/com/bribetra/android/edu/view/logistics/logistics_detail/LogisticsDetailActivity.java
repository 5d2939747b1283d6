/*
 * Shows the delivery details of one order, either a course order or a book order, chosen by the
 * orderStatus extra read in initView. initData then fetches the matching detail from CurriculumApi
 * or BookApi. The success callback fills in the status, carrier, tracking number and receiver
 * fields, appends the ordered items to the course or book list, and replaces the tracking-trace
 * list, showing a no-logistics message instead when there are no traces. A confirm-receipt button
 * appears only for status 3; tapping it posts a confirmation and updates the screen locally. The
 * extras stored in initView are the shared state that every later request reads.
 */
package com.bribetra.android.edu.view.logistics.logistics_detail;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.core.collection.CollUtil;

import com.bribetra.android.edu.R;
import com.bribetra.android.edu.api.BookApi;
import com.bribetra.android.edu.api.CurriculumApi;
import com.bribetra.android.edu.api.ObjectResponse;
import com.bribetra.android.edu.base.BaseActivity;
import com.bribetra.android.edu.component.network.CbObserver;
import com.bribetra.android.edu.component.network.NetWork;
import com.bribetra.android.edu.model.book.BookOrderDvyModel;
import com.bribetra.android.edu.model.book.UserAddrBookOrder;
import com.bribetra.android.edu.model.curriculum.ElasticsearchCurriculumOrder;
import com.bribetra.android.edu.model.curriculum.UserAddrCurriculumOrder;
import com.flyco.roundview.RoundTextView;
import com.gyf.immersionbar.ImmersionBar;

public class LogisticsDetailActivity extends BaseActivity {
    private RecyclerView curriculum_recycler_view;
    private RecyclerView book_recycler_view;
    private RecyclerView recyclerView;
    private LogisticsDetailSkuCurriculumAdapter logisticsDetailSkuCurriculumAdapter;
    private LogisticsDetailSkuBookAdapter logisticsDetailSkuBookAdapter;
    private LogisticsDetailDvyAdapter adapter;
    private TextView tv_dvy_status;
    private TextView tv_dvy_company;
    private TextView tv_dvy_no;
    private TextView tv_receiver;
    private TextView tv_receiver_mobile;
    private TextView tv_address;
    private RoundTextView rtv_curriculum_confirm;
    private RoundTextView rtv_book_confirm;
    private TextView tv_no_logistics;

    /**
     * Order kind taken from the intent. Because the default is 0, a missing extra makes this a
     * course order, and any value other than 0 or 1 loads nothing.
     */
    private Integer orderStatus;
    /**
     * Set only for course orders; it is sent both to fetch the detail and to confirm receipt.
     */
    private String orderNumber;
    /**
     * Set only for book orders, and 0 when the extra is missing; it is sent with bookOrderId to
     * fetch the detail and on its own to confirm receipt.
     */
    private Long bookOrderDvyId;
    private Long bookOrderId;

    @Override
    protected int loadResourceView() {
        return R.layout.activity_curriculum_logistics_detail;
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        //0是课程单，1是图书单
        orderStatus = intent.getIntExtra("orderStatus", 0);
        // Only the extras for the chosen order kind are read, so the identifiers of the other kind
        // stay null.
        if (orderStatus == 0) {
            orderNumber = intent.getStringExtra("orderNumber");
        } else if (orderStatus == 1) {
            bookOrderDvyId = intent.getLongExtra("bookOrderDvyId", 0L);
            bookOrderId = intent.getLongExtra("bookOrderId", 0L);
        }
        //状态栏设置为主题蓝色
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarColor(R.color.theme_blue)
                .init();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        View Title = findViewById(R.id.Title);
        setLeftTitleText("物流详情");
        setBackBtn(getResources().getColor(R.color.white));
        setTitleBackground(getResources().getColor(R.color.theme_blue));
        setLeftTitleTextColorWhite();
        // The status bar is made transparent above, so the title bar is pushed down by the status
        // bar height to stay uncovered.
        setMargins(Title, 0, getStatusBarHeight(this), 0, 0);

        tv_dvy_status = findViewById(R.id.tv_dvy_status);
        tv_dvy_company = findViewById(R.id.tv_dvy_company);
        tv_dvy_no = findViewById(R.id.tv_dvy_no);
        tv_receiver = findViewById(R.id.tv_receiver);
        tv_receiver_mobile = findViewById(R.id.tv_receiver_mobile);
        tv_address = findViewById(R.id.tv_address);
        rtv_curriculum_confirm = findViewById(R.id.rtv_curriculum_confirm);
        rtv_book_confirm = findViewById(R.id.rtv_book_confirm);
        curriculum_recycler_view = findViewById(R.id.curriculum_recycler_view);
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this);
        curriculum_recycler_view.setLayoutManager(linearLayoutManager1);
        // The list adapters start empty and are filled later through addData in the network
        // callbacks.
        logisticsDetailSkuCurriculumAdapter = new LogisticsDetailSkuCurriculumAdapter(R.layout.item_logistics_detail_sku_curriculum);
        curriculum_recycler_view.setAdapter(logisticsDetailSkuCurriculumAdapter);
        book_recycler_view = findViewById(R.id.book_recycler_view);
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this);
        book_recycler_view.setLayoutManager(linearLayoutManager2);
        logisticsDetailSkuBookAdapter = new LogisticsDetailSkuBookAdapter(R.layout.item_logistics_detail_sku_book);
        book_recycler_view.setAdapter(logisticsDetailSkuBookAdapter);
        recyclerView = findViewById(R.id.recycler_view);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        // Holds the tracking trace entries for either order kind; both callbacks clear and refill
        // it.
        adapter = new LogisticsDetailDvyAdapter(R.layout.item_express);
        recyclerView.setAdapter(adapter);
        tv_no_logistics = findViewById(R.id.tv_no_logistics);
    }

    @Override
    protected void initListener() {
        // Neither button can be reached until a callback makes it visible for status 3, and each
        // one confirms only its own order kind.
        rtv_curriculum_confirm.setOnClickListener(v -> curriculumConfirmReceipt());
        rtv_book_confirm.setOnClickListener(v -> bookConfirmReceipt());
    }

    @Override
    protected void initData() {
        // Relies on orderStatus having been read in initView; for any value other than 0 or 1 no
        // request is made and the screen keeps its initial content.
        if (orderStatus == 0) {
            getLogisticsDetail();
        } else if (orderStatus == 1) {
            getBookLogisticsDetail();
        }
    }

    /**
     * Loads the course order detail by orderNumber and renders it. hideLoading is reached only in
     * the success callback.
     */
    private void getLogisticsDetail() {
        showLoading();
        NetWork.retrofit().create(CurriculumApi.class)
                .logisticsDetail(orderNumber)
                .compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<ElasticsearchCurriculumOrder>>(this) {
                    @Override
                    public void success(ObjectResponse<ElasticsearchCurriculumOrder> response) {
                        ElasticsearchCurriculumOrder data = response.getData();
                        //2-待发货  3-待收货  5-已完成  8-已退货
                        if (data.getOrderStatus() == 2) {
                            tv_dvy_status.setText("待发货");
                        } else if (data.getOrderStatus() == 3) {
                            tv_dvy_status.setText("待收货");
                        } else if (data.getOrderStatus() == 5) {
                            tv_dvy_status.setText("已完成");
                        } else if (data.getOrderStatus() == 8) {
                            tv_dvy_status.setText("已退货");
                        }
                        // Both the carrier name and the tracking number are chosen by whether
                        // dvyFlowId is present; when it is null, both show the placeholder text.
                        if (data.getDvyFlowId() != null) {
                            tv_dvy_company.setText(data.getDvyName());
                        } else {
                            tv_dvy_company.setText("暂无");
                        }
                        if (data.getDvyFlowId() != null) {
                            tv_dvy_no.setText(data.getDvyFlowId());
                        } else {
                            tv_dvy_no.setText("暂无");
                        }

                        // Both buttons are hidden first so that only the course button can
                        // reappear, and only while the order is awaiting receipt (status 3).
                        rtv_curriculum_confirm.setVisibility(View.GONE);
                        rtv_book_confirm.setVisibility(View.GONE);
                        if (data.getOrderStatus() == 3) {
                            rtv_curriculum_confirm.setVisibility(View.VISIBLE);
                        }

                        // A null address leaves the receiver fields untouched; the address parts
                        // are joined with no separator.
                        if (data.getUserAddrOrder() != null) {
                            UserAddrCurriculumOrder userAddrOrder = data.getUserAddrOrder();
                            tv_receiver.setText("收件人：" + userAddrOrder.getReceiver());
                            tv_receiver_mobile.setText("收件人电话：" + userAddrOrder.getMobile());
                            tv_address.setText("收件地址：" + userAddrOrder.getProvince() + userAddrOrder.getCity() + userAddrOrder.getArea() + userAddrOrder.getAddr());
                        }

                        curriculum_recycler_view.setVisibility(View.VISIBLE);
                        // addData appends to whatever the item list already holds, and no clear
                        // precedes it.
                        logisticsDetailSkuCurriculumAdapter.addData(data.getOrderItems());

                        // Clearing the backing list before addData makes the new traces replace
                        // any earlier ones. CollUtil.isNotEmpty treats both null and empty as no
                        // traces, so either case switches to the no-logistics text.
                        adapter.getData().clear();
                        if (CollUtil.isNotEmpty(data.getTraces())) {
                            recyclerView.setVisibility(View.VISIBLE);
                            tv_no_logistics.setVisibility(View.GONE);
                            adapter.addData(data.getTraces());
                        } else {
                            recyclerView.setVisibility(View.GONE);
                            tv_no_logistics.setVisibility(View.VISIBLE);
                        }
                        hideLoading();
                    }
                }));
    }

    /**
     * Loads the book delivery detail by delivery id and order id. The status, carrier and trace
     * data come from the nested deliveryDto rather than from top-level fields.
     */
    private void getBookLogisticsDetail() {
        NetWork.retrofit().create(BookApi.class)
                .getBookLogisticsDetail(bookOrderDvyId,bookOrderId)
                .compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<BookOrderDvyModel>>(this) {
                    @Override
                    public void success(ObjectResponse<BookOrderDvyModel> response) {
                        BookOrderDvyModel data = response.getData();
                        // The status label, carrier, tracking number and button visibility are
                        // updated only when an address is present; otherwise they keep whatever
                        // they showed before.
                        if (data.getUserAddrOrder() != null) {
                            //2-待发货 3-待收货 5-已完成
                            if (data.getStatus() == 2) {
                                tv_dvy_status.setText("待发货");
                            } else if (data.getStatus() == 3) {
                                tv_dvy_status.setText("待收货");
                            } else if (data.getStatus() == 5) {
                                tv_dvy_status.setText("已完成");
                            }
                            // A null deliveryDto shows the placeholder for both the carrier and
                            // the tracking number.
                            if (data.getDeliveryDto() != null) {
                                tv_dvy_company.setText(data.getDeliveryDto().getCompanyName());
                            } else {
                                tv_dvy_company.setText("暂无");
                            }
                            if (data.getDeliveryDto() != null) {
                                tv_dvy_no.setText(data.getDeliveryDto().getDvyFlowId());
                            } else {
                                tv_dvy_no.setText("暂无");
                            }

                            rtv_curriculum_confirm.setVisibility(View.GONE);
                            rtv_book_confirm.setVisibility(View.GONE);
                            // Only the book button can be shown here, and only for status 3.
                            if (data.getStatus() == 3) {
                                rtv_book_confirm.setVisibility(View.VISIBLE);
                            }
                        }
                        if (data.getUserAddrOrder() != null) {
                            UserAddrBookOrder userAddrOrder = data.getUserAddrOrder();
                            tv_receiver.setText("收件人：" + userAddrOrder.getReceiver());
                            tv_receiver_mobile.setText("收件人电话：" + userAddrOrder.getMobile());
                            tv_address.setText("收件地址：" + userAddrOrder.getProvince() + userAddrOrder.getCity() + userAddrOrder.getArea() + userAddrOrder.getAddr());
                        }
                        book_recycler_view.setVisibility(View.VISIBLE);
                        logisticsDetailSkuBookAdapter.addData(data.getBookOrderItemModels());

                        adapter.getData().clear();
                        // deliveryDto is checked for null before its traces are read; if it is
                        // missing, or its traces are null or empty, the no-logistics text is
                        // shown.
                        if (data.getDeliveryDto() != null && CollUtil.isNotEmpty(data.getDeliveryDto().getTraces())) {
                            recyclerView.setVisibility(View.VISIBLE);
                            tv_no_logistics.setVisibility(View.GONE);
                            adapter.addData(data.getDeliveryDto().getTraces());
                        } else {
                            recyclerView.setVisibility(View.GONE);
                            tv_no_logistics.setVisibility(View.VISIBLE);
                        }
                        hideLoading();
                    }
                }));
    }

    /**
     * Posts receipt confirmation for the course order. On success the screen is updated in place,
     * with the completed label and the button hidden, without fetching the detail again.
     */
    private void curriculumConfirmReceipt() {
        showLoading();
        NetWork.retrofit().create(CurriculumApi.class)
                .confirmReceipt(orderNumber)
                .compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<Void>>(this) {
                    @Override
                    public void success(ObjectResponse<Void> response) {
                        hideLoading();
                        tv_dvy_status.setText("已完成");
                        rtv_curriculum_confirm.setVisibility(View.GONE);
                    }
                }));
    }

    /**
     * Confirms the book delivery using bookOrderDvyId alone. On success it applies the same local
     * update as the course path, but to the book button.
     */
    private void bookConfirmReceipt() {
        showLoading();
        NetWork.retrofit().create(BookApi.class)
                .confirmReceipt(bookOrderDvyId)
                .compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<Void>>(this) {
                    @Override
                    public void success(ObjectResponse<Void> response) {
                        hideLoading();
                        tv_dvy_status.setText("已完成");
                        rtv_book_confirm.setVisibility(View.GONE);
                    }
                }));
    }
}
