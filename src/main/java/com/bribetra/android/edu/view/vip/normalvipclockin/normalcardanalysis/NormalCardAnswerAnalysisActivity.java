/*
 * Shows a read-only, per-question analysis of one clock-in record: it fetches the record's
 * questions by recordId, then renders one question at a time into web views, option rows, answer
 * rows and exam-dot chips. The list of questions and nowIndex are the shared state. Every way of
 * moving between questions sets nowIndex first and then calls generatorQuestionInfo: the previous
 * and next buttons, and the popup answer sheet through choose. The listeners set up in
 * initListener use views and the adapter that initView creates, so initView must run before
 * initListener. A separate helper uploads a local image to OSS on a background thread and inserts
 * the resulting URL into the editor of the current entry of questionList.
 */
package com.bribetra.android.edu.view.vip.normalvipclockin.normalcardanalysis;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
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
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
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
import com.bribetra.android.edu.view.vip.vip_onekey.onekey_analysis.OnekeyAnalysisPopupwindowAdapter;
import com.flyco.roundview.RoundRelativeLayout;
import com.flyco.roundview.RoundTextView;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.utils.ValueOf;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

/**
 * Implements PracticeMockSheetDialogListener so the popup answer sheet can jump to a question
 * through choose.
 */
public class NormalCardAnswerAnalysisActivity  extends BaseActivity implements PracticeMockSheetDialogListener {

    /**
     * Read from the "recordId" intent extra, falling back to 0 when the extra is absent; it is the
     * only argument sent to analysisClock.
     */
    private Long recordId;

    private WebView web_view_question;//显示题目
    private LinearLayout linear_layout;
    private RoundTextView rtv_pre_forbid;
    private RoundTextView rtv_pre;
    private RoundTextView rtv_next;
    private RoundTextView rtv_next_forbid;
    private WebView web_view_analysis;//解析
    /**
     * Read only in uploadImageToOss, where the entry at nowIndex receives the uploaded image URL.
     */
    private List<ElasticsearchMockQuestion> questionList =new ArrayList();
    /**
     * Zero-based position in list shared by the buttons, the popup and rendering; the on-screen
     * counter shows nowIndex + 1.
     */
    private int nowIndex =0;//当前是第几个题

    //答案准确率
    private LinearLayout ll_container_accuracy;
    private TextView tv_accuracy;


    //难度
    private LinearLayout ll_container_difficult;
    private MaterialRatingBar rating_bar;

    //用户答案的部分
    //选项的
    private ConstraintLayout cl_container_user_answer;
    private TextView tv_correct_answer_options;
    private TextView tv_selected_answer_option ;
    //简答
    private LinearLayout ll_container_my_answer;
    private WebView web_view_my_answer;

    private RecyclerView recycle_view;
    private TextView tv_knowledgepoint;
    /**
     * Three-column grid of exam dots for the current question; tapping a dot fetches and shows its
     * parent.
     */
    private ExamDotsAdapter adapter;

    private LinearLayout ll_container_answernumber;
    private TextView tv_answernumber;
    private LinearLayout ll_count;
    private TextView tv_type;
    private TextView tv_count;
    /**
     * Rebuilt by initpopupwindow on every tap of ll_count, so it always refers to the most
     * recently shown sheet.
     */
    private PopupWindow popWindow;
    private TextView tv_count_total;
    /**
     * Created once on the first popup and reused afterwards, keeping the list reference it was
     * built with.
     */
    private OnekeyAnalysisPopupwindowAdapter windowadapter;
    /**
     * Cancelled and cleared in onDestroy when it is set.
     */
    private CountDownTimer timer;


    /**
     * Questions returned by analysisClock; the success callback replaces the whole list instead of
     * appending to it.
     */
    private List<PracticeQuestionModel> list =new ArrayList<PracticeQuestionModel>();

    @Override
    protected void initView() {//初始化控件
        // A missing extra yields 0, which is still sent to the server as the record id.
        recordId = getIntent().getLongExtra("recordId",0);

        // Makes the status bar transparent and tints it theme blue; the title is then pushed down
        // by the status bar height so it is not drawn under it.
        ImmersionBar.with(this).transparentStatusBar().statusBarColor(R.color.theme_blue).init();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        View Title = findViewById(R.id.Title);
        setLeftTitleText("打卡解析");
        setBackBtn(ContextCompat.getColor(this, R.color.white));
        setTitleBackground(ContextCompat.getColor(this, R.color.theme_blue));
        setLeftTitleTextColorWhite();
        // Top margin equals the status bar height, which matches the transparent bar set just
        // above.
        setMargins(Title,0,getStatusBarHeight(this),0,0);

        web_view_question =findViewById(R.id.web_view_question);
        linear_layout =findViewById(R.id.linear_layout);
        rtv_pre_forbid =findViewById(R.id.rtv_pre_forbid);
        rtv_pre =findViewById(R.id.rtv_pre);
        rtv_next =findViewById(R.id.rtv_next);
        rtv_next_forbid =findViewById(R.id.rtv_next_forbid);
        web_view_analysis =findViewById(R.id.web_view_analysis);

        ll_container_accuracy =findViewById(R.id.ll_container_accuracy);
        tv_accuracy =findViewById(R.id.tv_accuracy);

        ll_container_difficult =findViewById(R.id.ll_container_difficult);
        rating_bar =findViewById(R.id.rating_bar);

        cl_container_user_answer =findViewById(R.id.cl_container_user_answer);
        tv_correct_answer_options =findViewById(R.id.tv_correct_answer_options);
        tv_selected_answer_option =findViewById(R.id.tv_selected_answer_option);

        ll_container_my_answer =findViewById(R.id.ll_container_my_answer);
        web_view_my_answer =findViewById(R.id.web_view_my_answer);
        recycle_view =findViewById(R.id.recycle_view);
        // Three columns, so exam dots wrap into rows of three chips.
        GridLayoutManager gridLayoutManager =new GridLayoutManager(mContext,3);
        recycle_view.setLayoutManager(gridLayoutManager);
        adapter =new ExamDotsAdapter(R.layout.item_examdots);
        recycle_view.setAdapter(adapter);
        tv_knowledgepoint =findViewById(R.id.tv_knowledgepoint);

        ll_container_answernumber =findViewById(R.id.ll_container_answernumber);
        tv_answernumber =findViewById(R.id.tv_answernumber);

        ll_count =findViewById(R.id.ll_count);
        tv_type =findViewById(R.id.tv_type);
        tv_count =findViewById(R.id.tv_count);
        tv_count_total =findViewById(R.id.tv_count_total);
    }

    /**
     * 上传题目图片
     * @param path 本地路径
     * @param imagename 图片名
     */
    private void uploadImageToOss(String path, String imagename ) {
        // Both catch branches and the success path call hideLoading on the UI thread, so the
        // loading indicator is cleared after each of these outcomes.
        showLoading();

        // Temporary upload credentials come from the URL in the edu.oss.authUrl system property,
        // or from the default URL when the property is unset.
        OSSCredentialProvider credentialProvider = new OSSAuthCredentialsProvider(System.getProperty("edu.oss.authUrl", "https://api.example/p/upload/getAliOssUploadAuthParams"));
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(30 * 1000); // 连接超时
        conf.setSocketTimeout(15 * 1000); // socket超时
        conf.setMaxConcurrentRequest(5); // 最大并发请求数
        conf.setMaxErrorRetry(1); // 失败后最大重试次数

        // The endpoint is likewise taken from the edu.oss.endpoint system property, with a default
        // region endpoint.
        OSS oss = new OSSClient(getApplicationContext(), System.getProperty("edu.oss.endpoint", "https://oss-cn-hangzhou.aliyuncs.com"), credentialProvider);

//        获取文件的后缀名
        String duizhan = imagename.substring(imagename.lastIndexOf("."));
        // A random UUID keeps two uploads with the same file name from overwriting each other,
        // e.g. "mock/<uuid>.jpg".
        String objectname="mock/"+ UUID.randomUUID().toString()+duizhan;
// 构造上传请求。
        new Thread(() -> {
        // On Android Q and above the request is built from a file Uri; below Q it is built from
        // the raw path string. Both branches otherwise behave the same.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Uri uri = Uri.fromFile(new File(path));
            // 构造上传请求。
            PutObjectRequest put = new PutObjectRequest("media-bucket", objectname, uri);
            try {
                // putObject blocks until the upload finishes, which is why the whole upload runs
                // on a new Thread.
                PutObjectResult putResult = oss.putObject(put);
                Log.d("PutObject", "UploadSuccess");
                Log.d("ETag", putResult.getETag());
                Log.d("RequestId", putResult.getRequestId());

            } catch (ClientException e) {
                // 本地异常如网络异常等。
                e.printStackTrace();
                // Toast and loading changes must run on the main thread; the return skips the
                // image insertion below.
                runOnUiThread(() -> { hideLoading(); ToastUtils.showShort("上传失败"); });
                return;
            } catch (ServiceException e) {
                // 服务异常。
                Log.e("RequestId", e.getRequestId());
                Log.e("ErrorCode", e.getErrorCode());
                Log.e("HostId", e.getHostId());
                Log.e("RawMessage", e.getRawMessage());
                runOnUiThread(() -> { hideLoading(); ToastUtils.showShort("上传失败"); });
                return;
            }
        } else {
            // 构造上传请求。
            PutObjectRequest put = new PutObjectRequest("media-bucket", objectname, path);
            try {
                PutObjectResult putResult = oss.putObject(put);
                Log.d("PutObject", "UploadSuccess");
                Log.d("ETag", putResult.getETag());
                Log.d("RequestId", putResult.getRequestId());

            } catch (ClientException e) {
                // 本地异常如网络异常等。
                e.printStackTrace();
                // Same failure handling as the Q branch: hide the loading indicator, show a toast,
                // stop.
                runOnUiThread(() -> { hideLoading(); ToastUtils.showShort("上传失败"); });
                return;
            } catch (ServiceException e) {
                // 服务异常。
                Log.e("RequestId", e.getRequestId());
                Log.e("ErrorCode", e.getErrorCode());
                Log.e("HostId", e.getHostId());
                Log.e("RawMessage", e.getRawMessage());
                runOnUiThread(() -> { hideLoading(); ToastUtils.showShort("上传失败"); });
                return;
            }
        }

        // Reached only after a successful put. nowIndex is read when this runnable runs, so if the
        // user has moved to another question during the upload, the image goes into that
        // question's editor.
        runOnUiThread(() -> {
        // The public URL is the fixed host plus the same object key that was uploaded.
        questionList.get(nowIndex).getEditor().insertImage("https://media-bucket.example/"+objectname,"");
        hideLoading();
        });
        }).start();
    }
    /**
     * Wires navigation, exam-dot taps and the popup answer sheet; each path updates nowIndex
     * before rendering.
     */
    @Override
    protected void initListener() {
        //点击上一题
        rtv_pre.setOnClickListener(v -> {
            // Already on the first question, so there is nothing to go back to.
            if (nowIndex==0){
                return;
            }
            nowIndex--;
            PracticeQuestionModel model = list.get(nowIndex);
            generatorQuestionInfo(model);
        });

        //点击下一题
        rtv_next.setOnClickListener(v -> {
            // Guards the upper bound: with 5 questions and nowIndex 4, 4 + 1 >= 5 returns. An
            // empty list also returns here, because 0 + 1 >= 0.
            if (nowIndex +1 >= list.size()){
                return;
            }
            nowIndex++;
            PracticeQuestionModel model = list.get(nowIndex);
            generatorQuestionInfo(model);
        });


        // Looks up the parent of the tapped exam dot with getparent and shows the response data's
        // toString in a cancelable dialog.
        adapter.setOnItemClickListener((adapter1, view1, position) -> {
            ExamDot item = (ExamDot) adapter1.getItem(position);
            Long id = item.getId();
            NetWork.retrofit().create(PracticeApi.class).getparent(id)
                    .compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<Object>>(this) {
                        @Override
                        public void success(ObjectResponse<Object> data) {
                            new AlertDialog.Builder(mContext).setCancelable(true).setMessage(data.getData().toString()).show();
                        }
                    }));

        });
        // Builds a fresh popup, then attaches the item click to the shared windowadapter. That
        // click jumps to the question, restores full window alpha and dismisses the popup.
        ll_count.setOnClickListener(view -> {
            initpopupwindow();
            windowadapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    choose(position);
                    WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
                    lp.alpha = 1f;
                    ((Activity) mContext).getWindow().setAttributes(lp);
                    popWindow.dismiss();
                }
            });
            // Dims the activity window to 40% alpha while the sheet is open. The item click, the
            // popup's own ll_count and onDismiss each restore it to 1.
            WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
            lp.alpha = .4f;
            ((Activity) mContext).getWindow().setAttributes(lp);
            popWindow.showAsDropDown(ll_count, 0, -ll_count.getHeight());
            // Tells the sheet which question is current so it can mark that position.
            windowadapter.setposition(nowIndex);
            popWindow.showAsDropDown(tv_type, 0, tv_type.getHeight(), Gravity.CENTER_HORIZONTAL);
        });
    }

    @Override
    protected void initData() {
        // Resetting to 0 makes the first render after loading show question 1.
        nowIndex=0;
        getMockPaperQuestionById();
    }


    private void getMockPaperQuestionById(){
        // On success the response list replaces list, and the question at nowIndex is rendered.
        NetWork.retrofit().create(VipApi.class).analysisClock(recordId)
                .compose(NetWork.applySchedulers(new CbObserver<ListResponse<PracticeQuestionModel>>(this) {
                    @Override
                    public void success(ListResponse<PracticeQuestionModel> data) {
                        list= data.getData();
                        // The first question shown after loading is at nowIndex, which initData
                        // sets to 0. An empty list from the server leaves the screen unrendered.
                        if (list.isEmpty()){
                            return;
                        }
                        // nowIndex is still 0 here, so the first question is shown.
                        PracticeQuestionModel mock_question = list.get(nowIndex);
                        generatorQuestionInfo(mock_question);
                    }
                }));

    }

    /**
     * Renders model, but reads the button state and the counter from nowIndex and list, so callers
     * must set nowIndex to the model's position first.
     */
    private void generatorQuestionInfo(PracticeQuestionModel model) {
        // Starts with both arrows enabled, then the first-index and last-index blocks override
        // them. With one question both blocks run and the second runs last, leaving rtv_pre and
        // rtv_next_forbid visible.
        rtv_next.setVisibility(View.VISIBLE);
        rtv_pre.setVisibility(View.VISIBLE);
        rtv_next_forbid.setVisibility(View.GONE);
        rtv_pre_forbid.setVisibility(View.GONE);
        if (nowIndex==0){
            rtv_pre_forbid.setVisibility(View.VISIBLE);
            rtv_pre.setVisibility(View.GONE);
            rtv_next_forbid.setVisibility(View.GONE);
            rtv_next.setVisibility(View.VISIBLE);
        }
        if (list.size() == nowIndex+1){
            rtv_next_forbid.setVisibility(View.VISIBLE);
            rtv_next.setVisibility(View.GONE);
            rtv_pre.setVisibility(View.VISIBLE);
            rtv_pre_forbid.setVisibility(View.GONE);
        }

        // Maps type codes 1 to 6 to labels; any other code leaves the label empty.
        String current_question_type_name ="";
        if(model.getType() == 1){
            current_question_type_name="单项选择题";
        }else if (model.getType() == 2){
            current_question_type_name="多项选择题";
        }else if (model.getType() == 3){
            current_question_type_name="判断题  ";
        }else if (model.getType() == 4){
            current_question_type_name="主观题";
        }else if (model.getType() == 5){
            current_question_type_name="填空题(主观)";
        }else if (model.getType() == 6){
            current_question_type_name="填空题(客观)";
        }
        tv_type.setText(current_question_type_name);

        // One-based counter, e.g. nowIndex 2 in a list of 10 shows "3" and " / 10".
        tv_count.setText(ValueOf.toString(nowIndex+1));
        tv_count_total.setText(" / "+list.size());

//      显示题目
        web_view_question.loadDataWithBaseURL(null, model.getTitle(), "text/html", "UTF-8", null);

//        显示选项
        linear_layout.removeAllViews();


        // Defaults of "" let the equals check below run when the model's answer fields are null.
        String userAnswer ="";
        String answerForOption ="";

//        开始显示准确率
        if (StrUtil.isNotBlank(model.getQuestionAccuracy()))
        {
            // Accuracy is shown only when the text is not blank; otherwise the whole row is
            // hidden.
            ll_container_accuracy.setVisibility(View.VISIBLE);
            tv_accuracy.setText(model.getQuestionAccuracy());
        }
        else
        {
            ll_container_accuracy.setVisibility(View.GONE);
        }

//      显示选项题的选项
        if(model.getType() == 1 || model.getType() == 2 || model.getType() == 3 ){
            // Only single choice, multiple choice and true/false questions get option rows; type 6
            // gets the answer row but no options.
            generatorOptions(linear_layout,  model);
        }

//        显示考点
        adapter.getData().clear();
        // Clearing and notifying first keeps the previous question's dots from lingering when the
        // new one has none. getExamDots must not return null, since size() is called on it.
        adapter.notifyDataSetChanged();
        tv_knowledgepoint.setVisibility(View.GONE);
        recycle_view.setVisibility(View.GONE);
        if (model.getExamDots().size()>0){
            adapter.addData(model.getExamDots());
            tv_knowledgepoint.setVisibility(View.VISIBLE);
            recycle_view.setVisibility(View.VISIBLE);
        }

//      显示选择题用户答案以及简答的用户答案
        if(model.getType() == 1 || model.getType() == 2 || model.getType() == 3 || model.getType() == 6){

            // Types 1, 2, 3 and 6 show the short answer row; null answers keep the "" defaults.
            if(model.getAnswerForOption()!=null){
                answerForOption =model.getAnswerForOption();
            }
            if(model.getUserAnswer()!=null){
                userAnswer =model.getUserAnswer();
            }

            ll_container_my_answer.setVisibility(View.GONE);
            web_view_my_answer.setVisibility(View.GONE);

            cl_container_user_answer.setVisibility(View.VISIBLE);
            tv_selected_answer_option.setText(userAnswer);
            tv_correct_answer_options.setText(answerForOption);
            // This comparison is exact and case-sensitive: "AB" against "AB" shows the correct
            // color, while "BA" against "AB" shows the error color. generatorOptions compares
            // single answers ignoring case.
            if(userAnswer.equals(answerForOption)){
                tv_selected_answer_option.setTextColor(0xFF33cc80);
            }else{
                tv_selected_answer_option.setTextColor(0xFFff5747);
            }

            //      显示考点
            adapter.getData().clear();
            adapter.notifyDataSetChanged();
            tv_knowledgepoint.setVisibility(View.GONE);
            recycle_view.setVisibility(View.GONE);
            if (model.getExamDots().size()>0){
                adapter.addData(model.getExamDots());
                tv_knowledgepoint.setVisibility(View.VISIBLE);
                recycle_view.setVisibility(View.VISIBLE);
            }
        }else if(model.getType() == 4||model.getType() == 5){
            // Subjective types show the HTML answer view and clear the option answer texts so
            // nothing carries over from a previous objective question.
            ll_container_my_answer.setVisibility(View.VISIBLE);
            cl_container_user_answer.setVisibility(View.GONE);
            tv_selected_answer_option.setText("");
            tv_correct_answer_options.setText("");
            web_view_my_answer.setVisibility(View.VISIBLE);
            // setMixedContentMode exists from API 21; ALWAYS_ALLOW lets http images load inside
            // the answer HTML.
            if (Build.VERSION.SDK_INT >= 21) {
                WebSettings webSettings = web_view_my_answer.getSettings();
                webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
            }

            // When the user answer is null, the WebView is cleared so the previous answer does
            // not remain.
            if (model.getUserAnswer() != null){
                String userAnswer1 = model.getUserAnswer();
                // Every "<img" gets an inline max-width of 100% and auto height, so images in the
                // answer scale to the view width.
                userAnswer1 = userAnswer1.replaceAll("<img", "<img style=\"max-width:100%;height:auto\"");
                web_view_my_answer.loadDataWithBaseURL(null,userAnswer1, "text/html", "UTF-8", null);
            }else{
                web_view_my_answer.loadDataWithBaseURL(null, "", "text/html", "UTF-8", null);
            }

        }
//        显示难度
        if (model.getDifficulty()!=null&&model.getDifficulty()>0){
            // The rating bar is shown only for a non-null difficulty above 0.
            ll_container_difficult.setVisibility(View.VISIBLE);
            rating_bar.setRating(model.getDifficulty());
        }else{
            ll_container_difficult.setVisibility(View.GONE);
        }
//        显示解析
        if (model.getAnalysis() !=null){
            // Analysis HTML is loaded and shown only when present; otherwise the view is hidden,
            // not emptied.
            web_view_analysis.loadDataWithBaseURL(null, model.getAnalysis(), "text/html", "UTF-8", null);
            web_view_analysis.setVisibility(View.VISIBLE);
        }else{
            web_view_analysis.setVisibility(View.GONE);
        }
//        显示答题人数
        if (model.getQuestionAnswerPeople() != null){
            // The answer count row is hidden when the value is null.
            ll_container_answernumber.setVisibility(View.VISIBLE);
            tv_answernumber.setText(model.getQuestionAnswerPeople());
        }else{
            ll_container_answernumber.setVisibility(View.GONE);
        }
    }
    /**
     *  显示选项的          用户答案和正确答案
     * @param linear_layout 选项容器
     * @param model  当前问题
     */
    private void generatorOptions( LinearLayout linear_layout,PracticeQuestionModel model) {
        // Builds one row per option: a prefix badge plus an HTML content view. Each row is colored
        // by the user's answer first and then by the correct answer.
        List<RoundRelativeLayout> layoutList = new ArrayList<>();
        // Rows are added in the order getQuestionOptions returns them.
        for (PracticeQuestionOptionModel question_option:model.getQuestionOptions()){

            //定义答案区域的html对象
            LinearLayout _linear_layout = new LinearLayout(mContext);
            // Full-width row with wrapped height; the 10-pixel margins are raw pixels, not dp.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(10,10,10,10);
            _linear_layout.setLayoutParams(layoutParams);
            _linear_layout.setOrientation(LinearLayout.HORIZONTAL);
            _linear_layout.setGravity(Gravity.CENTER_VERTICAL);
            _linear_layout.setBackgroundResource(R.drawable.question_option_unselected);
//                    圆角半径为宽高较小值的一半时显示为圆形
            RoundRelativeLayout layout = new RoundRelativeLayout(mContext);
            // A 40 dp square badge; a radius of 20 makes it a circle, and multiple choice uses 4
            // for a rounded square.
            layout.setLayoutParams(new RelativeLayout.LayoutParams(ConvertUtils.dp2px(40), ConvertUtils.dp2px(40)));
            //多选题是四脚圆，单项是圆
            if (model.getType() == 2){
                layout.getDelegate().setCornerRadius(4);
            }else{
                layout.getDelegate().setCornerRadius(20);
            }

            TextView tv_radio = new TextView(mContext);
            // The prefix shown in the badge is the value matched against the user and correct
            // answers below.
            tv_radio.setText(question_option.getPrefix());
            tv_radio.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
            tv_radio.setGravity(Gravity.CENTER);
            // Default prefix color, replaced when the option is marked as chosen or correct.
            tv_radio.setTextColor(0xD9000000);
            layout.addView(tv_radio);
            //显示答案区域的选项，abcd或者ABCD
            layoutList.add(layout);
            _linear_layout.addView(layout);


//                    显示每个选项的内容
            WebView webView = new WebView(mContext);
            // FAR zoom is the default zoom for option content.
            webView.getSettings().setDefaultZoom(WebSettings.ZoomDensity.FAR);
            webView.setBackgroundColor(Color.TRANSPARENT);
            webView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
            // Default black content; marked options reload the same content wrapped in another
            // font color.
            String option_content = "<font color='#000000'>"+question_option.getContent()+"</font>";
            webView.loadDataWithBaseURL(null, option_content, "text/html", "UTF-8", null);
            _linear_layout.addView(webView);

            //显示用户答案的单项，多项，判断
            if(StrUtil.isNotBlank(model.getUserAnswer())){
                // Marking runs only when the user gave a non-blank answer.
                String userAnswer =model.getUserAnswer();
                //显示用户的单项或者判断答案，答错了就显示红色
                if((model.getType() == 1 || model.getType() == 3) && StrUtil.isNotBlank(userAnswer) && userAnswer.equalsIgnoreCase(question_option.getPrefix())){
                    // Single choice and true/false mark an option whose prefix equals the whole
                    // answer, ignoring case, with the error color and background.
                    tv_radio.setTextColor(0xFFff5747);

                    _linear_layout.setBackgroundResource(R.drawable.question_analysis_error);

                    option_content = "<font color='#FF5747'>"+question_option.getContent()+"</font>";
                    webView.loadDataWithBaseURL(null, option_content, "text/html", "UTF-8", null);

                    //显示用户的多项答案，答错了就显示红色
                }else if(model.getType() == 2 &&  StrUtil.isNotBlank(userAnswer) && userAnswer.indexOf(question_option.getPrefix())!=-1 ){
                    // Multiple choice marks every option whose prefix occurs in the answer string,
                    // case-sensitively; e.g. answer "ACD" marks A, C and D.
                    tv_radio.setTextColor(0xFFff5747);

                    _linear_layout.setBackgroundResource(R.drawable.question_analysis_error);

                    option_content = "<font color='#FF5747'>"+question_option.getContent()+"</font>";
                    webView.loadDataWithBaseURL(null, option_content, "text/html", "UTF-8", null);
                }
            }

//                            显示正确答案的单项，多项，判断的答案
            String answerForOption = model.getAnswerForOption();
            // Single choice and true/false need the whole correct answer to equal the prefix,
            // ignoring case.
            if(model.getType() == 1 || model.getType() == 3 ){
                if (StrUtil.isNotBlank(answerForOption)&& answerForOption.equalsIgnoreCase(question_option.getPrefix())){
                    tv_radio.setTextColor(0xFF33cc80);

                    _linear_layout.setBackgroundResource(R.drawable.question_analysis_correct);

                    option_content = "<font color='#33CC80'>"+question_option.getContent()+"</font>";
                    webView.loadDataWithBaseURL(null, option_content, "text/html", "UTF-8", null);
                }
            }else if(model.getType() == 2){
                // Multiple choice marks each prefix contained in the correct answer, e.g. "AB"
                // marks A and B.
                if (StrUtil.isNotBlank(answerForOption) && answerForOption.indexOf(question_option.getPrefix())!=-1)
                {
                    tv_radio.setTextColor(0xFF33cc80);
                    _linear_layout.setBackgroundResource(R.drawable.question_analysis_correct);

                    option_content = "<font color='#33CC80'>"+question_option.getContent()+"</font>";
                    webView.loadDataWithBaseURL(null, option_content, "text/html", "UTF-8", null);
                }
            }

            // The finished row is appended to the container that generatorQuestionInfo emptied
            // beforehand.
            linear_layout.addView(_linear_layout);
        }

    }


    @Override
    protected int loadResourceView() {
        // Layout inflated for this screen.
        return R.layout.activity_normal_card_analysis;
    }


    @Override
    protected void onDestroy() {
        // Cancelling before super.onDestroy stops a pending countdown from firing after the
        // activity is gone.
        if(timer!=null){
            timer.cancel();
            timer=null;
        }
        super.onDestroy();
    }

    @Override
    public void choose(Integer position) {
        // position comes from the answer sheet and is used directly as the new nowIndex before
        // rendering.
        nowIndex=position;
        generatorQuestionInfo(list.get(nowIndex));
    }

    /**
     * 展示所有试题
     */
    private void initpopupwindow(){
        // These local views shadow the activity fields of the same names; they belong to the popup
        // layout, not to the activity screen.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_datika_popupwindow, null, false);
        RecyclerView recycle_view =inflate.findViewById(R.id.recycle_view);
        TextView tv_count =inflate.findViewById(R.id.tv_count);
        TextView tv_count_total =inflate.findViewById(R.id.tv_count_total);
        LinearLayout ll_count =inflate.findViewById(R.id.ll_count);

        // The popup is focusable, so it takes key and touch focus while it is shown.
        popWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // Same one-based counter format as the main screen.
        tv_count.setText(String.valueOf(nowIndex+1));
        tv_count_total.setText(" / "+list.size());
        // Sets the popup's animation style to the anim_pop resource.
        popWindow.setAnimationStyle(R.drawable.anim_pop);
        popWindow.setOutsideTouchable(true);
        popWindow.setTouchable(true);
        // Returning false lets every touch go through the popup's normal handling instead of being
        // consumed here.
        popWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        // Restores full alpha when the popup is dismissed by an outside touch or back, paths that
        // the explicit dismiss calls do not cover.
        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
                lp.alpha = 1f;
                ((Activity) mContext).getWindow().setAttributes(lp);
            }
        });

        // Tapping the counter inside the popup closes it and undims the window.
        ll_count.setOnClickListener(v -> {
            WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
            lp.alpha = 1f;
            ((Activity) mContext).getWindow().setAttributes(lp);
            popWindow.dismiss();
        });

        // Six question numbers per row in the sheet.
        recycle_view.setLayoutManager(new GridLayoutManager(mContext, 6));
        popWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        // Created only once; later popups reuse the same adapter and the list it was given at
        // creation.
        if(windowadapter ==null){
            windowadapter = new OnekeyAnalysisPopupwindowAdapter(R.layout.item_practice_mock_question_makeup_bottom_sheet,list);
        }
        recycle_view.setAdapter(windowadapter);
    }
}
