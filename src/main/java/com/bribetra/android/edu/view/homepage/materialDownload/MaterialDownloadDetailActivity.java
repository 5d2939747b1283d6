/*
 * Shows one downloadable material item, identified by the "id" extra of the launching Intent, and
 * lets the user either buy it or download its files. getinit runs from initData and again on every
 * onResume. It loads the detail into materialDownloadDetail and fills the title, price and HTML
 * description views. The button's click handler then branches on the purchase flag. Unpurchased
 * items go through a payment dialog to aliPay or wxPay, each of which first requests an order from
 * the server, and Alipay results return through mHandler to a success or fail screen. Purchased
 * items list their files in an action sheet, and downloadFile opens a cached copy or downloads and
 * then opens it.
 */
package com.bribetra.android.edu.view.homepage.materialDownload;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.ActivityUtils;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.api.HomepageApi;
import com.bribetra.android.edu.api.ObjectResponse;
import com.bribetra.android.edu.base.BaseActivity;
import com.bribetra.android.edu.component.network.CbObserver;
import com.bribetra.android.edu.component.network.NetWork;
import com.bribetra.android.edu.component.view.ActionSheetReWrite;
import com.bribetra.android.edu.model.WxPayAppOrderResult;
import com.bribetra.android.edu.model.materialdownload.MaterialDownloadDetail;
import com.bribetra.android.edu.model.materialdownload.MaterialDownloadResourcePathList;
import com.bribetra.android.edu.util.FileUtil;
import com.bribetra.android.edu.util.pay.alipay.PayResult;
import com.bribetra.android.edu.view.homepage.materialDownload.payresult.MaterialDownloadPayFailActivity;
import com.bribetra.android.edu.view.homepage.materialDownload.payresult.MaterialDownloadPaySuccessActivity;
import com.flyco.roundview.RoundTextView;
import com.gyf.immersionbar.ImmersionBar;
import com.liulishuo.okdownload.DownloadListener;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.cause.ResumeFailedCause;
import com.mob.MobSDK;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.File;
import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 资料下载-详情
 */
public class MaterialDownloadDetailActivity extends BaseActivity {

    private static final String TAG = "MaterialDownloadDetailA";
    /**
     * Created in wxPay's success callback for each WeChat payment, so it stays null until a WeChat
     * order has been returned.
     */
    private IWXAPI api;

    //控件
    private TextView tv_title; //标题
    private TextView tv_price; //价格
    private WebView web_view; //内容
    private RoundTextView rtv_download; //按钮

    /**
     * Resource id sent unchanged in the detail, Alipay and WeChat requests; it is 0 when the
     * Intent carries no "id" extra.
     */
    private Integer id;//资源ID
    /**
     * Replaced by each successful getinit response; the download button and the action sheet read
     * its purchase flag and resource list from here.
     */
    private MaterialDownloadDetail materialDownloadDetail;
    private int payType = 7;

    @Override
    protected void initView() {
        // The status bar is made transparent and tinted theme blue, which is why the title view
        // gets a top margin of the status bar height below.
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarColor(R.color.theme_blue).init();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        View titleView = this.findViewById(R.id.Title);
        setLeftTitleText("资料下载");
        setBackBtn(ContextCompat.getColor(MaterialDownloadDetailActivity.this, R.color.white));
        setTitleBackground(ContextCompat.getColor(MaterialDownloadDetailActivity.this, R.color.theme_blue));
        setLeftTitleTextColorWhite();
        setMargins(titleView, 0, getStatusBarHeight(MaterialDownloadDetailActivity.this), 0, 0);

        //控件
        tv_title = findViewById(R.id.tv_title);
        tv_price = findViewById(R.id.tv_price);
        web_view = findViewById(R.id.web_view);
        rtv_download = findViewById(R.id.rtv_download);

        id = getIntent().getIntExtra("id", 0);
    }

    @SuppressLint("CheckResult")
    @Override
    protected void initListener() {
        rtv_download.setOnClickListener(view -> {
            // Purchased items offer their files by name; unpurchased items ask for a payment
            // method instead.
            if (materialDownloadDetail.getPurchase()) {
                // Titles are built in resource-list order, so the index the sheet reports maps
                // straight back to the same list entry.
                String[] filePathList = new String[materialDownloadDetail.getResourcePathList().size()];
                for (int i = 0; i < materialDownloadDetail.getResourcePathList().size(); i++) {
                    filePathList[i] = materialDownloadDetail.getResourcePathList().get(i).getFileName();
                }
                ActionSheetReWrite.createBuilder(MaterialDownloadDetailActivity.this, getSupportFragmentManager())
                        .setCancelButtonTitle("取消")
                        .setOtherButtonTitles(filePathList)
                        .setCancelableOnTouchOutside(true)
                        .setListener(new ActionSheetReWrite.ActionSheetListener() {
                            @Override
                            public void onDismiss(ActionSheetReWrite actionSheetReWrite, boolean isCancel) {
                                actionSheetReWrite.dismiss();
                            }

                            @Override
                            public void onOtherButtonClick(ActionSheetReWrite actionSheetReWrite, int index) {
                                // index is the position in filePathList, e.g. tapping the second
                                // title gives index 1 and downloads resource 1.
                                downloadFile(materialDownloadDetail.getResourcePathList().get(index));
                            }
                        }).show();
            } else {
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
                alertDialog.setCancelable(true);
                alertDialog.setTitle("请选择支付方式");
                String[] items = {"支付宝", "微信"};
                // No item is preselected (-1), and there is no confirm button, so tapping an item
                // starts that payment at once and closes the dialog.
                alertDialog.setSingleChoiceItems(items, -1, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // which follows the order of items: 0 is Alipay and 1 is WeChat.
                        if (which == 0) {
                            aliPay();
                        } else if (which == 1) {
                            wxPay();
                        }
                        dialog.dismiss();
                    }
                });
                alertDialog.show();
            }
        });
    }

    @Override
    protected int loadResourceView() {
        return R.layout.activity_materialdownload_detail;
    }

    @Override
    protected void initData() {
        // getinit also runs in onResume, so the detail, purchase flag and button label are fetched
        // again whenever this screen comes back, e.g. after a payment result screen.
        getinit();
    }

    //初始化
    public void getinit() {
        // Fetches the detail for id and fills the views; a null payload leaves the views and
        // button label untouched, though materialDownloadDetail is still set to null.
        NetWork.retrofit()
                .create(HomepageApi.class)
                .getMaterialDownloadDetail(id)
                .compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<MaterialDownloadDetail>>(MaterialDownloadDetailActivity.this) {

                    @Override
                    public void success(ObjectResponse<MaterialDownloadDetail> response) {
                        materialDownloadDetail = response.getData();
                        if (materialDownloadDetail != null) {
                            if (materialDownloadDetail.getPurchase()) {
                                rtv_download.setText("下  载");
                            } else {
                                rtv_download.setText("购  买");
                            }
                            //标题
                            tv_title.setText(materialDownloadDetail.getName());
                            //价格
                            if (response.getData().getPrice().compareTo(BigDecimal.ZERO) == 1) {
                                tv_price.setText("￥ " + response.getData().getPrice() + " 元");
                            } else {
                                tv_price.setText("免费");
                            }
                            //内容描述
                            web_view.loadDataWithBaseURL(null, response.getData().getResourceDesc(), "text/html", "UTF-8", null);
                        }
                    }

                }));
    }


    /**
     * 支付宝支付
     */
    private void aliPay() {
        // Captured so the pay thread's lambda can pass this Activity to PayTask.
        MaterialDownloadDetailActivity activity = this;
        NetWork.retrofit()
                .create(HomepageApi.class)
                .aliPay(id)
                .compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<String>>(MaterialDownloadDetailActivity.this) {

                    @Override
                    public void success(ObjectResponse<String> response) {
                        // The response data is the order string for PayTask.payV2, and true asks
                        // the SDK to show its own loading UI while paying.
                        Runnable payRunnable = () -> {
                            PayTask alipay = new PayTask(activity);
                            Map<String, String> result = alipay.payV2(response.getData(), true);

                            Message msg = new Message();
                            msg.what = SDK_PAY_FLAG;
                            msg.obj = result;
                            // The result map is posted to mHandler so the screen change happens on
                            // the main thread, not on the pay thread.
                            mHandler.sendMessage(msg);
                        };
                        // 必须异步调用
                        Thread payThread = new Thread(payRunnable);
                        // payV2 blocks until the user finishes paying, so it runs on its own
                        // thread.
                        payThread.start();
                    }
                }));
    }

    /**
     * Message code that marks Alipay results for mHandler; messages with any other what are
     * ignored.
     */
    private static final int SDK_PAY_FLAG = 1;

    /**
     * Created on the main thread with that thread's Looper, so handleMessage runs on the UI
     * thread.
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
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息

                    // TextUtils.equals is an exact, null-tolerant match, so any other status,
                    // including a cancel or a null status, goes to the fail screen.
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        Intent intent = new Intent(mContext, MaterialDownloadPaySuccessActivity.class);
                        // Neither result screen changes the purchase flag here; it is re-read by
                        // getinit when this screen resumes.
                        startActivity(intent);
                    } else {
                        // 该笔订单支付失败，需要依赖服务端的异步通知。
                        Intent intent = new Intent(mContext, MaterialDownloadPayFailActivity.class);
                        startActivity(intent);
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * 微信支付
     */
    private void wxPay() {
        // Requests a prepaid WeChat order for id and copies the server's fields, including its
        // sign, unchanged into a PayReq.
        NetWork.retrofit()
                .create(HomepageApi.class)
                .wxPay(id)
                .compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<WxPayAppOrderResult>>(MaterialDownloadDetailActivity.this) {

                    @Override
                    public void success(ObjectResponse<WxPayAppOrderResult> response) {
                        WxPayAppOrderResult wxPayAppOrderResult = response.getData();
                        api = WXAPIFactory.createWXAPI(mContext, "WX_APP_ID_PLACEHOLDER"); // 第二个参数是开放平台申请的appid
                        PayReq request = new PayReq();
                        request.appId = "WX_APP_ID_PLACEHOLDER";
                        request.partnerId = wxPayAppOrderResult.getPartnerId();
                        request.prepayId = wxPayAppOrderResult.getPrepayId();
                        request.nonceStr = wxPayAppOrderResult.getNonceStr();
                        request.timeStamp = wxPayAppOrderResult.getTimeStamp();
                        request.packageValue = wxPayAppOrderResult.getPackageValue();
                        request.sign = wxPayAppOrderResult.getSign();
                        // extData is returned with the WeChat payment response, so a result
                        // handler can recognise a material-download purchase.
                        request.extData = "homepage_material_download";
                        // Returns once the request is handed to the WeChat app; the purchase flag
                        // is refreshed by getinit in onResume after the user comes back.
                        api.sendReq(request);
                    }

                }));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The guard lets teardown run whether or not this screen registered with EventBus.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        getinit();
    }

    /**
     * 下载文件
     *
     * @param fileModel 文件
     */
    private void downloadFile(MaterialDownloadResourcePathList fileModel) {
        // The name is the last path segment, e.g. "docs/a.pdf" gives "a.pdf"; a path without "/"
        // is used whole, because lastIndexOf returns -1 and the substring starts at 0.
        String apkName = fileModel.getFilePath().substring(fileModel.getFilePath().lastIndexOf("/") + 1);
        // The local copy sits in FileUtil's parent directory under that name; the same directory
        // is given to the download task below, so the existence check and the download target
        // agree.
        File apkFile = new File(FileUtil.getParentFile(MobSDK.getContext()) + File.separator + apkName);
        // An existing file is opened without contacting the server; taskEnd deletes the file after
        // an error or cancel, so a partial copy does not reach this branch.
        if (apkFile.exists()) {
            Log.d(TAG, "downloadFile: 已经下载");
            openFile(apkFile);
        } else {
            showLoading();
            Log.d(TAG, "downloadFile: 开始下载");
            // The URL is the edu.files.baseUrl system property, or its default, followed by the
            // server file path; progress callbacks come at most every 30 ms, and a previously
            // completed download is fetched again rather than skipped.
            DownloadTask task = new DownloadTask.Builder(System.getProperty("edu.files.baseUrl", "https://files.example/") + fileModel.getFilePath(),
                    FileUtil.getParentFile(MaterialDownloadDetailActivity.this))
                    .setFilename(apkName)
                    .setMinIntervalMillisCallbackProcess(30)
                    .setPassIfAlreadyCompleted(false)
                    .build();
            // Loading is hidden and the file is handled in fetchEnd and taskEnd; taskStart only
            // prints, and the other callbacks are empty.
            task.enqueue(new DownloadListener() {
                @Override
                public void taskStart(@NonNull DownloadTask task) {
                    System.out.println("taskStart....");
                }

                @Override
                public void connectTrialStart(@NonNull DownloadTask task,
                                              @NonNull Map<String, List<String>> requestFields) {

                }

                @Override
                public void connectTrialEnd(@NonNull DownloadTask task, int responseCode,
                                            @NonNull Map<String, List<String>> responseFields) {

                }

                @Override
                public void downloadFromBeginning(@NonNull DownloadTask task,
                                                  @NonNull BreakpointInfo info, @NonNull ResumeFailedCause cause) {

                }

                @Override
                public void downloadFromBreakpoint(@NonNull DownloadTask task,
                                                   @NonNull BreakpointInfo info) {

                }

                @Override
                public void connectStart(@NonNull DownloadTask task, int blockIndex,
                                         @NonNull Map<String, List<String>> requestFields) {

                }

                @Override
                public void connectEnd(@NonNull DownloadTask task, int blockIndex, int responseCode,
                                       @NonNull Map<String, List<String>> responseFields) {

                }

                @Override
                public void fetchStart(@NonNull DownloadTask task, int blockIndex,
                                       long contentLength) {

                }

                @Override
                public void fetchProgress(@NonNull DownloadTask task, int blockIndex,
                                          long increaseBytes) {

                }

                @Override
                public void fetchEnd(@NonNull DownloadTask task, int blockIndex,
                                     long contentLength) {
                    // Called per block, so the loading indicator can be hidden before the task
                    // ends; taskEnd hides it again to cover every end path.
                    hideLoading();
                }

                @Override
                public void taskEnd(@NonNull DownloadTask task, @NonNull EndCause cause,
                                    @Nullable Exception realCause) {
                    hideLoading();
                    if (realCause != null) {
                        realCause.printStackTrace();
                    }
                    Log.d(TAG, "taskEnd: " + "结束");
                    // Only a completed download is opened; a failed or cancelled one removes the
                    // partial file so it is not treated as downloaded later.
                    if (cause != EndCause.COMPLETED) {
                        // Other non-complete causes, such as SAME_TASK_BUSY or FILE_BUSY, return
                        // without deleting the file.
                        if (cause == EndCause.ERROR || cause == EndCause.CANCELED) {
                            apkFile.delete();
                        }
                        return;
                    }
                    openFile(apkFile);
                }
            });
        }
    }

    /**
     * 打开文件
     *
     * @param file 要打开的文件
     */
    private void openFile(File file) {
        // Hands the file to whatever app handles the MIME type that FileUtil derives for it.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {    //7.0以上
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri contentUri = FileProvider.getUriForFile(this, "com.bribetra.android.edu.fileProvider", file);
            intent.setDataAndType(contentUri, FileUtil.getMIMEType(file));

        } else {
            intent.setDataAndType(Uri.fromFile(file), FileUtil.getMIMEType(file));
            // A plain file URI needs no read grant; NEW_TASK allows the intent to start outside an
            // Activity task.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        ActivityUtils.startActivity(intent);
    }
}
