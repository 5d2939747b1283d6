/*
 * Shows the order confirmation screen for a course purchase, lets the user choose a delivery
 * address, coupon use and payment method, then places the order and starts payment. Page data
 * comes from getDataForOrderPage, which calls either the regular course API or the VIP API (picked
 * by the isExcellentCourse extra), stores the reply in the shared model field and refreshes every
 * view from it. The submit listener reads model to build the order objects and passes them to
 * bindFreeCurriculum for zero-price orders or to generatorConfirmOrder otherwise. Alipay results
 * come back from a worker thread through mHandler, while a WeChat request is sent and the screen
 * closes. initData and initListener use the views, adapter and launcher that initView assigns, so
 * initView has to run before them.
 */
package com.bribetra.android.edu.view.curriculum.curriculum_submit_order;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.ReUtil;
import cn.hutool.core.util.StrUtil;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.api.CurriculumApi;
import com.bribetra.android.edu.api.ObjectResponse;
import com.bribetra.android.edu.api.VipApi;
import com.bribetra.android.edu.base.BaseActivity;
import com.bribetra.android.edu.component.network.CbObserver;
import com.bribetra.android.edu.component.network.NetWork;
import com.bribetra.android.edu.model.CurriculumOrderUnPayModel;
import com.bribetra.android.edu.model.UserAddr;
import com.bribetra.android.edu.model.WxPayAppOrderResult;
import com.bribetra.android.edu.model.body.PayPageDataBody;
import com.bribetra.android.edu.model.curriculum.CurriculumRules;
import com.bribetra.android.edu.model.curriculum.PayPageDataMapVo;
import com.bribetra.android.edu.model.vo.MpOrderVo;
import com.bribetra.android.edu.model.vo.VipMpOrderVo;
import com.bribetra.android.edu.util.pay.alipay.PayResult;
import com.bribetra.android.edu.view.address.address_list.AddressListActivity;
import com.bribetra.android.edu.view.curriculum.curriculum_pay_fail.CurriculumPayFailActivity;
import com.bribetra.android.edu.view.curriculum.curriculum_pay_success.CurriculumPaySuccessActivity;
import com.flyco.roundview.RoundTextView;
import com.google.android.flexbox.FlexboxLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

//提交订单

public class CurriculumSubmitOrderActivity extends BaseActivity {

    /**
     * Taken from the launching intent in initView and sent with every page-data and order request;
     * a missing extra arrives as 0.
     */
    private Long curriculumId;
    private Long skuId;
    /**
     * type and status are sent only on the VIP path, through PayPageDataBody and VipMpOrderVo; the
     * regular API calls never carry them.
     */
    private Integer type;
    private Integer status;

    /**
     * Selects the VIP branch in getDataForOrderPage, bindFreeCurriculum and generatorConfirmOrder;
     * false, which is also the default when the extra is absent, uses the regular course API.
     */
    private Boolean isExcellentCours;

    /**
     * Outer delivery block, shown only when the page data reports hasDelivery; exactly one of the
     * two inner containers below is made visible for the "no address yet" and "address chosen"
     * states.
     */
    private LinearLayout has_delivery_container;
    private LinearLayout no_default_address_container;
    private LinearLayout has_default_address_container;

    private TextView tv_receiver;
    private TextView tv_mobile;
    private TextView tv_address;

    private EditText et_remark;
    private TextView tv_total_number;
    private TextView tv_total_price;
    private TextView tv_total_discount;
    private LinearLayout ll_container_total_discount;
    private TextView tv_total_postage;
    private LinearLayout ll_container_total_postage;
    /**
     * Shows orderPrice, the amount actually charged, while tv_total_price shows totalPrice before
     * discounts and postage.
     */
    private TextView tv_total_computed_price;

    private TextView btn_submit;

    /**
     * Hidden when totalPrice is zero; the checked button updates payType through the listener set
     * in initListener.
     */
    private RadioGroup pay_type;
    private RadioButton alipay;
    private RadioButton wxpay;

    /**
     * Latest page data from the server; null until the first fetch succeeds. Its prices and count
     * go into the order objects as the old values the user saw, and a -2 reply is shown as an
     * amount-changed notice.
     */
    private PayPageDataMapVo model;
    private CurriculumSubmitOrderAdapter adapter;
    /**
     * Address sent with page-data and order requests; null means none chosen. It is set from the
     * server's default address, from the address picker result, or reset to null when the server
     * returns no usable address.
     */
    private Long userAddrId = null;

    private CurriculumOrderUnPayModel curriculumOrderUnPayModel;

    // 支付方式：7 支付宝，8 微信
    private int payType = 7;
    /**
     * Minimum gap in milliseconds between two accepted submit taps.
     */
    long throttleTime = 500;
    /**
     * Time of the last accepted submit tap; 0 means none yet, so the first tap always passes.
     */
    long btn_pay_throttle_time = 0;

    /**
     * Mirrors the coupon switch; starts true and goes with regular-path page-data and order
     * requests, so toggling the switch changes the prices the server returns.
     */
    private Boolean useCouponStatus = true;

    private RecyclerView recycler_view;

    private NestedScrollView nested_scroll_view;

    private LinearLayout ll_container_rules;
    private FlexboxLayout flexbox_layout;
    /**
     * Must be checked before the submit handler builds an order; otherwise the rules block is
     * scrolled into view and shaken.
     */
    private CheckBox cb_protocol;

    /**
     * One dialog, built once in initView and reused for every rule; openRuleDialog swaps its title
     * and web content each time.
     */
    private AlertDialog ruleDialog;
    private WebView ruleWebView;
    private RoundTextView btn_rule_confirm;

    /**
     * Opens the address picker and receives the chosen address id back.
     */
    private ActivityResultLauncher<Intent> intentActivityResultLauncher;
    /**
     * Message.what tag that marks an Alipay result posted from the pay thread to mHandler.
     */
    private static final int SDK_PAY_FLAG = 0X1;

    private Switch sw_choose;
    private TextView tv_coupon_use;
    private TextView tv_description;
    private LinearLayout ll_container_redpacket;

    /**
     * Recreated on each WeChat payment attempt in generatorConfirmOrder.
     */
    private IWXAPI api;

    /**
     * Rebuilt from the current fields on every VIP page-data fetch, so a changed userAddrId is
     * always picked up.
     */
    private PayPageDataBody mPayPageDataBody;



    @Override
    protected int loadResourceView() {
        // Layout resource the base class inflates for this screen.
        return R.layout.activity_curriculum_submit_order;
    }

    @SuppressLint({"RestrictedApi", "UseSwitchCompatOrMaterialCode"})
    @Override
    protected void initView() {

        // Defaults are 0 for the ids and numbers and false for the VIP flag when the caller leaves
        // an extra out.
        Intent intent = this.getIntent();
        curriculumId = intent.getLongExtra("curriculumId", 0);
        skuId = intent.getLongExtra("skuId", 0);
        type = intent.getIntExtra("type", 0);
        status = intent.getIntExtra("status", 0);

        isExcellentCours = intent.getBooleanExtra("isExcellentCourse", false);

        // Colours the status bar and title bar in the theme blue; the title view is then pushed
        // down by the status bar height so it does not sit under the transparent bar.
        ImmersionBar.with(this).transparentStatusBar().statusBarColor(R.color.theme_blue).init();
        View view = this.findViewById(R.id.Title);
        this.setLeftTitleText("订单详情");
        this.setBackBtn(getResources().getColor(R.color.white));
        this.setTitleBackground(getResources().getColor(R.color.theme_blue));
        this.setLeftTitleTextColorWhite();
        this.setMargins(view, 0, getStatusBarHeight(this), 0, 0);
        // Locks the screen to portrait.
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        has_delivery_container = this.findViewById(R.id.has_delivery_container);
        no_default_address_container = this.findViewById(R.id.no_default_address_container);
        has_default_address_container = this.findViewById(R.id.has_default_address_container);

        tv_receiver = this.findViewById(R.id.tv_receiver);
        tv_mobile = this.findViewById(R.id.tv_mobile);
        tv_address = this.findViewById(R.id.tv_address);

        et_remark = this.findViewById(R.id.et_remark);
        tv_total_number = this.findViewById(R.id.tv_total_number);
        tv_total_price = this.findViewById(R.id.tv_total_price);
        tv_total_discount = this.findViewById(R.id.tv_total_discount);
        ll_container_total_discount = this.findViewById(R.id.ll_container_total_discount);
        tv_total_postage = findViewById(R.id.tv_total_postage);
        ll_container_total_postage = findViewById(R.id.ll_container_total_postage);
        tv_total_computed_price = this.findViewById(R.id.tv_total_computed_price);

        btn_submit = this.findViewById(R.id.btn_submit);

        pay_type = this.findViewById(R.id.pay_type);
        alipay = this.findViewById(R.id.alipay);
        wxpay = this.findViewById(R.id.wxpay);

        recycler_view = this.findViewById(R.id.recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recycler_view.setLayoutManager(layoutManager);
        // Nested scrolling is turned off so the surrounding NestedScrollView scrolls the whole
        // page and the list never scrolls on its own.
        recycler_view.setNestedScrollingEnabled(false);
        // The adapter's rows are cleared and refilled on every page-data fetch with the model's
        // cobuy item list.
        adapter = new CurriculumSubmitOrderAdapter(R.layout.item_curriculum_submit_order);
        recycler_view.setAdapter(adapter);

        ll_container_rules = this.findViewById(R.id.ll_container_rules);
        flexbox_layout = this.findViewById(R.id.flexbox_layout);
        cb_protocol = this.findViewById(R.id.cb_protocol);
        nested_scroll_view = this.findViewById(R.id.nested_scroll_view);

        tv_coupon_use = findViewById(R.id.tv_coupon_use);
        sw_choose = findViewById(R.id.sw_choose);
        tv_description = findViewById(R.id.tv_description);
        ll_container_redpacket = findViewById(R.id.ll_container_redpacket);

        // Registered here because an ActivityResult launcher must be registered before the
        // activity reaches the STARTED state; registering later from a click handler would throw.
        intentActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                // 200 is the result code the picker is expected to return with a chosen address;
                // any other code, such as a back press, keeps the current address untouched.
                if (result.getResultCode() == 200) {
                    //设置返回结果
                    userAddrId = result.getData().getExtras().getLong("addrId");
                    // Switches to the "address chosen" container at once; the refetch below then
                    // fills in receiver, phone, address text and the postage for the new address.
                    no_default_address_container.setVisibility(View.GONE);
                    has_default_address_container.setVisibility(View.VISIBLE);
                    getDataForOrderPage();
                }
            }
        });

        // Built with the shared rule layout, whose WebView and confirm button are kept in fields
        // so openRuleDialog can fill them later.
        ruleDialog = new AlertDialog.Builder(mContext).create();
        ruleDialog.getWindow().setBackgroundDrawable(ResourceUtils.getDrawable(R.drawable.shape_web_xml_radius_background_white));
        View rule_view = LayoutInflater.from(mContext).inflate(R.layout.dialog_user_privacy_protocol, null);
        ruleWebView = rule_view.findViewById(R.id.web_view);
        btn_rule_confirm = rule_view.findViewById(R.id.btn_rule_confirm);
        // Not cancelable, so the back key and outside taps do nothing and the confirm button is
        // the only way to close it.
        ruleDialog.setCancelable(false);
        ruleDialog.setView(rule_view);
        btn_rule_confirm.setOnClickListener(v -> ruleDialog.dismiss());
    }

    @Override
    protected void initData() {
        // First fetch of the page data; model stays null until it returns.
        getDataForOrderPage();
    }

    @Override
    protected void initListener() {

        // Both address containers open the same picker, so an address can be chosen for the first
        // time or replaced.
        no_default_address_container.setOnClickListener(v -> {
            Intent intent = new Intent(this, AddressListActivity.class);
            intentActivityResultLauncher.launch(intent);
        });

        has_default_address_container.setOnClickListener(v -> {
            Intent intent = new Intent(this, AddressListActivity.class);
            intentActivityResultLauncher.launch(intent);
        });

        // Maps the checked radio button to the pay type codes used in the order: 7 for Alipay, 8
        // for WeChat; any other id leaves payType unchanged.
        pay_type.setOnCheckedChangeListener((group, checkedId) -> {
            if (alipay.getId() == checkedId) {
                payType = 7;
            }
            if (wxpay.getId() == checkedId) {
                payType = 8;
            }
        });

        // Places the order: throttle repeated taps, require the protocol checkbox, validate
        // address and remark, then pick the free or the paid flow from the order price.
        btn_submit.setOnClickListener(v -> {
            long current_throttle_time = System.currentTimeMillis();
            // Example with throttleTime 500: a tap at 1000 ms is accepted and stored; a tap at
            // 1400 ms (gap 400) is ignored; a tap at 1600 ms (gap 600) is accepted. Ignored taps
            // do not move the stored time.
            if (btn_pay_throttle_time != 0 && (current_throttle_time - btn_pay_throttle_time) <= throttleTime) {
                return;
            }
            btn_pay_throttle_time = current_throttle_time;

            if (!cb_protocol.isChecked()) {
                ToastUtils.showShort("请阅读并同意协议");
                nested_scroll_view.fullScroll(ScrollView.FOCUS_DOWN);
                //创建晃动动画
                AnimationSet animationSet = new AnimationSet(true);
                // Shifts the rules block right by 20% of its own width and snaps back; repeatCount
                // 4 gives 5 runs of 150 ms, about 750 ms of shaking.
                TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0.2f, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0);
                translateAnimation.setRepeatCount(4);
                translateAnimation.setRepeatMode(Animation.RESTART);
                translateAnimation.setDuration(150);
                animationSet.addAnimation(translateAnimation);
                // 摇晃界面向右摇晃
                ll_container_rules.startAnimation(animationSet);

            } else {
                // With no page data yet there are no prices to send, so the data is fetched again
                // and the user has to tap once more.
                if (model == null) {
                    getDataForOrderPage();
                    return;
                }
                // Both order objects are filled with the same values; the regular branches send
                // orderVo and the VIP branches send vipOrderVo, which also carries type and
                // status.
                MpOrderVo orderVo = new MpOrderVo();
                orderVo.setCurriculumId(curriculumId);
                orderVo.setSkuId(skuId);
                orderVo.setOldOrderPrice(model.getOrderPrice());
                orderVo.setOldTotalPrice(model.getTotalPrice());
                orderVo.setOldTotalNum(model.getTotalNumber());

                VipMpOrderVo vipOrderVo = new VipMpOrderVo();
                vipOrderVo.setCurriculumId(curriculumId);
                vipOrderVo.setSkuId(skuId);
                vipOrderVo.setOldOrderPrice(model.getOrderPrice());
                vipOrderVo.setOldTotalPrice(model.getTotalPrice());
                vipOrderVo.setOldTotalNum(model.getTotalNumber());
                vipOrderVo.setType(type);
                vipOrderVo.setStatus(status);

                // For orders that ship goods an address is required; 0 is treated like null
                // because that is what the picker result yields when no id was put in.
                if (model.getHasDelivery() != null && model.getHasDelivery()) {
                    if (userAddrId == null || userAddrId == 0) {
                        ToastUtils.showLong("请填写收货地址信息");
                        return;
                    }
                    orderVo.setUserAddrId(userAddrId);
                    vipOrderVo.setUserAddrId(userAddrId);
                }

                String remarkStr = et_remark.getText().toString();
                // Accepts 0 to 50 characters drawn from CJK ideographs, letters, digits,
                // whitespace and the listed ASCII and full-width punctuation; an empty remark
                // therefore passes, and anything longer or with other symbols is refused.
                if (!ReUtil.isMatch("^[\\u4e00-\\u9fa5_a-zA-Z0-9\\s\\·\\~\\！\\@\\#\\￥\\%\\……\\&\\*\\（\\）\\——\\-\\+\\=\\【\\】\\{\\}\\、\\|\\；\\‘\\’\\：\\“\\”\\《\\》\\？\\，\\。\\、\\`\\~\\!\\#\\$\\%\\^\\&\\*\\(\\)\\_\\[\\]{\\}\\\\\\|\\;\\'\\'\\:\\\"\\\"\\,\\.\\/\\<\\>\\?]{0,50}$", remarkStr)) {
                    ToastUtils.showLong("备注含不合法内容或者符号，请修改！");
                    return;
                }

                orderVo.setRemarks(remarkStr);
                vipOrderVo.setRemarks(remarkStr);

                // compareTo is used because BigDecimal.equals also compares scale, so a price of
                // 0.00 would not equal 0; with compareTo both count as free and the order goes out
                // with pay type 10.
                if (model.getOrderPrice().compareTo(new BigDecimal("0")) == 0) {
                    orderVo.setPayType(10);
                    vipOrderVo.setPayType(10);
                    bindFreeCurriculum(orderVo, vipOrderVo);
                } else {
                    orderVo.setPayType(payType);
                    vipOrderVo.setPayType(payType);
                    generatorConfirmOrder(orderVo, vipOrderVo);
                }
            }
        });

        //switch的状态改变监听
        sw_choose.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Either state stores the new choice and refetches, so the totals shown always
                // match the coupon setting that the next order will send.
                if (isChecked) {             //选中
                    useCouponStatus = true;
                    tv_coupon_use.setText("使用优惠卷");
                    tv_description.setVisibility(View.VISIBLE);
                    getDataForOrderPage(); //初始化界面
                } else {
                    useCouponStatus = false;
                    tv_coupon_use.setText("不使用优惠卷");
                    tv_description.setVisibility(View.GONE);
                    getDataForOrderPage(); //初始化界面
                }
            }
        });
    }

    /**
     * Places a zero-price order. The regular path binds the course and then confirms the total
     * with a second request; the VIP path calls the VIP order endpoint with pay type 10 and treats
     * code 20000 as done.
     */
    private void bindFreeCurriculum(MpOrderVo vo, VipMpOrderVo vipOrderVo) {
        showLoading();
        // Only the regular order object carries the coupon flag; vipOrderVo is sent as the submit
        // handler built it.
        vo.setUseCouponStatus(useCouponStatus);
        if (!isExcellentCours) {
            NetWork.retrofit().create(CurriculumApi.class).bindFreeCurriculum(vo)
                    .compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<CurriculumOrderUnPayModel>>(this) {
                        @Override
                        public void success(ObjectResponse<CurriculumOrderUnPayModel> response) {
                            hideLoading();
                            Integer code = response.getCode();
                            // Codes -2 to -5 each show a blocking notice whose only button closes
                            // this screen; 20000 continues; any other code does nothing more in
                            // this callback once the loading indicator is hidden.
                            if (code == -2) {
                                new AlertDialog.Builder(mContext)
                                        .setCancelable(false)
                                        .setIcon(R.drawable.icon_tip)
                                        .setTitle("提示")
                                        .setMessage("有金额变动，返回查看")
                                        .setPositiveButton("确定", (di, i1) -> finish()).show();

                            } else if (code == -3) {
                                new AlertDialog.Builder(mContext)
                                        .setCancelable(false)
                                        .setIcon(R.drawable.icon_tip)
                                        .setTitle("提示")
                                        .setMessage("有课程无法购买，请删除")
                                        .setPositiveButton("确定", (di, i1) -> finish()).show();
                            } else if (code == -4) {
                                new AlertDialog.Builder(mContext)
                                        .setCancelable(false)
                                        .setIcon(R.drawable.icon_tip)
                                        .setTitle("提示")
                                        .setMessage("存在已购买课程，请删除")
                                        .setPositiveButton("确定", (di, i1) -> finish()).show();
                            } else if (code == -5) {
                                new AlertDialog.Builder(mContext)
                                        .setCancelable(false)
                                        .setIcon(R.drawable.icon_tip)
                                        .setTitle("提示")
                                        .setMessage("有课程正在团购中，请检查")
                                        .setPositiveButton("确定", (di, i1) -> finish()).show();
                            } else if (code == 20000) {
                                // Loading is shown again because hideLoading ran at the start of
                                // this callback and a second request is about to start.
                                showLoading();
                                CurriculumOrderUnPayModel data = response.getData();

                                // Confirms the free order by its order number, with the same
                                // course, sku and coupon flag, before the success screen is shown.
                                NetWork.retrofit().create(CurriculumApi.class).judgeTotalPrice0(curriculumId, skuId, data.getOrderNumber(), useCouponStatus)
                                        .compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<CurriculumOrderUnPayModel>>(CurriculumSubmitOrderActivity.this.mContext) {
                                            @Override
                                            public void success(ObjectResponse<CurriculumOrderUnPayModel> response) {
                                                hideLoading();
                                                // On success the success screen opens and this one
                                                // closes; otherwise the server message is shown and
                                                // confirming it closes this screen too.
                                                if (response.getSuccess()) {
                                                    Intent intent = new Intent(CurriculumSubmitOrderActivity.this, CurriculumPaySuccessActivity.class);
                                                    ActivityUtils.startActivity(intent);
                                                    // 跳转支付成功界面
                                                    CurriculumSubmitOrderActivity.this.finish();
                                                } else {
                                                    new AlertDialog.Builder(mContext)
                                                            .setCancelable(false)
                                                            .setIcon(R.drawable.icon_tip)
                                                            .setTitle("提示")
                                                            .setMessage(response.getMessage())
                                                            .setPositiveButton("确定", (di, i1) -> finish()).show();
                                                }
                                            }
                                        }));
                            }
                        }
                    }));
        } else {
            // VIP free orders reuse the VIP order endpoint; the 10 set as pay type in the submit
            // handler marks them as free, and code 20000 opens the success screen without a second
            // check.
            NetWork.retrofit().create(VipApi.class).generatorConfirmOrder(vipOrderVo)
                    .compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<CurriculumOrderUnPayModel>>(mContext) {
                        @Override
                        public void success(ObjectResponse<CurriculumOrderUnPayModel> response) {
                            hideLoading();
                            Integer code = response.getCode();
                            if (code == -2) {
                                new AlertDialog.Builder(mContext)
                                        .setCancelable(false)
                                        .setIcon(R.drawable.icon_tip)
                                        .setTitle("提示")
                                        .setMessage("有金额变动，返回查看")
                                        .setPositiveButton("确定", (di, i1) -> finish()).show();

                            } else if (code == -3) {
                                new AlertDialog.Builder(mContext)
                                        .setCancelable(false)
                                        .setIcon(R.drawable.icon_tip)
                                        .setTitle("提示")
                                        .setMessage("有课程无法购买，请检查")
                                        .setPositiveButton("确定", (di, i1) -> finish()).show();
                            } else if (code == -4) {
                                new AlertDialog.Builder(mContext)
                                        .setCancelable(false)
                                        .setIcon(R.drawable.icon_tip)
                                        .setTitle("提示")
                                        .setMessage("有课程已购买，请检查")
                                        .setPositiveButton("确定", (di, i1) -> finish()).show();
                            } else if (code == -5) {
                                new AlertDialog.Builder(mContext)
                                        .setCancelable(false)
                                        .setIcon(R.drawable.icon_tip)
                                        .setTitle("提示")
                                        .setMessage("有课程正在团购中，请检查")
                                        .setPositiveButton("确定", (di, i1) -> finish()).show();
                            } else if (code == 20000) {
                                Intent intent = new Intent(mContext, CurriculumPaySuccessActivity.class);
                                startActivity(intent);
                                finish();
                            }
                        }
                    }));
        }
    }

    /**
     * Places a paid order, then starts the Alipay or WeChat flow from the order data in the reply,
     * based on the payType chosen in the radio group.
     */
    @SuppressLint("WrongConstant")
    public void generatorConfirmOrder(MpOrderVo vo, VipMpOrderVo vipOrderVo) {
        // Captured so the Alipay task gets the activity; inside the anonymous observer below, this
        // would refer to the observer instead.
        CurriculumSubmitOrderActivity mActivity = this;
        vo.setUseCouponStatus(useCouponStatus);
        if (!isExcellentCours) {
            showLoading();
            NetWork.retrofit().create(CurriculumApi.class).generatorConfirmOrder(vo)
                    .compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<CurriculumOrderUnPayModel>>(this) {
                        @Override
                        public void success(ObjectResponse<CurriculumOrderUnPayModel> response) {
                            hideLoading();
                            Integer code = response.getCode();
                            if (code == -2) {
                                new AlertDialog.Builder(mContext)
                                        .setCancelable(false)
                                        .setIcon(R.drawable.icon_tip)
                                        .setTitle("提示")
                                        .setMessage("有金额变动，返回查看")
                                        .setPositiveButton("确定", (di, i1) -> finish()).show();
                            } else if (code == -3) {
                                new AlertDialog.Builder(mContext)
                                        .setCancelable(false)
                                        .setIcon(R.drawable.icon_tip)
                                        .setTitle("提示")
                                        .setMessage("有课程无法购买，请检查")
                                        .setPositiveButton("确定", (di, i1) -> finish()).show();
                            } else if (code == -4) {
                                new AlertDialog.Builder(mContext)
                                        .setCancelable(false)
                                        .setIcon(R.drawable.icon_tip)
                                        .setTitle("提示")
                                        .setMessage("有课程已购买，请检查")
                                        .setPositiveButton("确定", (di, i1) -> finish()).show();
                            } else if (code == -5) {
                                new AlertDialog.Builder(mContext)
                                        .setCancelable(false)
                                        .setIcon(R.drawable.icon_tip)
                                        .setTitle("提示")
                                        .setMessage("有课程正在团购中，请检查")
                                        .setPositiveButton("确定", (di, i1) -> finish()).show();
                            } else if (code == 20000) {
                                // 自动调用支付接口
                                CurriculumOrderUnPayModel data = response.getData();

                                // 7 is Alipay: payV2 blocks until the Alipay flow ends, so it runs
                                // on its own thread and hands the result map to mHandler, which
                                // switches screens.
                                if (payType == 7) {
                                    Runnable payRunnable = () -> {
                                        // 支付
                                        PayTask alipay = new PayTask(mActivity);
                                        Map<String, String> result = alipay.payV2(data.getAndroidAliPayData(), true);
                                        Message msg = new Message();
                                        msg.what = SDK_PAY_FLAG;
                                        msg.obj = result;
                                        mHandler.sendMessage(msg);
                                    };
                                    // 必须异步调用
                                    Thread payThread = new Thread(payRunnable);
                                    payThread.start();
                                } else if (payType == 8) {
                                    // wx pay
                                    WxPayAppOrderResult model = data.getWxPayAppOrderResult();
                                    // The same app id string is used to create the API instance
                                    // and in the request below.
                                    api = WXAPIFactory.createWXAPI(mContext, "YOUR_WX_APP_ID");
                                    // Without the WeChat app the request cannot be handled, so
                                    // only a toast is shown and the screen stays open for another
                                    // choice.
                                    if (api.isWXAppInstalled()) {
                                        PayReq request = new PayReq();
                                        request.appId = "YOUR_WX_APP_ID";
                                        request.partnerId = model.getPartnerId();
                                        request.prepayId = model.getPrepayId();
                                        request.nonceStr = model.getNonceStr();
                                        request.timeStamp = model.getTimeStamp();
                                        request.packageValue = model.getPackageValue();
                                        request.sign = model.getSign();
                                        // Attaches the fixed tag "curriculum_pay" to the request.
                                        request.extData = "curriculum_pay";
                                        api.sendReq(request);
                                        // The screen closes right after the request is sent; this
                                        // activity does not wait for the WeChat payment result.
                                        CurriculumSubmitOrderActivity.this.finish();
                                    } else {
                                        ToastUtils.showShort("您的手机未安装微信，不能使用微信支付！");
                                    }
                                }
                            }
                        }
                    }));
        } else {
            // VIP order path; replies are handled exactly like the regular path above, including
            // both payment flows.
            showLoading();
            NetWork.retrofit().create(VipApi.class).generatorConfirmOrder(vipOrderVo)
                    .compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<CurriculumOrderUnPayModel>>(this) {
                        @Override
                        public void success(ObjectResponse<CurriculumOrderUnPayModel> response) {
                            hideLoading();
                            Integer code = response.getCode();
                            if (code == -2) {
                                new AlertDialog.Builder(mContext)
                                        .setCancelable(false)
                                        .setIcon(R.drawable.icon_tip)
                                        .setTitle("提示")
                                        .setMessage("有金额变动，返回查看")
                                        .setPositiveButton("确定", (di, i1) -> finish()).show();
                            } else if (code == -3) {
                                new AlertDialog.Builder(mContext)
                                        .setCancelable(false)
                                        .setIcon(R.drawable.icon_tip)
                                        .setTitle("提示")
                                        .setMessage("有课程无法购买，请检查")
                                        .setPositiveButton("确定", (di, i1) -> finish()).show();
                            } else if (code == -4) {
                                new AlertDialog.Builder(mContext)
                                        .setCancelable(false)
                                        .setIcon(R.drawable.icon_tip)
                                        .setTitle("提示")
                                        .setMessage("有课程已购买，请检查")
                                        .setPositiveButton("确定", (di, i1) -> finish()).show();
                            } else if (code == -5) {
                                new AlertDialog.Builder(mContext)
                                        .setCancelable(false)
                                        .setIcon(R.drawable.icon_tip)
                                        .setTitle("提示")
                                        .setMessage("有课程正在团购中，请检查")
                                        .setPositiveButton("确定", (di, i1) -> finish()).show();
                            } else if (code == 20000) {
                                // 自动调用支付接口
                                CurriculumOrderUnPayModel data = response.getData();
                                // Same Alipay hand-off as the regular path: the blocking pay call
                                // runs off the main thread and reports through mHandler.
                                if (payType == 7) {
                                    Runnable payRunnable = () -> {
                                        // 支付
                                        PayTask alipay = new PayTask(mActivity);
                                        Map<String, String> result = alipay.payV2(data.getAndroidAliPayData(), true);
                                        Message msg = new Message();
                                        msg.what = SDK_PAY_FLAG;
                                        msg.obj = result;
                                        mHandler.sendMessage(msg);
                                    };
                                    // 必须异步调用
                                    Thread payThread = new Thread(payRunnable);
                                    payThread.start();
                                } else if (payType == 8) {
                                    // wx pay
                                    WxPayAppOrderResult model = data.getWxPayAppOrderResult();
                                    // Same WeChat request as the regular path, built from the VIP
                                    // reply's WeChat order data.
                                    api = WXAPIFactory.createWXAPI(mContext, "YOUR_WX_APP_ID");
                                    if (api.isWXAppInstalled()) {
                                        PayReq request = new PayReq();
                                        request.appId = "YOUR_WX_APP_ID";
                                        request.partnerId = model.getPartnerId();
                                        request.prepayId = model.getPrepayId();
                                        request.nonceStr = model.getNonceStr();
                                        request.timeStamp = model.getTimeStamp();
                                        request.packageValue = model.getPackageValue();
                                        request.sign = model.getSign();
                                        request.extData = "curriculum_pay";
                                        api.sendReq(request);
                                        CurriculumSubmitOrderActivity.this.finish();
                                    } else {
                                        ToastUtils.showShort("您的手机未安装微信，不能使用微信支付！");
                                    }
                                }
                            }
                        }
                    }));
        }
    }

    /**
     * Built while the activity is being constructed, so it uses the looper of the thread that
     * created the activity and runs the screen switch there, not on the pay thread.
     */
    private Handler mHandler = new Handler(Looper.myLooper()) {
        @SuppressLint("WrongConstant")
        public void handleMessage(android.os.Message msg) {
            // Only SDK_PAY_FLAG messages are acted on; any other what value is ignored.
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    payResult.getResult();// 同步返回需要验证的信息
                    // Only the status string "9000" opens the success screen; every other status,
                    // null included since TextUtils.equals accepts null, opens the failure screen,
                    // and both cases close this activity.
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        // 跳转支付成功界面
                        Intent intent = new Intent(mContext, CurriculumPaySuccessActivity.class);
                        startActivity(intent);
                        finish();
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        // 跳转支付失败界面
                        Intent intent = new Intent(mContext, CurriculumPayFailActivity.class);
                        startActivity(intent);
                        finish();
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * Fetches the totals for the current course, sku, address and coupon choice and redraws the
     * whole screen from the reply; it runs on first load, after the address picker, on each coupon
     * switch toggle and when submit finds no data.
     */
    private void getDataForOrderPage() {
        if (!isExcellentCours) {
            showLoading("加载中...");
            // The regular endpoint takes the ids, address and coupon flag as separate arguments; a
            // null userAddrId is passed through as it stands.
            NetWork.retrofit().create(CurriculumApi.class).payPageData(curriculumId, skuId, userAddrId, useCouponStatus)
                    .compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<PayPageDataMapVo>>(CurriculumSubmitOrderActivity.this) {
                        @Override
                        public void success(ObjectResponse<PayPageDataMapVo> response) {
                            hideLoading();
                            model = response.getData();
                            // The old rows are cleared and the list is notified before the new
                            // ones are appended, so rows from a previous fetch never stay on
                            // screen.
                            adapter.getData().clear();
                            adapter.notifyDataSetChanged();
                            adapter.addData(model.getCurriculumOrderCobuyItems());

                            // When goods ship, the server's default address is shown if it has an
                            // id; otherwise the "no address" prompt appears and submit will demand
                            // an address.
                            if (model.getHasDelivery() != null && model.getHasDelivery()) {

                                UserAddr userAddr = model.getUserCommonAddr();
                                if (userAddr != null && userAddr.getAddrId() != null) {
                                    userAddrId = userAddr.getAddrId();
                                    has_default_address_container.setVisibility(View.VISIBLE);
                                    tv_receiver.setText(userAddr.getReceiver());
                                    tv_mobile.setText(userAddr.getMobile());
                                    tv_address.setText(userAddr.getProvince() + userAddr.getCity() + userAddr.getAddr());
                                } else {
                                    // Cleared so a stale id from an earlier fetch cannot be sent
                                    // with an order for which the server now reports no address.
                                    userAddrId = null;
                                    no_default_address_container.setVisibility(View.VISIBLE);
                                }
                                has_delivery_container.setVisibility(View.VISIBLE);
                            } else {
                                has_delivery_container.setVisibility(View.GONE);
                            }

                            tv_total_number.setText(model.getTotalNumber() + " 件");
                            tv_total_price.setText("￥ " + model.getTotalPrice());

                            // Hides the payment choice when the total price is zero; payType keeps
                            // its last value but the free flow sets pay type 10 anyway whenever
                            // orderPrice is zero.
                            if (model.getTotalPrice().compareTo(new BigDecimal("0")) == 0) {
                                pay_type.setVisibility(View.GONE);
                            } else {
                                pay_type.setVisibility(View.VISIBLE);
                            }

                            //更新界面逻辑
                            if (StrUtil.isNotBlank(model.getCobuyDiscountsString())) {
                                tv_total_discount.setText(model.getCobuyDiscountsString());
                                ll_container_total_discount.setVisibility(View.VISIBLE);
                            } else {
                                ll_container_total_discount.setVisibility(View.GONE);
                            }

                            //更新界面逻辑
                            if (StrUtil.isBlank(model.getCouponDiscountsString()) && useCouponStatus) {
                                ll_container_redpacket.setVisibility(View.GONE);
                                tv_description.setVisibility(View.GONE);
                            } else {
                                ll_container_redpacket.setVisibility(View.VISIBLE);
                                tv_description.setText(model.getCouponDiscountsString());
                            }

                            // Postage only matters for delivered orders, so it is shown under the
                            // same hasDelivery check as the address block.
                            if (model.getHasDelivery() != null && model.getHasDelivery()) {
                                tv_total_postage.setText("￥ " + model.getPostage().toString());
                                ll_container_total_postage.setVisibility(View.VISIBLE);
                            } else {
                                ll_container_total_postage.setVisibility(View.GONE);
                            }

                            tv_total_computed_price.setText("￥ " + model.getOrderPrice().toString());

                            // Links are rebuilt from scratch each fetch so old rule links do not
                            // pile up.
                            flexbox_layout.removeAllViews();
                            List<CurriculumRules> curriculumRulesList = model.getCurriculumRules();
                            // Example: a list of two rules where one has a blank title gives one
                            // link, and the block is still shown because the list is not empty; an
                            // empty or null list hides the block.
                            if (CollUtil.isNotEmpty(curriculumRulesList)) {
                                for (CurriculumRules curriculumRules : curriculumRulesList) {
                                    if (StrUtil.isNotBlank(curriculumRules.getTitle())) {
                                        TextView textView = new TextView(mContext);
                                        textView.setLayoutParams(new FlexboxLayout.LayoutParams(FlexboxLayout.LayoutParams.WRAP_CONTENT, FlexboxLayout.LayoutParams.WRAP_CONTENT));
                                        textView.setText("《" + curriculumRules.getTitle() + "》");
                                        textView.setTextColor(ColorUtils.getColor(R.color.live_blue));
                                        // The isShowing check stops a fast second tap from
                                        // re-filling the dialog while it is open.
                                        textView.setOnClickListener(v -> {
                                            if (!ruleDialog.isShowing()) {
                                                openRuleDialog(curriculumRules);
                                            }
                                        });
                                        flexbox_layout.addView(textView);
                                    }
                                }
                                ll_container_rules.setVisibility(View.VISIBLE);
                            } else {
                                ll_container_rules.setVisibility(View.GONE);
                            }
                        }
                    }));
        } else {
            // The VIP branch sends its parameters in a request body; the coupon flag is not part
            // of it.
            showLoading("加载中...");
            //获取vip订单确认页数据
            mPayPageDataBody = new PayPageDataBody();
            mPayPageDataBody.setCurriculumId(curriculumId);
            mPayPageDataBody.setSkuId(skuId);
            mPayPageDataBody.setUserAddrId(userAddrId);
            mPayPageDataBody.setType(type);
            mPayPageDataBody.setStatus(status);

            NetWork.retrofit().create(VipApi.class).getpayPageData(mPayPageDataBody)
                    .compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<PayPageDataMapVo>>(CurriculumSubmitOrderActivity.this) {
                        @Override
                        public void success(ObjectResponse<PayPageDataMapVo> response) {
                            hideLoading();
                            model = response.getData();
                            adapter.getData().clear();
                            adapter.notifyDataSetChanged();
                            // Same list refresh as the regular branch: clear, notify, then append
                            // the new items.
                            adapter.addData(model.getCurriculumOrderCobuyItems());

                            // Same address handling as the regular branch, including resetting
                            // userAddrId to null when no usable address comes back.
                            if (model.getHasDelivery() != null && model.getHasDelivery()) {

                                //option： userCommonAddr:收货地址 配送时传
                                UserAddr userAddr = model.getUserCommonAddr();
                                if (userAddr != null && userAddr.getAddrId() != null) {
                                    userAddrId = userAddr.getAddrId();
                                    has_default_address_container.setVisibility(View.VISIBLE);
                                    tv_receiver.setText(userAddr.getReceiver());
                                    tv_mobile.setText(userAddr.getMobile());
                                    tv_address.setText(userAddr.getProvince() + userAddr.getCity() + userAddr.getAddr());
                                } else {
                                    userAddrId = null;
                                    no_default_address_container.setVisibility(View.VISIBLE);
                                }
                                has_delivery_container.setVisibility(View.VISIBLE);
                            } else {
                                has_delivery_container.setVisibility(View.GONE);
                            }

                            tv_total_number.setText(model.getTotalNumber() + " 件");
                            tv_total_price.setText("￥ " + model.getTotalPrice());

                            // As in the regular branch, a zero total price hides the payment
                            // choice.
                            if (model.getTotalPrice().compareTo(new BigDecimal("0")) == 0) {
                                pay_type.setVisibility(View.GONE);
                            } else {
                                pay_type.setVisibility(View.VISIBLE);
                            }

                            // The VIP reply supplies its discount as a single discountsString;
                            // this branch does not touch the coupon row.
                            if (StrUtil.isNotBlank(model.getDiscountsString())) {
                                tv_total_discount.setText(model.getDiscountsString());
                                ll_container_total_discount.setVisibility(View.VISIBLE);
                            } else {
                                ll_container_total_discount.setVisibility(View.GONE);
                            }

                            // Postage is shown only for delivered orders, as in the regular
                            // branch.
                            if (model.getHasDelivery() != null && model.getHasDelivery()) {
                                tv_total_postage.setText("￥ " + model.getPostage().toString());
                                ll_container_total_postage.setVisibility(View.VISIBLE);
                            } else {
                                ll_container_total_postage.setVisibility(View.GONE);
                            }

                            tv_total_computed_price.setText("￥ " + model.getOrderPrice().toString());

                            // Same rule link rebuild as the regular branch: blank titles are
                            // skipped, and the block shows whenever the list is non-empty.
                            flexbox_layout.removeAllViews();
                            List<CurriculumRules> curriculumRulesList = model.getCurriculumRules();
                            if (CollUtil.isNotEmpty(curriculumRulesList)) {
                                for (CurriculumRules curriculumRules : curriculumRulesList) {
                                    if (StrUtil.isNotBlank(curriculumRules.getTitle())) {
                                        TextView textView = new TextView(mContext);
                                        textView.setLayoutParams(new FlexboxLayout.LayoutParams(FlexboxLayout.LayoutParams.WRAP_CONTENT, FlexboxLayout.LayoutParams.WRAP_CONTENT));
                                        textView.setText("《" + curriculumRules.getTitle() + "》");
                                        textView.setTextColor(ColorUtils.getColor(R.color.live_blue));
                                        textView.setOnClickListener(v -> {
                                            if (!ruleDialog.isShowing()) {
                                                openRuleDialog(curriculumRules);
                                            }
                                        });
                                        flexbox_layout.addView(textView);
                                    }
                                }
                                ll_container_rules.setVisibility(View.VISIBLE);
                            } else {
                                ll_container_rules.setVisibility(View.GONE);
                            }
                        }
                    }));
        }
    }

    /**
     * Loads the rule content as HTML with no base URL into the shared WebView, sets the dialog
     * title to the rule title and shows the dialog, which stays open until its confirm button is
     * tapped.
     */
    private void openRuleDialog(CurriculumRules curriculumRules) {
        ruleWebView.loadDataWithBaseURL(null, curriculumRules.getContent(), "text/html", "UTF-8", null);
        ruleDialog.setTitle(curriculumRules.getTitle());
        ruleDialog.show();
    }
}
