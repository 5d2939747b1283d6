/*
 * Shows the analysis of a finished paper one question at a time: the stem, the options coloured by
 * the user's choice and the correct answer, the answer text, accuracy, difficulty, exam points and
 * the analysis. initView reads paperId from the intent and binds the views, and initListener wires
 * them, so it needs those views to be bound first. initData resets nowIndex and loads the question
 * list from VipApi.analysisPaper, then renders the first entry. The list and nowIndex are shared
 * by every step. The prev and next buttons and the bottom-sheet card (through choose) move
 * nowIndex, and each move calls generatorQuestionInfo to redraw every section for
 * list.get(nowIndex).
 */
package com.bribetra.android.edu.view.vip.vip_onekey;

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
import com.bribetra.android.edu.model.onekey.OneKeyPaper;
import com.bribetra.android.edu.model.onekey.OneKeyPaperAll;
import com.bribetra.android.edu.model.practice.ExamDot;
import com.bribetra.android.edu.model.practice.PracticeQuestionModel;
import com.bribetra.android.edu.model.practice.PracticeQuestionOptionModel;
import com.bribetra.android.edu.model.practice_mock.ElasticsearchMockQuestion;
import com.bribetra.android.edu.view.practice.practice_chapter_history_detail.ExamDotsAdapter;
import com.bribetra.android.edu.view.practice_mock.practice_mock_question.PracticeMockSheetDialogListener;
import com.flyco.roundview.RoundRelativeLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.gyf.immersionbar.ImmersionBar;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class OnekeyAnswerAnalysisActivity extends BaseActivity implements PracticeMockSheetDialogListener{


    /**
     * Id of the paper whose analysis is fetched; it stays 0 when the intent carries no "paperId"
     * extra.
     */
    private Long paperId;
    private Long subPaperId;
    private String[] subPaperNames;

    private OneKeyPaper mOneKeyPaper;
    private OneKeyPaperAll mOneKeyPaperAll;

    private OnekeyAnalysisBottomSheetDialogFragment bottomSheetDialogFragment;
    /**
     * Replaced wholesale by the server response, and passed by reference to the answer-card sheet,
     * so both index into the same list.
     */
    private List<PracticeQuestionModel> list = new ArrayList<>();
    private List<ElasticsearchMockQuestion> questionList = new ArrayList<>();
    /**
     * Index of the shown question in list; the button handlers keep it between 0 and list.size() -
     * 1.
     */
    private int nowIndex = 0;
    private int totalQuestionNum = 0;


    //1以下为单选多选判断题上的控件
    //倒计时
    private TextView tv_count_down;
    //试题题型题分数
    private TextView tv_type_and_score;
    //试题编号
    private TextView tv_num;
    //试题内容
    private WebView web_view_question;
    //每个试题的option
    private LinearLayout linear_layout;
    //图片选择按钮
    private FloatingActionButton fab_picture_selector;
    //上一题按钮
    private Button btn_pre;
    //下一题按钮
    private Button btn_next;
    //试题卡片的弹出按钮
    private LinearLayout linear_layout_card;

    //2用户答案容器
    private LinearLayout ll_container_user_answer;
    //用户答案
    private TextView tv_user_answer;
    //答案解析
    private WebView web_view_analysis;

    //3正确率
    private LinearLayout ll_container_accuracy;
    //正确率
    private TextView tv_accuracy;


    //4难度

    private LinearLayout ll_container_difficult;
    /**
     * Shows the question's difficulty as a star count; its container is hidden when difficulty is
     * null or not positive.
     */
    private MaterialRatingBar rating_bar;

    //5.主观题答案容器
    private LinearLayout ll_container_my_answer;
    //我的答案

    private WebView web_view_my_answer;

    //6.本题考查的考点列表
    //考点列表适配器
    private ExamDotsAdapter adapter;
    /**
     * Three-column grid of the current question's exam points, filled per question in
     * generatorQuestionInfo.
     */
    private RecyclerView recycle_view;

    //7考点父分类容器
    private LinearLayout ll_container_exam_dot;
    /**
     * Heading over the exam-point grid; it is shown and hidden together with recycle_view.
     */
    private TextView tv_knowledgepoint;

    //8答题人数
    private LinearLayout ll_container_answernumber;
    //答题人数
    private TextView tv_answernumber;
    //计时器
    private CountDownTimer timer;

    @Override
    protected void initView() {

        //获取组卷的id

        Intent intent = getIntent();

        // getLongExtra returns the default 0 when the extra is absent; the primitive is then boxed
        // into the Long field.
        paperId = intent.getLongExtra("paperId",0);
        subPaperId = intent.getLongExtra("subPaperId",0);

        // Null when the intent has no "subPaperNames" extra.
        subPaperNames = intent.getStringArrayExtra("subPaperNames");

        //表头设置
        ImmersionBar.with(this).transparentStatusBar().statusBarColor(R.color.theme_blue).init();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        View view = findViewById(R.id.Title);
        setLeftTitleText("组卷解析");
        setBackBtn(ContextCompat.getColor(OnekeyAnswerAnalysisActivity.this, R.color.white));
        setTitleBackground(ContextCompat.getColor(OnekeyAnswerAnalysisActivity.this, R.color.theme_blue));
        setLeftTitleTextColorWhite();
        // The status bar is made transparent above, so the title bar is pushed down by the
        // status-bar height to avoid being drawn underneath it.
        setMargins(view, 0, getStatusBarHeight(this), 0, 0);


        tv_count_down = (TextView) findViewById(R.id.tv_clickadd);
        tv_type_and_score = (TextView) findViewById(R.id.tv_todo_title);
        tv_num = (TextView) findViewById(R.id.tv_navId);
        web_view_question = (WebView) findViewById(R.id.view_tree_view_model_store_owner);
        linear_layout = (LinearLayout) findViewById(R.id.linear);
        fab_picture_selector = (FloatingActionButton)findViewById(R.id.expanded_menu);
        btn_pre = (Button) findViewById(R.id.btn_pre);
        btn_next = (Button) findViewById(R.id.btn_next);
        linear_layout_card = (LinearLayout) findViewById(R.id.linear_layout);

        ll_container_user_answer = (LinearLayout) findViewById(R.id.ll_container_type);
        tv_user_answer = (TextView) findViewById(R.id.tv_total_number);
        web_view_analysis = (WebView) findViewById(R.id.view_subject);
        ll_container_accuracy = (LinearLayout) findViewById(R.id.ll_container1);
        tv_accuracy = (TextView) findViewById(R.id.tvUserNameWarn);

        ll_container_difficult = (LinearLayout) findViewById(R.id.ll_container_delete);
        rating_bar = (MaterialRatingBar) findViewById(R.id.radio);
        ll_container_my_answer = (LinearLayout) findViewById(R.id.ll_container_main_title);
        web_view_my_answer = (WebView) findViewById(R.id.view_tree_saved_state_registry_owner);

       //考点列表
        recycle_view = (RecyclerView) findViewById(R.id.recycle_province);
        // Three exam points per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext,3);
        recycle_view.setLayoutManager(gridLayoutManager);
        adapter = new ExamDotsAdapter(R.layout.item_eletextbooks_index);
        recycle_view.setAdapter(adapter);
        tv_knowledgepoint = (TextView) findViewById(R.id.tv_jiebie);

        ll_container_answernumber = (LinearLayout) findViewById(R.id.ll_container_accuracy);
        tv_answernumber = (TextView) findViewById(R.id.tv_announcement_edit_button);



    }

    //上传图片到阿里云 OSS 并把图片插入当前题目的编辑器
    private void uploadImageToOss(String imagePath, String picName) {
        //上传进度提示
        showLoading();
        //调后台获取Token并在客户端鉴权的方式
        String stsServer = System.getProperty("edu.oss.authUrl", "https://api.example/p/upload/getAliOssUploadAuthParams");
        OSSAuthCredentialsProvider credentialProvider = new OSSAuthCredentialsProvider(stsServer);

        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(30*1000); // 连接超时
        conf.setSocketTimeout(15*1000); // Socket超时
        conf.setMaxConcurrentRequest(5); // 最大并发请求数
        conf.setMaxErrorRetry(1); // 失败后最大重试次数

        OSS oss = new OSSClient(getApplicationContext(), System.getProperty("edu.oss.endpoint", "https://oss-cn-hangzhou.aliyuncs.com"), credentialProvider);

        // 构造上传请求
        String   mImgSrc;//上传后的图片地址

        // 获取文件后缀
        String fileSuffix = picName.substring(picName.lastIndexOf("."));
        //返回的URL前缀
        String URL = "https://upload-bucket.files.example/";

        //文件名
        String objectKey = "mock/" + UUID.randomUUID().toString()+fileSuffix;

        // The public address is built before the upload; it is inserted only once putObject has
        // succeeded.
        mImgSrc = URL+objectKey;

        new Thread(() -> {
        PutObjectRequest put = null;

        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Uri uri = Uri.fromFile(new File(imagePath));
            put = new PutObjectRequest("upload-bucket", objectKey, uri);
        }else {
            //Android 10 以下直接使用文件路径
            put = new PutObjectRequest("upload-bucket", objectKey, imagePath);
        }

        // putObject is synchronous and blocks the calling thread until the upload finishes or
        // fails. Both exception types are logged and end the upload with a toast.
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

        //添加图片

        runOnUiThread(() -> {
        questionList.get(nowIndex).getEditor().insertImage(mImgSrc,"");
        //关闭弹框
        hideLoading();
        });
        }).start();


    }



    @Override
    protected void initListener() {
        // Returning at index 0 keeps nowIndex from going negative, which would make list.get
        // throw.
        btn_pre.setOnClickListener(view->{
            if (nowIndex == 0) {
                return;
            }
            nowIndex = nowIndex-1;
            generatorQuestionInfo(list.get(nowIndex));
        });

        btn_next.setOnClickListener(view->{
            // Stops at the last question, and also while the list is still empty.
            if (nowIndex + 1 >= list.size()) {
                return;
            }

            nowIndex = nowIndex + 1;
            generatorQuestionInfo(list.get(nowIndex));
        });

        // Opens the answer card; choosing an entry there comes back through choose.
        linear_layout_card.setOnClickListener(view->{
            bottomCardShow();
        });

        //点击考点-->弹框显示考点的父级分类
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // The clicked exam point's own id is sent to getparent, which returns its parent
            // category.
            ExamDot item = (ExamDot) adapter.getItem(position);
            Long parentId = item.getId();

            NetWork.retrofit()
                    .create(PracticeApi.class)
                    .getparent(parentId)
                    .compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<Object>>(OnekeyAnswerAnalysisActivity.this) {
                        @Override
                        public void success(ObjectResponse<Object> response) {
                            // Shows whatever the server returns as the data, converted with
                            // toString, in a cancelable dialog.
                            new AlertDialog.Builder(OnekeyAnswerAnalysisActivity.this.mContext).setCancelable(true).setMessage(response.getData().toString()).show();
                        }
                    }));
        });
    }

    @Override
    protected void initData() {
        // Starts from the first question on every load.
        nowIndex = 0;
        getMockPaperQuestionById();
    }


    private void getMockPaperQuestionById() {
        NetWork.retrofit()
                .create(VipApi.class)
                .analysisPaper(paperId)
                .compose(NetWork.applySchedulers(new CbObserver<ListResponse<PracticeQuestionModel>>(OnekeyAnswerAnalysisActivity.this) {
                    @Override
                    public void success(ListResponse<PracticeQuestionModel> response) {
                        // The list is swapped for the server data. An empty list shows nothing.
                        list = response.getData();
                        if (list.isEmpty()) {
                            return;
                        }

                        // nowIndex is 0 here because initData reset it, so the first question is
                        // rendered.
                        PracticeQuestionModel practiceQuestionModel = list.get(nowIndex);


                        generatorQuestionInfo(practiceQuestionModel);
                    }
                }));
    }




    private void bottomCardShow() {
        bottomSheetDialogFragment = new OnekeyAnalysisBottomSheetDialogFragment();

        // Hands the live list to the sheet so it can colour each entry by correctness.
        bottomSheetDialogFragment.show(getSupportFragmentManager(), list,"card");
        // Registers this activity so the sheet's selection reaches choose.
        bottomSheetDialogFragment.setListener(this);
    }



    /**
     * 生成题目信息

     */
    private void generatorQuestionInfo(PracticeQuestionModel practiceQuestionModel) {
        //重置事件
        btn_pre.setClickable(true);
        // The same views are reused for every question, so the prev button is first restored to
        // its enabled red look and then greyed only when at index 0.
        btn_pre.setTextColor(Color.WHITE);
        btn_pre.setBackgroundColor(Color.rgb(255, 88, 80));
        btn_next.setVisibility(View.VISIBLE);
        if (nowIndex == 0) {
            btn_pre.setClickable(false);
            btn_pre.setTextColor(Color.BLACK);
            btn_pre.setBackgroundColor(Color.rgb(241,241,241));

        }

        // With a single question both rules apply: prev is greyed and next is hidden.
        if (list.size() == nowIndex + 1) {
            btn_next.setVisibility(View.GONE);
        }

        //渲染试题模块

        //获取题目类型
        String type_name = "";

        //1题目类型---TextView
        //1单选 2多选 3判断 4主观题
        if ((practiceQuestionModel.getType()).intValue()==1){
            type_name = (practiceQuestionModel.getType()).intValue()==1?"单项选择题":"";
        }
        if ((practiceQuestionModel.getType()).intValue()==2) {
            type_name = (practiceQuestionModel.getType()).intValue() == 2 ? "多项选择题" : type_name;
        }
        if ((practiceQuestionModel.getType()).intValue()==3) {
            type_name = (practiceQuestionModel.getType()).intValue() == 3 ? "判断题  " : type_name;
        }
        if ((practiceQuestionModel.getType()).intValue()==4) {
            type_name = (practiceQuestionModel.getType()).intValue() == 4 ? "主观题" : type_name;
        }
        // Type 1 to 4 pick the label; any other type leaves it empty. For example, type 2 with
        // score 5 gives "多项选择题(5)分".
        tv_type_and_score.setText(type_name +"("+ practiceQuestionModel.getScore() + ")分");

        //2页号
        //正在回答第几题
        tv_num.setText(0+ nowIndex +1+" / " + list.size());

        //3题干
        web_view_question.loadDataWithBaseURL(null, practiceQuestionModel.getTitle(), "text/html", "UTF-8", null);

        //4试题选项
        //清空试题的选项-->本次请求将返回的试题数据做选项个数的填充
        linear_layout.removeAllViews();

        //5正确率--不为空就显示

        if(StrUtil.isNotBlank(practiceQuestionModel.getQuestionAccuracy())){
            ll_container_accuracy.setVisibility(View.VISIBLE);
            tv_accuracy.setText(practiceQuestionModel.getQuestionAccuracy());
        }else {
            //正确率为空则隐藏
            ll_container_accuracy.setVisibility(View.GONE);
        }


        //判断题目类型
        if (practiceQuestionModel.getType()==1 || practiceQuestionModel.getType()==2 || practiceQuestionModel.getType()==3) {

            // Only single, multiple and true/false questions get option rows; a subjective
            // question leaves the cleared container empty.
            generatorOptions(linear_layout, practiceQuestionModel);

        }

        //考点List-->还需判断--getExamDots()是否有考点
        //清空适配器item
        tv_knowledgepoint.setVisibility(View.GONE);
        recycle_view.setVisibility(View.GONE);
        // Clears the backing list directly and notifies the adapter; addData afterwards reports
        // the insertions. getExamDots() must be non-null.
        adapter.getData().clear();
        adapter.notifyDataSetChanged();

        if (practiceQuestionModel.getExamDots().size() > 0) {
            adapter.addData(practiceQuestionModel.getExamDots());
            tv_knowledgepoint.setVisibility(View.VISIBLE);
            recycle_view.setVisibility(View.VISIBLE);
        }

        //单选，多选，判断题答案

        if (practiceQuestionModel.getType()==1 || practiceQuestionModel.getType()==2 || practiceQuestionModel.getType()==3){
            //隐藏主观题答案
            ll_container_my_answer.setVisibility(View.GONE);
            web_view_my_answer.setVisibility(View.GONE);

            //正确答案和我的回答
            String userAnswer = "正确答案: "+
                    (practiceQuestionModel.getAnswerForOption()!=null?practiceQuestionModel.getAnswerForOption():"") +" ,  "+
                    "您的回答: "+
                    (practiceQuestionModel.getUserAnswer()!=null?practiceQuestionModel.getUserAnswer():"");
            // Both the correct answer and the user's answer appear on one line in the user-answer
            // box.
            tv_user_answer.setText(userAnswer);
            ll_container_user_answer.setVisibility(View.VISIBLE);

            adapter.getData().clear();
            adapter.notifyDataSetChanged();
            tv_knowledgepoint.setVisibility(View.GONE);
            recycle_view.setVisibility(View.GONE);

            if (practiceQuestionModel.getExamDots().size() > 0) {
                adapter.addData(practiceQuestionModel.getExamDots());
                tv_knowledgepoint.setVisibility(View.VISIBLE);
                recycle_view.setVisibility(View.VISIBLE);
            }

        }

        //难度-->RatingBar,设置评价的数值
        if (practiceQuestionModel.getDifficulty()!=null && practiceQuestionModel.getDifficulty()>0){
            ll_container_difficult.setVisibility(View.VISIBLE);
            // The difficulty value is passed through intValue, so the number of filled stars is a
            // whole number; 3 gives three stars.
            rating_bar.setRating((practiceQuestionModel.getDifficulty()).intValue());
        } else {
            ll_container_difficult.setVisibility(View.GONE);
        }


        //答案解析
        if(practiceQuestionModel.getAnalysis()!=null){
            // The analysis section is shown only when there is analysis HTML; otherwise it is
            // hidden so the previous question's text does not remain.
            web_view_analysis.loadDataWithBaseURL(null, practiceQuestionModel.getAnalysis(), "text/html", "UTF-8", null);
            web_view_analysis.setVisibility(View.VISIBLE);
        }else {
            web_view_analysis.setVisibility(View.GONE);
        }

        // The number of people who answered is shown only when present; the same show-or-hide
        // pattern keeps stale values from lingering between questions.
        if(practiceQuestionModel.getQuestionAnswerPeople()!=null){
            ll_container_answernumber.setVisibility(View.VISIBLE);
            tv_answernumber.setText(practiceQuestionModel.getQuestionAnswerPeople());
        }else {
            ll_container_answernumber.setVisibility(View.GONE);
        }

    }


    /**
     * 生成选项

     */
    private void generatorOptions(LinearLayout linear_layout, PracticeQuestionModel par) {
        //选项的Button容器
        List<RoundRelativeLayout> buttonList = new ArrayList<>();
        // One row per option, in the order the server sends them; each row holds the letter badge
        // and the option's HTML.
        for (PracticeQuestionOptionModel option : par.getQuestionOptions()) {//选项集合
            //1创建一个LinearLayout的线性布局，里面有两个孩子
            LinearLayout linear = new LinearLayout(mContext);// 这里是单个小题中选项的最大容器
            ViewGroup.LayoutParams linearparams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            //设置margin
            ((LinearLayout.LayoutParams) linearparams).setMargins(10,10,10,10);
            linear.setLayoutParams(linearparams);
            //设置它的方向
            linear.setOrientation(LinearLayout.HORIZONTAL);
            linear.setGravity(Gravity.CENTER_VERTICAL);
            //2.第一个孩子为选项的字母，大小为40x40，是用TextView封装的带有颜色的圆形按钮
            //2.1先使用RelativeLayout类型的布局
            RoundRelativeLayout relativeLayout = new RoundRelativeLayout(mContext);
            // The letter badge is a 40dp square; the corner radius below decides whether it looks
            // rounded-square or round.
            relativeLayout.setLayoutParams(new RelativeLayout.LayoutParams(ConvertUtils.dp2px(40),ConvertUtils.dp2px(40)));
            // 多选题为圆角矩形，其余为圆形
            if((par.getType()).intValue() == 2){
                relativeLayout.getDelegate().setCornerRadius(4);
            }else {
                relativeLayout.getDelegate().setCornerRadius(20);
            }
            //2.2再用TextView实现
            TextView textView = new TextView(mContext);
            textView.setText(option.getPrefix());
            ViewGroup.LayoutParams textParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
            textView.setLayoutParams(textParams);
            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(Color.WHITE);
            //2.3将textView添加进relativeLayout
            relativeLayout.addView(textView);

            // Grey is the base colour; the checks below can repaint it red (chosen by the user)
            // and then green (correct).
            relativeLayout.getDelegate().setBackgroundColor(Color.rgb(220, 220, 220));//原始色
            //用户答过则标记用户选择的选项
            if(StrUtil.isNotBlank(par.getUserAnswer())){
                String userAnswer = par.getUserAnswer();
                //单选或判断题
                if((par.getType()==1 || par.getType()==3) && StrUtil.isNotBlank(userAnswer) && userAnswer.equalsIgnoreCase(option.getPrefix())){
                    relativeLayout.getDelegate().setBackgroundColor(Color.rgb(244, 82, 80));
                }
                //多选
                if( par.getType()==2 && StrUtil.isNotBlank(userAnswer) && userAnswer.indexOf(option.getPrefix())!=-1){
                    relativeLayout.getDelegate().setBackgroundColor(Color.rgb(244, 82, 80));
                }

            }

            //正确答案标为绿色
            String answerForOption = par.getAnswerForOption();
            if((par.getType()==1 || par.getType()==3)){
                if(StrUtil.isNotBlank(answerForOption) && answerForOption.equalsIgnoreCase(option.getPrefix())){
                    // Green is set after red, so an option the user picked that is also correct
                    // ends up green.
                    relativeLayout.getDelegate().setBackgroundColor(Color.GREEN);
                }
            }
            if(par.getType()==2){
                // Same containment rule as for the user's answer: an answer of "BD" turns B and D
                // green.
                if(StrUtil.isNotBlank(answerForOption) && answerForOption.indexOf(option.getPrefix())!=-1){
                    relativeLayout.getDelegate().setBackgroundColor(Color.GREEN);
                }
            }

            buttonList.add(relativeLayout);
            //    RelativeLayout -> LinearLayout
            linear.addView(relativeLayout);




            //3.第二个孩子是右侧选项的内容，用WebView显示
            WebView webView = new WebView(mContext);
            webView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
            // Option content is HTML, loaded like the stem without a base URL.
            webView.loadDataWithBaseURL(null, option.getContent(), "text/html", "UTF-8", null);
            //    WebView -> LinearLayout
            linear.addView(webView);



            //    LinearLayout（最大容器） -> linear_layout（用于填充选项的容器）
            linear_layout.addView(linear);

        }

    }



    //时间格式化
    private String timeFormat(int costTime) {
        if (costTime <= 0) {
            return "";
        }
        int second_all = costTime / 1000;
        int minute = second_all / 60;
        if (minute < 60) {
            int second = second_all % 60;
            return zeroFormat(minute) + "分" + zeroFormat(second) + "秒";
        } else {
            int hour = minute / 60;
            minute = minute % 60;
            int second = second_all - hour * 3600 - minute * 60;
            return zeroFormat(hour) + "时" + zeroFormat(minute) + "分" + zeroFormat(second) + "秒";
        }
    }

    private static String zeroFormat(int time) {
        if (time >= 0 && time < 10) {
            return "0" + time;
        } else {
            return "" + time;
        }
    }



    @Override
    protected void onDestroy() {
        // Cancels the timer when one is set, before the base class tears the activity down.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDestroy();
    }

    @Override
    public void choose(Integer integer) {
        // The sheet passes the position of the tapped entry in list, which becomes the current
        // question.
        nowIndex = integer;
        // The sheet is closed before the chosen question is rendered.
        bottomSheetDialogFragment.dismiss();
        generatorQuestionInfo(list.get(nowIndex));
    }

    @Override
    protected int loadResourceView() {
        // The layout that holds every view bound in initView.
        return R.layout.activity_onekey_answer_question;
    }
}
