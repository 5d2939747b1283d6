/*
 * Shows the user's curriculum cart and leads to checkout. Every onResume reloads the cart from the
 * server, fills the list, totals and discount row, and stores the result in vo. Removing a row
 * asks for confirmation, calls the server, then reloads the whole cart. The checkout button sends
 * the count and discounted total from the last loaded vo to a server check. The response code then
 * opens the agreement page, or shows a dialog that can reload the cart.
 */
package com.bribetra.android.edu.view.curriculum.curriculum_cart;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.core.collection.CollUtil;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.api.CurriculumApi;
import com.bribetra.android.edu.api.ObjectResponse;
import com.bribetra.android.edu.base.BaseActivity;
import com.bribetra.android.edu.component.network.CbObserver;
import com.bribetra.android.edu.component.network.NetWork;
import com.bribetra.android.edu.model.curriculum.CurriculumAndSkuVo;
import com.bribetra.android.edu.model.curriculum.CurriculumCartMapVo;
import com.bribetra.android.edu.view.curriculum.curriculum_agreement.CurriculumAgreementActivity;
import com.bribetra.android.edu.view.curriculum.curriculum_detail.CurriculumDetailActivity;
import com.gyf.immersionbar.ImmersionBar;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

/**
 * 结算界面
 */
public class CurriculumCartActivity extends BaseActivity {

    /**
     * Holds the rows shown in recycler_view; its data is replaced on each cart load.
     */
    private CurriculumCartAdapter adapter;
    private RecyclerView recycler_view;
    private LinearLayout ll_empty_container;
    private TextView tv_total_price;
    private TextView tv_total_number;

    private LinearLayout ll_container_discount;
    private TextView tv_discount_price;

    /**
     * Last cart returned by the server, null until the first successful load; checkout reads its
     * totals, so the values sent match what is on screen.
     */
    private CurriculumCartMapVo vo;

    @Override
    protected int loadResourceView() {
        return R.layout.activity_curriculum_cart;
    }

    @Override
    protected void initView() {
        //设置状态栏为透明状态
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarColor(R.color.theme_blue)
                .init();
        //设置竖屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        //设置头部
        View title = findViewById(R.id.Title);
        setLeftTitleText("购物车");
        setBackBtn(ContextCompat.getColor(this, R.color.white));
        setTitleBackground(ContextCompat.getColor(this, R.color.theme_blue));
        setLeftTitleTextColorWhite();
        // Pushes the title below the status bar, because the bar was made transparent and content
        // would otherwise draw under it.
        setMargins(title, 0, getStatusBarHeight(this), 0, 0);
        recycler_view = findViewById(R.id.recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recycler_view.setLayoutManager(layoutManager);
        adapter = new CurriculumCartAdapter(R.layout.item_curriculum_cart);
        recycler_view.setAdapter(adapter);
        ll_empty_container = findViewById(R.id.ll_empty_container);
        tv_total_price = findViewById(R.id.tv_total_price);
        tv_total_number = findViewById(R.id.tv_total_number);
        ll_container_discount = findViewById(R.id.ll_container_discount);
        tv_discount_price = findViewById(R.id.tv_discount_price);
    }

    @Override
    protected void initListener() {
        // BaseQuickAdapter only dispatches child clicks for registered ids, so without this the
        // remove container would never reach the listener below.
        adapter.addChildClickViewIds(R.id.ll_container_remove);
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            // The item is taken at click time and captured by the dialog, so confirming removes
            // exactly the row that was tapped.
            CurriculumAndSkuVo item = adapter.getItem(position);
            int viewId = view.getId();
            if (R.id.ll_container_remove == viewId) {
                new AlertDialog.Builder(mContext)
                        .setCancelable(true)
                        .setIcon(R.drawable.icon_tip)
                        .setTitle("提示")
                        .setMessage("确定要从购物车删除该课程吗?")
                        .setPositiveButton("确定", (dialog, w) -> removeCartOne(item))
                        .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                        .show();
            }
        });

        adapter.setOnItemClickListener((adapter1, view, position) -> {
            CurriculumAndSkuVo item = adapter.getItem(position);
            // Overdue items stop here with a toast; otherwise only the curriculum id is passed to
            // the detail page.
            if (item.getIsOverDue()) {
                ToastUtils.showShort("该课程已过期！");
                return;
            }
            Intent intent = new Intent(CurriculumCartActivity.this, CurriculumDetailActivity.class);
            intent.putExtra("curriculumId", item.getCurriculumId());
            ActivityUtils.startActivity(intent);
        });
        // 去结算
        tv_total_number.setOnClickListener(v -> {
            // 购物车尚未加载完成时同样视为无商品
            if (vo == null || CollUtil.isEmpty(vo.getCartList())) {
                ToastUtils.showShort("没有商品可结算，去逛逛吧");
                return;
            }
            placeOrderCheckFromCart();
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in initData makes the first load happen on resume, and also
        // refreshes the cart each time the user returns from the detail or agreement page.
        getCurriculumCartByUserId();
    }

    /**
     * 获取当前用户的购物车
     */
    private void getCurriculumCartByUserId() {
        // The loading indicator stays up until success hides it.
        showLoading("结算中...");
        NetWork.retrofit()
                .create(CurriculumApi.class)
                .getCurriculumCartByUserId()
                .compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<CurriculumCartMapVo>>(this) {
                    @Override
                    public void success(ObjectResponse<CurriculumCartMapVo> response) {
                        hideLoading();
                        // vo is replaced before the UI is filled, so a later checkout uses these
                        // totals.
                        vo = response.getData();
                        List<CurriculumAndSkuVo> cartList = vo.getCartList();
                        if (CollUtil.isNotEmpty(cartList)) {
                            ll_empty_container.setVisibility(View.GONE);
                            recycler_view.setVisibility(View.VISIBLE);
                            // Clearing first replaces the list instead of appending duplicates
                            // when the cart is loaded again.
                            adapter.getData().clear();
                            adapter.addData(cartList);
                        } else {
                            recycler_view.setVisibility(View.GONE);
                            ll_empty_container.setVisibility(View.VISIBLE);
                        }
                        // The displayed total is the discounted total, the same value later sent
                        // by placeOrderCheckFromCart.
                        tv_total_price.setText(vo.getAfterDiscountTotalPrice().toString());
                        // Shows the item count in the button, e.g. a totalNumber of 3 gives "结算 (
                        // 3件 )".
                        tv_total_number.setText("结算 ( " + vo.getTotalNumber() + "件 )");
                        // The discount row appears only for a non-null discount above zero. For
                        // example, 0.00 hides the row and 5.00 shows "5.00".
                        if ((vo.getTotalDiscount() != null) && vo.getTotalDiscount().compareTo(BigDecimal.ZERO) > 0) {
                            ll_container_discount.setVisibility(View.VISIBLE);
                            tv_discount_price.setText(vo.getTotalDiscount().toString());
                        } else {
                            ll_container_discount.setVisibility(View.GONE);
                        }
                    }
                }));
    }

    /**
     * 下单前校验购物车，通过后进入协议页
     */
    private void placeOrderCheckFromCart() {
        showLoading();
        NetWork.retrofit()
                .create(CurriculumApi.class)
                .placeOrderCheckFromCart(vo.getTotalNumber(), vo.getAfterDiscountTotalPrice())
                .compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<Map<String, Object>>>(this) {
                    @Override
                    public void success(ObjectResponse<Map<String, Object>> response) {
                        hideLoading();
                        int code = response.getCode();
                        // Code 20000 goes straight to the agreement page with no prompt.
                        if (code == 20000) {
                            ActivityUtils.startActivity(new Intent(CurriculumCartActivity.this, CurriculumAgreementActivity.class));
                        } else if (code == -2) {
                            // Code -2 shows a non-cancelable prompt. Confirming still opens the
                            // agreement page, while "核实" reloads the cart so the new amounts
                            // appear.
                            new AlertDialog.Builder(mContext)
                                    .setCancelable(false)
                                    .setIcon(R.drawable.icon_tip)
                                    .setTitle("提示")
                                    .setMessage("有金额变动，确定要提交嘛？")
                                    .setPositiveButton("确定", (dialog, which) -> ActivityUtils.startActivity(new Intent(CurriculumCartActivity.this, CurriculumAgreementActivity.class)))
                                    .setNegativeButton("核实", (dialog, which) -> getCurriculumCartByUserId())
                                    .show();
                        } else if (code == -3) {
                            // Codes -3 and -4 offer only a button that reloads the cart; the user
                            // must remove rows and tap checkout again. Any other code does nothing
                            // beyond hiding the loading indicator.
                            new AlertDialog.Builder(mContext)
                                    .setCancelable(false)
                                    .setIcon(R.drawable.icon_tip)
                                    .setTitle("提示")
                                    .setMessage("有课程已过期或者下架，请移除重新提交!")
                                    .setPositiveButton("确定", (dialog, which) -> getCurriculumCartByUserId())
                                    .show();
                        } else if (code == -4) {
                            new AlertDialog.Builder(mContext)
                                    .setCancelable(false)
                                    .setIcon(R.drawable.icon_tip)
                                    .setTitle("提示")
                                    .setMessage("存在已购买课程，请删除!")
                                    .setPositiveButton("确定", (dialog, which) -> getCurriculumCartByUserId())
                                    .show();
                        }
                    }
                }));
    }

    /**
     * 从购物车移除
     */
    private void removeCartOne(CurriculumAndSkuVo vo) {
        showLoading();
        NetWork.retrofit()
                .create(CurriculumApi.class)
                .removeCartOne(vo.getCurriculumId(), vo.getSkuId())
                .compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<Void>>(this) {
                    @Override
                    public void success(ObjectResponse<Void> response) {
                        hideLoading();
                        ToastUtils.showLong("已移除！");
                        // The whole cart is reloaded instead of removing the row locally, so the
                        // count, total and discount shown come fresh from the server.
                        getCurriculumCartByUserId();
                    }
                }));
    }
}
