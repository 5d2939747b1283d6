/*
 * Runs the checkout page for buying a course as a group purchase: it loads the price, delivery
 * address and rule data from the server, sends the order, and starts an Alipay or WeChat payment.
 * initView reads the course, package and join ids from the launching intent, binds the views, and
 * prepares the address picker launcher and the rule dialog. initData makes the first page-data
 * request, and choosing an address repeats that request with the chosen id. The submit button
 * checks its inputs and posts the order; the response leads either to an Alipay task on a worker
 * thread, whose result comes back through mHandler, or to a WeChat pay request. The state shared
 * across these steps is model, userAddrId and payType.
 */
package com.bribetra.android.edu.view.curriculum.curriculum_group_buy_submit_order;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.NestedScrollView;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.ReUtil;
import cn.hutool.core.util.StrUtil;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.api.CurriculumApi;
import com.bribetra.android.edu.api.CurriculumGroupBuyApi;
import com.bribetra.android.edu.api.ObjectResponse;
import com.bribetra.android.edu.base.BaseActivity;
import com.bribetra.android.edu.component.network.CbObserver;
import com.bribetra.android.edu.component.network.NetWork;
import com.bribetra.android.edu.model.CurriculumOrderUnPayModel;
import com.bribetra.android.edu.model.UserAddr;
import com.bribetra.android.edu.model.WxPayAppOrderResult;
import com.bribetra.android.edu.model.curriculum.Curriculum;
import com.bribetra.android.edu.model.curriculum.CurriculumRules;
import com.bribetra.android.edu.model.curriculum.CurriculumSku;
import com.bribetra.android.edu.model.vo.MpOrderGroupBuyVo;
import com.bribetra.android.edu.model.vo.PayPageGroupBuyDataVo;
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

public class CurriculumGroupBuySubmitOrderActivity extends BaseActivity {

    /**
     * Read from the launching intent with 0 as the default, and sent unchanged both in the
     * page-data request and in the order request.
     */
    private Long curriculumId; //课程id
    private Long skuId; //套餐id

    /**
     * A null value means no address is chosen yet. It is set by the address picker result or by
     * the server's default address, cleared when the server returns none, and required on submit
     * only when the order has delivery.
     */
    private Long userAddrId = null;
    /**
     * Read from the intent extra "joinId" with 0 as the default, and passed both to the page-data
     * request and to the order as the group activity relation id.
     */
    private Long joinId = 0L;

    /**
     * Holds the latest page data. It stays null until the first load succeeds, and the submit
     * handler ignores clicks until then.
     */
    private PayPageGroupBuyDataVo model;

    private ImageView iv_pic; // 头图
    private TextView tv_name; // 名称
    private TextView tv_brief_or_property;//如果无规格显示课程简介

    private LinearLayout has_delivery_container;

    private LinearLayout no_default_address_container;
    private LinearLayout has_default_address_container;
    private TextView tv_receiver;
    private TextView tv_mobile;
    private TextView tv_address;

    private EditText et_remark;
    private TextView tv_total_number;
    private TextView tv_total_price;
    private LinearLayout ll_container_total_discount;
    private TextView tv_total_discount;
    private LinearLayout ll_container_total_postage;
    private TextView tv_total_postage;
    private TextView tv_total_computed_price;

    private TextView btn_submit;
    private RadioGroup pay_type;
    private RadioButton alipay, wxpay;

    /**
     * The Alipay radio sets 7 and the WeChat radio sets 8. generatorGroupBuyConfirmOrder starts a
     * payment only for these two values.
     */
    private int payType = 7; //默认支付宝

    /**
     * Used as the Message.what tag that sends the Alipay result from the worker thread to
     * mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;
    private IWXAPI api;

    private LinearLayout ll_container_rules;
    private FlexboxLayout flexbox_layout;

    private CheckBox cb_protocol;
    private NestedScrollView nested_scroll_view; // 整体的view

    /**
     * Built once in initView and reused for every rule link; each opening replaces the WebView
     * content and the title.
     */
    private AlertDialog ruleDialog; //声明一个弹出框对象
    private WebView ruleWebView; // 内容
    private RoundTextView btn_rule_confirm; // 确定按钮

    /**
     * Opens the address list and receives the chosen address id from it.
     */
    private ActivityResultLauncher<Intent> intentActivityResultLauncher;

    @Override
    protected void initView() {
        Intent intent = getIntent();
        // A missing extra gives 0 rather than null, so the server always receives a number for
        // these ids.
        this.curriculumId = intent.getLongExtra("curriculumId", 0L);
        this.skuId = intent.getLongExtra("skuId", 0L);
        this.joinId = intent.getLongExtra("joinId", 0L);

        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarColor(R.color.theme_blue)
                .init();
        View titleView = findViewById(R.id.Title);
        setLeftTitleText("订单详情");
        setBackBtn(getResources().getColor(R.color.white));
        setTitleBackground(getResources().getColor(R.color.theme_blue));
        setLeftTitleTextColorWhite();
        setMargins(titleView, 0, getStatusBarHeight(this), 0, 0);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//强制竖屏

        this.iv_pic = findViewById(R.id.iv_pic);
        this.tv_name = findViewById(R.id.tv_name);
        this.tv_brief_or_property = findViewById(R.id.tv_brief_or_property);

        this.has_delivery_container = findViewById(R.id.has_delivery_container);

        this.no_default_address_container = findViewById(R.id.no_default_address_container);
        this.has_default_address_container = findViewById(R.id.has_default_address_container);

        this.tv_receiver = findViewById(R.id.tv_receiver);
        this.tv_mobile = findViewById(R.id.tv_mobile);
        this.tv_address = findViewById(R.id.tv_address);
        this.et_remark = findViewById(R.id.et_remark);
        this.tv_total_number = findViewById(R.id.tv_total_number);
        this.tv_total_price = findViewById(R.id.tv_total_price);
        this.tv_total_discount = findViewById(R.id.tv_total_discount);
        this.ll_container_total_discount = findViewById(R.id.ll_container_total_discount);
        this.tv_total_postage = findViewById(R.id.tv_total_postage);
        this.ll_container_total_postage = findViewById(R.id.ll_container_total_postage);
        this.tv_total_computed_price = findViewById(R.id.tv_total_computed_price);


        this.btn_submit = findViewById(R.id.btn_submit);
        this.pay_type = findViewById(R.id.pay_type);
        this.alipay = findViewById(R.id.alipay);
        this.wxpay = findViewById(R.id.wxpay);

        this.ll_container_rules = findViewById(R.id.ll_container_rules);
        this.flexbox_layout = findViewById(R.id.flexbox_layout);

        this.cb_protocol = findViewById(R.id.cb_protocol);
        this.nested_scroll_view = findViewById(R.id.nested_scroll_view);

        // The Activity Result API rejects registration after the activity has started, so the
        // launcher is registered once here and only launched from the click handlers.
        this.intentActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        // Only result code 200 counts as a chosen address; any other code,
                        // including a plain back press, keeps the current address.
                        if (result.getResultCode() == 200) {
                            userAddrId = result.getData().getExtras().getLong("addrId");
                            no_default_address_container.setVisibility(View.GONE);
                            has_default_address_container.setVisibility(View.VISIBLE);
                            // Fetches the page again with the new address id so the address
                            // fields, totals and postage come from the server. The success
                            // callback also rebuilds the rule links.
                            payPageDataGroupBuy();
                        }
                    }
                }
        );

        this.ruleDialog = new AlertDialog.Builder(this.mContext).create();
        this.ruleDialog.getWindow().setBackgroundDrawable(ResourceUtils.getDrawable(R.drawable.shape_web_xml_radius_background_white));
        View view = LayoutInflater.from(this.mContext).inflate(R.layout.dialog_user_privacy_protocol, null);
        this.ruleWebView = view.findViewById(R.id.web_view);
        this.btn_rule_confirm = view.findViewById(R.id.btn_rule_confirm);

        // Taps outside the dialog and the back key do not close it, so the confirm button is the
        // only way to dismiss it.
        this.ruleDialog.setCancelable(false);
        this.ruleDialog.setView(view);

        this.btn_rule_confirm.setOnClickListener(v -> {
            this.ruleDialog.dismiss();
        });
    }

    @Override
    protected void initListener() {
        // Both address containers open the same picker, whether or not an address is already
        // shown.
        no_default_address_container.setOnClickListener(v -> {
            Intent intent = new Intent(this, AddressListActivity.class);
            this.intentActivityResultLauncher.launch(intent);
        });

        has_default_address_container.setOnClickListener(v -> {
            Intent intent = new Intent(this, AddressListActivity.class);
            this.intentActivityResultLauncher.launch(intent);
        });

        // Each listener call checks both radios separately; a checked id that matches neither
        // leaves payType unchanged.
        this.pay_type.setOnCheckedChangeListener((group, checkedId) -> {
            if (alipay.getId() == checkedId) {
                this.payType = 7;
            }
            if (wxpay.getId() == checkedId) {
                this.payType = 8;
            }
        });

        this.btn_submit.setOnClickListener(v -> {
            // The click time is stored before any validation, so a rejected click also starts a
            // new 500 ms window. Example: clicks at 1000 and 1400 ms give 400 <= 500, so the
            // second is ignored; a click at 1600 ms passes. An ignored click does not move the
            // stored time.
            long current = System.currentTimeMillis();
            if (btn_pay_throttle_time != 0) {
                if (current - btn_pay_throttle_time <= throttleTime) { // 防抖处理。防止手指抖动
                    return;
                }
            }
            btn_pay_throttle_time = current;

            // The order is not sent until the agreement box is ticked. The page scrolls to the
            // bottom, where the rules row is, and shakes that row.
            if (!this.cb_protocol.isChecked()) {
                ToastUtils.showShort("请阅读并同意协议");
                nested_scroll_view.fullScroll(View.FOCUS_DOWN);
                AnimationSet animationSet = new AnimationSet(true);
                // Moves the row sideways from 0 to 20% of its own width and back with no vertical
                // movement. Each run takes 150 ms and repeats 4 times, so it plays 5 times, about
                // 750 ms in all.
                TranslateAnimation animation = new TranslateAnimation(
                        Animation.RELATIVE_TO_SELF, 0,
                        Animation.RELATIVE_TO_SELF, 0.2f,
                        Animation.RELATIVE_TO_SELF, 0,
                        Animation.RELATIVE_TO_SELF, 0);
                animation.setRepeatCount(4);
                animation.setRepeatMode(Animation.RESTART);
                animation.setDuration(150);
                animationSet.addAnimation(animation);
                ll_container_rules.startAnimation(animationSet);
                return;
            }

            // Clicks are ignored while the page data has not yet loaded.
            if (model == null) {
                return;
            }

            MpOrderGroupBuyVo vo = new MpOrderGroupBuyVo();
            vo.setCurriculumId(this.curriculumId);
            vo.setSkuId(this.skuId);
            vo.setGroupActivityRelationId(this.joinId);

            // An address id is attached only when the server says the order has delivery; without
            // delivery the order carries no address.
            if (model.getHasDelivery() != null && model.getHasDelivery()) {
                // Zero is treated as no address, the same as null.
                if (userAddrId == null || userAddrId == 0) {
                    ToastUtils.showLong("请填写收货地址信息");
                    return;
                }
                vo.setUserAddrId(userAddrId);
            }

            String remarks = this.et_remark.getText().toString();
            // Accepts from 0 to 50 characters, each a CJK ideograph, ASCII letter, digit,
            // underscore, whitespace or one of the listed ASCII and full-width punctuation marks.
            // An empty remark therefore passes, and so does a remark of exactly 50 characters.
            String format = "^[\\u4e00-\\u9fa5_a-zA-Z0-9\\s\\·\\~\\！\\@\\#\\￥\\%\\……\\&\\*\\（\\）\\——\\-\\+\\=\\【\\】\\{\\}\\、\\|\\；\\‘\\’\\：\\“\\”\\《\\》\\？\\，\\。\\、\\`\\~\\!\\#\\$\\%\\^\\&\\*\\(\\)\\_\\[\\]{\\}\\\\\\|\\;\\'\\'\\:\\\"\\\"\\,\\.\\/\\<\\>\\?]{0,50}$"; // ^ 匹配输入字符串开始的位置
            // Any other character, or more than 50 characters, stops submission with a toast. The
            // text is not changed or trimmed.
            if (!ReUtil.isMatch(format, remarks)) {
                ToastUtils.showLong("备注含不合法内容或者符号，请修改！");
                return;
            }

            vo.setRemarks(remarks);
            vo.setPayType(this.payType);

            generatorGroupBuyConfirmOrder(vo);
        });
    }

    /**
     * Ignore window for the submit button, compared against btn_pay_throttle_time; a stored time
     * of 0 means no click has been taken yet.
     */
    long throttleTime = 500; //设置间隔时间（500毫秒内不能点击相同按钮）
    long btn_pay_throttle_time = 0; // 点击时间


    @Override
    protected void initData() {
        // On this first load userAddrId is still null, so any address shown comes from the server.
        payPageDataGroupBuy();
    }

    private void payPageDataGroupBuy() {
        // The loading indicator is hidden in the success callback.
        showLoading("加载中...");
        NetWork.retrofit().create(CurriculumGroupBuyApi.class)
                .payPageDataGroupBuy(this.curriculumId, this.skuId, this.userAddrId, this.joinId)
                .compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<PayPageGroupBuyDataVo>>(this) {
                    @Override
                    public void success(ObjectResponse<PayPageGroupBuyDataVo> response) {
                        hideLoading();

                        // Replaces the cached model, so a submit after a reload uses the new
                        // delivery flag.
                        model = response.getData();

                        Curriculum curriculum = model.getCurriculum();
                        CurriculumSku curriculumSku = model.getCurriculumSku();

                        // Loads only the first entry of the comma-separated image list, with 20 px
                        // rounded corners.
                        Glide.with(mContext)
                                .load("https://media-bucket.example/" + curriculum.getImgs().split(",")[0])
                                .apply(RequestOptions.bitmapTransform(new RoundedCorners(20)))
                                .into(iv_pic);

                        tv_name.setText(curriculum.getName());
                        // With a package the line shows the package properties, and without one it
                        // falls back to the course brief. The price below uses the same rule.
                        if (curriculumSku != null) {
                            tv_brief_or_property.setText(curriculumSku.getProperties());
                        } else {
                            tv_brief_or_property.setText(curriculum.getBrief());
                        }

                        // Address fields are filled only for orders with delivery. A server
                        // address with an id is taken as the chosen address, so the user can
                        // submit without opening the picker.
                        if (model.getHasDelivery() != null && model.getHasDelivery()) {//有物流判断
                            UserAddr userAddr = model.getUserAddr();
                            if (userAddr != null && userAddr.getAddrId() != null) {
                                userAddrId = userAddr.getAddrId();
                                has_default_address_container.setVisibility(View.VISIBLE);
                                tv_receiver.setText(userAddr.getReceiver());
                                tv_mobile.setText(userAddr.getMobile());
                                tv_address.setText(userAddr.getProvince() + userAddr.getCity() + userAddr.getAddr());
                            } else {
                                // Clears any earlier choice when the server returns no usable
                                // address, so the submit check asks for one again.
                                userAddrId = null;
                                no_default_address_container.setVisibility(View.VISIBLE);
                            }
                            has_delivery_container.setVisibility(View.VISIBLE);
                        } else {
                            has_delivery_container.setVisibility(View.GONE);
                        }

                        // The quantity is always shown as one item.
                        tv_total_number.setText("x1 件");

                        if (curriculumSku != null) {
                            tv_total_price.setText("￥ " + curriculumSku.getGroupPrice());//拼团价格
                        } else {
                            tv_total_price.setText("￥ " + curriculum.getGroupPrice());
                        }


                        // A discount is shown only when it is present and strictly positive; zero
                        // or null hides the row.
                        if (model.getDiscount() != null && model.getDiscount().compareTo(BigDecimal.ZERO) > 0) {//有优惠金额
                            tv_total_discount.setText("团购优惠￥ " + model.getDiscount().toString());
                            ll_container_total_discount.setVisibility(View.VISIBLE);
                        } else {
                            ll_container_total_discount.setVisibility(View.GONE);
                        }

                        // Postage follows the same delivery flag as the address section.
                        if (model.getHasDelivery() != null && model.getHasDelivery()) {//有物流判断
                            tv_total_postage.setText("￥ " + model.getPostage().toString());
                            ll_container_total_postage.setVisibility(View.VISIBLE);
                        } else {
                            ll_container_total_postage.setVisibility(View.GONE);
                        }

                        // The payable total is shown as the server's order price; it is not
                        // computed on the device.
                        tv_total_computed_price.setText("￥ " + model.getOrderPrice().toString());

                        // 规则
                        flexbox_layout.removeAllViews();
                        List<CurriculumRules> curriculumRules = model.getCurriculumRules();
                        // The flexbox was emptied just before, so reloading after an address
                        // change does not duplicate the links. Rules with blank titles get no
                        // link, but the rules row is still shown whenever the list is not empty.
                        if (CollUtil.isNotEmpty(curriculumRules)) {
                            for (CurriculumRules rules : curriculumRules) {
                                if (StrUtil.isNotBlank(rules.getTitle())) {
                                    TextView view = new TextView(mContext);
                                    FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(
                                            FlexboxLayout.LayoutParams.WRAP_CONTENT,
                                            FlexboxLayout.LayoutParams.WRAP_CONTENT
                                    ); // 定义视图大小
                                    view.setLayoutParams(layoutParams);
                                    view.setText("《" + rules.getTitle() + "》");
                                    view.setTextColor(ColorUtils.getColor(R.color.live_blue));
                                    view.setOnClickListener(v -> {
                                        // Prevents a second tap from reloading and showing the
                                        // dialog again while it is already open.
                                        if (!ruleDialog.isShowing()) {
                                            openRuleDialog(rules);
                                        }
                                    });
                                    flexbox_layout.addView(view);
                                }
                            }
                            ll_container_rules.setVisibility(View.VISIBLE);
                        } else {
                            ll_container_rules.setVisibility(View.GONE);
                        }
                    }
                }));
    }

    public void generatorGroupBuyConfirmOrder(MpOrderGroupBuyVo vo) {
        showLoading();
        // Kept in a local variable because inside the anonymous observer this refers to the
        // observer, while PayTask needs the activity.
        CurriculumGroupBuySubmitOrderActivity activity = this;
        NetWork.retrofit().create(CurriculumApi.class)
                .generatorGroupBuyConfirmOrder(vo)
                .compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<CurriculumOrderUnPayModel>>(this) {
                    @Override
                    public void success(ObjectResponse<CurriculumOrderUnPayModel> response) {
                        hideLoading();
                        CurriculumOrderUnPayModel data = response.getData();
                        // The pay type is read when the response arrives, not when the request is
                        // sent.
                        if (payType == 7) {
                            // PayTask.payV2 blocks until the Alipay flow ends, so it runs on a new
                            // thread. Its result map is wrapped in a Message and handled on the
                            // main thread.
                            Runnable payRunnable = () -> {
                                PayTask alipay = new PayTask(activity);
                                Map<String, String> result = alipay.payV2(data.getAndroidAliPayData(), true);
                                Message msg = new Message();
                                msg.what = SDK_PAY_FLAG;
                                msg.obj = result;
                                // The worker thread must not touch views, so the result goes
                                // through mHandler and is handled on the main thread.
                                mHandler.sendMessage(msg);
                            };
                            // 必须异步调用
                            Thread payThread = new Thread(payRunnable);
                            payThread.start();
                        } else if (payType == 8) {
                            WxPayAppOrderResult wxPayAppOrderResult = data.getWxPayAppOrderResult();

                            // If WeChat is not installed, the method returns before building the
                            // request and this activity stays open.
                            api = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID");//创建微信API
                            if (!api.isWXAppInstalled()) {
                                ToastUtils.showShort("您的手机未安装微信，不能使用微信支付！");
                                return;
                            }
                            PayReq req = new PayReq();
                            req.appId = "YOUR_WECHAT_APP_ID";
                            // Every signed field comes from the server response; only the app id
                            // and extData are set on the device.
                            req.partnerId = wxPayAppOrderResult.getPartnerId();
                            req.prepayId = wxPayAppOrderResult.getPrepayId();
                            req.nonceStr = wxPayAppOrderResult.getNonceStr();
                            req.timeStamp = wxPayAppOrderResult.getTimeStamp();
                            req.packageValue = wxPayAppOrderResult.getPackageValue();
                            req.sign = wxPayAppOrderResult.getSign();
                            req.extData = "curriculum_group_buy_pay"; //参数用于回调确认支付结果
                            api.sendReq(req);
                            // The page closes as soon as the request is handed to WeChat, so it
                            // does not handle the payment result.
                            finish();
                        }
                    }
                }));
    }

    private void openRuleDialog(CurriculumRules rules) {
        // A null base URL loads the rule content as an HTML string.
        ruleWebView.loadDataWithBaseURL(null, rules.getContent(), "text/html", "UTF-8", null);
        ruleDialog.setTitle(rules.getTitle());
        ruleDialog.show();
    }

    @Override
    protected int loadResourceView() {
        return R.layout.activity_curriculum_group_buy_submit_order;
    }

    /**
     * Created during activity construction on the main thread, so it handles messages on the main
     * looper, where starting activities and finishing are allowed.
     */
    private Handler mHandler = new Handler() {
        @Override
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG:
                    // Only SDK_PAY_FLAG messages are handled; they carry the result map returned
                    // by PayTask.payV2.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        Intent i = new Intent(mContext, CurriculumPaySuccessActivity.class);
                        startActivity(i);
                        // Finishing after opening the result page takes checkout off the back
                        // stack, so Back does not return to an order that has already been
                        // attempted. The failure branch below does the same.
                        finish();
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        Intent i = new Intent(mContext, CurriculumPayFailActivity.class);
                        startActivity(i);
                        finish();
                    }
                    break;
                default:
                    break;
            }
        }
    };
}
