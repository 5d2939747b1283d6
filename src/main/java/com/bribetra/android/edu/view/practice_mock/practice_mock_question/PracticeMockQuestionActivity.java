/*
 * Runs a timed mock exam: it fetches the paper's question ids, loads each question lazily as the
 * user moves through it, and shows it with tappable options or a rich-text editor for subjective
 * answers. Answers live on shared ElasticsearchMockQuestion objects in questionList, which
 * datikalist also holds for the answer-card sheet. Each answer is written to Realm before the
 * index moves, so it can be restored when the question is refetched or the screen is reopened.
 * initData must run after initView, because it starts the id request whose reply starts the
 * countdown, loads question 0 and fills the answer card. The timer's end, or the submit button,
 * ends the flow by posting all answers in one map.
 */
package com.bribetra.android.edu.view.practice_mock.practice_mock_question;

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
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bribetra.android.edu.ApplicationContext;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.api.ObjectResponse;
import com.bribetra.android.edu.api.PracticeMockApi;
import com.bribetra.android.edu.base.BaseActivity;
import com.bribetra.android.edu.component.network.CbObserver;
import com.bribetra.android.edu.component.network.NetWork;
import com.bribetra.android.edu.model.practice_mock.ElasticsearchMockQuestion;
import com.bribetra.android.edu.model.practice_mock.PracticeMockQuestionIdsMap;
import com.bribetra.android.edu.model.practice_mock.PracticeMockQuestionOption;
import com.bribetra.android.edu.model.practice_mock.RealmElasticsearchMockQuestion;
import com.bribetra.android.edu.util.GlideEngine;
import com.bribetra.android.edu.view.practice_mock.practice_mock_detail.PracticeMockDetailActivity;
import com.flyco.roundview.RoundRelativeLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.wasabeef.richeditor.RichEditor;

/**
 * Implements the answer-card callback choose(Integer), which the bottom sheet calls to jump
 * straight to a question.
 */
public class PracticeMockQuestionActivity extends BaseActivity implements PracticeMockSheetDialogListener{

    /**
     * Shared Realm taken from ApplicationContext in initData; every read and write of saved
     * answers goes through it on the UI thread.
     */
    private Realm sRealm;

    private TextView tv_count_down;

    /**
     * Both ids come from intent extras with a default of 0; throughout the class a subPaperId of 0
     * means paperId is the effective paper, otherwise subPaperId is.
     */
    private Long paperId;

    private Long subPaperId;

    private String[] subPaperNames;

    /**
     * One placeholder per question id, in the order single, multiple, true/false, subjective; a
     * placeholder is treated as unloaded while its title is blank.
     */
    private List<ElasticsearchMockQuestion> questionList = new ArrayList<>();

    /**
     * Holds the same objects as questionList, after getdatika restores their saved answers, so
     * edits made on a question show up in the answer card.
     */
    private List<ElasticsearchMockQuestion> datikalist = new ArrayList<>();

    /**
     * nowIndex is the question being requested or shown; shownIndex is the last one
     * generatorQuestionInfo actually rendered, used to roll back when a fetch fails.
     */
    private int nowIndex = 0;
    private int shownIndex = 0;
    /**
     * Server-reported total, used only for the "n / total" label; navigation bounds use
     * questionList.size().
     */
    private int totalQuestionNum = 0;

    private CountDownTimer timer;

    private TextView tv_type_and_score;
    private TextView tv_num;

    private WebView web_view_question;
    private LinearLayout linear_layout;
    private FloatingActionButton fab_picture_selector;

    private Button btn_pre;
    private Button btn_next;
    private Button btn_show_submit_dialog;
    /**
     * Starts false, so previous and next do nothing until the first question has rendered.
     */
    private Boolean enableNextBtn = false;
    long throttleTime = 300;
    long btn_throttle_time = 0;

    private LinearLayout linear_layout_card;

    private PracticeMockQuestionBottomSheetDialogFragment bottomSheetDialogFragment;


    @Override
    protected int loadResourceView() {
        return R.layout.activity_practice_mock_question;
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        // A missing extra yields 0, which for subPaperId selects paperId as the working paper.
        paperId = intent.getLongExtra("paperId",0L);
        subPaperId = intent.getLongExtra("subPaperId",0L);
        subPaperNames = intent.getStringArrayExtra("subPaperNames");


        //竖屏显示
        ImmersionBar.with(this).transparentStatusBar().statusBarColor(R.color.theme_blue).init();
        // Locks portrait so a rotation does not recreate the activity and drop the in-memory
        // answers and editors.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        //标题视图
        View ll = findViewById(R.id.Title);
        setLeftTitleText("考试中");
        setBackBtn(ContextCompat.getColor(this, R.color.white));
        //设置标题背景颜色
        setTitleBackground(ContextCompat.getColor(this, R.color.theme_blue));
        setLeftTitleTextColorWhite();
        //设置标题距离顶部距离
        setMargins(ll, 0, getStatusBarHeight(this), 0, 0);

        tv_count_down = (TextView) findViewById(R.id.tv_count_down);

        tv_type_and_score = (TextView) findViewById(R.id.tv_type_and_score);
        tv_num = (TextView) findViewById(R.id.tv_num);

        web_view_question = (WebView) findViewById(R.id.web_view_question);

        linear_layout = (LinearLayout) findViewById(R.id.linear_layout);

        fab_picture_selector = (FloatingActionButton) findViewById(R.id.fab_picture_selector);



        //-------Btn
        btn_pre = (Button) findViewById(R.id.btn_pre);
        btn_next = (Button) findViewById(R.id.btn_next);
        btn_show_submit_dialog = (Button) findViewById(R.id.btn_show_submit_dialog);

        //-------Card
        linear_layout_card = (LinearLayout) findViewById(R.id.linear_layout_card);
    }

    /**
     * 上传图片到oss
     */
    private void uploadImageToOss(String localRealPath,String fileName) {
        // Loading stays visible until the background thread reports success or failure back on the
        // UI thread.
        showLoading();
        //1、 ----------STS临时授权访问
        OSSAuthCredentialsProvider credentialProvider = new OSSAuthCredentialsProvider(
                System.getProperty("edu.oss.authUrl", "https://api.mock-exam.example/p/upload/getAliOssUploadAuthParams"));

        //2. ----------初始化ossClient
        ClientConfiguration conf = new ClientConfiguration();
        //连接超时
        conf.setConnectionTimeout(30 * 1000);
        //socket 超时
        conf.setSocketTimeout(15 * 1000);
        //最大并发请求数
        conf.setMaxConcurrentRequest(5);
        //失败后最大重试次数
        conf.setMaxErrorRetry(1);
        // Endpoint can also be overridden by a system property, with a fixed default.
        final String endpoint = System.getProperty("edu.oss.endpoint", "https://oss-cn-hangzhou.aliyuncs.com");
        OSS oss = new OSSClient(getApplicationContext(), endpoint, credentialProvider);

        //3. ----------上传文件
        //文件的后缀 .jpg
        String fileExtension = fileName.substring(fileName.lastIndexOf("."));
        final String path = "mock/";
        // 生成一个随机的UUID，用于文件名（防止重名）
        String uuid = UUID.randomUUID().toString();
        final String objectKey = path + uuid + fileExtension;

        // putObject blocks until the upload ends, so it runs on a new thread; every UI change
        // afterwards goes back through runOnUiThread.
        new Thread(() -> {
        PutObjectRequest put = null;
        PutObjectResult putResult = null;
        // From Android Q the request is built from a file Uri, and on older versions from the
        // plain path; both branches handle errors the same way.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {//高版本

            //通过{@link Uri}获取文件描述符并传给{@link PutObjectRequest}
            // 打开文件
            File file = new File(localRealPath);
            // 将文件转换为 Uri 对象
            Uri uri = Uri.fromFile(file);
            put = new PutObjectRequest("exam-bucket", objectKey, uri);
            try {
                putResult = oss.putObject(put);
                Log.d("PutObject", "UploadSuccess");
                Log.d("ETag", putResult.getETag());
                Log.d("RequestId", putResult.getRequestId());
            } catch (ClientException e) {
                // 本地异常，如网络异常等
                e.printStackTrace();
                // Client errors cover local failures such as no network; loading is hidden and a
                // toast shown, and the early return skips the insert below.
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

        }else{//低版本

            // 构造上传请求
            put = new PutObjectRequest("exam-bucket", objectKey, localRealPath);

            try {
                putResult = oss.putObject(put);
                Log.d("PutObject", "UploadSuccess");
                Log.d("ETag", putResult.getETag());
                Log.d("RequestId", putResult.getRequestId());
            } catch (ClientException e) {
                // 本地异常，如网络异常等
                e.printStackTrace();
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


        runOnUiThread(() -> {
        // Inserts the uploaded image's URL into the editor of the question at nowIndex when the
        // upload completes; the picker click focused that editor first.
        ElasticsearchMockQuestion question = questionList.get(nowIndex);
        question.getEditor().insertImage("https://exam-bucket.files.example/" + objectKey, "");

        hideLoading();
        });
        }).start();
    }

    @Override
    protected void initListener() {
        btn_pre.setOnClickListener(v->{
            // Nothing to go back to from the first question.
            if (nowIndex == 0) {
                return;
            }
            // The flag is cleared before the index changes and set again only after the target
            // question renders or its fetch fails; clicks in between are ignored.
            if (!enableNextBtn) {
                return;
            }
            enableNextBtn = false;
            // Saves the current question's answer to Realm before the index moves, because
            // setRealmData always reads questionList.get(nowIndex).
            setRealmData();
            nowIndex--;
            getMockPaperQuestionById();
        });

        btn_next.setOnClickListener(v->{
            // On the last question the next button is hidden by generatorQuestionInfo; this guard
            // also stops the index from running past the list.
            if (nowIndex + 1 == questionList.size()) {
                return;
            }
            if (!enableNextBtn) {
                return;
            }
            enableNextBtn = false;
            setRealmData();
            nowIndex++;
            getMockPaperQuestionById();
        });

        btn_show_submit_dialog.setOnClickListener(v->{
            // Saves the current answer first, so the card shown after confirming includes it.
            setRealmData();

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("提示");
            builder.setMessage("是否进入答题卡交卷？");
            builder.setPositiveButton("确定", (dialog, which) -> {
                dialog.dismiss();
                bottomCardShow();

            });
            builder.setNegativeButton("取消", (dialog, which) -> {
                dialog.dismiss();
            });
            builder.show();

        });

        // Opens the card, then saves the current answer and reloads it from Realm into the same
        // question object, which the card shares through datikalist.
        linear_layout_card.setOnClickListener(v->{
            bottomCardShow();
            setRealmData();
            getRealmData();
        });

        fab_picture_selector.setOnClickListener(v->{

            // The picker button is only visible on subjective questions, whose editor
            // generatorQuestionInfo has already created.
            ElasticsearchMockQuestion question = questionList.get(nowIndex);
            // Focuses the editor so the image inserted after upload goes into it.
            if (!question.getEditor().hasFocus()) {
                question.getEditor().focusEditor();
            }
            // Single-image gallery with a camera entry; min and max of 1 make onResult always
            // carry exactly one item, which is why result.get(0) is read.
            PictureSelector.create(this).openGallery(SelectMimeType.ofImage())
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .setMaxSelectNum(1)
                    .setMinSelectNum(1)
                    .setImageSpanCount(4)
                    .setSelectionMode(SelectModeConfig.SINGLE)
                    .isPreviewImage(true)
                    .isDisplayCamera(true)
                    .setCameraImageFormat(".jpeg")
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(ArrayList<LocalMedia> result) {
                            LocalMedia localMedia = result.get(0);

                            String realPath = localMedia.getRealPath();
                            String fileName = localMedia.getFileName();

                            uploadImageToOss(realPath, fileName);

                        }

                        @Override
                        public void onCancel() {
                            System.out.println("=========>onCancel");
                        }
                    });

        });

    }

    @Override
    protected void initData() {
        // Realm must be set before any save or restore below runs.
        sRealm = ApplicationContext.sRealm;



        //删除无用数据
        Long paperIdP = subPaperId == 0 ? paperId : subPaperId;
        sRealm.executeTransaction(realm -> {
            RealmResults<RealmElasticsearchMockQuestion> mockQuestions = realm.where(RealmElasticsearchMockQuestion.class).notEqualTo("paperId", paperIdP).findAll();
            mockQuestions.deleteAllFromRealm();
        });

        // Starts the chain: ids, then timer, first question and answer card.
        listMockPaperQuestionIdByPaperId();

    }

    /**
     * 根据paperId获取题目Id序列
     */
    private void listMockPaperQuestionIdByPaperId() {
        Long paperIdP = subPaperId == 0 ? paperId : subPaperId;
        NetWork.retrofit().create(PracticeMockApi.class)
                .listMockPaperQuestionIdByPaperId(paperIdP)
                .compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<PracticeMockQuestionIdsMap>>(this) {
                    @Override
                    public void success(ObjectResponse<PracticeMockQuestionIdsMap> objectResponse) {
                        PracticeMockQuestionIdsMap idsMap = objectResponse.getData();

                        //开始倒计时
                        showCountDownTimer(idsMap.getRemainingSecond());

                        //拼装ids
                        assembleQuestionListIds(idsMap);
                        // Ids must be assembled before the first fetch, which reads
                        // questionList.get(nowIndex).
                        nowIndex = 0;
                        getMockPaperQuestionById();

                        //答题卡
                        getdatika();
                    }
                }));
    }

    /**
     * Builds one placeholder per id from the four typed id lists, skipping lists that are null or
     * empty; each placeholder carries only id, paper id and total until it is fetched.
     */
    private void assembleQuestionListIds(PracticeMockQuestionIdsMap idsMap) {
        Long paperIdP = subPaperId == 0 ? paperId : subPaperId;

        if (CollUtil.isNotEmpty(idsMap.getSingleQuestionId())) {
            for (Long id : idsMap.getSingleQuestionId()) {
                ElasticsearchMockQuestion s = new ElasticsearchMockQuestion();
                s.setId(id);
                s.setPaperId(paperIdP);
                s.setTotal(idsMap.getQuestionTotal());
                questionList.add(s);
            }
        }
        if (CollUtil.isNotEmpty(idsMap.getMultipleQuestionId())) {
            for (Long id : idsMap.getMultipleQuestionId()) {
                ElasticsearchMockQuestion s = new ElasticsearchMockQuestion();
                s.setId(id);
                s.setPaperId(paperIdP);
                s.setTotal(idsMap.getQuestionTotal());
                questionList.add(s);
            }
        }

        if (CollUtil.isNotEmpty(idsMap.getTrueOrFalseQuestionId())) {
            for (Long id : idsMap.getTrueOrFalseQuestionId()) {
                ElasticsearchMockQuestion s = new ElasticsearchMockQuestion();
                s.setId(id);
                s.setPaperId(paperIdP);
                s.setTotal(idsMap.getQuestionTotal());
                questionList.add(s);
            }
        }

        if (CollUtil.isNotEmpty(idsMap.getSubjectiveQuestionId())) {
            for (Long id : idsMap.getSubjectiveQuestionId()) {
                ElasticsearchMockQuestion s = new ElasticsearchMockQuestion();
                s.setId(id);
                s.setPaperId(paperIdP);
                s.setTotal(idsMap.getQuestionTotal());
                questionList.add(s);
            }
        }
        this.totalQuestionNum = idsMap.getQuestionTotal();
    }

    /**
     * 获取模考试卷题目
     */
    private void getMockPaperQuestionById() {

        // A blank title means the question was never fetched; once loaded it is kept in
        // questionList and redrawn with no request.
        ElasticsearchMockQuestion q = questionList.get(nowIndex);
        if (StrUtil.isBlank(q.getTitle())) {
            NetWork.retrofit().create(PracticeMockApi.class)
                    .getMockPaperQuestionById(q.getId())
                    .compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<ElasticsearchMockQuestion>>(this) {
                        @Override
                        public void success(ObjectResponse<ElasticsearchMockQuestion> objectResponse) {
                            // A reply for a question the user has since left through the answer
                            // card is dropped; that question is fetched again when shown.
                            if (q != questionList.get(nowIndex)) {
                                return;
                            }
                            ElasticsearchMockQuestion s = objectResponse.getData();

                            // Checked again because the question may have been filled while this
                            // request was pending; only a first fill copies server fields and
                            // restores saved answers.
                            if (StrUtil.isBlank(q.getTitle())) {
                                q.setType(s.getType());
                                q.setTitle(s.getTitle());
                                q.setDifficulty(s.getDifficulty());
                                q.setQuestionOptions(s.getQuestionOptions());
                                q.setScore(s.getScore());
                                q.setExamDot(s.getExamDot());

                                //恢复做题记录
                                getRealmData();
                            }

                            generatorQuestionInfo(q);
                            // Navigation buttons stay blocked until the current question is shown
                            // or its fetch fails, so a quick double tap cannot move the index
                            // while a fetch is pending.
                            enableNextBtn = true;
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            // The question shown stays, so the index goes back to it; as above, a
                            // question since left through the answer card changes nothing.
                            if (q != questionList.get(nowIndex)) {
                                return;
                            }
                            // E.g. moving from 3 to 4 when fetching 4 fails sets nowIndex back to
                            // 3, the question still on screen, and unblocks the buttons.
                            nowIndex = shownIndex;
                            enableNextBtn = true;
                        }
                    }));
        }else {

            // Already loaded, so it renders at once and unblocks navigation in the same step.
            generatorQuestionInfo(q);
            enableNextBtn = true;
        }


    }

    /**
     * 获取模考剩余时间
     */
    private void getMockPaperRemainingTimeByPaperId() {
        Long paperIdP = subPaperId == 0 ? paperId : subPaperId;
        NetWork.retrofit().create(PracticeMockApi.class)
                .getMockPaperRemainingTimeByPaperId(paperIdP)
                .compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<Long>>(this) {
                    @Override
                    public void success(ObjectResponse<Long> objectResponse) {
                        // The Long reply is turned into an Integer through its string form, then
                        // restarts the countdown, replacing any running timer.
                        showCountDownTimer(Integer.valueOf(objectResponse.getData().toString()));
                    }
                }));
    }

    /**
     * 展示答题卡
     */
    private void bottomCardShow() {
        // A new sheet is created each time; the field keeps the latest one so choose can dismiss
        // it.
        bottomSheetDialogFragment = new PracticeMockQuestionBottomSheetDialogFragment();
        bottomSheetDialogFragment.show(this.getSupportFragmentManager(), datikalist, "card");
        bottomSheetDialogFragment.setListener(this);
        // Submitting from the sheet goes straight to mockPaperSubmit, without the confirm dialog
        // used by the submit button.
        bottomSheetDialogFragment.setDialogListener(this::mockPaperSubmit);
    }

    /**
     * 模考答卷提交
     */
    private void mockPaperSubmit() {
        showLoading();
        Map<Long, Object> map = new HashMap<>();
        // Builds question id to answer; questions with no type, neither fetched nor restored from
        // Realm, and blank answers are left out of the map.
        for (ElasticsearchMockQuestion question : questionList) {
            if (question.getType() == null) {
                continue;
            }

            if (question.getType() == 1) {
                if (StrUtil.isNotBlank(question.getUserAnswer())) {
                    map.put(question.getId(), question.getUserAnswer());
                }
            }

            if (question.getType() == 2) {
                if (CollUtil.isNotEmpty(question.getUserAnswerArr())) {
                    // Multiple answers are joined in their sorted order, e.g. ["A","C"] becomes
                    // "AC".
                    String answers = "";
                    for (String s : question.getUserAnswerArr()) {
                        answers = answers + s;
                    }
                    map.put(question.getId(), answers);
                }
            }

            if (question.getType() == 3) {
                if (StrUtil.isNotBlank(question.getUserAnswer())) {
                    //yes no
                    map.put(question.getId(), question.getUserAnswer());
                }
            }

            if (question.getType() == 4) {
                // Subjective answers are read from the live editor as HTML, so a question whose
                // editor was never created sends nothing.
                if (question.getEditor() != null) {
                    String html = question.getEditor().getHtml();
                    if (StrUtil.isNotBlank(html)) {
                        map.put(question.getId(), html);
                    }
                }
            }

        }

        NetWork.retrofit().create(PracticeMockApi.class)
                .mockPaperSubmit(subPaperId == 0 ? paperId : subPaperId, map)
                .compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<Void>>(this) {
                    @Override
                    public void success(ObjectResponse<Void> objectResponse) {
                        hideLoading();
                        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                        //设置是否可以通过返回键取消
                        builder.setCancelable(false);
                        builder.setTitle("模考交卷");
                        builder.setMessage("试卷提交完成");
                        builder.setPositiveButton("确定", (dialog1, which1) -> {
                            //清除本试卷的本地作答记录
                            sRealm.executeTransaction(db -> {
                                RealmQuery<RealmElasticsearchMockQuestion> query = db.where(RealmElasticsearchMockQuestion.class);
                                query.equalTo("paperId", subPaperId == 0 ? paperId : subPaperId).findAll().deleteAllFromRealm();
                            });
                            // Passes the same three extras on, so the detail screen opens the same
                            // paper.
                            Intent intent = new Intent(PracticeMockQuestionActivity.this, PracticeMockDetailActivity.class);
                            intent.putExtra("paperId", paperId);
                            intent.putExtra("subPaperId", subPaperId);
                            intent.putExtra("subPaperNames", subPaperNames);
                            ActivityUtils.startActivity(intent);
                            finish();
                        });
                        builder.show();

                    }
                }));
    }

    /**
     * 生成试题详细信息
     */
    private void generatorQuestionInfo(ElasticsearchMockQuestion question) {
        // Marks this index as rendered, the value onError in getMockPaperQuestionById rolls back
        // to.
        shownIndex = nowIndex;


        // Resets both buttons to their middle-of-list state first, then the two checks below
        // switch off previous on the first question and swap next for submit on the last.
        btn_pre.setClickable(true);
        btn_pre.setTextColor(Color.WHITE);
        btn_pre.setBackgroundColor(0xffff5850);

        btn_next.setVisibility(View.VISIBLE);
        btn_show_submit_dialog.setVisibility(View.GONE);
        if (nowIndex == 0) {
            btn_pre.setClickable(false);
            btn_pre.setTextColor(Color.BLACK);
            btn_pre.setBackgroundColor(0xfff1f1f1);
        }

        if (questionList.size() == nowIndex + 1) {
            btn_next.setVisibility(View.GONE);
            btn_show_submit_dialog.setVisibility(View.VISIBLE);
        }

        // The image picker only makes sense for subjective answers, which are typed into the
        // editor.
        if (question.getType() == 4) {
            fab_picture_selector.setVisibility(View.VISIBLE);
        }else{
            fab_picture_selector.setVisibility(View.GONE);
        }




        String s = "";
        if (question.getType() == 1) {
             s = "单项选择题";
        }else if (question.getType() == 2) {
            s = "多项选择题";
        }else if (question.getType() == 3) {
            s = "判断题  ";
        }else if (question.getType() == 4) {
            s = "主观题";
        }
        // Types 1 to 4 map to the four labels; any other type leaves the label empty and shows
        // only the score.
        tv_type_and_score.setText(s +"("+ question.getScore()+")分");

        tv_num.setText((nowIndex+1)+" / "+totalQuestionNum);

        web_view_question.loadDataWithBaseURL(null,question.getTitle(), "text/html", "UTF-8",null);



        // Clears the previous question's options or editor before building this one's.
        linear_layout.removeAllViews();

        if (question.getType() == 1 || question.getType() == 2 || question.getType() == 3) {
            generatorOptions(linear_layout, question);
        }else if (question.getType() == 4) {

            // Each subjective question keeps one editor on its object, so typed text and images
            // survive moving away and back without a save.
            RichEditor editor = question.getEditor();
            if (editor == null) {
                editor = new RichEditor(this);
                // Editor height is the screen height minus 300dp, leaving room for the header,
                // title and buttons.
                editor.setEditorHeight(ScreenUtils.getScreenHeight() - ConvertUtils.dp2px(300f));
                editor.setPadding(10, 10, 10, 10);
                editor.setPlaceholder("请录入答案，可以拍照上传图片...");

                // 替换image组件的默认样式
                editor.loadCSS("file:///android_asset/rich_editor/img.css");

                //恢复历史
                if (StrUtil.isNotBlank(question.getCacheRichEditor())) {
                    editor.setHtml(question.getCacheRichEditor());
                }

                question.setEditor(editor);
            }

            linear_layout.addView(editor);
        }

    }

    /**
     * 生成选项
     */
    private void generatorOptions(LinearLayout linear_layout, ElasticsearchMockQuestion question) {

        // Collects every option circle so a single-choice tap can reset all of them before marking
        // the chosen one.
        List<RoundRelativeLayout> tmp = new ArrayList<>();
        //选项生成
        for (PracticeMockQuestionOption option : question.getQuestionOptions()) {

            LinearLayout layout = new LinearLayout(mContext);
            LinearLayout.LayoutParams a = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
            a.setMargins(10, 10, 10, 10);
            layout.setLayoutParams(a);
            layout.setOrientation(LinearLayout.HORIZONTAL);
            layout.setGravity(Gravity.CENTER_VERTICAL);


            RoundRelativeLayout round = new RoundRelativeLayout(mContext);
            RelativeLayout.LayoutParams relativeParam = new RelativeLayout.LayoutParams(ConvertUtils.dp2px(40f), ConvertUtils.dp2px(40f));
            round.setLayoutParams(relativeParam);
            // Multiple choice circles get a small corner radius and the others a large one, so the
            // two kinds look different.
            if (question.getType() == 2) {
                round.getDelegate().setCornerRadius(4);
            }else {
                round.getDelegate().setCornerRadius(20);
            }

            TextView textView = new TextView(mContext);
            textView.setText(option.getPrefix());
            textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(Color.WHITE);
            round.addView(textView);

            // Every option starts in the unmarked colour; the checks below mark the saved answer
            // in the second colour.
            round.getDelegate().setBackgroundColor(0xffdcdcdc);

            if ((question.getType() == 1 || question.getType() == 3) && StrUtil.isNotBlank(question.getUserAnswer())) {
                if (question.getUserAnswer().equals(option.getPrefix())) {
                    round.getDelegate().setBackgroundColor(0xfff45250);
                }
            }else if (question.getType() == 2 && CollUtil.isNotEmpty(question.getUserAnswerArr())) {
                if (question.getUserAnswerArr().contains(option.getPrefix())) {
                    round.getDelegate().setBackgroundColor(0xfff45250);
                }
            }



            round.setOnClickListener(v -> {
                // Single choice and true/false keep one answer: all circles are reset, then the
                // tapped one is marked and its prefix stored.
                if (question.getType() == 1 || question.getType() == 3){
                    for (RoundRelativeLayout l : tmp) {
                        l.getDelegate().setBackgroundColor(0xffdcdcdc);
                    }

                    round.getDelegate().setBackgroundColor(0xfff45250);
                    question.setUserAnswer(option.getPrefix());
                }else if (question.getType() == 2) {
                    // Multiple choice toggles the tapped prefix in or out of the answer list.
                    if (question.getUserAnswerArr().contains(option.getPrefix())) {
                        round.getDelegate().setBackgroundColor(0xffdcdcdc);
                        //移除
                        question.getUserAnswerArr().remove(option.getPrefix());
                    }else{
                        round.getDelegate().setBackgroundColor(0xfff45250);
                        //添加
                        question.getUserAnswerArr().add(option.getPrefix());
                    }

                    //多答案并按大小排序
                    Collections.sort(question.getUserAnswerArr());
                }
            });

            tmp.add(round);

            layout.addView(round);

            WebView webView = new WebView(mContext);
            webView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
            // Option content is HTML, so each gets its own WebView beside its prefix circle.
            webView.loadDataWithBaseURL(null,option.getContent(), "text/html", "UTF-8",null);
            layout.addView(webView);

            linear_layout.addView(layout);
        }

    }

    /**
     * Saves the current question's answer to Realm; it does nothing before any question is loaded
     * or while the current one has no type.
     */
    private void setRealmData(){
        if (questionList.isEmpty() || questionList.get(nowIndex).getType() == null) {
            return;
        }
        Long paperIdP = subPaperId == 0 ? paperId : subPaperId;
        ElasticsearchMockQuestion q = questionList.get(nowIndex);

        // A new record holding id, paper id and only the field that fits the type; a blank answer
        // leaves every answer field unset.
        RealmElasticsearchMockQuestion realmModel = new RealmElasticsearchMockQuestion();
        realmModel.setId(q.getId());
        realmModel.setPaperId(paperIdP);
        if ((q.getType() == 1 || q.getType() == 3) && StrUtil.isNotBlank(q.getUserAnswer())) {
            realmModel.setUserAnswer(q.getUserAnswer());
        }else if (q.getType() == 2 && CollUtil.isNotEmpty(q.getUserAnswerArr())) {
            // Joined like the submission, e.g. ["A","B"] is stored as "AB", which getRealmData
            // splits back into one letter per entry.
            String answers = "";
            for (String s : q.getUserAnswerArr()) {
                answers = answers + s;
            }
            realmModel.setUserAnswerArr(answers);
        }else if (q.getType() == 4 && q.getEditor() != null) {
            realmModel.setCacheRichEditor(q.getEditor().getHtml());
        }

        // insertOrUpdate writes this record in place of any earlier one for the same key.
        sRealm.executeTransaction(db -> {
            db.insertOrUpdate(realmModel);
        });
    }

    /**
     * Copies the saved answer for the current question from Realm into its object, picking the
     * field by the question's type.
     */
    private void getRealmData(){
        if (questionList.isEmpty()) {
            return;
        }
        ElasticsearchMockQuestion q = questionList.get(nowIndex);
        RealmElasticsearchMockQuestion realmQuestion = sRealm.where(RealmElasticsearchMockQuestion.class).equalTo("id", q.getId()).findFirst();


        if (realmQuestion != null && StrUtil.isNotBlank(realmQuestion.getUserAnswer()) && (q.getType() == 1 || q.getType() == 3)) {
            q.setUserAnswer(realmQuestion.getUserAnswer());
        }else if (realmQuestion != null && StrUtil.isNotBlank(realmQuestion.getUserAnswerArr()) && q.getType() == 2) {
            // split("") cuts the stored string into single characters, e.g. "AB" gives "A" and
            // "B", so it relies on each prefix being one character.
            String[] answers = realmQuestion.getUserAnswerArr().split("");
            q.getUserAnswerArr().clear();
            for (String answer : answers) {
                q.getUserAnswerArr().add(answer);
            }
        }else if (realmQuestion != null && StrUtil.isNotBlank(realmQuestion.getCacheRichEditor()) && q.getType() == 4) {
            q.setCacheRichEditor(realmQuestion.getCacheRichEditor());
        }
    }

    /**
     * 开始计时
     */
    private void showCountDownTimer(Integer remainingSecond) {

        // Seconds to milliseconds, e.g. 5400 seconds gives 5,400,000 ms.
        long  timerCountDown = remainingSecond * 1000;

        // Cancels any earlier timer so two countdowns never update the label or both fire
        // onFinish.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        timer = new CountDownTimer(timerCountDown, 1000) {
            @Override
            public void onFinish() {//计时完毕时触发
                // Time up: a non-cancelable dialog whose only button submits the paper.
                AlertDialog.Builder builder = new AlertDialog.Builder(PracticeMockQuestionActivity.this.mContext);
                //设置是否可以通过返回键取消
                builder.setCancelable(false);
                builder.setTitle("提示");
                builder.setMessage("考试时间已到，点击确定提交考卷！");
                builder.setPositiveButton("确定", (dialog, which) -> {
                    mockPaperSubmit();
                });
                builder.show();

            }
            @Override
            public void onTick(long arg0) {//计时过程显示

                // Milliseconds left are cast to int for timeFormat.
                tv_count_down.setText(timeFormat((int) arg0));
            }
        }.start();
    }

    /**
     * 毫秒转 时分秒
     */
    private String timeFormat(int mss) {
        // Zero or less gives an empty string, which clears the label.
        if(mss <= 0) {
            return "";
        }

        // E.g. 3,725,000 ms becomes 3725 s and min = 62, so the hour branch gives hour 1, min 2
        // and seconds 3725 - 3600 - 120 = 5, shown as "01时02分05秒".
        mss = mss / 1000;

        int min = mss / 60;
        // Under an hour, e.g. 125 s gives min 2 and seconds 5, shown as "02分05秒".
        if (min < 60) { // 分钟
            mss = mss % 60;
            return zeroFormat(min) + "分" + zeroFormat(mss) + "秒";
        } else {
            int hour = min / 60;
            min = min % 60;
            mss = mss - hour * 3600 - min * 60;

            return zeroFormat(hour) + "时" + zeroFormat(min) + "分" + zeroFormat(mss) + "秒";
        }
    }

    /**
     * 小于10 补 0
     */
    private static String zeroFormat(int d) {
        // Pads 0 to 9 to two digits, e.g. 7 becomes "07" and 12 stays "12".
        return (d >= 0 && d < 10) ? "0" + d : "" + d;
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so onFinish cannot build a dialog for a destroyed activity.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDestroy();
    }

    @Override
    public void choose(Integer position) {
        // Called from the answer card; the index is set without saving, since opening the card
        // already saved the current answer.
        nowIndex = position;
        bottomSheetDialogFragment.dismiss();
        getMockPaperQuestionById();
    }

    @Override
    public void onBackPressed() {

        // Saves the current answer before leaving, so reopening the paper restores it; finish is
        // called instead of the default back handling.
        setRealmData();
        System.gc();
        finish();
    }

    /**
     * For every placeholder, restores the saved answer and infers the type from which field was
     * stored: a single answer sets 1, a joined string 2, and HTML 4 together with an editor seeded
     * from it; each object then goes into datikalist.
     */
    private void getdatika() {
        for (ElasticsearchMockQuestion question : questionList) {
            RealmElasticsearchMockQuestion realmQuestion = sRealm.where(RealmElasticsearchMockQuestion.class)
                    .equalTo("id", question.getId()).findFirst();

            if (realmQuestion != null && StrUtil.isNotBlank(realmQuestion.getUserAnswer())) {
                question.setUserAnswer(realmQuestion.getUserAnswer());
                question.setType(1);
            }else if (realmQuestion != null && StrUtil.isNotBlank(realmQuestion.getUserAnswerArr())) {
                question.setType(2);
                // Same one-character split as getRealmData, e.g. "AC" gives "A" and "C".
                String[] answers = realmQuestion.getUserAnswerArr().split("");
                question.getUserAnswerArr().clear();
                for (String answer : answers) {
                    question.getUserAnswerArr().add(answer);
                }
            }else if (realmQuestion != null && StrUtil.isNotBlank(realmQuestion.getCacheRichEditor())) {
                question.setCacheRichEditor(realmQuestion.getCacheRichEditor());
                question.setType(4);
                //主观题临时记录
                RichEditor editor = new RichEditor(this);
                editor.setHtml(question.getCacheRichEditor());
                question.setEditor(editor);
            }
            datikalist.add(question);
        }


    }
}
