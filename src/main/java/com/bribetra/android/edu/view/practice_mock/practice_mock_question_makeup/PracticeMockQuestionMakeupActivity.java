/*
 * Runs a make-up attempt at a mock paper. It fetches the paper's question ids grouped by type,
 * shows one question at a time, keeps answers in Realm as the user moves, and submits them all at
 * the end. initData first deletes stored answers of other papers, then builds questionList and
 * loads question 0. Each move (previous, next or a tap in the answer card popup) saves the
 * question being left with setRealmData, changes nowIndex, and calls getMockPaperQuestionById,
 * which fetches the detail once, restores any saved answer and renders it through
 * generatorQuestionInfo. nowIndex, shownIndex and enableNextBtn together allow one button-driven
 * load at a time and roll the index back when a load fails.
 */
package com.bribetra.android.edu.view.practice_mock.practice_mock_question_makeup;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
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
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.bribetra.android.edu.view.vip.vip_structured_question_bank.VipQuestionCardBottomSheetDialogListener;
import com.flyco.roundview.RoundRelativeLayout;
import com.flyco.roundview.RoundTextView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import io.realm.Realm;
import io.realm.RealmResults;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.wasabeef.richeditor.RichEditor;

/**
 * 题库练习模拟考 补考答题页面
 */
@SuppressLint({"JavascriptInterface", "SetJavaScriptEnabled", "InflateParams", "CheckResult", "AddJavascriptInterface"})
public class PracticeMockQuestionMakeupActivity extends BaseActivity implements VipQuestionCardBottomSheetDialogListener {
    // Ids from the launching intent, 0 when absent. Wherever a paper id is needed, the code uses
    // subPaperId when it is not 0 and paperId otherwise. For example, paperId 7 with subPaperId 0
    // gives 7, and with subPaperId 12 gives 12.
    private Long paperId;
    private Long subPaperId;
    // Passed on unchanged to the detail page after submission.
    private String[] subPaperNames;
    private TextView tv_type;
    private TextView tv_score;
    private WebView web_view_question;
    private LinearLayout linear_layout;
    private FloatingActionButton fab_picture_selector;
    private RoundTextView rtv_pre;
    private RoundTextView rtv_pre_forbid;
    private RoundTextView rtv_next;
    private RoundTextView rtv_next_forbid;
    private RoundTextView rtv_confirm;

    private LinearLayout ll_count;
    private TextView tv_count;
    private TextView tv_count_total;
    // Shared Realm instance, taken in initData before any read or write made here.
    private Realm sRealm;
    private PopupWindow popWindow;
    // Created on the first opening of the answer card and kept, so later popups reuse the same
    // adapter over datikalist.
    private PracticeMockPopupwindowAdapter adapter;
    // One entry per question id, in the order built by assembleQuestionListIds. An entry starts
    // with only its id, paper id and total; its detail fields are filled when it is first shown.
    // nowIndex indexes into this list.
    private List<ElasticsearchMockQuestion> questionList = new ArrayList<>();
    // Holds the same question objects as questionList, added by getdatika and shown in the answer
    // card grid.
    private List<ElasticsearchMockQuestion> datikalist = new ArrayList<>();
    private VipQuestionCardBottomSheetDialogListener listener;
    // Index of the question being loaded or shown. Previous, next and choose move it before the
    // load starts.
    private int nowIndex = 0;
    // Index of the question last rendered by generatorQuestionInfo; a failed load sets nowIndex
    // back to it.
    private int shownIndex = 0;
    // Question total reported by the server, shown after the slash in the counter; it is not
    // recomputed from questionList.
    private int totalQuestionNum = 0;
    // Starts false, so previous and next do nothing until the first question has been shown.
    private Boolean enableNextBtn = false; // 启用下一题（获取当前题目详情完毕或失败后才可使用）

    long throttleTime = 300;
    long btn_throttle_time = 0;

    @Override
    protected int loadResourceView() {
        return R.layout.activity_practice_mock_question_makeup;
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        // A missing extra reads as 0, so a missing subPaperId makes every paper-id choice fall
        // back to paperId.
        paperId = intent.getLongExtra("paperId", 0L);
        subPaperId = intent.getLongExtra("subPaperId", 0L);
        subPaperNames = intent.getStringArrayExtra("subPaperNames");

        ImmersionBar.with(this).transparentStatusBar().statusBarColor(R.color.theme_blue).init();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        View titleBar = this.findViewById(R.id.Title);
        setLeftTitleText("补考中");
        setBackBtn(ContextCompat.getColor(this, R.color.white));
        setTitleBackground(ContextCompat.getColor(this, R.color.theme_blue));
        setLeftTitleTextColorWhite();
        // Pushes the title bar down by the status bar height, because the status bar above it is
        // transparent.
        setMargins(
                titleBar,
                0,
                getStatusBarHeight(this),
                0,
                0
        );

        tv_type = (TextView) findViewById(R.id.tv_type);
        tv_score = (TextView) findViewById(R.id.tv_score);
        web_view_question = (WebView) findViewById(R.id.web_view_question);
        linear_layout = findViewById(R.id.linear_layout);
        fab_picture_selector = findViewById(R.id.fab_picture_selector);
        rtv_pre = findViewById(R.id.rtv_pre);
        rtv_pre_forbid = findViewById(R.id.rtv_pre_forbid);
        rtv_next = findViewById(R.id.rtv_next);
        rtv_next_forbid = findViewById(R.id.rtv_next_forbid);
        rtv_confirm = findViewById(R.id.rtv_confirm);
        ll_count = (LinearLayout) findViewById(R.id.ll_count);
        tv_count = (TextView) findViewById(R.id.tv_count);
        tv_count_total = (TextView) findViewById(R.id.tv_count_total);
    }

    /**
     * 阿里云 上传图片OSS
     *
     * @param filePath  文件地址
     * @param fileName  文件名，用于取扩展名
     */
    private void uploadImageToOss(String filePath, String fileName) {
        // Shows loading on the calling thread, then does the OSS setup and the blocking upload on
        // a new thread. Success, a client error and a service error each hide the loading again on
        // the UI thread.
        showLoading();
        new Thread(() -> {

        // The credentials URL and the OSS endpoint are read from system properties, with built-in
        // defaults when they are unset.
        String uploadAliOssUrl = System.getProperty("edu.oss.authUrl", "https://android.upload.example/p/upload/getAliOssUploadAuthParams");
        OSS oss = null;
        // The provider fetches credentials from that URL instead of the app holding keys itself.
        OSSAuthCredentialsProvider credentialProvider = new OSSAuthCredentialsProvider(uploadAliOssUrl);

        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(30 * 1000); // 连接超时
        conf.setSocketTimeout(15 * 1000); // socket超时
        conf.setMaxConcurrentRequest(5); // 最大并发请求
        conf.setMaxErrorRetry(1); // 失败后最大重试次数
        oss = new OSSClient(getApplicationContext(), System.getProperty("edu.oss.endpoint", "https://oss-cn-hangzhou.aliyuncs.com"), credentialProvider);
        // The extension is taken from the last dot and keeps the dot, so "IMG_01.jpeg" gives
        // ".jpeg". fileName must contain a dot.
        String ext = fileName.substring(fileName.lastIndexOf("."));
        // A random UUID under the mock/ prefix gives each upload its own object key, so two photos
        // with the same file name do not overwrite each other.
        String uploadName = "mock/" + UUID.randomUUID().toString() + ext;

        // On Android 10 and later the request is built from a file Uri, and below that from the
        // plain path; the two branches otherwise match.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {     //android 10
            Uri uri = Uri.fromFile(new File(filePath));
            PutObjectRequest put = new PutObjectRequest("example-bucket", uploadName, uri);
            PutObjectResult putResult = null;
            try {
                // putObject is the SDK's blocking call. It runs on this background thread, before
                // the image is inserted into the editor back on the UI thread.
                putResult = oss.putObject(put);
                Log.d("PutObject", "UploadSuccess");
                Log.d("ETag", putResult.getETag());
                Log.d("RequestId", putResult.getRequestId());
            } catch (ClientException e) {
                e.printStackTrace();
                // A failure reports on the UI thread and returns, so the insertion step at the end
                // is skipped.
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
            // Below Android 10 the request takes the file path string directly.
            PutObjectRequest put = new PutObjectRequest("example-bucket", uploadName, filePath);
            PutObjectResult putResult = null;
            try {
                putResult = oss.putObject(put);
                Log.d("PutObject", "UploadSuccess");
                Log.d("ETag", putResult.getETag());
                Log.d("RequestId", putResult.getRequestId());
            } catch (ClientException e) {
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

        // Reached only when the upload succeeded; a failed upload returns from its catch block.
        runOnUiThread(() -> {
        // nowIndex is read here, on the UI thread, when the upload finishes. The image therefore
        // goes into the editor of the question that is current at that moment.
        ElasticsearchMockQuestion question = questionList.get(nowIndex);
        // The inserted URL is built from the bucket host and the same object key used for the
        // upload.
        question.getEditor().insertImage("https://example-bucket.oss-cn-hangzhou.aliyuncs.com/" + uploadName, "");
        hideLoading();
        });
        }).start();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void initListener() {
        rtv_pre.setOnClickListener(v -> {
            // Previous is ignored on the first question and while a load is pending.
            if (nowIndex == 0) return;
            if (!enableNextBtn) return;
            // Cleared before the load so that a second tap cannot start another one;
            // getMockPaperQuestionById sets it back.
            enableNextBtn = false;

            // Saves the answer of the question being left while nowIndex still points at it;
            // moving the index first would save under the wrong question.
            setRealmData();
            nowIndex--;
            getMockPaperQuestionById();
        });

        rtv_next.setOnClickListener(v -> {
            // Next is ignored on the last question and while a detail load is pending;
            // enableNextBtn is set back to true only when getMockPaperQuestionById has shown the
            // question or its fetch has failed.
            if (nowIndex + 1 == questionList.size()) return;
            if (!enableNextBtn) return;
            enableNextBtn = false;

            // Same save-then-move order as previous.
            setRealmData();
            nowIndex++;
            getMockPaperQuestionById();
        });

        // 交卷
        rtv_confirm.setOnClickListener(v -> {
            // Saves the current question's answer before asking, so it is in Realm even if the
            // user cancels.
            setRealmData();
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("提示");
            builder.setMessage("是否确认交卷？");
            builder.setPositiveButton("确定", (dialog, which) -> {
                dialog.dismiss();
                // Confirming goes straight to submission through bottomCardShow.
                bottomCardShow();
            });
            builder.setNegativeButton("取消", (dialog, which) -> {
                dialog.dismiss();
            });
            builder.show();
        });

        fab_picture_selector.setOnClickListener(v -> {
            // The button is visible only on type 4 questions, whose editor generatorQuestionInfo
            // has already created. That editor is focused here if it lacks focus.
            ElasticsearchMockQuestion question = questionList.get(nowIndex);
            if (!question.getEditor().hasFocus()) {
                question.getEditor().focusEditor();
            }

            // Exactly one image from the gallery or camera (min and max both 1), with four
            // thumbnails per row; camera shots are saved as JPEG.
            PictureSelector.create(this)
                    .openGallery(SelectMimeType.ofImage())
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
                            // With min and max set to 1, the result holds a single item at index
                            // 0. Its real file path and file name feed the upload.
                            LocalMedia localMedia = result.get(0);
                            String realPath = localMedia.getRealPath();
                            String fileName = localMedia.getFileName();
                            uploadImageToOss(realPath, fileName);
                        }

                        @Override
                        public void onCancel() {
                            // Cancelling only logs; nothing is uploaded.
                            System.out.println("=========>onCancel");
                        }
                    });
        });

        // Each tap builds a fresh popup and view tree, dims the activity window to 40% and shows
        // the grid. The item listener is attached again to the kept adapter each time.
        ll_count.setOnClickListener(v -> {
            //实例化popwindow
            initpopupwindow();

            // recycleview的点击事件，跳转
            adapter.setOnItemClickListener((adapter, view, position) -> {
                ElasticsearchMockQuestion item = (ElasticsearchMockQuestion) adapter.getItem(position);
                // choose saves the current answer and loads the tapped question; the window is
                // then made opaque again before the popup closes.
                choose(position);
                WindowManager.LayoutParams params = ((Activity) mContext).getWindow().getAttributes();
                params.alpha = 1.0f;
                ((Activity) mContext).getWindow().setAttributes(params);
                popWindow.dismiss();
            });
            //整个弹窗窗口的的背景色变暗
            WindowManager.LayoutParams lp1 = ((Activity) mContext).getWindow().getAttributes();
            lp1.alpha = 0.4f;
            ((Activity) mContext).getWindow().setAttributes(lp1);
            popWindow.showAsDropDown(ll_count, 0, -ll_count.getHeight());
            // Passes the current index to the adapter before the second show call.
            adapter.setposition(nowIndex);
            popWindow.showAsDropDown(tv_type, 0, tv_type.getHeight(), Gravity.CENTER_HORIZONTAL);
        });
    }

    @Override
    @SuppressLint("CheckResult")
    protected void initData() {
        // Realm must be set first, because the clean-up below and every later save use it.
        sRealm = ApplicationContext.sRealm;

        // 清空别的试卷的原先答案记录
        Long keepPaperId = subPaperId == 0L ? paperId : subPaperId;
        // Deletes stored answers whose paperId differs from the one in use. Answers of this paper
        // survive leaving and reopening the page, while those of any other paper are dropped; for
        // example, keeping paper 12 removes the rows for 7 and 30 alike.
        sRealm.executeTransaction(realm -> {
            realm.where(RealmElasticsearchMockQuestion.class)
                    .notEqualTo("paperId", keepPaperId)
                    .findAll()
                    .deleteAllFromRealm();
        });

        // The id list is fetched only after the clean-up, so getdatika's lookups by id find only
        // this paper's rows.
        listMockPaperQuestionIdByPaperId();
    }

    /**
     * 获取试卷所有题目id
     */
    @SuppressLint("CheckResult")
    private void listMockPaperQuestionIdByPaperId() {
        // Asks the server for the paper's question ids grouped by type; no question is shown until
        // this succeeds.
        NetWork.retrofit().create(PracticeMockApi.class)
                .listMockPaperQuestionIdByPaperId(subPaperId == 0L ? paperId : subPaperId)
                .compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<PracticeMockQuestionIdsMap>>(this) {
                    @Override
                    public void success(ObjectResponse<PracticeMockQuestionIdsMap> result) {
                        PracticeMockQuestionIdsMap data = result.getData();
                        // 组装试卷数据
                        assembleQuestionListIds(data);

                        // 第一题
                        nowIndex = 0;
                        // Starts loading question 0, then fills datikalist from the saved answers
                        // for the answer card.
                        getMockPaperQuestionById();

                        getdatika();
                    }
                }));
    }

    /**
     * 处理题目数据
     *
     * @param data 按题型分组的题目id
     */
    private void assembleQuestionListIds(PracticeMockQuestionIdsMap data) {
        // Builds questionList in a fixed order: single choice, multiple choice, true or false,
        // then subjective. Null or empty groups are skipped. With 2 single-choice ids and 1
        // subjective id, indexes 0 and 1 are single choice and index 2 is subjective.
        Long paperIdReal = subPaperId == 0L ? paperId : subPaperId;
        if (CollUtil.isNotEmpty(data.getSingleQuestionId())) {
            for (Long id : data.getSingleQuestionId()) {
                ElasticsearchMockQuestion q = new ElasticsearchMockQuestion();
                q.setId(id);
                q.setPaperId(paperIdReal);
                // Every entry gets the same server total. Only the id, paper id and total are
                // known until the question's detail is fetched.
                q.setTotal(data.getQuestionTotal());
                questionList.add(q);
            }
        }

        if (CollUtil.isNotEmpty(data.getMultipleQuestionId())) {
            for (Long id : data.getMultipleQuestionId()) {
                ElasticsearchMockQuestion q = new ElasticsearchMockQuestion();
                q.setId(id);
                q.setPaperId(paperIdReal);
                q.setTotal(data.getQuestionTotal());
                questionList.add(q);
            }
        }

        if (CollUtil.isNotEmpty(data.getTrueOrFalseQuestionId())) {
            for (Long id : data.getTrueOrFalseQuestionId()) {
                ElasticsearchMockQuestion q = new ElasticsearchMockQuestion();
                q.setId(id);
                q.setPaperId(paperIdReal);
                q.setTotal(data.getQuestionTotal());
                questionList.add(q);
            }
        }

        if (CollUtil.isNotEmpty(data.getSubjectiveQuestionId())) {
            for (Long id : data.getSubjectiveQuestionId()) {
                ElasticsearchMockQuestion q = new ElasticsearchMockQuestion();
                q.setId(id);
                q.setPaperId(paperIdReal);
                q.setTotal(data.getQuestionTotal());
                questionList.add(q);
            }
        }

        // Taken from the server rather than from questionList.size(); the two are not compared.
        totalQuestionNum = data.getQuestionTotal();
    }

    /**
     * 获取单个题目详情
     */
    @SuppressLint("CheckResult")
    private void getMockPaperQuestionById() {
        // A blank title marks a question whose detail has not been fetched. Once the title is
        // filled, returning to the question renders from memory without a request.
        ElasticsearchMockQuestion q = questionList.get(nowIndex);
        if (StrUtil.isBlank(q.getTitle())) {
            NetWork.retrofit().create(PracticeMockApi.class)
                    .getMockPaperQuestionById(q.getId())
                    .compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<ElasticsearchMockQuestion>>(this) {
                        @Override
                        public void success(ObjectResponse<ElasticsearchMockQuestion> result) {
                            // A reply for a question the user has since left through the answer
                            // card is dropped; that question is fetched again when shown.
                            if (q != questionList.get(nowIndex)) return;
                            // Copies the detail fields onto the existing list entry, leaving its
                            // answer fields and editor as they are.
                            ElasticsearchMockQuestion data = result.getData();
                            // Checked again, so a second reply for the same question leaves the
                            // entry and its restored answer alone and only renders it again.
                            if (StrUtil.isBlank(q.getTitle())) {
                                q.setType(data.getType());
                                q.setTitle(data.getTitle());
                                q.setDifficulty(data.getDifficulty());
                                q.setQuestionOptions(data.getQuestionOptions());
                                q.setScore(data.getScore());
                                q.setExamDot(data.getExamDot());

                                // 因为有的题目已经答过了
                                getRealmData();
                            }

                            // Renders whether or not fields were just copied;
                            // generatorQuestionInfo also records shownIndex.
                            generatorQuestionInfo(q);

                            // Previous and next are only enabled again once the question has been
                            // rendered or its fetch has failed.
                            enableNextBtn = true;
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            // The question shown stays, so the index goes back to it; as above, a
                            // question since left through the answer card changes nothing.
                            if (q != questionList.get(nowIndex)) return;
                            // For example, if moving from 3 to 4 fails, nowIndex returns to 3,
                            // which is still on screen, so the next previous or next step counts
                            // from 3.
                            nowIndex = shownIndex;
                            enableNextBtn = true;
                        }
                    }));
        } else {
            // The detail is already in memory: render at once and enable navigation again without
            // a request.
            generatorQuestionInfo(q);
            enableNextBtn = true;
        }
    }

    /**
     * 交卷
     */
    private void bottomCardShow() {
        // Submission is the only step taken on confirmation.
        mockPaperSubmit();
    }

    /**
     * 提交补考答案
     */
    private void mockPaperSubmit() {
        // The loading is hidden again in the success callback below.
        showLoading();

        // Answers are keyed by question id. Questions with no type are left out: these are
        // questions never fetched that have no saved answer. Unanswered questions are also left
        // out. The value form for each type matches what setRealmData stores.
        Map<Long, Object> map = new HashMap<>();
        for (ElasticsearchMockQuestion q : questionList) {
            if (q.getType() == null) continue;

            if (q.getType() == 1 && StrUtil.isNotBlank(q.getUserAnswer())) {
                map.put(q.getId(), q.getUserAnswer());
            } else if (q.getType() == 2 && CollUtil.isNotEmpty(q.getUserAnswerArr())) {
                // Multiple-choice prefixes are concatenated in list order, and the list is sorted
                // on every change. Choosing C and then A sends "AC".
                String ans = "";
                for (String s : q.getUserAnswerArr()) {
                    ans += s;
                }
                map.put(q.getId(), ans);
            } else if (q.getType() == 3 && StrUtil.isNotBlank(q.getUserAnswer())) {
                map.put(q.getId(), q.getUserAnswer());
            } else if (q.getType() == 4 && q.getEditor() != null) {
                // A subjective answer is sent as the editor's HTML, including any images inserted
                // from uploads.
                String html = q.getEditor().getHtml();
                if (StrUtil.isNotBlank(html)) {
                    map.put(q.getId(), html);
                }
            }
        }

        // Submits under the same paper id that the Realm records use.
        NetWork.retrofit().create(PracticeMockApi.class)
                .mockPaperMakeupSubmit(subPaperId == 0L ? paperId : subPaperId, map)
                .compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<Void>>(this) {
                    @Override
                    public void success(ObjectResponse<Void> result) {
                        hideLoading();

                        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                        // Not cancelable, so the only way out is the button that clears the saved
                        // answers and leaves the page.
                        builder.setCancelable(false);
                        builder.setTitle("模考交卷");
                        builder.setMessage("试卷提交完成");
                        builder.setPositiveButton("确定", (dialog, which) -> {
                            // 清空答案
                            sRealm.executeTransaction(realm -> {
                                // Deletes only this paper's saved answers, and only after the
                                // server has accepted the submission.
                                RealmResults<RealmElasticsearchMockQuestion> all = realm
                                        .where(RealmElasticsearchMockQuestion.class)
                                        .equalTo("paperId", subPaperId == 0L ? paperId : subPaperId)
                                        .findAll();
                                all.deleteAllFromRealm();
                            });

                            // Opens the detail page with the same ids and names this page
                            // received, then closes this page.
                            Intent intent = new Intent(PracticeMockQuestionMakeupActivity.this, PracticeMockDetailActivity.class);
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
     * 生成题目信息
     *
     * @param q 当前题目
     */
    @SuppressLint({"SetTextI18n", "SetJavaScriptEnabled"})
    private void generatorQuestionInfo(ElasticsearchMockQuestion q) {
        // Records this index as shown; getMockPaperQuestionById sets nowIndex back to it when a
        // later load fails.
        shownIndex = nowIndex;
        // next 按钮切换
        rtv_next.setVisibility(View.VISIBLE);
        rtv_pre.setVisibility(View.VISIBLE);
        rtv_next_forbid.setVisibility(View.GONE);
        rtv_pre_forbid.setVisibility(View.GONE);
        // On the first question, previous is swapped for its disabled look, and on the last
        // question, next is.
        if (nowIndex == 0) {
            rtv_pre_forbid.setVisibility(View.VISIBLE);
            rtv_pre.setVisibility(View.GONE);
            rtv_next_forbid.setVisibility(View.GONE);
            rtv_next.setVisibility(View.VISIBLE);
        }
        if (questionList.size() == nowIndex + 1) {
            rtv_next_forbid.setVisibility(View.VISIBLE);
            rtv_next.setVisibility(View.GONE);
            rtv_pre.setVisibility(View.VISIBLE);
            rtv_pre_forbid.setVisibility(View.GONE);
        }

        // The picture button is offered only for subjective questions.
        if (q.getType() == 4) {
            fab_picture_selector.setVisibility(View.VISIBLE);
        } else {
            fab_picture_selector.setVisibility(View.GONE);
        }

        // 题目类型
        String s = "";
        // Types: 1 is single choice, 2 multiple choice, 3 true or false, 4 subjective; any other
        // value leaves the label without text.
        if (q.getType() == 1) s = "单项选择题";
        else if (q.getType() == 2) s = "多项选择题";
        else if (q.getType() == 3) s = "判断题  ";
        else if (q.getType() == 4) s = "主观题";
        tv_type.setText(s);

        // 题目分数
        tv_score.setText("(" + q.getScore() + "分)");

        // 题目序号
        tv_count.setText(String.valueOf(nowIndex + 1));
        // Question 3 of 20 shows "3" followed by " / 20".
        tv_count_total.setText(" / " + totalQuestionNum);

        // 题干及答题区
        web_view_question.loadDataWithBaseURL(null, q.getTitle(), "text/html", "UTF-8", null);
        // Clears the previous question's options or editor before adding the new ones. A removed
        // editor stays attached to its question object and is added again when that question
        // returns.
        linear_layout.removeAllViews();

        // 单选多选判断
        if (q.getType() == 1 || q.getType() == 2 || q.getType() == 3) {
            generatorOptions(linear_layout, q);
        } else if (q.getType() == 4) {
            // A subjective question keeps one RichEditor for the page's lifetime, so its content
            // survives navigation. The editor may already exist from getdatika or an earlier
            // visit; a new one is seeded from the HTML restored from Realm.
            RichEditor editor = q.getEditor();
            if (editor == null) {
                editor = new RichEditor(this);
                // The editor height is the screen height less 300dp.
                editor.setEditorHeight(ScreenUtils.getScreenHeight() - ConvertUtils.dp2px(300));
                editor.setPadding(10, 10, 10, 10);
                editor.setPlaceholder("请录入答案，可以拍照上传图片...");
                editor.loadCSS("file:///android_asset/rich_editor/img.css");
                if (StrUtil.isNotBlank(q.getCacheRichEditor())) {
                    editor.setHtml(q.getCacheRichEditor());
                }
                q.setEditor(editor);
            }
            linear_layout.addView(editor);
        }
    }

    // Builds one row per option: a rounded prefix badge, a thin divider and a WebView with the
    // option HTML. tempOptions collects the badges in option order, so index i matches
    // getQuestionOptions().get(i).
    private void generatorOptions(LinearLayout optionLayout, ElasticsearchMockQuestion q) {
        List<RoundRelativeLayout> tempOptions = new ArrayList<>();
        for (PracticeMockQuestionOption option : q.getQuestionOptions()) {
            // 外层
            LinearLayout outerLayout = new LinearLayout(mContext);
            LinearLayout.LayoutParams outerLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            outerLayoutParams.setMargins(10, 10, 10, 10);
            outerLayout.setLayoutParams(outerLayoutParams);
            outerLayout.setOrientation(LinearLayout.HORIZONTAL);
            outerLayout.setGravity(Gravity.CENTER_VERTICAL);
            // Rows start unselected; the saved answer's look is applied after the listeners are
            // attached.
            outerLayout.setBackgroundResource(R.drawable.question_option_unselected);

            // 多选题没有圆形
            RoundRelativeLayout customTextView = new RoundRelativeLayout(mContext);
            RelativeLayout.LayoutParams customViewLayoutParams = new RelativeLayout.LayoutParams(ConvertUtils.dp2px(40),
                    ConvertUtils.dp2px(40));
            customTextView.setLayoutParams(customViewLayoutParams);
            // Multiple choice gets small corners; the other types get a radius of 20, which rounds
            // the 40dp badge.
            if (q.getType() == 2) {
                customTextView.getDelegate().setCornerRadius(4);
            } else {
                customTextView.getDelegate().setCornerRadius(20);
            }

            TextView textView = new TextView(mContext);
            textView.setText(option.getPrefix());
            textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            textView.setGravity(Gravity.CENTER);
            textView.getPaint().setFakeBoldText(true);
            textView.setTextColor(Color.BLACK);
            customTextView.addView(textView);
            // The badges in tempOptions follow the option order, which the single-choice reset
            // relies on through indexOf.
            tempOptions.add(customTextView);
            outerLayout.addView(customTextView);

            // 窄条
            LinearLayout linearLayout = new LinearLayout(mContext);
            // A 1dp by 10dp grey bar between the badge and the text.
            linearLayout.setLayoutParams(new LinearLayout.LayoutParams(ConvertUtils.dp2px(1), ConvertUtils.dp2px(10)));
            linearLayout.setBackgroundColor(0xffD2D2D2);
            linearLayout.setGravity(Gravity.CENTER_VERTICAL);
            outerLayout.addView(linearLayout);

            // The option WebView is child 2 of the row (badge 0, bar 1, WebView 2); the
            // single-choice reset reaches it by that index.
            WebView webView = new WebView(mContext);
            webView.getSettings().setDefaultZoom(WebSettings.ZoomDensity.FAR);
            webView.setBackgroundColor(Color.TRANSPARENT);
            webView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            webView.setClickable(true);
            // Unselected text is wrapped in black font tags; selected text uses the same blue as
            // the selected badge text.
            String htmlView = "<font color='#000000'>" + option.getContent() + "</font>";
            webView.loadDataWithBaseURL(null, htmlView, "text/html", "UTF-8", null);
            outerLayout.addView(webView);
            outerLayout.setClickable(true);

            optionLayout.addView(outerLayout);

            // 选中样式，UP事件时处理选择
            View.OnTouchListener touchListener = new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // The selection is handled on UP alone, once per tap; a scroll ends in CANCEL
                    // and selects nothing. The method returns false so every event goes on to the
                    // WebView.
                    if (event.getAction() == MotionEvent.ACTION_UP) {

                        // For single choice and true or false, every row is reset to unselected,
                        // then this row is marked and its prefix stored as the answer.
                        if (q.getType() == 1 || q.getType() == 3) { // 单选
                            for (RoundRelativeLayout tempOption : tempOptions) {
                                LinearLayout ll = (LinearLayout) tempOption.getParent();
                                ll.setBackgroundResource(R.drawable.question_option_unselected);
                                TextView textView = (TextView) tempOption.getChildAt(0);
                                textView.setTextColor(Color.BLACK);
                                // indexOf maps a badge back to its option, which relies on
                                // tempOptions and getQuestionOptions() sharing the same order.
                                String htmlView = "<font color='#000000'>" + q.getQuestionOptions().get(tempOptions.indexOf(tempOption)).getContent() + "</font>";
                                WebView webView = (WebView) ll.getChildAt(2);
                                webView.loadDataWithBaseURL(null, htmlView, "text/html", "UTF-8", null);
                            }
                            textView.setTextColor(0xFF3077FA);
                            q.setUserAnswer(option.getPrefix());
                            outerLayout.setBackgroundResource(R.drawable.question_option_selected);
                            String htmlView = "<font color='#3077FA'>" + option.getContent() + "</font>";
                            webView.loadDataWithBaseURL(null, htmlView, "text/html", "UTF-8", null);
                        } else if (q.getType() == 2) { // 多选
                            // Multiple choice toggles this prefix in the answer list and then
                            // sorts the list. The stored order is therefore prefix order whatever
                            // the tap order: tapping D and then B gives [B, D].
                            if (q.getUserAnswerArr().contains(option.getPrefix())) {
                                textView.setTextColor(Color.BLACK);
                                q.getUserAnswerArr().remove(option.getPrefix());
                                String htmlView = "<font color='#000000'>" + option.getContent() + "</font>";
                                webView.loadDataWithBaseURL(null, htmlView, "text/html", "UTF-8", null);
                                outerLayout.setBackgroundResource(R.drawable.question_option_unselected);
                            } else {
                                textView.setTextColor(0xFF3077FA);
                                q.getUserAnswerArr().add(option.getPrefix());
                                String htmlView = "<font color='#3077FA'>" + option.getContent() + "</font>";
                                webView.loadDataWithBaseURL(null, htmlView, "text/html", "UTF-8", null);
                                outerLayout.setBackgroundResource(R.drawable.question_option_selected);
                            }
                            Collections.sort(q.getUserAnswerArr());
                        }
                        return false;
                    }
                    return false;
                }
            };
            // Attached to the WebView, which takes the rest of the row, so tapping the option text
            // selects the option.
            webView.setOnTouchListener(touchListener);

            // 判断哪个选项被选了
            if ((q.getType() == 1 || q.getType() == 3)  // 单选选中样式
                    && StrUtil.isNotBlank(q.getUserAnswer())) {
                // Restores the look of a saved single-choice or true-or-false answer by comparing
                // prefixes.
                if (q.getUserAnswer().equals(option.getPrefix())) {
                    textView.setTextColor(0xFF3077FA);
                    outerLayout.setBackgroundResource(R.drawable.question_option_selected);
                    String selectedHtml = "<font color='#3077FA'>" + option.getContent() + "</font>";
                    webView.loadDataWithBaseURL(null, selectedHtml, "text/html", "UTF-8", null);
                }
            } else if (q.getType() == 2  // 多选选中样式
                    && CollUtil.isNotEmpty(q.getUserAnswerArr())) {
                // Marks each prefix present in the saved multiple-choice answer.
                if (q.getUserAnswerArr().contains(option.getPrefix())) {
                    textView.setTextColor(0xFF3077FA);
                    outerLayout.setBackgroundResource(R.drawable.question_option_selected);
                    String selectedHtml = "<font color='#3077FA'>" + option.getContent() + "</font>";
                    webView.loadDataWithBaseURL(null, selectedHtml, "text/html", "UTF-8", null);
                }
            }

            // Tapping the badge runs the same selection steps as the WebView's UP event.
            customTextView.setOnClickListener(v -> {
                if (q.getType() == 1 || q.getType() == 3) { // 单选
                    for (RoundRelativeLayout tempOption : tempOptions) {
                        LinearLayout linearLayout1 = (LinearLayout) tempOption.getParent();
                        linearLayout1.setBackgroundResource(R.drawable.question_option_unselected);
                        TextView prefixView = (TextView) tempOption.getChildAt(0);
                        prefixView.setTextColor(Color.BLACK);
                        String unselectedHtml = "<font color='#000000'>" + q.getQuestionOptions().get(tempOptions.indexOf(tempOption)).getContent() + "</font>";
                        WebView optionWebView = (WebView) linearLayout1.getChildAt(2);
                        optionWebView.loadDataWithBaseURL(null, unselectedHtml, "text/html", "UTF-8", null);
                    }
                    textView.setTextColor(0xFF3077FA);
                    q.setUserAnswer(option.getPrefix());
                    outerLayout.setBackgroundResource(R.drawable.question_option_selected);
                    String selectedHtml = "<font color='#3077FA'>" + option.getContent() + "</font>";
                    webView.loadDataWithBaseURL(null, selectedHtml, "text/html", "UTF-8", null);
                } else if (q.getType() == 2) { // 多选
                    if (q.getUserAnswerArr().contains(option.getPrefix())) {
                        textView.setTextColor(Color.BLACK);
                        q.getUserAnswerArr().remove(option.getPrefix());
                        String unselectedHtml = "<font color='#000000'>" + option.getContent() + "</font>";
                        webView.loadDataWithBaseURL(null, unselectedHtml, "text/html", "UTF-8", null);
                        outerLayout.setBackgroundResource(R.drawable.question_option_unselected);
                    } else {
                        textView.setTextColor(0xFF3077FA);
                        q.getUserAnswerArr().add(option.getPrefix());
                        String selectedHtml = "<font color='#3077FA'>" + option.getContent() + "</font>";
                        webView.loadDataWithBaseURL(null, selectedHtml, "text/html", "UTF-8", null);
                        outerLayout.setBackgroundResource(R.drawable.question_option_selected);
                    }
                    Collections.sort(q.getUserAnswerArr());
                }
            });
        }
    }

    /**
     * 设置记录表数据
     */
    private void setRealmData() {
        // Skips questions whose type is still null: questions never fetched that getdatika gave no
        // type from saved answers. The empty check covers calls made before the id list arrives,
        // such as pressing back early.
        if (questionList.isEmpty() || questionList.get(nowIndex).getType() == null) {
            return;
        }
        Long paperIdReal = subPaperId == 0L ? paperId : subPaperId;
        ElasticsearchMockQuestion q = questionList.get(nowIndex);
        // The record is rebuilt each time and written with insertOrUpdate, so it replaces what was
        // stored under the same primary key; fields not set here are left unset.
        RealmElasticsearchMockQuestion qq = new RealmElasticsearchMockQuestion();
        qq.setId(q.getId());
        qq.setPaperId(paperIdReal);
        if ((q.getType() == 1 || q.getType() == 3)
                && StrUtil.isNotBlank(q.getUserAnswer())) { // 单选、判断
            qq.setUserAnswer(q.getUserAnswer());
        } else if (q.getType() == 2
                && CollUtil.isNotEmpty(q.getUserAnswerArr())) { // 多选
            // Prefixes are joined without separators, so a sorted [A, C, D] is stored as "ACD".
            // getRealmData splits the string back one character at a time, so this round trip
            // holds only while every prefix is a single character.
            String ans = "";
            for (String s : q.getUserAnswerArr()) {
                ans += s;
            }
            qq.setUserAnswerArr(ans);
        } else if (q.getType() == 4 && q.getEditor() != null) { // 主观题
            // A subjective answer is cached as the editor's current HTML.
            qq.setCacheRichEditor(q.getEditor().getHtml());
        }

        // Written in a transaction on the calling thread before the caller goes on.
        sRealm.executeTransaction(realm -> {
            realm.insertOrUpdate(qq);
        });
    }

    /**
     * 获取记录表数据
     */
    private void getRealmData() {
        // Called from the fetch reply after the detail fields are copied, so getType() is set. The
        // saved record is looked up by question id alone.
        ElasticsearchMockQuestion q = questionList.get(nowIndex);
        RealmElasticsearchMockQuestion res = sRealm.where(RealmElasticsearchMockQuestion.class)
                .equalTo("id", q.getId())
                .findFirst();
        if (res != null && StrUtil.isNotBlank(res.getUserAnswer())
                && (q.getType() == 1 || q.getType() == 3)) { // 单选、判断
            q.setUserAnswer(res.getUserAnswer());
        } else if (res != null && StrUtil.isNotBlank(res.getUserAnswerArr())
                && q.getType() == 2) { // 多选
            String ans = "";
            ans = res.getUserAnswerArr();
            // Split into one entry per character, undoing the join done in setRealmData.
            String[] split = ans.split("");
            // Cleared first, so restoring twice does not duplicate prefixes.
            q.getUserAnswerArr().clear();
            for (String s : split) {
                q.getUserAnswerArr().add(s);
            }
        } else if (res != null && StrUtil.isNotBlank(res.getCacheRichEditor())
                && q.getType() == 4) { // 主观题
            // Only the cached HTML is set here; generatorQuestionInfo seeds a new editor from it.
            q.setCacheRichEditor(res.getCacheRichEditor());
        }
    }

    //答题卡详情
    private void getdatika() {
        // Pre-fills every entry from Realm for the answer card before any detail is fetched, and
        // infers a type from which field is saved: a single answer sets 1, a joined answer 2 and
        // cached HTML 4. That type lets setRealmData and mockPaperSubmit handle these answers even
        // for questions never opened.
        for (ElasticsearchMockQuestion data : questionList) {
            RealmElasticsearchMockQuestion r = sRealm.where(RealmElasticsearchMockQuestion.class)
                    .equalTo("id", data.getId())
                    .findFirst();
            if (r != null && StrUtil.isNotBlank(r.getUserAnswer())) {
                data.setUserAnswer(r.getUserAnswer());
                data.setType(1);
            } else if (r != null && StrUtil.isNotBlank(r.getUserAnswerArr())) {
                data.setType(2);
                String ans = "";
                ans = r.getUserAnswerArr();
                String[] split = ans.split("");
                data.getUserAnswerArr().clear();
                for (String s : split) {
                    data.getUserAnswerArr().add(s);
                }
            } else if (r != null && StrUtil.isNotBlank(r.getCacheRichEditor())) {
                data.setCacheRichEditor(r.getCacheRichEditor());
                data.setType(4);
                // Builds an editor holding the saved HTML, so the answer is submitted even if the
                // question is never opened; generatorQuestionInfo reuses this editor.
                RichEditor editor = new RichEditor(this);
                String richEditor = data.getCacheRichEditor();
                editor.setHtml(richEditor);
                data.setEditor(editor);
            }
            // Every question is added whether or not it has a saved answer, so the grid has one
            // cell per list entry.
            datikalist.add(data);
        }
    }

    /**
     * 点击圆圈时跳转到当前所选的题目
     */
    @Override
    public void choose(Integer position) {
        // As with previous and next, the answer is saved before nowIndex moves. The jump does not
        // check enableNextBtn, unlike those buttons.
        setRealmData();
        nowIndex = position;
        getMockPaperQuestionById();
    }

    @Override
    public void onBackPressed() {
        // Saves the current answer, so reopening the page for the same paper restores it; initData
        // keeps this paper's records.
        setRealmData();
        System.gc();
        finish();
    }

    /**
     * 实例化答题卡popwindow
     */
    private void initpopupwindow() {
        // Inflates a new content view on each call. The count views and return row found here are
        // locals, separate from the activity's fields of the same names.
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.item_datika_popupwindow, null, false);
        RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.recycle_view);
        TextView tv_count = (TextView) contentView.findViewById(R.id.tv_count);
        TextView tv_count_total = (TextView) contentView.findViewById(R.id.tv_count_total);
        LinearLayout ll_count = (LinearLayout) contentView.findViewById(R.id.ll_count);

        //初始化PopWindow
        popWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        tv_count.setText(String.valueOf(nowIndex + 1));
        tv_count_total.setText(" / " + totalQuestionNum);

        //设置PopWindow动画
        popWindow.setAnimationStyle(R.drawable.anim_pop);

        // 设置点击窗口外边窗口消失
        popWindow.setOutsideTouchable(true);

        //可触摸（可以去点击PopWindow中的控件）
        popWindow.setTouchable(true);

        //不拦截触摸事件
        popWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false lets touches reach the popup as usual.
                return false;
            }
        });
        //退出popwindow使屏幕不透明
        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                // Restores full opacity however the popup is dismissed, undoing the 0.4 dimming
                // set when it opened.
                WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
                lp.alpha = 1.0f;
                ((Activity) mContext).getWindow().setAttributes(lp);
            }
        });
        //点击“返回题目”时退出popwindow
        ll_count.setOnClickListener(v -> {
            WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
            lp.alpha = 1.0f;
            ((Activity) mContext).getWindow().setAttributes(lp);
            popWindow.dismiss();
        });
        //popwindow中答题卡列表的显示
        GridLayoutManager manager = new GridLayoutManager(mContext, 6);
        // Six cells per row.
        recyclerView.setLayoutManager(manager);

        //popwindow的背景色设置为白色
        popWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        // Created once and kept across openings, always over the same datikalist.
        if (adapter == null) {
            adapter = new PracticeMockPopupwindowAdapter(R.layout.item_practice_mock_question_makeup_bottom_sheet, datikalist);
        }
        recyclerView.setAdapter(adapter);
    }

    public void setListener(VipQuestionCardBottomSheetDialogListener listener) {
        this.listener = listener;
    }

}
