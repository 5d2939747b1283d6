/*
 * Runs a clock-in question session: it reads subject, grade and region ids from the launching
 * intent, fetches the question list from VipApi, and shows one question at a time with previous
 * and next buttons driven by the shared nowIndex into list. Choice questions get tappable option
 * badges that write the answer straight back into the question model, so answers survive
 * navigation. An answer-card bottom sheet lets the user jump to a question through choose or start
 * submission, which asks for confirmation and then posts every question's answer as one JSON
 * string before opening the result screen.
 */
package com.bribetra.android.edu.view.vip.normalvipclockin;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.lang.UUID;
import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.common.auth.OSSAuthCredentialsProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.api.ListResponse;
import com.bribetra.android.edu.api.ObjectResponse;
import com.bribetra.android.edu.api.VipApi;
import com.bribetra.android.edu.base.BaseActivity;
import com.bribetra.android.edu.component.network.CbObserver;
import com.bribetra.android.edu.component.network.NetWork;
import com.bribetra.android.edu.model.normalclickcard.NormalCardConfirmIds;
import com.bribetra.android.edu.model.normalclickcard.NormalCardQuestionSubmit;
import com.bribetra.android.edu.model.practice.PracticeQuestionModel;
import com.bribetra.android.edu.model.practice.PracticeQuestionOptionModel;
import com.bribetra.android.edu.model.practice_mock.ElasticsearchMockQuestion;
import com.flyco.roundview.RoundRelativeLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.gyf.immersionbar.ImmersionBar;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class NormalCardQuestionAnswerActivity extends BaseActivity implements VIpNormalCardBottomSheetDialogListener {

    /**
     * Only read by uploadImageToOss, which inserts the uploaded image into the editor of the
     * element at nowIndex.
     */
    private List<ElasticsearchMockQuestion> questionList = new ArrayList<>();

    /**
     * Position of the displayed question in list; every navigation path (previous, next, choose)
     * changes it first and then redraws through generatorQuestionInfo.
     */
    private int nowIndex = 0;

    private TextView tv_type_and_score;
    private TextView tv_num;
    private WebView web_view_question;
    private LinearLayout linear_layout;
    private FloatingActionButton fab_picture_selector;
    private Button btn_pre;
    private Button btn_next;
    private Button btn_show_submit_dialog;

    /**
     * Questions returned by getQuestions; replaced wholesale on each successful fetch, mutated in
     * place as the user answers, then read by submitpaper and handed to the answer-card sheet.
     */
    private List<PracticeQuestionModel> list = new ArrayList<>();

    /**
     * Cancelled and cleared in onDestroy when it has been set.
     */
    private CountDownTimer timer;

    private LinearLayout linear_layout_card;

    /**
     * Filter ids read from the launching intent; an absent extra becomes 0 because getLongExtra
     * falls back to its default.
     */
    private Long subjectId;
    private Long gradeId;
    private Long provinceId;
    private Long cityId;
    private Long countyId;

    @Override
    protected int loadResourceView() {
        return R.layout.activity_normal_card_analysis;
    }

    @Override
    protected void initView() {
        Intent intent1 = getIntent();
        subjectId = intent1.getLongExtra("subjectId", 0);
        gradeId =  intent1.getLongExtra("gradeId", 0);
        provinceId =  intent1.getLongExtra("provinceId", 0);
        cityId =  intent1.getLongExtra("cityId", 0);
        countyId =  intent1.getLongExtra("countyId", 0);
        ImmersionBar.with(this).transparentStatusBar().statusBarColor(R.color.theme_blue).init();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        View statusBarLayout = findViewById(R.id.Title);
        setLeftTitleText("打卡");
        setBackBtn(ContextCompat.getColor(NormalCardQuestionAnswerActivity.this,R.color.white));
        setTitleBackground(ContextCompat.getColor(NormalCardQuestionAnswerActivity.this,R.color.theme_blue));
        setLeftTitleTextColorWhite();
        // Pushes the title down by the status bar height, leaving room for the status bar styled
        // by ImmersionBar above.
        setMargins(statusBarLayout,0, getStatusBarHeight(this),0,0);

        tv_type_and_score = findViewById(R.id.tv_todo_title);
        tv_num = findViewById(R.id.tv_navId);
        web_view_question = findViewById(R.id.view_tree_view_model_store_owner);
        linear_layout = findViewById(R.id.linear);
        fab_picture_selector = findViewById(R.id.expanded_menu);

        btn_pre = findViewById(R.id.btn_pre);
        btn_next = findViewById(R.id.btn_next);
        btn_show_submit_dialog = findViewById(R.id.btn_show_submit_dialog);
        linear_layout_card = findViewById(R.id.linear_layout);

    }

    /**
     * Uploads a local image to OSS on a background thread and, on success, inserts its public URL
     * into the current question's editor. The loading indicator shown here is hidden on every
     * outcome, always from the UI thread.
     */
    private void uploadImageToOss(String filePath, String maxOssKey){
        showLoading();

        // Upload credentials come from an auth endpoint read from a system property with a
        // built-in default; the OSS endpoint below is chosen the same way.
        OSSAuthCredentialsProvider provider = new OSSAuthCredentialsProvider(System.getProperty("edu.oss.authUrl", "https://android.app.example/p/upload/getAliOssUploadAuthParams"));
        ClientConfiguration cfg = new ClientConfiguration();//实例化配置类
        cfg.setConnectionTimeout(30 * 1000); //连接超时
        cfg.setSocketTimeout(15 * 1000); //Socket超时
        cfg.setMaxConcurrentRequest(5); //最大并发请求数
        cfg.setMaxErrorRetry(1); //失败后最大重试次数
        //ossclient配置
        OSS oss = new OSSClient(getApplicationContext(), System.getProperty("edu.oss.endpoint", "https://oss-cn-hangzhou.aliyuncs.com"), provider);
        // Keeps the extension of maxOssKey from its last dot: "photo.jpg" gives ".jpg" and a final
        // key of "mock/<random UUID>.jpg". A name with no dot makes lastIndexOf return -1, and
        // substring(-1) throws before any upload starts.
        String substring = maxOssKey.substring(maxOssKey.lastIndexOf("."));
        String myOssKey = "mock/"+UUID.randomUUID().toString() +substring ;
        // putObject blocks, so the whole upload runs on a new thread, and anything touching views
        // goes back through runOnUiThread.
        new Thread(() -> {
        // Android Q and later upload from a file Uri, older versions from the raw path; both
        // branches handle success and failure the same way.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {//相册地址需要转换一层
            Uri uri = Uri.fromFile(new File(filePath));
            PutObjectRequest put = new PutObjectRequest("demo-bucket", myOssKey, uri);
            try {
                // putObject is the synchronous call, so this background thread blocks until the
                // upload finishes or fails.
                PutObjectResult putResult = oss.putObject(put);
                Log.d("PutObject", "UploadSuccess");
                Log.d("ETag", putResult.getETag());
                Log.d("RequestId", putResult.getRequestId());
            } catch (ClientException e) {
                // 本地异常如网络异常等
                e.printStackTrace();
                runOnUiThread(() -> { hideLoading(); ToastUtils.showShort("上传失败"); });
                return;
            } catch (ServiceException e) {
                // 服务异常
                Log.e("RequestId", e.getRequestId());
                Log.e("ErrorCode", e.getErrorCode());
                Log.e("HostId", e.getHostId());
                Log.e("RawMessage", e.getRawMessage());
                runOnUiThread(() -> { hideLoading(); ToastUtils.showShort("上传失败"); });
                return;
            }
        } else {
            PutObjectRequest put = new PutObjectRequest("demo-bucket", myOssKey, filePath);
            try {
                PutObjectResult putResult = oss.putObject(put);
                Log.d("PutObject", "UploadSuccess");
                Log.d("ETag", putResult.getETag());
                Log.d("RequestId", putResult.getRequestId());
            } catch (ClientException e) {
                // 本地异常如网络异常等
                e.printStackTrace();
                runOnUiThread(() -> { hideLoading(); ToastUtils.showShort("上传失败"); });
                return;
            } catch (ServiceException e) {
                // 服务异常
                Log.e("RequestId", e.getRequestId());
                Log.e("ErrorCode", e.getErrorCode());
                Log.e("HostId", e.getHostId());
                Log.e("RawMessage", e.getRawMessage());
                runOnUiThread(() -> { hideLoading(); ToastUtils.showShort("上传失败"); });
                return;
            }
        }

        // The editor update and hideLoading must run on the main thread, since this code is still
        // on the upload thread.
        runOnUiThread(() -> {
        // Reached only when the upload succeeded; a failed upload returns from its catch.
        questionList.get(nowIndex).getEditor().insertImage("https://demo-bucket.oss.example/" + myOssKey, "");
        hideLoading();
        });
        }).start();

    }

    @Override
    protected void initListener() {
        // Stepping back from the first question is ignored, so nowIndex never goes below 0.
        btn_pre.setOnClickListener(v->{
            if(nowIndex== 0){
                return;
            }
            nowIndex--;
            PracticeQuestionModel elasticsearchMockQuestion = list.get(nowIndex);
            generatorQuestionInfo(elasticsearchMockQuestion);
        });

        btn_next.setOnClickListener(v->{
            // Already on the last question, or the list is empty, so there is nothing after it.
            if(nowIndex+1 >= list.size()){
                return;
            }
            nowIndex++;
            PracticeQuestionModel elasticsearchMockQuestion = list.get(nowIndex);
            generatorQuestionInfo(elasticsearchMockQuestion);
        });


        // The submit button only asks for confirmation; confirming opens the answer card, and
        // actual submission starts from that sheet.
        btn_show_submit_dialog.setOnClickListener(v->{
            AlertDialog.Builder builder = new AlertDialog.Builder(NormalCardQuestionAnswerActivity.this);
            builder.setTitle("提示");
            builder.setMessage("是否进入答题卡交卷？");
            builder.setPositiveButton("确定", (dialog, id) -> {
                dialog.dismiss();
                // 点击确定按钮后弹出答题卡
                bottomCardShow();
            });

            builder.setNegativeButton("取消", (dialog, id) -> dialog.dismiss());

            builder.show();
        });


        // Tapping the card area opens the answer card directly, without the confirmation dialog.
        linear_layout_card.setOnClickListener(v-> bottomCardShow());

    }

    @Override
    protected void initData() {
        // Starts from the first question on every load, since the fetch callback draws
        // list.get(nowIndex).
        this.nowIndex = 0;
        getMockPaperQuestionById();
    }
    //获取模拟摸题
    private void getMockPaperQuestionById() {
        // Ids are passed as subject, grade, city, county, province; this order must match
        // VipApi.getQuestions' parameters, because a swap of same-typed ids would still compile.
        NetWork.retrofit().create(VipApi.class)
                .getQuestions( subjectId, gradeId, cityId, countyId,provinceId)
                .compose(NetWork.applySchedulers(new CbObserver<ListResponse<PracticeQuestionModel>>(this) {
                    @Override
                    public void success(ListResponse<PracticeQuestionModel> listObjectResponse) {
                        // The old list is replaced even when the new one is empty or null.
                        list = listObjectResponse.getData();
                        // Nothing is drawn when the server returns no questions.
                        if (CollUtil.isEmpty(list)) {
                            return;
                        }
                        PracticeQuestionModel elasticsearchMockQuestion = list.get(nowIndex);
                        generatorQuestionInfo(elasticsearchMockQuestion);
                    }
                }));
    }

    private NormalCardAnswerQuestionBottomSheetDialogFragment bottomSheetDialogFragment;

    /**
     * Creates a new answer-card sheet on each call and keeps it in bottomSheetDialogFragment so
     * choose can dismiss it. Taps on a number come back through choose, and the sheet's submit
     * action goes through mockPaperSubmit's confirmation.
     */
    private void bottomCardShow(){
        bottomSheetDialogFragment = new NormalCardAnswerQuestionBottomSheetDialogFragment();
        bottomSheetDialogFragment.show(getSupportFragmentManager(), this.list, "card");
        bottomSheetDialogFragment.setListener(this);
        bottomSheetDialogFragment.setDialogListener(()->{
            mockPaperSubmit();
        });
    }

    /**
     * Second confirmation step: only the positive button leads to submitpaper; cancelling leaves
     * the stored answers untouched.
     */
    private void mockPaperSubmit() {
        AlertDialog.Builder builder = new AlertDialog.Builder(NormalCardQuestionAnswerActivity.this);
        builder.setTitle("提示");
        builder.setMessage("是否确认提交？");
        builder.setPositiveButton("确定", (dialog, id) -> {
            dialog.dismiss();
            // 点击确定按钮后提交
            submitpaper();
        });

        builder.setNegativeButton("取消", (dialog, id) -> dialog.dismiss());

        builder.show();
    }


    /**
     * Builds one NormalCardConfirmIds per question, answered or not, and sends them all as a
     * single JSON string in questionIds.
     */
    private void submitpaper() {
        NormalCardQuestionSubmit param = new NormalCardQuestionSubmit();
        List<NormalCardConfirmIds>  normalCardConfirmIdsList = new ArrayList<>();
        for (PracticeQuestionModel question: list) {
            if(question.getType()!=null){
                // Types are compared only after the null check above, since getType is unboxed
                // here.
                if(question.getType()==1 && StrUtil.isNotBlank(question.getUserAnswer())){
                    // 单选已作答，无需处理
                }else if(question.getType()==2 && CollUtil.isNotEmpty(question.getUserAnswerArr())){
                    // Multiple-choice answers live in userAnswerArr and are joined into userAnswer
                    // here; the click handler keeps the array sorted, so ["A","C"] becomes "AC".
                    // An empty array leaves userAnswer as it was.
                    String userAnswer="";
                    for (String answr: question.getUserAnswerArr()) {
                        userAnswer += answr;
                    }
                    question.setUserAnswer(userAnswer);
                }else if(question.getType()==3){
                    boolean notBlank = StrUtil.isNotBlank(question.getUserAnswer());
                }
            }
            // Filled for every question, including those whose answer is null or blank.
            NormalCardConfirmIds normalCardConfirmIds = new NormalCardConfirmIds();
            normalCardConfirmIds.setUserAnswer(question.getUserAnswer());
            normalCardConfirmIds.setId(question.getId());
            normalCardConfirmIds.setScore(question.getScore());
            normalCardConfirmIds.setQuestionSource(question.getQuestionSource());
            normalCardConfirmIds.setType(question.getType());
            normalCardConfirmIdsList.add(normalCardConfirmIds);

        }
        // The list travels as one JSON string produced by fastjson rather than as structured
        // fields of NormalCardQuestionSubmit.
        param.setQuestionIds(JSON.toJSONString(normalCardConfirmIdsList));
        NetWork.retrofit().create(VipApi.class)
                .submitClock(param)
                .compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<Long>>(this) {
                    @Override
                    public void success(ObjectResponse<Long> data) {
                        Long recordId = data.getData();
                        // Only a successful response moves on: this screen is finished, the result
                        // screen is opened with the returned record id, and
                        // VipnormalclockinSelectActivity is closed as well. On failure nothing
                        // happens here.
                        if (data.getSuccess()) {
                            ToastUtils.showShort("提交成功");
                            finish();
                            Intent intent1 = new Intent(NormalCardQuestionAnswerActivity.this, NormalCardResultActivity.class);
                            intent1.putExtra("recordId",recordId);
                            startActivity(intent1);
                            ActivityUtils.finishActivity(VipnormalclockinSelectActivity.class);
                        }
                    }
                }));
    }

    /**
     * Redraws the whole screen for one question using nowIndex and list, so callers must set
     * nowIndex to that question's position before calling.
     */
    private void generatorQuestionInfo(PracticeQuestionModel question) {
        // Buttons are first reset to the middle-of-list state, then adjusted below for the first
        // and last position.
        btn_pre.setClickable(true);
        btn_pre.setTextColor(Color.WHITE);
        btn_pre.setBackgroundColor(0xffff5850);

        btn_next.setVisibility(View.VISIBLE);
        btn_show_submit_dialog.setVisibility(View.GONE);

        if(nowIndex ==  0){
            btn_pre.setClickable(false);
            btn_pre.setTextColor(Color.BLACK);
            btn_pre.setBackgroundColor(0xfff1f1f1);
        }

        // On the last question, next is replaced by the submit button; with a single question both
        // this and the first-question case apply.
        if(list.size() == nowIndex +1){
            btn_next.setVisibility(View.GONE);
            btn_show_submit_dialog.setVisibility(View.VISIBLE);
        }

        // Only subjective questions (type 4) show the picture button.
        if(question.getType() == 4){
            fab_picture_selector.setVisibility(View.VISIBLE);
        }else {
            fab_picture_selector.setVisibility(View.GONE);
        }

        // Types outside 1 to 4 leave the label empty.
        String typeAndScore = "";
        if (question.getType() == 1) {
            typeAndScore = "单项选择题";

        } else if(question.getType() == 2){
            typeAndScore = "多项选择题";

        }else if(question.getType() == 3){
            typeAndScore = "判断题  ";

        }else if(question.getType() == 4){
            typeAndScore = "主观题";

        }

        tv_type_and_score.setText(typeAndScore);
        // The counter is one-based: nowIndex 2 of 10 questions shows "3 / 10".
        tv_num.setText((nowIndex+1) + " / " + list.size());
        // The title is HTML and is rendered with no base URL.
        web_view_question.loadDataWithBaseURL(null, question.getTitle(), "text/html", "UTF-8", null);

        // Old option rows are cleared for every question; only types 1 to 3 get new ones, so a
        // subjective question shows none.
        linear_layout.removeAllViews();
        if (question.getType() == 1 || question.getType() == 2 || question.getType() == 3) {
            generatorOptions(linear_layout, question);
        }
    }

    /**
     * Adds one row per option to linear_layout: a 40dp badge with the option prefix, then a
     * WebView for the HTML content. Badge colours start from the answer already stored on
     * question, so returning to a question shows earlier choices.
     */
    private void generatorOptions(LinearLayout linear_layout, PracticeQuestionModel question) {

        // Collects every badge of this question so a single-choice tap can reset the others; the
        // loop finishes filling it before any tap can happen.
        List<RoundRelativeLayout> prefixAnswerLayouts = new ArrayList<>();
        for (PracticeQuestionOptionModel option : question.getQuestionOptions()) {

            LinearLayout row = new LinearLayout(mContext);
            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // setMargins takes pixels, so these margins are not scaled by density the way the
            // dp2px badge size is.
            param.setMargins(10,10,10,10);
            row.setLayoutParams(param);
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(Gravity.CENTER_VERTICAL);
            // 答案圆形字母
            RoundRelativeLayout prefixAnswerLayout = new RoundRelativeLayout(mContext);
            prefixAnswerLayout.setLayoutParams(new RelativeLayout.LayoutParams(ConvertUtils.dp2px(40), ConvertUtils.dp2px(40)));
            // Multiple-choice badges get a small corner radius and other types a larger one, so
            // the badge shape tells the two apart.
            if (question.getType() == 2) {
                prefixAnswerLayout.getDelegate().setCornerRadius(4);
            }else{
                prefixAnswerLayout.getDelegate().setCornerRadius(20);
            }
            TextView prefixAnswerText = new TextView(mContext);
            prefixAnswerText.setText(option.getPrefix());
            prefixAnswerText.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            prefixAnswerText.setGravity(Gravity.CENTER);
            prefixAnswerText.setTextColor(0xFFFFFFFF);
            // 字母颜色
            prefixAnswerLayout.addView(prefixAnswerText);
            prefixAnswerLayout.getDelegate().setBackgroundColor(0xFFdcdcdc);

            // Single-choice and true/false compare the stored answer with this prefix;
            // multiple-choice checks membership in userAnswerArr.
            if (StrUtil.isNotBlank(question.getUserAnswer()) && (question.getType() == 1 || question.getType() == 3)) {
                if (question.getUserAnswer().equals(option.getPrefix())) {
                    prefixAnswerLayout.getDelegate().setBackgroundColor(0xFFf45250);
                }
            } else if (CollUtil.isNotEmpty(question.getUserAnswerArr()) && (question.getType() == 2)) {
                if (question.getUserAnswerArr().contains(option.getPrefix())) {
                    prefixAnswerLayout.getDelegate().setBackgroundColor(0xFFf45250);
                }
            }

            // The click writes the answer straight into the question model, which is what
            // submitpaper and the answer card later read.
            prefixAnswerLayout.setOnClickListener(v->{
                // Single answer: every badge is greyed, then only the tapped one is highlighted
                // and its prefix stored.
                if (question.getType() == 1 || question.getType() == 3) {
                    for (RoundRelativeLayout layoutPrefixAnswer : prefixAnswerLayouts) {
                        layoutPrefixAnswer.getDelegate().setBackgroundColor(0xFFdcdcdc);
                    }
                    prefixAnswerLayout.getDelegate().setBackgroundColor(0xFFf45250);
                    question.setUserAnswer(option.getPrefix());
                } else if (question.getType() == 2) {
                    // Multiple answer: a tap toggles the prefix in userAnswerArr, which therefore
                    // must be a mutable, non-null list for type 2.
                    if (question.getUserAnswerArr().contains(option.getPrefix())) {
                        prefixAnswerLayout.getDelegate().setBackgroundColor(0xFFdcdcdc);
                        question.getUserAnswerArr().remove(option.getPrefix());
                    }else {
                        prefixAnswerLayout.getDelegate().setBackgroundColor(0xFFf45250);
                        question.getUserAnswerArr().add(option.getPrefix());
                    }
                    // Sorting after each toggle makes the order independent of tap order: tapping
                    // C then A gives [A, C].
                    Collections.sort(question.getUserAnswerArr());
                }
            });

            prefixAnswerLayouts.add(prefixAnswerLayout);
            row.addView(prefixAnswerLayout);

            // Each option gets its own WebView so its HTML content renders like the question
            // title.
            WebView answerText = new WebView(mContext);
            answerText.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            answerText.loadDataWithBaseURL(null,option.getContent(), "text/html", "UTF-8", null);

            row.addView(answerText);
            linear_layout.addView(row);

        }

    }

    @Override
    protected void onDestroy() {
        // Cancels the timer if one was set, before the superclass tears the activity down.
        if(timer != null){
            timer.cancel();
            timer = null;
        }
        super.onDestroy();
    }

    /**
     * Callback from the answer card: index must be a valid position in list; the sheet is
     * dismissed before the chosen question is drawn.
     */
    @Override
    public void choose(Integer index) {
        nowIndex = index;
        bottomSheetDialogFragment.dismiss();
        PracticeQuestionModel elasticsearchMockQuestion = list.get(nowIndex);
        generatorQuestionInfo(elasticsearchMockQuestion);
    }
}
