/*
 * Shows the order summary for one face-to-face course and, optionally, one of its SKUs, then
 * places the order. initData loads the course and SKU details, fills the views and sets
 * oldTotalPrice from the SKU price, or from the course price when no SKU is returned. Submit is
 * throttled and checks the remark. A zero total binds the course for free; any other total creates
 * an order and pays through Alipay or WeChat, depending on payType. The Alipay call runs on a
 * worker thread, and mHandler receives the result on the thread that created it to choose the
 * success or failure screen.
 */
package com.bribetra.android.edu.view.face_curriculum.face_curriculum_confirm_order;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import cn.hutool.core.util.ReUtil;
import cn.hutool.core.util.StrUtil;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.api.FaceCurriculumApi;
import com.bribetra.android.edu.api.ObjectResponse;
import com.bribetra.android.edu.base.BaseActivity;
import com.bribetra.android.edu.component.network.CbObserver;
import com.bribetra.android.edu.component.network.NetWork;
import com.bribetra.android.edu.model.WxPayAppOrderResult;
import com.bribetra.android.edu.model.face_curriculum.ElasticsearchFaceCurriculum;
import com.bribetra.android.edu.model.face_curriculum.ElasticsearchFaceCurriculumSku;
import com.bribetra.android.edu.model.face_curriculum.FaceCurriculumOrderUnPayModel;
import com.bribetra.android.edu.model.face_curriculum.FaceGetDataForOrderPageMapVo;
import com.bribetra.android.edu.model.face_curriculum.MpFaceCurriculumOrderAndroidVo;
import com.bribetra.android.edu.util.pay.alipay.PayResult;
import com.bribetra.android.edu.view.face_curriculum.face_curriculum_pay_fail.FaceCurriculumPayFailActivity;
import com.bribetra.android.edu.view.face_curriculum.face_curriculum_pay_success.FaceCurriculumPaySuccessActivity;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import de.hdodenhof.circleimageview.CircleImageView;

import java.math.BigDecimal;
import java.util.Map;

public class FaceCurriculumConfirmOrderActivity extends BaseActivity {
    /**
     * Read from the intent in initView, with 0 when the extra is missing, and sent with every
     * request.
     */
    private Long faceCurriculumId;

    /**
     * It is -1 when the intent carries no skuId; the value is passed unchanged to the server in
     * every request.
     */
    private Long skuId = -1L;
    private FaceGetDataForOrderPageMapVo model;//面授课订单页信息
    private CircleImageView civ_pic;//面授课缩略图
    private TextView tv_name;//面授课缩略图下面的名称


    private TextView tv_sku_name;//sku名称
    private TextView tv_sku_property;//sku规格属性
    private TextView tv_price;//原价
    private TextView tv_total_computed_price;//合计


    private EditText et_remark;//备注
    private TextView btn_submit;//提交
    private FaceCurriculumOrderUnPayModel faceCurriculumOrderUnPayModel;

    private RadioGroup pay_type;//支付宝 / 微信
    private RadioButton alipay;
    private RadioButton wxpay;

    /**
     * It stays ZERO until the order page data arrives, and a zero total sends submit down the
     * free-binding branch.
     */
    private BigDecimal oldTotalPrice = BigDecimal.ZERO;//真实订单总金额

    /**
     * Starts at 7, so Alipay is used unless the radio group reports a check on the WeChat button.
     */
    private int payType = 7;// 7 支付宝，8 微信

    private IWXAPI api;

    /**
     * The message code that marks Alipay results posted to mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;


    @Override
    protected void initView() {
        Intent intent = getIntent();
        faceCurriculumId = intent.getLongExtra("faceCurriculumId", 0);
        skuId = intent.getLongExtra("skuId", -1);
        ImmersionBar.with(this).transparentStatusBar().statusBarColor(R.color.theme_blue).init();
        View titleLayout = findViewById(R.id.Title);
        setLeftTitleText("订单详情");
        setBackBtn(getResources().getColor(R.color.white));
        setTitleBackground(getResources().getColor(R.color.theme_blue));
        setLeftTitleTextColorWhite();
        setMargins(titleLayout, 0, getStatusBarHeight(this), 0, 0);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        civ_pic = findViewById(R.id.civ_pic);
        tv_name = findViewById(R.id.tv_name);
        tv_sku_name = findViewById(R.id.tv_sku_name);
        tv_sku_property = findViewById(R.id.tv_sku_property);
        tv_price = findViewById(R.id.tv_price);
        tv_total_computed_price = findViewById(R.id.tv_total_computed_price);
        et_remark = findViewById(R.id.et_remark);
        btn_submit = findViewById(R.id.btn_submit);
        pay_type = findViewById(R.id.pay_type);
        alipay = findViewById(R.id.alipay);
        wxpay = findViewById(R.id.wxpay);
    }


    @Override
    protected int loadResourceView() {
        return R.layout.activity_face_curriculum_confirm_order;
    }

    @Override
    protected void initData() {
        getDataForOrderPage();
    }

    /**
     * The minimum gap, in milliseconds, between two accepted submit clicks.
     */
    long throttleTime = 500;
    /**
     * 0 means submit has not been clicked yet, so the first click always passes the throttle.
     */
    long btn_pay_throttle_time = 0;

    @Override
    protected void initListener() {
        // The two ids are compared separately; a check on any other id leaves payType unchanged.
        pay_type.setOnCheckedChangeListener((group, checkedId) -> {
            if (alipay.getId() == checkedId) {
                payType = 7;
            }
            if (wxpay.getId() == checkedId) {
                payType = 8;
            }
        });

        btn_submit.setOnClickListener(v -> {
                    long currentTime = System.currentTimeMillis();
                    if (btn_pay_throttle_time != 0) {
                        if ((currentTime - btn_pay_throttle_time) <= throttleTime) {
                            return; // 在节流时间内，不执行方法
                        }
                    }
                    // The timestamp is recorded before the remark is checked, so a rejected remark
                    // also starts the window. Example: clicks at 1000 ms and 1400 ms are 400 ms
                    // apart, which is within 500, so the second is ignored; a click at 1600 ms is
                    // 600 ms after 1000 and goes through.
                    btn_pay_throttle_time = currentTime;
                    MpFaceCurriculumOrderAndroidVo orderVo = new MpFaceCurriculumOrderAndroidVo();
                    //要生成的面授课id
                    orderVo.setFaceCurriculumId(faceCurriculumId);
                    //要生成的skuId
                    orderVo.setSkuId(skuId);
                    //订单金额
                    orderVo.setOldTotalPrice(oldTotalPrice);

                    String remark = et_remark.getText().toString();
                    // It accepts 0 to 50 characters drawn from CJK ideographs, ASCII letters and
                    // digits, whitespace, underscore and the listed Chinese and ASCII punctuation.
                    // An empty remark therefore matches and is sent as an empty string.
                    String regex = "^[\\u4e00-\\u9fa5_a-zA-Z0-9\\s\\·\\~\\！\\@\\#\\￥\\%\\……\\&\\*\\（\\）\\——\\-\\+\\=\\【\\】\\{\\}\\、\\|\\；\\‘\\’\\：\\“\\”\\《\\》\\？\\，\\。\\、\\`\\~\\!\\#\\$\\%\\^\\&\\*\\(\\)\\_\\[\\]{\\}\\\\\\|\\;\\'\\'\\:\\\"\\\"\\,\\.\\/\\<\\>\\?]{0,50}$";
                    if (ReUtil.isMatch(regex, remark)) {
                        orderVo.setRemarks(remark);
                    } else {
                        ToastUtils.showLong("备注含不合法内容或者符号，请修改！");
                        return;
                    }

                    // 免费课程分支，直接绑定课程即可，不需要执行后续操作
                    if (oldTotalPrice.compareTo(BigDecimal.ZERO) == 0) {
                        // compareTo ignores scale, so a price of 0.00 also counts as free, where
                        // equals would not. 10 is the pay type sent for free binding.
                        orderVo.setPayType(10);
                        bindFreeCurriculum(orderVo);
                    } else {
                        //7.支付宝 8.微信
                        orderVo.setPayType(payType);
                        //正式下单
                        generatorConfirmOrder(orderVo);
                    }
                }
        );
    }

    //获取面授课确认订单信息
    private void getDataForOrderPage() {
        // The loading indicator is hidden at the start of the success callback.
        showLoading("加载中...");
        NetWork.retrofit()
                .create(FaceCurriculumApi.class)
                .getDataForOrderPage(faceCurriculumId, skuId)
                .compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<FaceGetDataForOrderPageMapVo>>(this) {
                    @Override
                    public void success(ObjectResponse<FaceGetDataForOrderPageMapVo> response) {
                        hideLoading();
                        // The course part is dereferenced directly, so the response must include
                        // it; only the SKU part may be absent.
                        model = response.getData();
                        ElasticsearchFaceCurriculum curriculum = model.getCurriculum();
                        ElasticsearchFaceCurriculumSku sku = model.getSku();
                        //加载图片
                        Glide.with(mContext)
                                .load("https://oss.example/" + curriculum.getPic())
                                .dontTransform()
                                .into(civ_pic);//插入圆形图片

                        //面授课名称
                        tv_name.setText(curriculum.getName());
                        // With a SKU, its name and properties are hidden when blank, and its price
                        // sets both the displayed amounts and oldTotalPrice. Without one, the
                        // course price is used for all three. A price of 99.00 displays as "￥
                        // 99.00".
                        if (sku != null) {
                            //sku名称
                            if (StrUtil.isNotBlank(sku.getSkuName())) {
                                tv_sku_name.setText(sku.getSkuName());
                                tv_sku_name.setVisibility(View.VISIBLE);
                            } else {
                                tv_sku_name.setVisibility(View.GONE);
                            }

                            //sku规格属性
                            if (StrUtil.isNotBlank(sku.getProperties())) {
                                tv_sku_property.setText(sku.getProperties());
                                tv_sku_property.setVisibility(View.VISIBLE);
                            } else {
                                tv_sku_property.setVisibility(View.GONE);
                            }
                            //原价
                            tv_price.setText("￥ " + sku.getPrice());
                            //合计
                            tv_total_computed_price.setText("￥ " + sku.getPrice());
                            //订单金额
                            oldTotalPrice = sku.getPrice();
                        } else {
                            //原价
                            tv_price.setText("￥ " + curriculum.getPrice());
                            //合计
                            tv_total_computed_price.setText("￥ " + curriculum.getPrice());
                            //订单金额
                            oldTotalPrice = curriculum.getPrice();
                        }

                    }
                }));
    }

    /**
     * 绑定免费面授课程
     */
    private void bindFreeCurriculum(MpFaceCurriculumOrderAndroidVo vo) {
        // Only the course id, the SKU id and the remark are sent; no pay type goes to this
        // endpoint. On success the course id is passed to the success screen.
        showLoading();
        NetWork.retrofit()
                .create(FaceCurriculumApi.class)
                .faceCurriculumPrice0(faceCurriculumId, skuId, vo.getRemarks())
                .compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<Void>>(this) {
                    @Override
                    public void success(ObjectResponse<Void> response) {
                        // 成功，跳转支付成功页面
                        Intent intent = new Intent(FaceCurriculumConfirmOrderActivity.this, FaceCurriculumPaySuccessActivity.class);
                        intent.putExtra("faceCurriculumId", faceCurriculumId);
                        startActivity(intent);
                    }
                }));
    }


    //生成确认订单后，按照支付类型调起支付宝支付或微信支付
    public void generatorConfirmOrder(MpFaceCurriculumOrderAndroidVo vo) {
        // The loading indicator is hidden when the order comes back, before either payment flow
        // starts.
        showLoading();
        NetWork.retrofit()
                .create(FaceCurriculumApi.class)
                .generatorConfirmOrder(vo)
                .compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<FaceCurriculumOrderUnPayModel>>(this) {
                    @Override
                    public void success(ObjectResponse<FaceCurriculumOrderUnPayModel> response) {
                        hideLoading();
                        FaceCurriculumOrderUnPayModel model = response.getData();
                        // payType is read from the field when the response arrives, not from the
                        // submitted vo.
                        if (payType == 7) {
                            // payV2 waits for the Alipay flow to end, so it runs on a new thread,
                            // and its result map is handed back through mHandler.
                            Runnable payRunnable = () -> {
                                PayTask alipay = new PayTask(FaceCurriculumConfirmOrderActivity.this);
                                Map<String, String> result = alipay.payV2(model.getAndroidAliPayData(), true);

                                Message msg = new Message();
                                msg.what = SDK_PAY_FLAG;
                                msg.obj = result;
                                // handleMessage then runs on the thread that owns mHandler's
                                // looper, where starting activities is allowed.
                                mHandler.sendMessage(msg);
                            };
                            Thread payThread = new Thread(payRunnable);
                            payThread.start();
                        } else if (payType == 8) {
                            WxPayAppOrderResult orderResult = model.getWxPayAppOrderResult();
                            api = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID");
                            // Without the app installed, a toast is shown and the order is left
                            // unpaid; this activity stays open.
                            if (!api.isWXAppInstalled()) {
                                ToastUtils.showShort("您的手机未安装微信，不能使用微信支付！");
                                return;
                            }
                            PayReq request = new PayReq();
                            request.appId = "YOUR_WECHAT_APP_ID";
                            // Each field of the payment request is copied from the server's prepay
                            // result.
                            request.partnerId = orderResult.getPartnerId();
                            request.prepayId = orderResult.getPrepayId();
                            request.nonceStr = orderResult.getNonceStr();
                            request.timeStamp = orderResult.getTimeStamp();
                            request.packageValue = orderResult.getPackageValue();
                            request.sign = orderResult.getSign();
                            // extData is carried with the request, so the response can be matched
                            // to this payment.
                            request.extData = "face_curriculum_pay";

                            api.sendReq(request);
                            // The activity closes right after sendReq; this class does not handle
                            // the WeChat result.
                            finish();
                        }
                    }
                }));

    }

    /**
     * The no-argument Handler is bound to the looper of the thread that creates the activity, so
     * Alipay results are handled on that thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj is typed as Object, so the cast back to the result map is unchecked.
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    // The status text is compared to "9000" below; every other status, including a
                    // missing one, leads to the failure screen.
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 支付成功，跳转到支付成功页面
                        Intent intent = new Intent(mContext, FaceCurriculumPaySuccessActivity.class);
                        startActivity(intent);
                        // The confirm page closes whichever result screen is opened, so going back
                        // does not return to a paid or failed order.
                        finish();
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        // 支付失败，跳转到支付失败页面
                        Intent intent = new Intent(mContext, FaceCurriculumPayFailActivity.class);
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

}
