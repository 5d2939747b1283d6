/*
 * Lists past exam papers filtered by four pickers (nav, grade, area, subject), pages them into a
 * pull-to-refresh list, and lets the user buy a paper with Alipay or WeChat Pay. initData sends
 * four option requests; each success that has entries fills its picker, selects the first entry
 * and raises optionscount, and startsmartrefresh loads page one only once all four have arrived,
 * in whatever order. Confirming a picker stores the chosen id and calls autoRefresh, which reruns
 * the list from page one through onRefresh. A buy tap remembers the row in clickedPosition. The
 * Alipay result returns through mHandler on the main thread, and a
 * PracticeYearPaperBuySuccessEvent marks that row purchased.
 */
package com.bribetra.android.edu.view.practice.practice_year_list;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.core.collection.CollUtil;

import com.alipay.sdk.app.PayTask;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.ToastUtils;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.api.ListResponse;
import com.bribetra.android.edu.api.ObjectResponse;
import com.bribetra.android.edu.api.PracticeApi;
import com.bribetra.android.edu.api.VipApi;
import com.bribetra.android.edu.base.BaseActivity;
import com.bribetra.android.edu.component.network.CbObserver;
import com.bribetra.android.edu.component.network.NetWork;
import com.bribetra.android.edu.event.practice_year.PracticeYearPaperBuySuccessEvent;
import com.bribetra.android.edu.model.Nav;
import com.bribetra.android.edu.model.WxPayAppOrderResult;
import com.bribetra.android.edu.model.practice.MpPracticeYearPaperOrderVo;
import com.bribetra.android.edu.model.practice.PracticeArea;
import com.bribetra.android.edu.model.practice.PracticeCategoryOptionModel;
import com.bribetra.android.edu.model.practice.PracticeGrade;
import com.bribetra.android.edu.model.practice.PracticeSubject;
import com.bribetra.android.edu.model.practice.PracticeYearPaperFatherModel;
import com.bribetra.android.edu.model.practice.PracticeYearPaperModel;
import com.bribetra.android.edu.model.vip.VipUSerType;
import com.bribetra.android.edu.util.pay.alipay.PayResult;
import com.bribetra.android.edu.view.practice.practice_year_attachment_list.PracticeYearAttachmentListActivity;
import com.bribetra.android.edu.view.practice.practice_year_detail.PracticeYearDetailActivity;
import com.bribetra.android.edu.view.practice.practice_year_pay_fail.PracticeYearPayFailActivity;
import com.bribetra.android.edu.view.practice.practice_year_pay_success.PracticeYearPaySuccessActivity;
import com.bribetra.android.edu.view.practice.practice_year_record.PracticechosenRecordActivity;
import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 历年真卷
 */

public class PracticeYearListActivity extends BaseActivity {

    private TextView tv_nav, tv_grade, tv_area, tv_subject;
    private RoundLinearLayout view_nav, view_grade, view_area, view_subject;
    private OptionsPickerView<Nav> navOptions;
    private OptionsPickerView<PracticeGrade> gradeOptions;
    private OptionsPickerView<PracticeArea> areaOptions;
    private OptionsPickerView<PracticeSubject> subjectOptions;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recycle_view;
    private PracticeYearListAdapter adapter;
    /**
     * Highest page already shown. Refresh sets it to 1, and load-more requests current + 1.
     */
    private int current;
    private int size = 10;
    private int payType = 7;
    private IWXAPI api;
    private int clickedPosition = -1;//点击购买的position，购买成功后更新数据
    /**
     * what code of the Message that the Alipay worker thread posts to mHandler, so handleMessage
     * can tell the payment result apart from other messages.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Filter ids sent with every paper request. They stay null until the matching option list
     * loads, then hold the first entry or the last picker confirmation.
     */
    private Long navId;
    private Long areaId;
    private Long gradeId;
    private Long subjectId;
    private List<Nav> navList = new ArrayList<>();
    private List<PracticeSubject> practiceSubjectList = new ArrayList<>();
    private List<PracticeGrade> practiceGradeList = new ArrayList<>();
    private List<PracticeArea> practiceAreaList = new ArrayList<>();
    /**
     * Counts the option lists that arrived non-empty. An empty list is never counted, so the count
     * stays below 4 and no automatic first load runs, though confirming another picker still
     * triggers a refresh.
     */
    private Integer optionscount = 0;
    private RoundTextView rv_vip_question, rv_practice_record;
    private PracticeCategoryOptionModel practiceCategoryOptionModel;
    /**
     * 支付宝支付业务
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        // The Handler is built with the activity on the main thread, so this runs on the main
        // looper and may start activities even though payV2 ran on a worker thread.
        @Override
        public void handleMessage(Message msg) {

            // Only the Alipay result message is handled here. Any other what value is ignored.
            if (msg.what == SDK_PAY_FLAG) {
                // msg.obj is typed as Object, but aliPay always stores the Map returned by payV2
                // in it, so the cast holds.
                @SuppressWarnings("unchecked")
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                /**
                 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                 */
                String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                // TextUtils.equals tolerates null, so a missing status is treated like any other
                // non-"9000" value and opens the failure screen.
                String resultStatus = payResult.getResultStatus();
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                    Intent intent = new Intent(mContext, PracticeYearPaySuccessActivity.class);
                    startActivity(intent);
                } else {
                    // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                    Intent intent = new Intent(mContext, PracticeYearPayFailActivity.class);
                    startActivity(intent);
                }
            }
        }
    };

    @Override
    protected void initView() {
        // The status bar is made transparent and tinted, so the title bar is pushed down by the
        // status bar height below to keep it from drawing underneath it.
        ImmersionBar.with(this).transparentStatusBar().statusBarColor(R.color.theme_blue).init();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        View titleView = findViewById(R.id.Title);
        setLeftTitleText("历年真题");
        setBackBtn(getResources().getColor(R.color.white));
        setTitleBackground(getResources().getColor(R.color.theme_blue));
        setLeftTitleTextColorWhite();
        // Top margin equals the status bar height, which keeps the title visible under the
        // transparent status bar.
        setMargins(titleView, 0, getStatusBarHeight(this), 0, 0);


        tv_nav = findViewById(R.id.tv_nav);
        tv_grade = findViewById(R.id.tv_grade);
        tv_subject = findViewById(R.id.tv_subject);
        tv_area = findViewById(R.id.tv_area);
        view_nav = findViewById(R.id.view_nav);
        view_grade = findViewById(R.id.view_grade);
        view_subject = findViewById(R.id.view_subject);
        view_area = findViewById(R.id.view_area);


        refreshLayout = findViewById(R.id.refresh_layout);
        refreshLayout.setEnableRefresh(true);//是否启用下拉刷新功能
        refreshLayout.setEnableLoadMore(true);//是否启用上拉加载功能
        recycle_view = findViewById(R.id.recycle_view);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycle_view.setLayoutManager(linearLayoutManager);
        // The adapter's backing list is what getPapers clears and appends to, and what
        // onGetMessage indexes with clickedPosition.
        adapter = new PracticeYearListAdapter(R.layout.item_practice_year_list);
        recycle_view.setAdapter(adapter);


        rv_vip_question = findViewById(R.id.rv_vip_question);
        rv_practice_record = findViewById(R.id.rv_practice_record);

        // options1 indexes navList. getOptionList hands the same list object to setPicker that it
        // stores in navList, so picker positions match list positions. On confirm, the id and
        // label change and autoRefresh reloads from page one with the new filter.
        navOptions=  new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
            Nav nav = navList.get(options1);
            navId = nav.getId();
            tv_nav.setText(nav.getName());
            refreshLayout.autoRefresh();
        }).setCancelText("取消").setSubmitText("确认").setOutSideCancelable(true).setSubmitColor(getResources().getColor(R.color.pink)).setCancelColor(getResources().getColor(R.color.pink)).build();
        // Same pattern as the nav picker, but over practiceGradeList and gradeId.
        gradeOptions=  new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
            PracticeGrade grade = practiceGradeList.get(options1);
            gradeId = grade.getId();
            tv_grade.setText(grade.getName());
            refreshLayout.autoRefresh();
        }).setCancelText("取消").setSubmitText("确认").setOutSideCancelable(true).setSubmitColor(getResources().getColor(R.color.pink)).setCancelColor(getResources().getColor(R.color.pink)).build();
        // Same pattern, over practiceAreaList and areaId.
        areaOptions=  new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
            PracticeArea area = practiceAreaList.get(options1);
            areaId = area.getId();
            tv_area.setText(area.getName());
            refreshLayout.autoRefresh();
        }).setCancelText("取消").setSubmitText("确认").setOutSideCancelable(true).setSubmitColor(getResources().getColor(R.color.pink)).setCancelColor(getResources().getColor(R.color.pink)).build();
        // Same pattern, over practiceSubjectList and subjectId. Only this picker uses the theme
        // blue buttons.
        subjectOptions=  new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
            PracticeSubject subject = practiceSubjectList.get(options1);
            subjectId = subject.getId();
            tv_subject.setText(subject.getName());
            refreshLayout.autoRefresh();
        }).setCancelText("取消").setSubmitText("确认").setOutSideCancelable(true).setSubmitColor(getResources().getColor(R.color.theme_blue)).setCancelColor(getResources().getColor(R.color.theme_blue)).build();


    }


    @Override
    protected void initListener() {
        // Registration must come before any purchase completes so onGetMessage can receive the
        // event. onDestroy undoes it.
        EventBus.getDefault().register(this);

        tv_nav.setOnClickListener(view -> {
            navOptions.show(true);
        });
        tv_grade.setOnClickListener(view -> {
            gradeOptions.show(true);
        });
        tv_area.setOnClickListener(view -> {
            areaOptions.show(true);
        });
        tv_subject.setOnClickListener(view -> {
            subjectOptions.show(true);
        });

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Asks for page current + 1. current only moves forward if that page brings rows.
                getPapers(true);

            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The rows are about to be replaced, so page and remembered buy position are
                // reset. An old position could otherwise point at a different paper after the
                // reload.
                current =1;
                clickedPosition = -1;
                getPapers(false);

            }
        });

        // Only child views registered here trigger the item-child listener below. A new button in
        // the row layout must be added to this list as well.
        adapter.addChildClickViewIds(R.id.btn_download_attachment, R.id.btn_buy, R.id.btn_show);
        adapter.setOnItemChildClickListener((adapter, view, position1) -> {
            int id = view.getId();
            if (id == R.id.btn_buy) {
                // Stored before the payment starts so the success event can later find and update
                // this row.
                clickedPosition = position1;
                PracticeYearPaperModel item = (PracticeYearPaperModel) adapter.getItem(position1);
                btnBuyClick(item);

            } else if (id == R.id.btn_download_attachment) {
                PracticeYearPaperModel item = (PracticeYearPaperModel) adapter.getItem(position1);
                btnDownloadClick(item);
            } else if (id == R.id.btn_show) {
                PracticeYearPaperModel item = (PracticeYearPaperModel) adapter.getItem(position1);
                btnShowClick(item);
            }
        });

        // Both buttons become visible only when getvipinfo reports a VIP type above zero.
        rv_vip_question.setOnClickListener(view -> {
            Intent intent = new Intent(this, ExtractQuestionsActivity.class);
            startActivity(intent);
        });
        rv_practice_record.setOnClickListener(view -> {
            Intent intent = new Intent(this, PracticechosenRecordActivity.class);
            startActivity(intent);
        });

    }

    @Override
    protected int loadResourceView() {
        return R.layout.activity_practice_year_list;
    }

    @Override
    protected void initData() {
        // Both calls are asynchronous and independent. The paper list itself is loaded later, from
        // startsmartrefresh.
        getOptionList();
        getvipinfo();
    }

    private void getvipinfo() {
        VipApi vipApi = NetWork.retrofit().create(VipApi.class);
        vipApi.getvipuserbasicInfo().compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<VipUSerType>>(this) {
            @Override
            public void success(ObjectResponse<VipUSerType> model) {
                // vipType is read through toString and parsed, so a non-numeric value throws
                // NumberFormatException. Zero or below leaves both buttons as the layout defines
                // them.
                if (Integer.parseInt(model.getData().getVipType().toString()) > 0) {
                    rv_vip_question.setVisibility(View.VISIBLE);
                    rv_practice_record.setVisibility(View.VISIBLE);
                }
            }

        }));
    }

    private void getOptionList() {
        PracticeApi practiceApi = NetWork.retrofit().create(PracticeApi.class);

        practiceApi.getNav().compose(NetWork.applySchedulers(new CbObserver<ListResponse<Nav>>(this) {
            @Override
            public void success(ListResponse<Nav> model) {
                // The response list replaces navList even when empty. The picker, default id and
                // label are set only if it has entries.
                navList = model.getData();
                if (navList.size() > 0) {
                    navOptions.setPicker(navList);
                    // Defaults the filter to the first entry so the first load has a value for
                    // every filter.
                    navId = navList.get(0).getId();
                    tv_nav.setText(navList.get(0).getName());
                    optionscount += 1;
                    // Each of the four callbacks calls this. Only the one that brings the count to
                    // 4 actually loads papers.
                    startsmartrefresh();
                }
            }

        }));

        practiceApi.getSubjectList().compose(NetWork.applySchedulers(new CbObserver<ListResponse<PracticeSubject>>(this) {
            @Override
            public void success(ListResponse<PracticeSubject> model) {
                // Same handling as the nav list: store, fill the picker, default to the first
                // entry, count it.
                practiceSubjectList = model.getData();
                if (practiceSubjectList.size() > 0) {
                    subjectOptions.setPicker(practiceSubjectList);
                    subjectId = practiceSubjectList.get(0).getId();
                    tv_subject.setText(practiceSubjectList.get(0).getName());
                    optionscount += 1;
                    startsmartrefresh();
                }
            }

        }));
        practiceApi.getGradeList().compose(NetWork.applySchedulers(new CbObserver<ListResponse<PracticeGrade>>(this) {
            @Override
            public void success(ListResponse<PracticeGrade> model) {
                // Same handling for grades.
                practiceGradeList = model.getData();
                if (practiceGradeList.size() > 0) {
                    gradeOptions.setPicker(practiceGradeList);
                    gradeId = practiceGradeList.get(0).getId();
                    tv_grade.setText(practiceGradeList.get(0).getName());
                    optionscount += 1;
                    startsmartrefresh();
                }
            }

        }));
        practiceApi.getProvinceList().compose(NetWork.applySchedulers(new CbObserver<ListResponse<PracticeArea>>(this) {
            @Override
            public void success(ListResponse<PracticeArea> model) {
                // Same handling for the area list.
                practiceAreaList = model.getData();
                if (practiceAreaList.size() > 0) {
                    areaOptions.setPicker(practiceAreaList);
                    areaId = practiceAreaList.get(0).getId();
                    tv_area.setText(practiceAreaList.get(0).getName());
                    optionscount += 1;
                    startsmartrefresh();
                }
            }

        }));


    }

    private void getPapers(Boolean isLoadMore) {
        HashMap<String, Object> params = new HashMap<>();
        // current is 1-based. onRefresh and startsmartrefresh reset it to 1, and a load-more asks
        // for the next page and increments it once that page brings rows, so pages go 1, 2, 3.
        params.put("current", isLoadMore ? current + 1 : current);
        // Page size of 10 rows per request.
        params.put("size", size);
        params.put("areaId", areaId);
        params.put("navId", navId);
        params.put("gradeId", gradeId);
        params.put("subjectId", subjectId);
        PracticeApi practiceApi = NetWork.retrofit().create(PracticeApi.class);
        // The response wraps a page object whose records hold this page's papers.
        practiceApi.getPapers(params).compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<PracticeYearPaperFatherModel>>(this) {
            @Override
            public void success(ObjectResponse<PracticeYearPaperFatherModel> model) {
                List<PracticeYearPaperModel> records = model.getData().getRecords();
                // Load-more appends to the adapter and refresh replaces its contents. An empty
                // page on refresh clears the old rows and marks no more data.
                if (isLoadMore) {
                    if (CollUtil.isNotEmpty(records)) {
                        // current advances only on a non-empty page. After an empty load-more the
                        // next attempt asks for the same page again.
                        current++;
                        adapter.addData(records);
                        refreshLayout.finishLoadMore(true);
                    } else {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }

                } else {
                    if (CollUtil.isNotEmpty(records)) {
                        // The old rows are cleared and redrawn before the new page is added, so a
                        // refresh never shows leftovers from earlier filters.
                        adapter.getData().clear();
                        adapter.notifyDataSetChanged();
                        adapter.addData(records);
                        refreshLayout.finishRefresh(true);
                    } else {
                        adapter.getData().clear();
                        adapter.notifyDataSetChanged();
                        // Besides emptying the list, this marks that no further pages exist for
                        // the current filters.
                        refreshLayout.finishRefreshWithNoMoreData();
                    }

                }
            }

        }));
    }


    /**
     * A row opens its attachments if any of three checks passes: price is zero, freeStatus is
     * true, or purchased is true. Otherwise a toast asks the user to buy first. Example: price
     * 5.00, freeStatus false, purchased null fails all three and shows the toast.
     */
    private void btnDownloadClick(PracticeYearPaperModel item) {
        // compareTo ignores scale, so a price of 0.00 counts as free, which BigDecimal.equals
        // would reject.
        if (item.getPrice().compareTo(new BigDecimal(0)) == 0) {
            Intent intent = new Intent(this, PracticeYearAttachmentListActivity.class);
            intent.putExtra("paperId", item.getId());
            startActivity(intent);
        } else {
            if (item.getFreeStatus() == true) {
                Intent intent = new Intent(this, PracticeYearAttachmentListActivity.class);
                intent.putExtra("paperId", item.getId());
                startActivity(intent);
            } else {
                // A null purchased flag counts as not bought.
                if (!(item.getPurchased() == null) && item.getPurchased()) {
                    Intent intent = new Intent(this, PracticeYearAttachmentListActivity.class);
                    intent.putExtra("paperId", item.getId());
                    startActivity(intent);
                } else {
                    ToastUtils.showLong("请先购买试卷!");
                }
            }
        }


    }

    /**
     * Picking an option starts the payment at once and closes the dialog, with no separate confirm
     * step. The type is set on the row model (7 Alipay, 8 WeChat), but only the paper id goes into
     * the order request.
     */
    private void btnBuyClick(PracticeYearPaperModel practiceYearPaperModel) {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(true);
        builder.setTitle("请选择支付方式");
        final String[] items = new String[]{"支付宝", "微信"};
        // -1 leaves both choices unselected, so nothing is paid until the user taps one.
        int checkedItem = -1;//默认面个选项不选中
        builder.setSingleChoiceItems(items, checkedItem, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == 0) {
                    practiceYearPaperModel.setType(7);
                    aliPay(practiceYearPaperModel);
                } else if (which == 1) {
                    practiceYearPaperModel.setType(8);
                    wxPay(practiceYearPaperModel);
                }
                dialog.dismiss();
            }
        });
        builder.show();
    }

    /**
     * Viewing paper details is not gated by price or purchase, unlike the download button.
     */
    private void btnShowClick(PracticeYearPaperModel item) {
        Intent intent = new Intent(this, PracticeYearDetailActivity.class);
        intent.putExtra("paperId", item.getId());
        startActivity(intent);
    }


    /**
     * The server returns a signed Alipay order string in data. payV2 blocks until the user
     * finishes in the Alipay flow, so it runs on a new thread.
     */
    private void aliPay(PracticeYearPaperModel item) {
        MpPracticeYearPaperOrderVo mpPracticeYearPaperOrderVo = new MpPracticeYearPaperOrderVo();
        mpPracticeYearPaperOrderVo.setPaperId(item.getId());

        PracticeApi practiceApi = NetWork.retrofit().create(PracticeApi.class);
        practiceApi.aliPay(mpPracticeYearPaperOrderVo).compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<String>>(this) {
            @Override
            public void success(ObjectResponse<String> model) {
                Runnable payRunnable = () -> {
                    // 构造PayTask 对象
                    PayTask alipay = new PayTask(PracticeYearListActivity.this);
                    // 调用支付接口，获取支付结果
                    Map<String, String> result = alipay.payV2(model.getData(), true);
                    // The blocking call is over, so the result is passed back through mHandler,
                    // where the UI may be touched.
                    Message msg = new Message();
                    msg.what = SDK_PAY_FLAG;
                    msg.obj = result;
                    mHandler.sendMessage(msg);
                };
                // 必须异步调用
                Thread payThread = new Thread(payRunnable);
                payThread.start();
            }

        }));
    }

    /**
     * The server creates the WeChat order and returns the signed prepay fields. They are copied
     * unchanged into a PayReq and passed to the WeChat app.
     */
    private void wxPay(PracticeYearPaperModel item) {
        MpPracticeYearPaperOrderVo mpPracticeYearPaperOrderVo = new MpPracticeYearPaperOrderVo();
        mpPracticeYearPaperOrderVo.setPaperId(item.getId());

        PracticeApi practiceApi = NetWork.retrofit().create(PracticeApi.class);
        practiceApi.wxPay(mpPracticeYearPaperOrderVo).compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<WxPayAppOrderResult>>(this) {
            @Override
            public void success(ObjectResponse<WxPayAppOrderResult> model) {
                WxPayAppOrderResult result = model.getData();
                // The api field is created again on every payment with the same app id that goes
                // into request.appId below.
                api = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID");
                PayReq request = new PayReq();
                request.appId = "YOUR_WECHAT_APP_ID";
                request.partnerId = result.getPartnerId();
                request.prepayId = result.getPrepayId();
                request.nonceStr = result.getNonceStr();
                request.timeStamp = result.getTimeStamp();
                request.packageValue = result.getPackageValue();
                request.sign = result.getSign();
                // 传递参数,用于微信回调界面回传给XXXApi
                request.extData = "practice_year_pay";
                // This only launches WeChat. The outcome arrives later outside this class, and the
                // row updates only when a PracticeYearPaperBuySuccessEvent is posted.
                api.sendReq(request);
            }

        }));
    }


    /**
     * 接收买东西成功的信息
     *
     * @param event
     */

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(PracticeYearPaperBuySuccessEvent event) {
        // -1 means no buy tap since the last refresh or first load, so there is no row to update.
        if (clickedPosition == -1) {
            return;
        }
        // The row model is flagged purchased and its cell redrawn. After that, btnDownloadClick
        // opens its attachments.
        PracticeYearPaperModel item = (PracticeYearPaperModel) adapter.getItem(clickedPosition);
        item.setPurchased(true);
        adapter.setData(clickedPosition, item);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The check keeps unregister from running when this object is not registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    // 四个筛选项都加载完成后才首次拉取试卷列表
    private void startsmartrefresh() {
        // Integer is unboxed for the comparison. Like onRefresh, this resets the page and buy
        // position, but it loads directly without the refresh animation.
        if (optionscount == 4) {
            current = 1;
            clickedPosition = -1;
            getPapers(false);
        }
    }
}
