/*
 * Shows a mock exam paper's details in two tabs and drives one bottom button whose label, color,
 * enabled state and action come from the purchase, enrollment, exam-time and submission flags the
 * server returns. Each onResume reloads the paper detail, passes the model to both fragments,
 * recomputes the button, and then requests a curriculum chapter that may add a video. The button
 * leads to enrolling, entering the exam, joining a make-up exam, viewing scores, or buying. Buying
 * runs a server check and then pays through Alipay (on a worker thread, with the result sent back
 * through a handler) or WeChat Pay. The paperModel field is set by each detail response and read
 * by every action.
 */
package com.bribetra.android.edu.view.practice_mock.practice_mock_detail;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.api.ObjectResponse;
import com.bribetra.android.edu.api.PracticeMockApi;
import com.bribetra.android.edu.base.BaseActivity;
import com.bribetra.android.edu.component.network.CbObserver;
import com.bribetra.android.edu.component.network.NetWork;
import com.bribetra.android.edu.event.practice_mock.PracticeMockPaperBuySuccessEvent;
import com.bribetra.android.edu.model.WxPayAppOrderResult;
import com.bribetra.android.edu.model.practice_mock.PracticeMockPaperModel;
import com.bribetra.android.edu.model.practice_mock.PracticeMockScoreVo;
import com.bribetra.android.edu.model.practice_mock.PracticeMockcurriculumChapter;
import com.bribetra.android.edu.util.pay.alipay.PayResult;
import com.bribetra.android.edu.view.practice.practice_year_pay_fail.PracticeYearPayFailActivity;
import com.bribetra.android.edu.view.practice_mock.practice_mock_pay_success.PracticeMockPaySuccessActivity;
import com.bribetra.android.edu.view.practice_mock.practice_mock_question.PracticeMockQuestionActivity;
import com.bribetra.android.edu.view.practice_mock.practice_mock_question_makeup.PracticeMockQuestionMakeupActivity;
import com.bribetra.android.edu.view.practice_mock.practice_mock_score.PracticeMockScoreActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PracticeMockDetailActivity extends BaseActivity {
    private TabLayout tab_layout;
    private ViewPager2 view_pager;
    private Button btn_bottom;
    private TabLayoutMediator mediator;
    /**
     * Holds the two tab fragments in the order they are added, which is also the order the tab
     * labels in initView assume.
     */
    private PracticeMockDetailViewPagerAdapter viewPagerAdapter;
    private PracticeMockDetailTabDetailFragment detailFragment;
    private PracticeMockDetailTabAttachmentFragment attachmentFragment;
    /**
     * Latest paper detail from mockPaperDetail. It is replaced on every resume, and the button
     * actions read it, for example getTotal().
     */
    private PracticeMockPaperModel paperModel;
    /**
     * Parent paper id from the intent, defaulting to 0. Enrollment, make-up join, the buy check
     * and both payment calls always use this id, never subPaperId.
     */
    private Long paperId;
    /**
     * Sub-paper id from the intent, 0 when absent. Where the code writes subPaperId == 0L ?
     * paperId : subPaperId, it falls back to paperId: with paperId 12 and no subPaperId the
     * request uses 12, and with subPaperId 34 it uses 34.
     */
    private Long subPaperId;
    private Boolean purchased;
    /**
     * Names listed in the purchase confirmation and forwarded to the question screens. The
     * purchase dialog reads its length.
     */
    private String[] subPaperNames;
    //微信支付需要用到
    private IWXAPI api;
    /**
     * Message code that the Alipay worker thread puts on its result message, so handleMessage can
     * recognise that message.
     */
    private static final int SDK_PAY_FLAG = 3;
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Intent intent = new Intent(mContext, PracticeMockPaySuccessActivity.class);
                        startActivity(intent);
                    } else {
                        ToastUtils.showLong("支付失败");
                        Intent intent = new Intent(mContext, PracticeYearPayFailActivity.class);
                        startActivity(intent);
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };
    @Override
    protected int loadResourceView() {
        return R.layout.activity_practice_mock_detail;
    }

    @Override
    protected void initView() {
        Intent intent = this.getIntent();
        // A default of 0 is used when the extra is missing. Both ids are boxed into Long fields.
        this.paperId = intent.getLongExtra("paperId", 0);
        this.subPaperId = intent.getLongExtra("subPaperId", 0);
        this.subPaperNames = intent.getStringArrayExtra("subPaperNames");
        // Because the status bar is made transparent, the title bar is pushed down by the status
        // bar height a few lines below so it is not drawn under the status bar.
        ImmersionBar.with(this).transparentStatusBar().statusBarColor(R.color.theme_blue).init();
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        View Title = this.findViewById(R.id.Title);
        this.setLeftTitleText("模考说明");
        this.setBackBtn(ContextCompat.getColor(this, R.color.white));
        this.setTitleBackground(ContextCompat.getColor(this, R.color.theme_blue));
        this.setLeftTitleTextColorWhite();
        // Top margin equal to the status bar height, which pairs with the transparent status bar
        // set above.
        this.setMargins(Title, 0, this.getStatusBarHeight(this), 0, 0);
        this.tab_layout = findViewById(R.id.tab_layout);
        this.view_pager = findViewById(R.id.view_pager);
        this.btn_bottom = findViewById(R.id.btn_bottom);
        // The adapter is attached before any fragments are added, so notifyDataSetChanged at the
        // end of this method is needed for the pager to show them.
        this.viewPagerAdapter = new PracticeMockDetailViewPagerAdapter(this);
        this.view_pager.setAdapter(viewPagerAdapter);
        // Swiping is disabled, so pages change only when the user taps a tab, through the
        // mediator.
        this.view_pager.setUserInputEnabled(false);
        // Both fragments get the same ids. They are created here, and mockPaperDetail's success
        // callback later calls loadDataFromActivity on them.
        this.detailFragment = new PracticeMockDetailTabDetailFragment(this.paperId, this.subPaperId);
        this.attachmentFragment = new PracticeMockDetailTabAttachmentFragment(this.paperId, this.subPaperId);
        this.viewPagerAdapter.addFragment(this.detailFragment);
        this.viewPagerAdapter.addFragment(this.attachmentFragment);
        // Labels follow the fragment add order: position 0 is the detail fragment and position 1
        // is the attachment fragment. Any other position would stay unlabeled.
        this.mediator = new TabLayoutMediator(this.tab_layout, this.view_pager, (tab, position) -> {
            if(position == 0)
                tab.setText("考试说明");
            else if(position == 1)
                tab.setText("附件下载");
        });
        this.mediator.attach();
        this.viewPagerAdapter.notifyDataSetChanged();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    /**
     * Asks for the curriculum chapter of the effective paper id. The fragment gets the chapter's
     * video only when the chapter exists and the current paperModel is both purchased and past its
     * exam end. The method is called at the end of every successful detail load, so paperModel is
     * already set when this response is handled.
     */
    private void getCurriculumChapter(){
        NetWork.retrofit().create(PracticeMockApi.class)
            .getCurriculumChapter(this.subPaperId == 0L ? this.paperId : subPaperId)
            .compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<PracticeMockcurriculumChapter>>(this){
                @Override
                public void success(ObjectResponse<PracticeMockcurriculumChapter> data) {
                    PracticeMockcurriculumChapter chapter = data.getData();
                    if(chapter != null && PracticeMockDetailActivity.this.paperModel.getPurchased() && PracticeMockDetailActivity.this.paperModel.getIfExamEnd()){
                        PracticeMockDetailActivity.this.detailFragment.setVideo(chapter);
                    }
                }
            }));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume lets the button reflect changes made on other screens, such as
        // after paying, enrolling, answering or a make-up attempt.
        this.mockPaperDetail();
    }

    /**
     * Loads the paper detail, shares it with both tabs and then rebuilds the bottom button. The
     * loading indicator shown here is hidden only in the success callback.
     */
    private void mockPaperDetail(){
        this.showLoading();
        NetWork.retrofit().create(PracticeMockApi.class)
                .mockPaperDetail(this.subPaperId == 0L ? this.paperId : subPaperId)
                .compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<PracticeMockPaperModel>>(this.mContext){
                    @Override
                    public void success(ObjectResponse<PracticeMockPaperModel> data) {
                        PracticeMockDetailActivity.this.hideLoading();
                        PracticeMockDetailActivity.this.paperModel = data.getData();
                        PracticeMockDetailActivity.this.detailFragment.loadDataFromActivity(PracticeMockDetailActivity.this.paperModel);
                        PracticeMockDetailActivity.this.attachmentFragment.loadDataFromActivity(PracticeMockDetailActivity.this.paperModel);
                        //------------------------------------底部按钮---------------------------------
                        PracticeMockDetailActivity.this.btn_bottom.setBackground(getResources().getDrawable(R.drawable.color_gradient_orange));
                        PracticeMockDetailActivity.this.btn_bottom.setEnabled(true);
                        PracticeMockDetailActivity.this.btn_bottom.setText("");
                        // Purchased and not yet enrolled (false or null) during the enrollment
                        // window: the button becomes the enroll action.
                        if(PracticeMockDetailActivity.this.paperModel.getPurchased() != null && PracticeMockDetailActivity.this.paperModel.getPurchased()){
                            if(PracticeMockDetailActivity.this.paperModel.getUserIfEnroll() == null || !PracticeMockDetailActivity.this.paperModel.getUserIfEnroll()){
                                if(PracticeMockDetailActivity.this.paperModel.getIfEnrollTime() != null && PracticeMockDetailActivity.this.paperModel.getIfEnrollTime()){
                                    PracticeMockDetailActivity.this.btn_bottom.setBackground(getResources().getDrawable(R.drawable.color_gradient_orange));
                                    PracticeMockDetailActivity.this.btn_bottom.setText("立即报名");
                                    PracticeMockDetailActivity.this.btn_bottom.setOnClickListener(v -> toEnroll());
                                }
                            }
                        }
                        // Purchased, enrolled, inside exam time and not submitted: the button
                        // becomes red and starts the exam. A later block can still override it.
                        // For example, if ifExamStart is null or false at the same time, the block
                        // at 207 switches the button to the disabled waiting state.
                        if(PracticeMockDetailActivity.this.paperModel.getPurchased() != null && PracticeMockDetailActivity.this.paperModel.getPurchased()){
                            if(PracticeMockDetailActivity.this.paperModel.getUserIfEnroll() != null && PracticeMockDetailActivity.this.paperModel.getUserIfEnroll()){
                                if(PracticeMockDetailActivity.this.paperModel.getIfExamTime() != null && PracticeMockDetailActivity.this.paperModel.getIfExamTime()){
                                    if(PracticeMockDetailActivity.this.paperModel.getUserIfSubmit() == null || !PracticeMockDetailActivity.this.paperModel.getUserIfSubmit()){
                                        PracticeMockDetailActivity.this.btn_bottom.setBackground(getResources().getDrawable(R.drawable.color_gradient_red));
                                        PracticeMockDetailActivity.this.btn_bottom.setText("开始答题");
                                        PracticeMockDetailActivity.this.btn_bottom.setOnClickListener(v -> toMockQuestion());
                                    }
                                }
                            }
                        }
                        // Purchased, enrolled, inside exam time and already submitted: the button
                        // becomes a grey, disabled "submitted" label.
                        if(PracticeMockDetailActivity.this.paperModel.getPurchased() != null && PracticeMockDetailActivity.this.paperModel.getPurchased()){
                            if(PracticeMockDetailActivity.this.paperModel.getUserIfEnroll() != null && PracticeMockDetailActivity.this.paperModel.getUserIfEnroll()){
                                if(PracticeMockDetailActivity.this.paperModel.getIfExamTime() != null && PracticeMockDetailActivity.this.paperModel.getIfExamTime()){
                                    if(PracticeMockDetailActivity.this.paperModel.getUserIfSubmit() != null && PracticeMockDetailActivity.this.paperModel.getUserIfSubmit()){
                                        PracticeMockDetailActivity.this.btn_bottom.setBackground(getResources().getDrawable(R.drawable.color_gradient_grey));
                                        // Disabling is what blocks clicks here. A listener set on
                                        // an earlier load is not removed.
                                        PracticeMockDetailActivity.this.btn_bottom.setEnabled(false);
                                        PracticeMockDetailActivity.this.btn_bottom.setText("已交卷");
                                    }
                                }
                            }
                        }
                        // Purchased and enrolled, but the exam has not started (null counts as not
                        // started): a grey, disabled waiting label.
                        if(PracticeMockDetailActivity.this.paperModel.getPurchased() != null && PracticeMockDetailActivity.this.paperModel.getPurchased()){
                            if(PracticeMockDetailActivity.this.paperModel.getUserIfEnroll() != null && PracticeMockDetailActivity.this.paperModel.getUserIfEnroll()){
                                if(PracticeMockDetailActivity.this.paperModel.getIfExamStart() == null || !PracticeMockDetailActivity.this.paperModel.getIfExamStart()){
                                    PracticeMockDetailActivity.this.btn_bottom.setBackground(getResources().getDrawable(R.drawable.color_gradient_grey));
                                    PracticeMockDetailActivity.this.btn_bottom.setEnabled(false);
                                    PracticeMockDetailActivity.this.btn_bottom.setText("等待开考");
                                }
                            }
                        }
                        // Exam ended without a submission and getFinished() is false or null: a
                        // grey, disabled wait-for-make-up label.
                        if(PracticeMockDetailActivity.this.paperModel.getPurchased() != null && PracticeMockDetailActivity.this.paperModel.getPurchased()){
                            if(PracticeMockDetailActivity.this.paperModel.getIfExamEnd() != null && PracticeMockDetailActivity.this.paperModel.getIfExamEnd()){
                                if(PracticeMockDetailActivity.this.paperModel.getUserIfSubmit() == null || !PracticeMockDetailActivity.this.paperModel.getUserIfSubmit()){
                                    if(PracticeMockDetailActivity.this.paperModel.getFinished() == null || !PracticeMockDetailActivity.this.paperModel.getFinished()){
                                        PracticeMockDetailActivity.this.btn_bottom.setBackground(getResources().getDrawable(R.drawable.color_gradient_grey));
                                        PracticeMockDetailActivity.this.btn_bottom.setEnabled(false);
                                        PracticeMockDetailActivity.this.btn_bottom.setText("等待补考");
                                    }
                                }
                            }
                        }
                        // Same as the previous block except getFinished() is true: the button
                        // becomes blue and joins the make-up exam.
                        if(PracticeMockDetailActivity.this.paperModel.getPurchased() != null && PracticeMockDetailActivity.this.paperModel.getPurchased()){
                            if(PracticeMockDetailActivity.this.paperModel.getIfExamEnd() != null && PracticeMockDetailActivity.this.paperModel.getIfExamEnd()){
                                if(PracticeMockDetailActivity.this.paperModel.getUserIfSubmit() == null || !PracticeMockDetailActivity.this.paperModel.getUserIfSubmit()){
                                    if(PracticeMockDetailActivity.this.paperModel.getFinished() != null && PracticeMockDetailActivity.this.paperModel.getFinished()){
                                        PracticeMockDetailActivity.this.btn_bottom.setBackground(getResources().getDrawable(R.drawable.color_gradient_blue));
                                        PracticeMockDetailActivity.this.btn_bottom.setText("参加补考");
                                        PracticeMockDetailActivity.this.btn_bottom.setOnClickListener(v -> mockPaperMakeupJoin());
                                    }
                                }
                            }
                        }
                        // Purchased, submitted and the exam has ended: green "view scores".
                        // Because this block runs after the submitted-in-exam-time block, it takes
                        // over once the exam end flag is true.
                        if(PracticeMockDetailActivity.this.paperModel.getPurchased() != null && PracticeMockDetailActivity.this.paperModel.getPurchased()){
                            if(PracticeMockDetailActivity.this.paperModel.getUserIfSubmit() != null && PracticeMockDetailActivity.this.paperModel.getUserIfSubmit()){
                                if(PracticeMockDetailActivity.this.paperModel.getIfExamEnd() != null && PracticeMockDetailActivity.this.paperModel.getIfExamEnd()){
                                    PracticeMockDetailActivity.this.btn_bottom.setBackground(getResources().getDrawable(R.drawable.color_gradient_green));
                                    PracticeMockDetailActivity.this.btn_bottom.setText("查看成绩");
                                    PracticeMockDetailActivity.this.btn_bottom.setOnClickListener(v -> PracticeMockDetailActivity.this.mockPaperScores());
                                }
                            }
                        }
                        // Not purchased (false or null) overrides everything else. This block is
                        // last, and every earlier block requires purchased to be true.
                        if(PracticeMockDetailActivity.this.paperModel.getPurchased() == null || !PracticeMockDetailActivity.this.paperModel.getPurchased()){
                            PracticeMockDetailActivity.this.btn_bottom.setBackground(getResources().getDrawable(R.drawable.color_gradient_orange));
                            PracticeMockDetailActivity.this.btn_bottom.setText("立即购买");
                            PracticeMockDetailActivity.this.btn_bottom.setOnClickListener(v -> {
                                // Builds the confirmation text. For paper "A" with subPaperNames
                                // {"B","C"} the text is the question for A, then the intro line,
                                // then B and C, each on its own line.
                                String msg = "你确定要购买" + PracticeMockDetailActivity.this.paperModel.getPaperName() + "吗？";
                                if(PracticeMockDetailActivity.this.subPaperNames.length > 0){
                                    msg += "\n其中包含以下试卷:";
                                    for (String subPaperName : PracticeMockDetailActivity.this.subPaperNames) {
                                        msg += "\n" + subPaperName;
                                    }
                                }
                                AlertDialog.Builder builder = new AlertDialog.Builder(PracticeMockDetailActivity.this.mContext);
                                builder.setCancelable(false);
                                builder.setTitle("购买提示");
                                builder.setMessage(msg);
                                builder.setNegativeButton("取消", (dialog, which) -> dialog.dismiss());
                                // Confirming only starts the server-side buy check. Choosing a
                                // payment method comes after that check succeeds.
                                builder.setPositiveButton("确定", (dialog, which) -> toPaperBuyCheck());
                                builder.show();
                            });
                        }
                        // Runs after paperModel is set, so getCurriculumChapter can read the
                        // purchase and exam-end flags.
                        PracticeMockDetailActivity.this.getCurriculumChapter();
                    }
                }));
    }

    /**
     * Two chained requests: the make-up join for paperId, then, only when that reports success, a
     * check on whether the ranking exists for the effective id. The screen opens only when the
     * ranking exists and the paper has questions.
     */
    private void mockPaperMakeupJoin(){
        // This toast does not end the method. Opening the make-up screen is still gated by the
        // getTotal() > 0 check in the inner callback.
        if(paperModel.getTotal() == 0L){
            ToastUtils.showLong("题目录入中...");
        }
        // The loading indicator is hidden only inside the inner ranking callback. If the join
        // response reports no success, the inner request is not sent.
        this.showLoading();
        NetWork.retrofit().create(PracticeMockApi.class)
                .mockPaperMakeupJoin(this.paperId)
                .compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<Void>>(this){
                    @Override
                    public void success(ObjectResponse<Void> data) {
                        if(data.getSuccess()){
                            NetWork.retrofit().create(PracticeMockApi.class)
                                    .mockPaperRankingIfGenerated(subPaperId == 0L ? paperId : subPaperId)
                                    .compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<Boolean>>(PracticeMockDetailActivity.this.mContext){
                                        @Override
                                        public void success(ObjectResponse<Boolean> data) {
                                            PracticeMockDetailActivity.this.hideLoading();
                                            // data.getData() is unboxed here. A false value means
                                            // no ranking exists yet, and the user gets a toast
                                            // instead of the make-up screen.
                                            if(!data.getData()){
                                                ToastUtils.showLong("排行榜还未生成,无法参加补考");
                                            }else{
                                                if(paperModel.getTotal() > 0L){
                                                    Intent intent = new Intent(PracticeMockDetailActivity.this.mContext, PracticeMockQuestionMakeupActivity.class);
                                                    intent.putExtra("paperId", paperId);
                                                    intent.putExtra("subPaperId", subPaperId);
                                                    // The same three extras as the normal exam screen,
                                                    // so the make-up screen receives the same paper
                                                    // identity.
                                                    intent.putExtra("subPaperNames", subPaperNames);
                                                    ActivityUtils.startActivity(intent);
                                                }else{
                                                    ToastUtils.showShort("题目暂未录入完成");
                                                }
                                            }
                                        }
                                    }));
                        }
                    }
                }));
    }

    /**
     * Enrolls in the parent paper. On success it reloads the detail, which re-runs the button
     * rules so the enroll action is replaced.
     */
    private void toEnroll(){
        this.showLoading();
        NetWork.retrofit().create(PracticeMockApi.class)
                .enroll(this.paperId)
                .compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<Void>>(this.mContext){
                    @Override
                    public void success(ObjectResponse<Void> data) {
                        PracticeMockDetailActivity.this.hideLoading();
                        ToastUtils.showLong("已报名");
                        PracticeMockDetailActivity.this.mockPaperDetail();
                    }
                }));
    }

    /**
     * Returns early when the paper has zero questions, so no verification request is sent.
     * Otherwise the server must accept the exam-room verification for the effective id before the
     * question screen opens.
     */
    private void toMockQuestion(){
        if(paperModel.getTotal() == 0L){
            ToastUtils.showLong("题目录入中...");
            return;
        }
        this.showLoading();
        NetWork.retrofit().create(PracticeMockApi.class)
                .enterExamRoomVerify(this.subPaperId == 0L ? this.paperId : subPaperId)
                .compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<Void>>(mContext){
                    @Override
                    public void success(ObjectResponse<Void> data) {
                        PracticeMockDetailActivity.this.hideLoading();
                        // Checks the question count again against the same paperModel before
                        // navigating. Only a count above 0 opens the question screen.
                        if(paperModel.getTotal() > 0L){
                            Intent intent = new Intent(PracticeMockDetailActivity.this.mContext, PracticeMockQuestionActivity.class);
                            intent.putExtra("paperId", paperId);
                            intent.putExtra("subPaperId", subPaperId);
                            intent.putExtra("subPaperNames", subPaperNames);
                            ActivityUtils.startActivity(intent);
                        }else{
                            ToastUtils.showShort("题目暂未录入完成");
                        }
                    }
                }));
    }

    /**
     * Fetches the scores for the effective id. No loading indicator is shown for this call.
     */
    private void mockPaperScores(){
        NetWork.retrofit().create(PracticeMockApi.class)
                .mockPaperScores(this.subPaperId == 0L ? this.paperId : subPaperId)
                .compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<PracticeMockScoreVo>>(this){
                    @Override
                    public void success(ObjectResponse<PracticeMockScoreVo> data) {
                        // A response that is not successful, or one with a null score, is treated
                        // as still being marked: a dialog with only a cancel button is shown.
                        // Otherwise the score screen opens with both ids.
                        if(!data.getSuccess() || data.getData().getScore() == null){
                            AlertDialog.Builder builder = new AlertDialog.Builder(PracticeMockDetailActivity.this.mContext);
                            builder.setCancelable(false);
                            builder.setTitle("提示");
                            builder.setMessage("试卷还在批阅中...");
                            builder.setNegativeButton("取消", (dialog, which) -> {
                                dialog.dismiss();
                            });
                            builder.show();
                        }else{
                            Intent intent = new Intent(PracticeMockDetailActivity.this.mContext, PracticeMockScoreActivity.class);
                            intent.putExtra("paperId", paperId);
                            intent.putExtra("subPaperId", subPaperId);
                            ActivityUtils.startActivity(intent);
                        }
                    }
                }));
    }

    /**
     * Server-side check that the parent paper can be bought. Only a successful response opens the
     * payment-method chooser.
     */
    private void toPaperBuyCheck(){
        NetWork.retrofit().create(PracticeMockApi.class)
                .mockPaperBuyCheck(this.paperId)
                .compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<Void>>(this.mContext){
                    @Override
                    public void success(ObjectResponse<Void> data) {
                        if(data.getSuccess()){
                            AlertDialog.Builder builder = new AlertDialog.Builder(PracticeMockDetailActivity.this.mContext);
                            builder.setCancelable(true);
                            builder.setTitle("请选择支付方式");
                            final String[] items = {"支付宝", "微信"};
                            // -1 means no item is preselected. Index 0 maps to Alipay and index 1
                            // to WeChat, matching the items array, and the dialog closes after
                            // either choice.
                            builder.setSingleChoiceItems(items, -1, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    if (which == 0) {
                                        PracticeMockDetailActivity.this.aliPay();
                                    } else if (which == 1) {
                                        PracticeMockDetailActivity.this.wxPay();
                                    }
                                    dialog.dismiss();
                                }});
                            builder.show();
                        }
                    }
                }));
    }

    /**
     * Gets an order string for the parent paper from the server and hands it to the Alipay SDK.
     * The result comes back through mHandler.
     */
    private void aliPay(){
        NetWork.retrofit().create(PracticeMockApi.class)
                .aliPay(this.paperId)
                .compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<String>>(this){
                    @Override
                    public void success(ObjectResponse<String> data) {
                        // payV2 blocks until the payment flow returns, so it runs on a new thread.
                        // Its result map is posted to mHandler under SDK_PAY_FLAG so the screen
                        // changes happen on the handler's thread.
                        Runnable payRunnable = () -> {
                            //获取支付宝支付的返回对象
                            PayTask alipay = new PayTask(PracticeMockDetailActivity.this);
                            Map<String, String> result = alipay.payV2(data.getData(), true);
                            Message msg = new Message();
                            msg.what = SDK_PAY_FLAG;
                            msg.obj = result;
                            mHandler.sendMessage(msg);
                        };
                        // 在子线程中发起支付
                        Thread payThread = new Thread(payRunnable);
                        payThread.start();
                    }
                }));
    }

    /**
     * Gets the WeChat order fields for the parent paper and sends a pay request through the WeChat
     * SDK. The result of the payment is not handled in this class.
     */
    private void wxPay(){
        NetWork.retrofit().create(PracticeMockApi.class)
                .wxPay(this.paperId)
                .compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<WxPayAppOrderResult>>(this){
                    @Override
                    public void success(ObjectResponse<WxPayAppOrderResult> data) {
                        WxPayAppOrderResult result = data.getData();
                        // The same app id string is passed to createWXAPI and to payReq.appId. The
                        // api instance is kept in a field.
                        PracticeMockDetailActivity.this.api = WXAPIFactory.createWXAPI(PracticeMockDetailActivity.this.mContext, "YOUR_WX_APP_ID");
                        PayReq payReq = new PayReq();
                        payReq.appId = "YOUR_WX_APP_ID";
                        // Every order field except appId and extData is copied unchanged from the
                        // server response, including the signature.
                        payReq.partnerId = result.getPartnerId();
                        payReq.prepayId = result.getPrepayId();
                        payReq.nonceStr = result.getNonceStr();
                        payReq.timeStamp = result.getTimeStamp();
                        payReq.packageValue = result.getPackageValue();
                        payReq.sign = result.getSign();
                        // A fixed tag string attached to the request that identifies this purchase
                        // flow.
                        payReq.extData = "practice_mock_pay";
                        PracticeMockDetailActivity.this.api.sendReq(payReq);
                    }
                }));
    }

    /**
     * Receives buy-success events on the main thread. The body is empty, so the event causes no
     * action here. The button updates come from the onResume reload instead.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(PracticeMockPaperBuySuccessEvent event) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
