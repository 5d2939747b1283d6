/*
 * Runs the VIP purchase screen. It loads the benefits HTML, the member count, and the plans and
 * subjects from the server. The user picks a plan in a horizontal list and a subject in a bottom
 * sheet, then pays with Alipay or WeChat. Plan taps keep vipprice, type and hasDiscount in step
 * with the highlighted plan, and the sheet's confirm callback sets SubjectId. Buying needs the
 * agreement checkbox and a chosen subject; the chosen payment method then builds a
 * Vipbuyselectinfo from those fields and posts it. The Alipay result is produced on a worker
 * thread and routed through mHandler to open a success or failure screen.
 */
package com.bribetra.android.edu.view.vip.vip_buy;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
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
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.api.ObjectResponse;
import com.bribetra.android.edu.api.VipApi;
import com.bribetra.android.edu.base.BaseActivity;
import com.bribetra.android.edu.component.network.CbObserver;
import com.bribetra.android.edu.component.network.NetWork;
import com.bribetra.android.edu.model.WxPayAppOrderResult;
import com.bribetra.android.edu.model.vip.VipBuyRules;
import com.bribetra.android.edu.model.vip.VipCategorySubjects;
import com.bribetra.android.edu.model.vip.VipCommonSubjects;
import com.bribetra.android.edu.model.vip.VipCostType;
import com.bribetra.android.edu.model.vip.VipCostTypes;
import com.bribetra.android.edu.model.vip.Vipbuyselectinfo;
import com.bribetra.android.edu.util.MmkvUtil;
import com.bribetra.android.edu.util.pay.alipay.PayResult;
import com.bribetra.android.edu.view.homepage.materialDownload.payresult.MaterialDownloadPayFailActivity;
import com.bribetra.android.edu.view.vip.vip_electronic_textbooks.EleTextbooksTitleEntity;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Vipbuy extends BaseActivity implements SubjectSelectorsBottomSheetDialogListener {
    /**
     * Tags Alipay results posted to mHandler. handleMessage acts only on messages carrying this
     * value.
     */
    private static final int SDK_PAY_FLAG = 1;
    private RecyclerView recycle_view;
    private VippriceChooseselectAdapter adapter;
    private List<VipCostTypes> vipCostTypeslist;
    private ImageView iv_back;
    private TextView tv_count,tv_buy_now, tv_vipagreement,tv_subjectselect, tv_dateline;
    private CheckBox cb_checkstate;
    private WebView web_view;
    private LinearLayout ll_vip_quanyi_container;
    private ConstraintLayout cl_vip_choose1, cl_vip_choose2, cl_vip_choose3;
    private Vipbuyselectinfo mVipbuyselectinfo;
    private VipSubjectBottomSheetDialogFragment dialogNav;
    private VIpNewSubjectBottomSheetDialogFragment mVIpNewSubjectBottomSheetDialogFragment;
    /**
     * Choosable subjects from the cost-type response, in server order. Element 0 is used as the
     * fallback when the sheet returns a subject without an id.
     */
    private List<VipCategorySubjects> vipCategorySubjects = new ArrayList<>();

    private int navIdPosition;
    /**
     * Adapter position of the highlighted plan. It stays null until the plans load and it is set
     * to 0.
     */
    private Integer oldPosition;
    private long navId;
    /**
     * Subject confirmed in the sheet. Null means none has been chosen, which blocks buying.
     */
    private Long SubjectId;
    private String Selectedname;
    /**
     * Amount sent as the total fee. It is the discount price when the highlighted plan has a
     * discount with an expiry date, otherwise the regular price.
     */
    private BigDecimal vipprice;
    private VipCategorySubjects mVipCategorySubjects; //Vip学科
    private List<VipCommonSubjects> mVipCommonSubjects = new ArrayList<>();
    /**
     * Flat list fed to the subject sheet, in this order: a header, the required subjects, a second
     * header, then the choosable subjects.
     */
    private List<MultiItemEntity> mMultiItemEntityList = new ArrayList<>();
    private Integer shownnumber=0;
    /**
     * Id of the highlighted plan, sent as the order type. It is 1 until the plans load.
     */
    private Number type=1;
    private IWXAPI api;
    /**
     * Whether vipprice holds a discount price. It is sent with the order so the fee and the flag
     * match.
     */
    private Boolean hasDiscount=false;

    @Override
    protected int loadResourceView() {
        return R.layout.activity_vip_buy;
    }

    @Override
    protected void initView() {
        ImmersionBar.with(this).transparentStatusBar().statusBarColor(R.color.theme_blue).init();
        View titleView = this.findViewById(R.id.Title);
        setLeftTitleText("VIP购买");
        setBackBtn(ContextCompat.getColor(this, R.color.white));
        setTitleBackground(ContextCompat.getColor(this, R.color.theme_blue));
        setLeftTitleTextColorWhite();
        // The status bar is made transparent, so the title view is pushed down by the status-bar
        // height to keep it from sitting under it.
        setMargins(titleView, 0, getStatusBarHeight(this), 0, 0);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        dialogNav = new VipSubjectBottomSheetDialogFragment();
        tv_subjectselect = findViewById(R.id.tv_subjectselect);
        iv_back = findViewById(R.id.iv_back);
        tv_vipagreement = findViewById(R.id.tv_vipagreement);
        tv_buy_now = findViewById(R.id.tv_buy_now);
        cb_checkstate = findViewById(R.id.cb_checkstate);
        tv_count = findViewById(R.id.tv_count);
        ll_vip_quanyi_container = findViewById(R.id.ll_vip_quanyi_container);
        tv_dateline = findViewById(R.id.tv_dateline);
        web_view = findViewById(R.id.web_view);
        recycle_view = findViewById(R.id.recycle_view);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycle_view.setLayoutManager(linearLayoutManager);
        // The plan adapter starts empty. Rows are added when getVipCostType returns.
        adapter = new VippriceChooseselectAdapter(R.layout.item_vipbuy_choose);
        recycle_view.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        // Each plan tap first recomputes price and discount state, even on the plan already
        // highlighted, and then moves the highlight.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            VipCostTypes item = (VipCostTypes) adapter.getItem(position);
            // A discount counts only when the flag is set and an expiry date exists. For example,
            // a discount flag with no date charges the regular price and hides the note.
            if(item.getHasDiscount()&&item.getDiscountExpiryDate()!=null){
                tv_dateline.setVisibility(View.VISIBLE);
                tv_dateline.setText("注：优惠价格日期截止到"+item.getDiscountExpiryDate());
                hasDiscount=true;
                vipprice=item.getDiscountPrice();
            }else {
                tv_dateline.setVisibility(View.GONE);
                hasDiscount=false;
                vipprice=item.getPrice();
            }
            // When a different plan is tapped, the old row is unflagged and both rows are redrawn.
            // The new position is stored, and its id becomes the order type.
            if (position != oldPosition) {
                ((VipCostTypes) adapter.getItem(oldPosition)).setSelected(false);
                adapter.notifyItemChanged(oldPosition);
                VipCostTypes item1 = (VipCostTypes) adapter.getItem(position);
                item1.setSelected(true);
                adapter.notifyItemChanged(position);
                oldPosition =  position;
                type=item1.getId();
            }
        });

        iv_back.setOnClickListener(view -> {
            System.gc();
            onBackPressed();
        });

        tv_vipagreement.setOnClickListener(view -> {
            Intent intent = new Intent(this, VipAgreement.class);
            // SubjectId is still null here if no subject has been confirmed yet.
            intent.putExtra("id", SubjectId);
            startActivity(intent);
        });

        tv_subjectselect.setOnClickListener(v -> {
            // The sheet is created on the first tap and kept. Later taps reuse the same instance,
            // its listener and its list.
            if (mVIpNewSubjectBottomSheetDialogFragment == null) {
                mVIpNewSubjectBottomSheetDialogFragment = new VIpNewSubjectBottomSheetDialogFragment();
                mVIpNewSubjectBottomSheetDialogFragment.setListener(this);
                mVIpNewSubjectBottomSheetDialogFragment.setList(mMultiItemEntityList);
            }
            // The sheet opens only once initData has filled the list; before that a tap does
            // nothing.
            if (mMultiItemEntityList.size()>0) {
                mVIpNewSubjectBottomSheetDialogFragment.showFragment(getSupportFragmentManager(), "filter");
            }
        });


        tv_buy_now.setOnClickListener(view -> {
            // The checks run in order, agreement first and then subject. Only when both pass is
            // the payment choice shown.
            if (!cb_checkstate.isChecked()) {
                ToastUtils.showShort("请阅读并同意《会员服务协议》");
            } else {
                if (SubjectId != null){
                    final String[] items = new String[]{"支付宝", "微信"};
                    AlertDialog.Builder listDialog = new AlertDialog.Builder(this);
                    listDialog.setCancelable(true);
                    listDialog.setTitle("请选择支付方式");
                    // No entry is preselected. Picking index 0 starts Alipay and index 1 starts
                    // WeChat, and either choice closes the dialog at once.
                    listDialog.setSingleChoiceItems(items, -1, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (which == 0) {
                                aliPay();
                            } else if (which == 1) {
                                wxPay();
                            }
                            dialog.dismiss();
                        }
                    });
                    listDialog.show();
                    // The subject id is stored under a fixed key as soon as the dialog appears,
                    // before any payment is chosen or completes.
                    MmkvUtil.put("tempvipbuysubjectId", SubjectId);
                }else {
                    ToastUtils.showShort("请选择学科");
                }
            }
        });
    }

    @Override
    protected void initData() {
        // The three requests start together and their callbacks can arrive in any order. Only the
        // rules callback hides the loading indicator.
        getviprules();
        NetWork.retrofit().create(VipApi.class).getVipTotalNumber()
                .compose(NetWork.applySchedulers(
                        new CbObserver<ObjectResponse<Integer>>(this) {
                            @Override
                            public void success(ObjectResponse<Integer> response) {
                                Integer data = response.getData();
                                tv_count.setText(data.toString());
                            }
                        }));

        NetWork.retrofit().create(VipApi.class).getVipCostType()
                .compose(NetWork.applySchedulers(
                        new CbObserver<ObjectResponse<VipCostType>>(this) {
                            @Override
                            public void success(ObjectResponse<VipCostType> response) {
                                // selectedIndex counts rows of mMultiItemEntityList as they are
                                // appended, so each choosable subject can record its row position.
                                Integer selectedIndex=0;
                                vipCostTypeslist=response.getData().getVipCostTypes();
                                // With at least one plan, the first plan is preselected and sets
                                // the starting price, type and discount note, the same result a
                                // tap on it would give.
                                if (vipCostTypeslist.size()>0){
                                    vipCostTypeslist.get(0).setSelected(true);
                                    adapter.addData(vipCostTypeslist);
                                    oldPosition=0;
                                    // Whatever this picks is always replaced by the if/else below,
                                    // so the price in effect follows the same rule as the tap
                                    // handler.
                                    if (!vipCostTypeslist.get(0).getHasDiscount()&&vipCostTypeslist.get(0).getDiscountPrice()==null){
                                        vipprice=vipCostTypeslist.get(0).getPrice();
                                    }else {
                                        vipprice=vipCostTypeslist.get(0).getDiscountPrice();
                                    }
                                    type=vipCostTypeslist.get(0).getId();
                                    if (vipCostTypeslist.get(0).getHasDiscount()&&vipCostTypeslist.get(0).getDiscountExpiryDate()!=null){
                                        tv_dateline.setVisibility(View.VISIBLE);
                                        tv_dateline.setText("注：优惠价格日期截止到"+vipCostTypeslist.get(0).getDiscountExpiryDate());
                                        hasDiscount=true;
                                        vipprice=vipCostTypeslist.get(0).getDiscountPrice();
                                    }else{
                                        tv_dateline.setVisibility(View.GONE);
                                        hasDiscount=false;
                                        vipprice=vipCostTypeslist.get(0).getPrice();
                                    }
                                }

                                // Header row for the required subjects, tagged with index 0.
                                mMultiItemEntityList.add(new EleTextbooksTitleEntity("必选学科", selectedIndex));
                                if (response.getData().getVipCommonSubjects()!=null){
                                    for (VipCommonSubjects mVipCommonSubjects : response.getData().getVipCommonSubjects()) {
                                        selectedIndex = selectedIndex + 1;
                                        // Every required subject is flagged selected, and each one
                                        // advances the row counter by one.
                                        mVipCommonSubjects.setSelected(true);
                                    }
                                }
                                mMultiItemEntityList.addAll(response.getData().getVipCommonSubjects());



                                // Trace with two required subjects: the header is 0 and the
                                // subjects are 1 and 2, so this header gets 3 and the first
                                // choosable subject gets 4.
                                selectedIndex = selectedIndex + 1;
                                mMultiItemEntityList.add(new EleTextbooksTitleEntity("选择学科", selectedIndex));
                                if (response.getData().getVipCategorySubjects()!=null){
                                    for (VipCategorySubjects vipCategorySubjects : response.getData().getVipCategorySubjects()) {
                                        selectedIndex = selectedIndex + 1;
                                        // Each choosable subject records its row index in the flat
                                        // list.
                                        vipCategorySubjects.setPosition(selectedIndex);
                                        Vipbuy.this.vipCategorySubjects.add(vipCategorySubjects);
                                    }
                                    // The first choosable subject starts flagged in the sheet, but
                                    // SubjectId stays null until the user confirms.
                                    Vipbuy.this.vipCategorySubjects.get(0).setSelected(true);
                                }

                                mMultiItemEntityList.addAll(response.getData().getVipCategorySubjects());
                            }
                        }));
    }

    private void getviprules() {
        // Fetches a fixed rules record. Its HTML fills the benefits WebView, and the whole
        // container is hidden when the content is blank.
        NetWork.retrofit().create(VipApi.class).getOneByRulesId(3L)
                .compose(NetWork.applySchedulers(
                        new CbObserver<ObjectResponse<VipBuyRules>>(this) {
                            @Override
                            public void success(ObjectResponse<VipBuyRules> response) {
                                VipBuyRules data = response.getData();
                                if (StrUtil.isNotBlank(data.getContent())) {
                                    ll_vip_quanyi_container.setVisibility(View.VISIBLE);
                                    // With a null base URL and history URL, the HTML string is
                                    // rendered directly as UTF-8 inline data.
                                    web_view.loadDataWithBaseURL(null, data.getContent(), "text/html", "UTF-8", null);
                                } else {
                                    ll_vip_quanyi_container.setVisibility(View.GONE);
                                }
                                hideLoading();
                            }
                        }));
    }

    private void setnochoose() {
        cl_vip_choose1.setBackgroundResource(R.drawable.vip_buy_unselected);
        cl_vip_choose2.setBackgroundResource(R.drawable.vip_buy_unselected);
        cl_vip_choose3.setBackgroundResource(R.drawable.vip_buy_unselected);
    }

    private void aliPay() {
        // The order takes the subject, price, plan type and discount flag as they are at tap time.
        // Changing the selection afterward does not alter an order already sent.
        mVipbuyselectinfo = new Vipbuyselectinfo();
        mVipbuyselectinfo.setSubjectId(SubjectId);
        mVipbuyselectinfo.setTotalFee(vipprice);
        mVipbuyselectinfo.setType(type);
        mVipbuyselectinfo.setHasDiscount(hasDiscount);

        Vipbuy activity=this;
        NetWork.retrofit().create(VipApi.class).aliPay(mVipbuyselectinfo)
                .compose(NetWork.applySchedulers(
                        new CbObserver<ObjectResponse<String>>(this) {
                            @Override
                            public void success(ObjectResponse<String> response) {
                                // PayTask.payV2 blocks while the Alipay flow runs, so it runs on a
                                // new thread. Its result map is posted to mHandler to get back to
                                // the main thread.
                                Runnable payRunnable = () -> {
                                    PayTask alipay = new PayTask(activity);
                                    // The response data is the order string built by the server.
                                    // The true argument asks the SDK to show its own loading view.
                                    Map<String, String> result = alipay.payV2(response.getData(), true);
                                    Message msg = new Message();
                                    msg.what = SDK_PAY_FLAG;
                                    msg.obj = result;
                                    mHandler.sendMessage(msg);
                                };
                                Thread payThread = new Thread(payRunnable);
                                payThread.start();
                            }
                        }));
    }

    private void wxPay() {
        mVipbuyselectinfo = new Vipbuyselectinfo();
        mVipbuyselectinfo.setSubjectId(SubjectId);
        mVipbuyselectinfo.setTotalFee(vipprice);
        mVipbuyselectinfo.setType(type);
        mVipbuyselectinfo.setHasDiscount(hasDiscount);

        NetWork.retrofit().create(VipApi.class).wxPay(mVipbuyselectinfo)
                .compose(NetWork.applySchedulers(
                        new CbObserver<ObjectResponse<WxPayAppOrderResult>>(this) {
                            @Override
                            public void success(ObjectResponse<WxPayAppOrderResult> response) {
                                WxPayAppOrderResult data = response.getData();
                                api = WXAPIFactory.createWXAPI(mContext, "YOUR_WX_APP_ID");
                                PayReq request = new PayReq();
                                request.appId = "YOUR_WX_APP_ID";
                                // Every signing field is copied from the server's order result.
                                // The client adds only extData, which tags the request as a VIP
                                // purchase.
                                request.partnerId = data.getPartnerId();
                                request.prepayId= data.getPrepayId();
                                request.nonceStr= data.getNonceStr();
                                request.timeStamp= data.getTimeStamp();
                                request.packageValue = data.getPackageValue();
                                request.sign= data.getSign();
                                request.extData= "vip_buy";
                                api.sendReq(request);
                            }
                        }));
    }

    @Override
    public void clickConfirm(VipCategorySubjects mVipCategorySubjects) {
        // A null subject leaves the sheet open and the current selection unchanged.
        if (mVipCategorySubjects != null) {
            this.mVipCategorySubjects = mVipCategorySubjects;
            SubjectId = this.mVipCategorySubjects.getId();
            tv_subjectselect.setText(this.mVipCategorySubjects.getName());
            // A subject without an id falls back to the first choosable subject for both the id
            // and the label shown.
            if (this.mVipCategorySubjects.getId() == null) {
                SubjectId = vipCategorySubjects.get(0).getId();
                tv_subjectselect.setText(vipCategorySubjects.get(0).getName());
            }
            mVIpNewSubjectBottomSheetDialogFragment.dismiss();
        }
    }

    @Override
    public void clickCancel() {
        mVIpNewSubjectBottomSheetDialogFragment.dismiss();
    }

    /**
     * The handler is created with the activity on the main thread, so its messages run there and
     * can start activities.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Intent intent=new Intent(mContext, VIpBuyPaySuccessActivity.class);
                        startActivity(intent);
                    } else {
                        // Any status other than the success code opens the failure screen.
                        Intent intent=new Intent(mContext, MaterialDownloadPayFailActivity.class);
                        startActivity(intent);
                    }
                    break;
                }
            }
        }
    };
}
