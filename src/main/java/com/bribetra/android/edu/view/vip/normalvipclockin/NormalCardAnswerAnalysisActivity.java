/*
 * Shows the questions of one finished check-in record one at a time, each with the correct answer,
 * the learner's answer and the analysis. initView binds the views and reads recordId from the
 * intent. initData then fetches that record's questions, and on success replaces list and renders
 * the question at nowIndex through generatorQuestionInfo. The previous and next buttons, and
 * choose from the answer sheet, move nowIndex and call generatorQuestionInfo again, so nowIndex
 * must be a valid index into list before each render. generatorQuestionInfo rebuilds the option
 * rows through generatorOptions and shows or hides each optional section depending on whether its
 * data is present.
 */
package com.bribetra.android.edu.view.vip.normalvipclockin;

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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.core.lang.UUID;
import cn.hutool.core.util.StrUtil;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.common.auth.OSSAuthCredentialsProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.api.ListResponse;
import com.bribetra.android.edu.api.ObjectResponse;
import com.bribetra.android.edu.api.PracticeApi;
import com.bribetra.android.edu.api.VipApi;
import com.bribetra.android.edu.base.BaseActivity;
import com.bribetra.android.edu.component.network.CbObserver;
import com.bribetra.android.edu.component.network.NetWork;
import com.bribetra.android.edu.model.practice.ExamDot;
import com.bribetra.android.edu.model.practice.PracticeQuestionModel;
import com.bribetra.android.edu.model.practice.PracticeQuestionOptionModel;
import com.bribetra.android.edu.model.practice_mock.ElasticsearchMockQuestion;
import com.bribetra.android.edu.view.practice.practice_chapter_history_detail.ExamDotsAdapter;
import com.bribetra.android.edu.view.practice_mock.practice_mock_question.PracticeMockSheetDialogListener;
import com.bribetra.android.edu.view.vip.vip_onekey.OnekeyAnalysisBottomSheetDialogFragment;
import com.flyco.roundview.RoundRelativeLayout;
import com.gyf.immersionbar.ImmersionBar;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class NormalCardAnswerAnalysisActivity extends BaseActivity implements PracticeMockSheetDialogListener {

    private TextView tv_type_and_score;
    private TextView tv_num;

    private WebView web_view_question;

    private LinearLayout linear_layout;

    private Button btn_pre;
    private Button btn_next;

    private List<ElasticsearchMockQuestion> questionList = new ArrayList<>();
    /**
     * Zero-based index into list of the question on screen; the buttons, choose and
     * generatorQuestionInfo all read or change it.
     */
    private int nowIndex = 0;

    /**
     * Holds the questions from the latest analysisClock response, is replaced whole on each
     * success, and is handed to the answer-sheet dialog.
     */
    private List<PracticeQuestionModel> list = new ArrayList<>();

    private OnekeyAnalysisBottomSheetDialogFragment bottomSheetDialogFragment;

    private Long recordId;

    private LinearLayout linear_layout_card;

    private LinearLayout ll_container_user_answer;
    private TextView tv_user_answer;

    private WebView web_view_analysis;

    private LinearLayout ll_container_accuracy;
    private TextView tv_accuracy;

    private LinearLayout ll_container_difficult;
    private MaterialRatingBar rating_bar;

    private LinearLayout ll_container_my_answer;
    private WebView web_view_my_answer;

    private LinearLayout ll_container_exam_dot;

    private RecyclerView recycle_view;
    private ExamDotsAdapter adapter;

    private TextView tv_knowledgepoint;

    private LinearLayout ll_container_answernumber;
    private TextView tv_answernumber;

    private CountDownTimer timer;

    @Override
    protected int loadResourceView() {
        return  R.layout.activity_nonetwork_reconnect;
    }

    @Override
    protected void initView() {
        // getLongExtra returns the default 0 when the extra is absent, and that 0 is then sent to
        // the server as the record id.
        recordId = getIntent().getLongExtra("recordId",0L);

        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarColor(R.color.theme_blue)
                .init();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        View view = findViewById(R.id.Title);
        setLeftTitleText("打卡解析");
        setBackBtn(ContextCompat.getColor(this,R.color.white));
        setTitleBackground(ContextCompat.getColor(this, R.color.theme_blue));
        setLeftTitleTextColorWhite();
        // The status bar was made transparent above, so the title bar is pushed down by its height
        // to keep it from drawing underneath.
        setMargins(view,0, getStatusBarHeight(this), 0, 0);

        tv_type_and_score = findViewById(R.id.tv_todo_title);
        tv_num = findViewById(R.id.tv_navId);
        web_view_question = findViewById(R.id.view_tree_view_model_store_owner);
        linear_layout = findViewById(R.id.linear);

        btn_pre = findViewById(R.id.btn_pre);
        btn_next = findViewById(R.id.btn_next);

        linear_layout_card = findViewById(R.id.linear_layout);

        ll_container_user_answer = findViewById(R.id.ll_container_type);
        tv_user_answer = findViewById(R.id.tv_total_number);

        web_view_analysis = findViewById(R.id.view_subject);


        ll_container_accuracy = findViewById(R.id.ll_container1);
        tv_accuracy = findViewById(R.id.tvUserNameWarn);

        ll_container_difficult = findViewById(R.id.ll_container_delete);
        rating_bar = findViewById(R.id.radio);

        ll_container_my_answer = findViewById(R.id.ll_container_main_title);
        web_view_my_answer = findViewById(R.id.view_tree_saved_state_registry_owner);

        recycle_view = findViewById(R.id.recycle_province);
        // Exam-dot chips are laid out three per row.
        GridLayoutManager manager = new GridLayoutManager(mContext, 3);
        recycle_view.setLayoutManager(manager);
        adapter = new ExamDotsAdapter(R.layout.item_eletextbooks_index);
        recycle_view.setAdapter(adapter);

        tv_knowledgepoint = findViewById(R.id.tv_jiebie);
        ll_container_answernumber = findViewById(R.id.ll_container_accuracy);
        tv_answernumber = findViewById(R.id.tv_announcement_edit_button);



    }

    /**
     * 上传图片到阿里云
     */
    private void uploadImageToOss(final String imagePath, final String fileName){
       // The loading state stays up until a UI-thread callback hides it, either on failure or
       // after the image is inserted.
       showLoading();
       // Both the endpoint and the credentials URL come from system properties and fall back to
       // the given defaults when a property is unset.
       String endpoint = System.getProperty("edu.oss.endpoint", "https://oss-cn-hangzhou.aliyuncs.com");

        // The OSS SDK provider fetches upload credentials from this URL.
        OSSAuthCredentialsProvider credentialProvider = new OSSAuthCredentialsProvider(System.getProperty("edu.oss.authUrl", "https://android.sample-school.example/p/upload/getAliOssUploadAuthParams"));

        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(30 * 1000); // 连接超时
        conf.setSocketTimeout(15 * 1000); // socket超时
        conf.setMaxConcurrentRequest(5); // 最大并发请求数
        conf.setMaxErrorRetry(1); // 失败后最大重试次数

        OSS oss = new OSSClient(getApplicationContext(), endpoint, credentialProvider);


        // Keeps the extension including its dot, e.g. "a.b.png" gives ".png"; a name with no dot
        // makes lastIndexOf return -1, and substring then throws StringIndexOutOfBoundsException.
        String suffix = fileName.substring(fileName.lastIndexOf("."));
        // 上传到 mock/ 目录下
        String objectname = "mock/" + UUID.randomUUID().toString() + suffix;

        // Android 10
        new Thread(() -> {
        // From Android 10 the request is built from a file Uri and below that from the path
        // string; both upload the same object name to the same bucket.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Uri uri = Uri.fromFile(new File(imagePath));
            PutObjectRequest put = new PutObjectRequest("sample-bucket", objectname, uri);
            try {
                // putObject is synchronous, which is why the upload runs on a new thread and all
                // view work goes through runOnUiThread.
                PutObjectResult putResult = oss.putObject(put);
                Log.d("PutObject", "UploadSuccess");

                Log.d("ETag", putResult.getETag());
                Log.d("RequestId", putResult.getRequestId());
            } catch (ClientException e) {
                // 本地异常如网络异常等
                e.printStackTrace();
                // Hides loading and shows the failure toast on the UI thread, then returns so the
                // insert step at the end is skipped.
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
        }else{

            PutObjectRequest put = new PutObjectRequest("sample-bucket", objectname, imagePath);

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

        // The URL is built from the same objectname that was uploaded, so it points at the new
        // file.
        runOnUiThread(() -> {
        // Reached only when the upload succeeded; a failed upload returns from its catch.
        String oss_url = "https://sample-bucket.oss-cn-hangzhou.aliyuncs.example/" + objectname;
        questionList.get(nowIndex).getEditor().insertImage(oss_url,"");

        hideLoading();
        });
        }).start();

    }



    @Override
    protected void initListener() {
        btn_pre.setOnClickListener((v)->{
            // Index 0 is the first question, so there is nothing before it.
            if(nowIndex == 0){
                return;
            }
            nowIndex--;
            // Rebuilds every section from list for the new index rather than reusing views from
            // the previous question.
            generatorQuestionInfo(list.get(nowIndex));
        });

        btn_next.setOnClickListener((v) ->{

            // Already on the last question, or no data has loaded yet.
            if(nowIndex + 1 >= list.size()){
                return;
            }

            nowIndex++;
            generatorQuestionInfo(list.get(nowIndex));


        });

        // Opens the answer sheet listing every question in list.
        linear_layout_card.setOnClickListener((v) -> {
            // 弹出卡片view

            bottomCardShow();
        });

        //小考点
        adapter.setOnItemClickListener((adapter,view,position) -> {

            // Each exam dot's id is used to fetch its parent point, and whatever the response data
            // prints as through toString is shown in a cancelable dialog.
            Long id = ((ExamDot)adapter.getItem(position)).getId();
            NetWork.retrofit().create(PracticeApi.class).getparent(id)
                    .compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<Object>>(this) {
                        @Override
                        public void success(ObjectResponse<Object> response) {
                            AlertDialog alertDialog = new AlertDialog.Builder(NormalCardAnswerAnalysisActivity.this.mContext).setCancelable(true).setMessage(response.getData().toString()).show();
                        }
                    }));
        });

    }

    @Override
    protected void initData() {
        // Starts from the first question before loading.
        nowIndex = 0;
        getMockPaperQuestionById();
    }


    private void getMockPaperQuestionById(){

        // Nothing is rendered until this request for recordId succeeds.
        NetWork.retrofit().create(VipApi.class).analysisClock(recordId)
                .compose(NetWork.applySchedulers(new CbObserver<ListResponse<PracticeQuestionModel>>(this) {
                    @Override
                    public void success(ListResponse<PracticeQuestionModel> response) {
                        // Replaces the whole list, so the answer sheet and prev/next always see
                        // the latest server data; an empty list shows no question.
                        list = response.getData();
                        // Returning here means the get below runs only when at least one question
                        // came back.
                        if(list.isEmpty()){
                            return;
                        }

                        PracticeQuestionModel q = list.get(nowIndex);
                        generatorQuestionInfo(q);
                    }
                }));
    }

    private void bottomCardShow() {
        // A new dialog is created on each tap and given the current list.
        bottomSheetDialogFragment = new OnekeyAnalysisBottomSheetDialogFragment();
        bottomSheetDialogFragment.show(getSupportFragmentManager(),list,"card");
        // Registers this activity so that picking a cell calls choose below.
        bottomSheetDialogFragment.setListener(this);
    }

    private void generatorQuestionInfo(PracticeQuestionModel item) {

        // Both buttons are first reset to their normal state and then restricted below, so the
        // state left by the previous question never carries over.
        btn_pre.setClickable(true);
        btn_pre.setTextColor(Color.WHITE);
        btn_pre.setBackgroundColor(0xFFFF5850);
        btn_next.setVisibility(View.VISIBLE);


        // 第一题禁用btn_pre，最后一题隐藏btn_next
        if(nowIndex == 0){
            btn_pre.setClickable(false);
            btn_pre.setTextColor(Color.BLACK);
            btn_pre.setBackgroundColor(0xFFF1F1F1);
        }

        // On the last question, e.g. index 4 of 5, the next button is hidden.
        if(list.size() == (nowIndex + 1)){
            btn_next.setVisibility(View.GONE);
        }


        // Any type other than 1 to 4 leaves the label empty.
        String type_and_score = "";


        // getType is unboxed for these comparisons, so a question with a null type throws a
        // NullPointerException here.
        if(item.getType()== 1){
            type_and_score = "单项选择题";

        }else if(item.getType() == 2){ //多选
            type_and_score = "多项选择题";

        }else if(item.getType() == 3){ //判断
            type_and_score = "判断题  ";
        }else if(item.getType()==4){//主观
            type_and_score = "主观题";
        }

        tv_type_and_score.setText(type_and_score);

        // Shows a one-based counter, e.g. index 2 of 10 gives "3 / 10".
        tv_num.setText((nowIndex+1) +" / " + list.size());

        web_view_question.loadDataWithBaseURL(null, item.getTitle(),"text/html","UTF-8",null);


        // 清空选项
        linear_layout.removeAllViews();


        // The accuracy row shows only when the accuracy text is not blank.
        if(StrUtil.isNotBlank(item.getQuestionAccuracy())){
            ll_container_accuracy.setVisibility(View.VISIBLE);
            tv_accuracy.setText(item.getQuestionAccuracy());
        }else{
            ll_container_accuracy.setVisibility(View.GONE);
        }

        // Only choice and true/false questions get option rows; for type 4 the container stays
        // empty after the clear above.
        if(item.getType() == 1 ||item.getType() == 2 || item.getType() == 3){
            //单选、多选，判断
            generatorOptions(linear_layout,item);
        }


        // Clears the exam-dot list before refilling it so dots from the previous question do not
        // remain; the list and its heading show only when this question has dots.
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        tv_knowledgepoint.setVisibility(View.GONE);
        recycle_view.setVisibility(View.GONE);
        if (item.getExamDots().size() > 0) {
            adapter.addData(item.getExamDots());
            tv_knowledgepoint.setVisibility(View.VISIBLE);
            recycle_view.setVisibility(View.VISIBLE);
        }

        // Hides the my-answer section for objective types; for type 4 its visibility is left as it
        // was.
        if(item.getType() == 1 || item.getType() == 2 || item.getType() == 3){
            ll_container_my_answer.setVisibility(View.GONE);
            web_view_my_answer.setVisibility(View.GONE);
        }

        if(item.getType() == 1 ||item.getType() == 2 || item.getType() == 3 ){//单选 多选 判断


            // Null answers become empty strings, e.g. correct "AB" with no user answer gives
            // "正确答案: AB ,  您的回答: ".
            String content = "正确答案: " +  (null == item.getAnswerForOption() ? "" : item.getAnswerForOption()) +" ,  您的回答: " + (null == item.getUserAnswer() ? "" : item.getUserAnswer());
            tv_user_answer.setText(content);

            ll_container_user_answer.setVisibility(View.VISIBLE);

            adapter.getData().clear();
            adapter.notifyDataSetChanged();
            tv_knowledgepoint.setVisibility(View.GONE);
            recycle_view.setVisibility(View.GONE);
            if (item.getExamDots().size() > 0) {
                adapter.addData(item.getExamDots());
                tv_knowledgepoint.setVisibility(View.VISIBLE);
                recycle_view.setVisibility(View.VISIBLE);
            }
        }

        // Difficulty shows only when it is present and above zero, and the value becomes the
        // rating bar's rating.
        if(null != item.getDifficulty() &&  item.getDifficulty()> 0){
            //设置难度
            ll_container_difficult.setVisibility(View.VISIBLE);
            rating_bar.setRating(item.getDifficulty());
        }else{
            ll_container_difficult.setVisibility(View.GONE);
        }

        // The analysis view is hidden only when the analysis is null; an empty string still shows
        // an empty view.
        if(null != item.getAnalysis()){
            web_view_analysis.loadDataWithBaseURL(null,item.getAnalysis() ,"text/html","UTF-8",null);
            web_view_analysis.setVisibility(View.VISIBLE);
        }else{
            web_view_analysis.setVisibility(View.GONE);
        }

        // The answer-count row shows whenever the value is non-null, including an empty string.
        if(null != item.getQuestionAnswerPeople()){
            ll_container_answernumber.setVisibility(View.VISIBLE);
            tv_answernumber.setText(item.getQuestionAnswerPeople());
        }else{
            ll_container_answernumber.setVisibility(View.GONE);
        }


    }

    private void generatorOptions(LinearLayout linear_layout, PracticeQuestionModel item) {

        List<RoundRelativeLayout> allQuestionPrefixLayouts = new ArrayList<>();

        // Builds one horizontal row per option, in list order: a 40dp prefix badge followed by a
        // WebView holding the option's HTML.
        for (PracticeQuestionOptionModel option : item.getQuestionOptions()) {


            LinearLayout linearLayout = new LinearLayout(mContext);
            LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            linearLayoutParams.setMargins(10,10,10,10);
            linearLayout.setLayoutParams(linearLayoutParams);
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            linearLayout.setGravity(Gravity.CENTER_VERTICAL);

            //前缀容器
            RoundRelativeLayout container = new RoundRelativeLayout(mContext);
            container.setLayoutParams(new RelativeLayout.LayoutParams(ConvertUtils.dp2px(40), ConvertUtils.dp2px(40)));

            // Multi-select badges get a small corner radius and the other types a larger one, so
            // the two kinds look different.
            if(item.getType() == 2){ //多选题
                container.getDelegate().setCornerRadius(4);
            }else{
                container.getDelegate().setCornerRadius(20);
            }


            //前缀文本
            TextView container_text_view = new TextView(mContext);
            container_text_view.setText(option.getPrefix());
            container_text_view.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
            ));
            container_text_view.setGravity(Gravity.CENTER);

            container_text_view.setTextColor(Color.WHITE);

            container.addView(container_text_view);
            // Every badge starts in the neutral color; the learner's pick and then the correct
            // answer may override it, in that order.
            container.getDelegate().setBackgroundColor(0xFFDCDCDC);

            if(StrUtil.isNotBlank(item.getUserAnswer())){
                String userAnswer = item.getUserAnswer();
                // Single-choice and true/false answers must match the whole prefix ignoring case,
                // so "a" marks prefix "A".
                if((item.getType() == 1 || item.getType() == 3) && StrUtil.isNotBlank(userAnswer) && userAnswer.equalsIgnoreCase(option.getPrefix())){
                    container.getDelegate().setBackgroundColor(0xFFF45250);
                }else if((item.getType() == 2) && StrUtil.isNotBlank(userAnswer) && userAnswer.indexOf(option.getPrefix()) != -1){
                    container.getDelegate().setBackgroundColor(0xFFF45250);
                }
            }


            // Running after the learner check lets green win, e.g. correct "B" and user "C" leave
            // B green, C in the learner color and the rest neutral.
            String answerForOption = item.getAnswerForOption();

            if((item.getType() == 1 || item.getType() == 3) && StrUtil.isNotBlank(answerForOption) && answerForOption.equalsIgnoreCase(option.getPrefix())){
                container.getDelegate().setBackgroundColor(Color.GREEN);
            }else if((item.getType() == 2) && StrUtil.isNotBlank(answerForOption) && answerForOption.indexOf(option.getPrefix()) != -1){
                container.getDelegate().setBackgroundColor(Color.GREEN);
            }

            allQuestionPrefixLayouts.add(container);

            linearLayout.addView(container);

            WebView webView = new WebView(mContext);
            webView.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            ));

            webView.loadDataWithBaseURL(null,option.getContent(),"text/html","UTF-8",null);
            linearLayout.addView(webView);


            linear_layout.addView(linearLayout);
        }


    }


    @Override
    protected void onDestroy() {
        if(timer != null){
            // Cancels any running timer before teardown so it cannot fire after the activity is
            // destroyed.
            timer.cancel();
            timer = null;
        }
        super.onDestroy();
    }

    /*
     * 卡片试卷题目选择
     * */
    @Override
    public void choose(Integer position) {
        // The position from the answer sheet is used as the list index as it stands; the sheet is
        // then dismissed and that question drawn.
        nowIndex = position;
        bottomSheetDialogFragment.dismiss();
        generatorQuestionInfo(list.get(nowIndex));

    }
}
