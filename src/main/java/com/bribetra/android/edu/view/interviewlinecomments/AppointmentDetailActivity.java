/*
 * Shows one appointment activity, chosen by the "id" intent extra, and reloads it from the server
 * on every onResume. The detail response fills the header, the HTML description, the name and
 * remark fields, and the list of service items. A second request then loads subjects and
 * preselects the first. Each service row has two buttons. One opens the fill-in screen, but only
 * once a student name has been saved through the submit button. The other opens a bottom sheet to
 * buy extra times, then a payment-method dialog that starts an Alipay or WeChat payment. Alipay
 * results come back through mHandler and open the success or failure screen.
 */
package com.bribetra.android.edu.view.interviewlinecomments;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.core.util.StrUtil;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.api.CurriculumAppointmentApi;
import com.bribetra.android.edu.api.HomepageApi;
import com.bribetra.android.edu.api.ListResponse;
import com.bribetra.android.edu.api.ObjectResponse;
import com.bribetra.android.edu.base.BaseActivity;
import com.bribetra.android.edu.component.network.CbObserver;
import com.bribetra.android.edu.component.network.NetWork;
import com.bribetra.android.edu.model.WxPayAppOrderResult;
import com.bribetra.android.edu.model.appointment.AppointmentDetailModel;
import com.bribetra.android.edu.model.appointment.CurriculumbuyModel;
import com.bribetra.android.edu.model.appointment.ServiceItems;
import com.bribetra.android.edu.model.body.AppointmentbuyModel;
import com.bribetra.android.edu.util.pay.alipay.PayResult;
import com.flyco.roundview.RoundTextView;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 预约
 */
public class AppointmentDetailActivity extends BaseActivity {
    private AppointmentdetailAdapter adapter;
    private RecyclerView recycle_view;
    private WebView web_view;
    private ConstraintLayout cl_subject;
    private RoundTextView rtv_subtract;
    private RoundTextView rtv_number;
    private RoundTextView rtv_add;
    private TextView tv_number_show;
    private TextView tv_price;
    private TextView tv_total_price;
    private ImageView iv_topicon;
    private RoundTextView rtv_buy_now;
    /**
     * Activity id from the intent; it is 0 when the extra is missing and is sent to the server
     * unchanged.
     */
    private Long id;
    /**
     * Set to the id of the first subject returned for the curriculum; it keeps its previous value
     * when that list is empty.
     */
    private Long subjectId;
    /**
     * Replaced wholesale by each subject-list response, not merged.
     */
    private List<CurriculumbuyModel> mCurriculumbuyModelList = new ArrayList<>();
    private Integer subjectIdPosition = 0;
    private Integer origin_number = subjectIdPosition;
    private BigDecimal price = new BigDecimal(0);
    private BigDecimal totalprice = new BigDecimal(0);
    private RoundTextView rtv_deadlinetime;
    private RoundTextView rtv_buytimerange;
    private TextView tv_title;
    private LinearLayout ll_relative;
    //姓名
    private EditText ed_text;
    //提交按钮
    private RoundTextView rtv_submit;
    //备注
    private EditText ed_remarks;
    /**
     * Created again for every WeChat payment response.
     */
    private IWXAPI api;

    private TextView tv_subject;

    /**
     * Message code that ties the Alipay worker thread's result to the matching case in mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;

    /**
     * Created with the no-argument constructor while the activity is built, so it uses the main
     * thread's looper; handleMessage therefore runs on the UI thread, where starting activities is
     * allowed.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    // Only "9000" counts as success; every other status, including the pending one
                    // described below, opens the failure screen.
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Intent intent = new Intent(mContext, AppointmentDetailPaySuccessActivity.class);
                        startActivity(intent);

                    } else {
                        Intent intent = new Intent(mContext, AppointmentDetailPayFailActivity.class);
                        startActivity(intent);
                        // 判断resultStatus 为非9000则代表可能支付失败
                        // "8000"代表支付结果因为支付渠道原因或者系统原因还在等待支付结果确认，最终交易是否成功以服务端异步通知为准（小概率状态）
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * Stays null until the first detail response arrives; the row-button handler reads the student
     * name and price from it.
     */
    private AppointmentDetailModel mModel;

    /**
     * A new instance is built on each buy click and is reused inside the confirm callback to
     * dismiss itself.
     */
    private AppointmentSubjectBottomSheetDialogFragment subjectnav;

    @Override
    protected int loadResourceView() {
        return R.layout.activity_appointment;
    }

    @Override
    protected void initView() {
        id = getIntent().getLongExtra("id", 0);

        ImmersionBar.with(this).transparentStatusBar().statusBarColor(R.color.theme_blue)
                .init();

        // Locks the screen to portrait.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        View view = findViewById(R.id.Title);

        setLeftTitleText("活动列表");
        setBackBtn(ContextCompat.getColor(this, R.color.white));
        setTitleBackground(ContextCompat.getColor(this, R.color.theme_blue));
        setLeftTitleTextColorWhite();
        // The status bar is made transparent above, so the title view is pushed down by the
        // status-bar height to avoid being drawn under it.
        setMargins(view, 0, getStatusBarHeight(this), 0, 0);


        iv_topicon = findViewById(R.id.iv_topicon);
        web_view = findViewById(R.id.web_view);
        ed_text = findViewById(R.id.ed_text);
        rtv_submit = findViewById(R.id.rtv_submit);
        ed_remarks = findViewById(R.id.ed_remarks);
        // This field is declared further down the class, next to getdata.
        tv_relevanceclass = findViewById(R.id.tv_relevanceclass);
        rtv_deadlinetime = findViewById(R.id.rtv_deadlinetime);
        rtv_buytimerange = findViewById(R.id.rtv_buytimerange);
        tv_title = findViewById(R.id.tv_title);
        ll_relative = findViewById(R.id.ll_relative);


        recycle_view = findViewById(R.id.recycle_view);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycle_view.setLayoutManager(linearLayoutManager);
        adapter = new AppointmentdetailAdapter(R.layout.item_mianshi_appointment_detail);
        recycle_view.setAdapter(adapter);

        // Pans the window instead of resizing it, so a focused name or remark field stays visible
        // above the keyboard.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    @Override
    protected void initListener() {
        // Child views must be registered by id, otherwise setOnItemChildClickListener never fires
        // for them.
        adapter.addChildClickViewIds(R.id.rtv_appointment);
        adapter.addChildClickViewIds(R.id.rtv_buy_appointment_times);
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            ServiceItems serviceItems = (ServiceItems) adapter.getItem(position);
            if (view.getId() == R.id.rtv_appointment) {
                // Booking is allowed only after a name has been saved; the submit button saves it
                // and getdata refreshes mModel, which unlocks this branch.
                if (StrUtil.isNotEmpty(mModel.getStudentName())) {
                    Intent intent = new Intent(this, AppointmentFillinActivity.class);
                    intent.putExtra("ServiceItems", serviceItems);
                    startActivity(intent);
                } else {
                    ToastUtils.showShort("请先保存预约信息");
                }
            } else if (view.getId() == R.id.rtv_buy_appointment_times) {
                subjectnav = new AppointmentSubjectBottomSheetDialogFragment();
                AppointmentSubjectBottomSheetDialogFragment.BottomDialogClick click_listener = new AppointmentSubjectBottomSheetDialogFragment.BottomDialogClick() {

                    @Override
                    public void btnConfirmClick(AppointmentbuyModel appointmentbuyModel) {
                        subjectnav.dismiss();

                        // The sheet's confirmed purchase model is carried into the payment dialog
                        // and passed unchanged to whichever payment method is picked.
                        AlertDialog.Builder builder = new AlertDialog.Builder(
                                mContext);
                        builder.setCancelable(true);//能否被取消
                        builder.setTitle("请选择支付方式");

                        String[] items = new String[]{"支付宝", "微信"};
                        int defaultitem = -1;//默认选中哪一项，-1代表不选中任何一项
                        builder.setSingleChoiceItems(items, defaultitem, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The index matches the items array: 0 is Alipay and 1 is WeChat;
                                // no item is preselected, so the callback fires only on a real
                                // choice.
                                if (which == 0) {
                                    aliPay(appointmentbuyModel);
                                } else if (which == 1) {
                                    //微信支付

                                    wxPay(appointmentbuyModel);
                                }

                                // The dialog has no OK button, so it is closed as soon as one
                                // option is tapped.
                                dialog.dismiss();//因为是单选，所以得关闭弹窗
                            }
                        });
                        builder.show();
                    }
                };
                if (subjectnav.isAdded()) {
                    return;
                }
                // Passes the activity id, the tapped row's subject id and name, and the activity
                // price from mModel.
                subjectnav.showbuyitem(getSupportFragmentManager(), "subject",
                        id, serviceItems.getSubjectId(),
                        serviceItems.getSubjectName(), mModel.getPrice(), click_listener);
            }
        });

        // A name is required but the remark may be empty; both are sent as plain strings.
        rtv_submit.setOnClickListener(view -> {
            if (TextUtils.isEmpty(ed_text.getText())) {
                ToastUtils.showShort("请填写姓名");
            } else {
                NetWork.retrofit().create(CurriculumAppointmentApi.class).setuserappointmentinfo(ed_text.getText().toString(), ed_remarks.getText().toString())
                        .compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<Object>>(this) {
                            @Override
                            public void success(ObjectResponse<Object> t) {
                                // When the server reports failure, nothing is shown and the detail
                                // is not reloaded.
                                if (t.getSuccess()) {
                                    ToastUtils.showShort("姓名修改成功");
                                    getdata();
                                }
                            }
                        }));
            }
        });
    }

    /**
     * Asks the server to create a WeChat order, copies the signed prepay fields it returns into a
     * PayReq, and hands that to the WeChat app; the result of that payment is not handled in this
     * class.
     */
    private void wxPay(AppointmentbuyModel appointmentbuyModel) {
        NetWork.retrofit().create(CurriculumAppointmentApi.class).wxPay(appointmentbuyModel)
                .compose(NetWork
                        .applySchedulers(new CbObserver<ObjectResponse<WxPayAppOrderResult>>(this) {
                            @Override
                            public void success(ObjectResponse<WxPayAppOrderResult> prepay) {
                                WxPayAppOrderResult wxPayAppOrderResult = prepay.getData();
                                // The same app id string is used to create the API and as
                                // request.appId.
                                api = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID");
                                PayReq request = new PayReq();
                                request.appId = "YOUR_WECHAT_APP_ID";
                                request.partnerId = wxPayAppOrderResult.getPartnerId();
                                request.prepayId = wxPayAppOrderResult.getPrepayId();
                                request.nonceStr = wxPayAppOrderResult.getNonceStr();
                                request.timeStamp = wxPayAppOrderResult.getTimeStamp();
                                request.packageValue = wxPayAppOrderResult.getPackageValue();
                                request.sign = wxPayAppOrderResult.getSign();
                                // Tag carried through the WeChat round trip so the receiver can
                                // tell this payment came from the appointment screen.
                                request.extData = "appointment_detail_activity"; // optional
                                api.sendReq(request);
                            }
                        }));
    }

    /**
     * The server returns an Alipay order string. payV2 blocks until the user finishes paying, so
     * it runs on a new thread and posts its result map to mHandler.
     */
    private void aliPay(AppointmentbuyModel appointmentbuyModel) {
        // Captured outside the anonymous classes, because inside the Runnable "this" would refer
        // to the Runnable rather than the activity.
        Activity activity =AppointmentDetailActivity.this;
        NetWork.retrofit().create(CurriculumAppointmentApi.class).aliPay(appointmentbuyModel)
                .compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<String>>(this) {
                    @Override
                    public void success(ObjectResponse<String> alipay) {
                        Runnable payRunnable = new Runnable() {
                            @Override
                            public void run() {
                                PayTask alipay1 = new PayTask(activity);
                                // The true flag asks the Alipay SDK to show its own loading
                                // indicator while the payment runs.
                                Map<String, String> result = alipay1.payV2(alipay.getData(), true);

                                // Tagging the message with SDK_PAY_FLAG routes it to the
                                // result-handling case in mHandler.
                                Message msg = new Message();
                                msg.what = SDK_PAY_FLAG;
                                msg.obj = result;
                                mHandler.sendMessage(msg);
                            }
                        };
                        // 必须异步调用
                        Thread payThread = new Thread(payRunnable);
                        payThread.start();
                    }
                }));
    }

    private TextView tv_relevanceclass;

    /**
     * Shows a loading dialog, fetches the detail by id, and rebuilds the whole screen from the
     * response. The subject-list request is started inside this success callback because it needs
     * mModel's id.
     */
    private void getdata() {
        showLoading("努力加载中");

        NetWork.retrofit().create(HomepageApi.class).getappointmentdetail(id)
                .compose(NetWork
                        .applySchedulers(new CbObserver<ObjectResponse<AppointmentDetailModel>>(this) {
                            @Override
                            public void success(ObjectResponse<AppointmentDetailModel> prepay) {
                                // The loading dialog is hidden only here, in the success path.
                                hideLoading();

                                mModel = prepay.getData();

                                tv_title.setText(mModel.getName());

                                // The cutoff label is set only when a value exists; in the
                                // purchase-range line below, a null time is concatenated as the
                                // text "null".
                                if (mModel.getCutoffTime() != null) {
                                    rtv_deadlinetime.setText("结束时间：" + mModel.getCutoffTime());
                                }

                                rtv_buytimerange.setText("可购买时间:" + mModel.getBuyStartTime() + "至" + mModel.getBuyCutoffTime());


                                // The old rows are cleared before adding new ones, so repeated
                                // onResume calls do not duplicate service items.
                                adapter.getData().clear();
                                adapter.notifyDataSetChanged();

                                if (mModel.getServiceItems().size() > 0) {
                                    adapter.addData(mModel.getServiceItems());
                                }

                                //课程大图
                                Glide.with(mContext).load("https://assets.example/" + mModel.getPic()).into(iv_topicon);
                                // With a null base URL, relative links or images in the HTML have
                                // nothing to resolve against.
                                web_view.loadDataWithBaseURL(null, mModel.getExplainEvent(), "text/html", "UTF-8", null);

                                // Fields are overwritten only when the server has a non-blank
                                // value, so anything the user typed survives a reload when the
                                // server value is empty.
                                if (StrUtil.isNotBlank(mModel.getStudentName())) {
                                    ed_text.setText(mModel.getStudentName());
                                }

                                if (StrUtil.isNotBlank(mModel.getRemark())) {
                                    ed_remarks.setText(mModel.getRemark());
                                }

                                if (mModel.getCurriculumName() != null && mModel.getCurriculumName().size() > 0) {
                                    // List.toString gives the form "[A, B]"; cutting off the first
                                    // and last characters leaves "A, B". For names X and Y, the
                                    // label shows "X, Y".
                                    String currriculumName = mModel.getCurriculumName().toString().substring(1, mModel.getCurriculumName().toString().length() - 1);
                                    tv_relevanceclass.setText(currriculumName);
                                    ll_relative.setVisibility(View.VISIBLE);
                                } else {
                                    tv_relevanceclass.setText("暂无关联课程");
                                    ll_relative.setVisibility(View.GONE);
                                }

                                NetWork.retrofit().create(CurriculumAppointmentApi.class).getSubjectListForCurriculum(mModel.getId())
                                        .compose(NetWork.applySchedulers(new CbObserver<ListResponse<CurriculumbuyModel>>(mContext) {
                                            @Override
                                            public void success(ListResponse<CurriculumbuyModel> result) {
                                                mCurriculumbuyModelList = result.getData();

                                                // The first subject is marked selected and its id
                                                // stored; an empty list leaves subjectId and every
                                                // selection unchanged.
                                                if (mCurriculumbuyModelList.size() > 0) {
                                                    subjectId = mCurriculumbuyModelList.get(0).getId();
                                                    mCurriculumbuyModelList.get(0).setSelected(true);
                                                }
                                            }
                                        }));
                            }
                        }));
    }


    @Override
    protected void onResume() {
        // Reloading here refreshes the screen whenever the user comes back from the fill-in,
        // payment or result screens.
        super.onResume();

        getdata();

    }

    /**
     * Loading happens in onResume instead, so there is nothing to do here.
     */
    @Override
    protected void initData() {

    }
}
