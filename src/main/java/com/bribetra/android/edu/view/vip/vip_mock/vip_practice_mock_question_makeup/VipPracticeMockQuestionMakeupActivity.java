/*
 * Runs one sitting of a make-up mock paper. The paper id from the launching intent drives a
 * request for the question ids, and each id becomes a placeholder in questionList whose full
 * content is fetched only when it first becomes current. nowIndex names the question being loaded
 * and shownIndex the one actually on screen, while enableNextBtn holds navigation until the
 * pending fetch resolves. Whenever the user leaves a question, setRealmData writes its answer to
 * the Realm cache, and getRealmData copies it back when the question loads, so answers survive
 * reopening the paper. The answer card lets the user jump to any question or submit, which gathers
 * answers from memory and the cache into one request, while a draggable handle resizes the shared
 * passage pane above the question.
 */
package com.bribetra.android.edu.view.vip.vip_mock.vip_practice_mock_question_makeup;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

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
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bribetra.android.edu.ApplicationContext;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.api.ListResponse;
import com.bribetra.android.edu.api.ObjectResponse;
import com.bribetra.android.edu.api.VipApi;
import com.bribetra.android.edu.base.BaseActivity;
import com.bribetra.android.edu.component.network.CbObserver;
import com.bribetra.android.edu.component.network.NetWork;
import com.bribetra.android.edu.model.vip.ElasticsearchVipMockQuestion;
import com.bribetra.android.edu.model.vip.VipPracticeMockQuestionOption;
import com.bribetra.android.edu.model.vip.VipRealmElasticsearchMockQuestion;
import com.bribetra.android.edu.util.GlideEngine;
import com.bribetra.android.edu.view.vip.vip_mock.vip_practice_mock_question.VipPracticeMockQuestionBottomSheetDialogFragment;
import com.flyco.roundview.RoundRelativeLayout;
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
 * Implements the answer card's listener so a position picked on the card comes back through
 * choose.
 */
public class VipPracticeMockQuestionMakeupActivity extends BaseActivity implements VipPracticeMockSheetDialogListener {

    private WebView web_view_main_title;
    private WebView web_view_question;
    private TextView tv_type_and_score;
    private TextView tv_num;
    private Button btn_pre;
    private Button btn_next;
    private Button btn_show_submit_dialog;
    private LinearLayout linear_layout_card;
    /**
     * One text box shared by all type 6 questions; its text belongs to whichever such question is
     * current and is copied onto that question by setRealmData.
     */
    private EditText tv_tiankong_subjective;
    private FloatingActionButton fab_picture_selector;

    private LinearLayout linear_layout;
    /**
     * Question ids as returned by the server; their order fixes the question numbering and the
     * order of questionList.
     */
    private List<Integer> ids;
    /**
     * Paper id from the intent, 0 when the extra is absent; it keys the id request, the Realm
     * cache entries and the submit.
     */
    private Long id;
    private String paperName;
    /**
     * One entry per id, in id order. An entry with a blank title is a placeholder not yet fetched;
     * loaded entries also carry the user's in-memory answers and, for types 4 and 5, their editor
     * view.
     */
    private List<ElasticsearchVipMockQuestion> questionList = new ArrayList<>();
    /**
     * Index into questionList of the question being loaded or shown; navigation changes it before
     * the fetch starts, so it can run one step ahead of shownIndex.
     */
    private int nowIndex = 0;
    /**
     * Index of the question last rendered by generatorQuestionInfo, used by a failed fetch to put
     * nowIndex back.
     */
    private int shownIndex = 0;
    private int totalQuestionNum = 0;

    private LinearLayout ll_container_drag;
    private LinearLayout ll_container_drag_bottom;
    private LinearLayout ll_container_main_title;

    private VipPracticeMockQuestionBottomSheetDialogFragment bottomSheetDialogFragment;
    private CountDownTimer timer;

    private Realm sRealm;

    /**
     * False until a question has been shown or its fetch has failed; both navigation buttons
     * ignore taps while it is false.
     */
    private Boolean enableNextBtn = false;

    /**
     * A pane measuring less than this many pixels counts as collapsed in the maximize checks.
     */
    private static final int MAXIMIZED_VIEW_TOLERANCE_DIP = 30;

    /**
     * Height shared by the passage pane and the drag handle, the upper bound for resizing: the
     * screen height minus the status bar value plus 164 converted from dp, e.g. a 2000-pixel
     * screen at density 3 with a value of 24 loses 564 and leaves 1436.
     */
    private int middleTotalHeight = 0;

    /**
     * Passage pane height saved just before it is collapsed, restored by the next tap on the
     * handle.
     */
    private int mLastPrimaryContentSize;
    /**
     * Distance between the finger's raw y and the pane height at touch down, kept so the pane edge
     * follows the finger without jumping.
     */
    private float mPointerOffset;

    /**
     * A touch counts as a tap only if released within this many milliseconds and within
     * TAP_DRIFT_TOLERANCE pixels of where it started on both axes.
     */
    private static final int SINGLE_TAP_MAX_TIME = 175;
    private static final int TAP_DRIFT_TOLERANCE = 3;
    private boolean mDragging;
    private long mDraggingStarted;
    private float mDragStartX;
    private float mDragStartY;


    @Override
    protected int loadResourceView() {
        return R.layout.activity_vip_practice_mock_qeustion_makeup;
    }

    @Override
    protected void initView() {
        // The paper id falls back to 0 and the name may be null when the extras are missing.
        Intent intent = getIntent();
        id = intent.getLongExtra("id", 0L);
        paperName = intent.getStringExtra("paperName");

        ImmersionBar.with(this).transparentStatusBar().statusBarColor(R.color.theme_blue).init();

        //锁定竖屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        //顶部标题栏
        View Title = findViewById(R.id.Title);
        setLeftTitleText(paperName);
        setBackBtn(getResources().getColor(R.color.white));
        setTitleBackground(getResources().getColor(R.color.theme_blue));
        setLeftTitleTextColorWhite();
        // Pushes the title bar down by the status bar height, since the status bar was made
        // transparent above it.
        setMargins(Title, 0, getStatusBarHeight(this), 0, 0);

        //主观题填空
        tv_tiankong_subjective = (EditText) findViewById(R.id.tv_tiankong_subjective);
        // Pan mode shifts the window so the focused answer box stays visible over the keyboard
        // instead of resizing the layout.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        tv_type_and_score = (TextView) findViewById(R.id.tv_type_and_score);
        tv_num = (TextView) findViewById(R.id.tv_num);
        web_view_question = (WebView) findViewById(R.id.web_view_question);
        linear_layout = (LinearLayout) findViewById(R.id.linear_layout);
        fab_picture_selector = (FloatingActionButton) findViewById(R.id.fab_picture_selector);
        btn_pre = (Button) findViewById(R.id.btn_pre);
        btn_next = (Button) findViewById(R.id.btn_next);
        btn_show_submit_dialog = (Button) findViewById(R.id.btn_show_submit_dialog);
        linear_layout_card = (LinearLayout) findViewById(R.id.linear_layout_card);
        ll_container_drag = (LinearLayout) findViewById(R.id.ll_container_drag);
        web_view_main_title = (WebView) findViewById(R.id.web_view_main_title);
        ll_container_main_title = (LinearLayout) findViewById(R.id.ll_container_main_title);
        ll_container_drag_bottom = (LinearLayout) findViewById(R.id.ll_container_drag_bottom);

        //整个屏幕可用高度
        middleTotalHeight = ScreenUtils.getScreenHeight() - ConvertUtils.dp2px(BarUtils.getStatusBarHeight() + 132 + 32);
    }


    @Override
    protected void initListener() {
        // Stepping back saves the answer of the question being left, then moves the index and
        // loads; index 0 has no previous question.
        btn_pre.setOnClickListener(v -> {
            if (nowIndex == 0) {
                return;
            }
            // Taps are ignored until the current question has loaded or failed to; this also blocks
            // taps made before the id list arrives.
            if (!enableNextBtn) {
                return;
            }
            enableNextBtn = false;
            // Must run while nowIndex still points at the question being left, since setRealmData
            // reads the current index.
            setRealmData();
            nowIndex = nowIndex - 1;
            getMockPaperQuestionById();
        });

        btn_next.setOnClickListener(v -> {
            // The last question has no next one; the submit button takes this button's place
            // there.
            if (nowIndex + 1 == questionList.size()) {
                return;
            }
            if (!enableNextBtn) {
                return;
            }
            enableNextBtn = false;
            setRealmData();
            nowIndex = nowIndex + 1;
            getMockPaperQuestionById();
        });

        // Saves the current answer before asking, so the answer card and a later submit see it.
        btn_show_submit_dialog.setOnClickListener(v -> {
            setRealmData();
            AlertDialog.Builder builder = new AlertDialog.Builder(VipPracticeMockQuestionMakeupActivity.this);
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
        // Opens the answer card, then saves the current answer to the cache and, for type 6, onto
        // the question itself.
        linear_layout_card.setOnClickListener(v -> {
            bottomCardShow();
            setRealmData();
        });

        // The button is shown only for types 4 and 5, whose editor generatorQuestionInfo has
        // already built; the editor is focused first so the image inserted after upload goes into
        // it.
        fab_picture_selector.setOnClickListener(v -> {
            ElasticsearchVipMockQuestion elasticsearchMockQuestion = questionList.get(nowIndex);
            if (!elasticsearchMockQuestion.getEditor().hasFocus()) {
                elasticsearchMockQuestion.getEditor().focusEditor();
            }
            // Single-image picker with a camera entry; the one selected file is uploaded and its
            // address later inserted into the editor.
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
                            // Only the first picked item is used; the picker is set to select
                            // exactly one.
                            LocalMedia localMedia = result.get(0);
                            String realPath = localMedia.getRealPath();
                            String fileName = localMedia.getFileName();
                            //上传阿里云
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
        // Drops the cached answers of every other paper, so the cache holds only this paper's
        // answers, which getRealmData restores as questions load.
        sRealm = ApplicationContext.sRealm;
        sRealm.executeTransaction(sRealm -> {
            RealmResults<VipRealmElasticsearchMockQuestion> all = sRealm.where(VipRealmElasticsearchMockQuestion.class)
                    .notEqualTo("paperId", id)
                    .findAll();
            all.deleteAllFromRealm();
        });

        // The question list exists only after this request succeeds; until then enableNextBtn
        // stays false and the buttons do nothing.
        listMockPaperQuestionIdByPaperId();
    }

    private void listMockPaperQuestionIdByPaperId() {
        NetWork.retrofit()
                .create(VipApi.class).listMockPaperQuestionIdByPaperId(id)
                .compose(NetWork.applySchedulers(new CbObserver<ListResponse<Integer>>(mContext) {
                    @Override
                    public void success(ListResponse<Integer> response) {
                        // The ids fix both the numbering and the total shown on each question.
                        ids = response.getData();
                        assembleQuestionListIds();
                        // Starts at the first question; getMockPaperQuestionById reads
                        // questionList.get(nowIndex), so the placeholders must be built before
                        // this call.
                        nowIndex = 0;
                        getMockPaperQuestionById();
                    }
                }));
    }


    /**
     * 组装问题列表
     */
    private void assembleQuestionListIds() {
        // The displayed total is the id count, whether or not the questions have been fetched yet.
        totalQuestionNum = ids.size();
        for (Integer id : ids) {
            // Each placeholder carries only its id and the paper id; its blank title tells
            // getMockPaperQuestionById to fetch it.
            ElasticsearchVipMockQuestion elasticsearchMockQuestion = new ElasticsearchVipMockQuestion();
            elasticsearchMockQuestion.setId(id);
            elasticsearchMockQuestion.setPaperId(this.id);
            questionList.add(elasticsearchMockQuestion);
        }
    }


    /**
     * 获取问题 目前根据索引 仅获取1个问题
     */
    private void getMockPaperQuestionById() {
        // Loads the question at nowIndex: a placeholder is fetched and filled in place, an already
        // loaded one is rendered from memory, and either way enableNextBtn is set again at the
        // end.
        ElasticsearchVipMockQuestion elasticsearchMockQuestion = questionList.get(nowIndex);
        if (StrUtil.isBlank(elasticsearchMockQuestion.getTitle())) {
            NetWork.retrofit()
                    .create(VipApi.class).getMockPaperQuestionById(elasticsearchMockQuestion.getId())
                    .compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<ElasticsearchVipMockQuestion>>(VipPracticeMockQuestionMakeupActivity.this) {
                        @Override
                        public void success(ObjectResponse<ElasticsearchVipMockQuestion> response) {
                            // A reply for a question the user has since left through the answer
                            // card is dropped; that question is fetched again when shown.
                            if (elasticsearchMockQuestion != questionList.get(nowIndex)) {
                                return;
                            }
                            ElasticsearchVipMockQuestion vipElasticsearchMockQuestion = response.getData();
                            // Checked again because another request for the same placeholder may
                            // have filled it first; then the fields stay as they are and the
                            // question is only rendered again.
                            if (StrUtil.isBlank(elasticsearchMockQuestion.getTitle())) {
                                elasticsearchMockQuestion.setType(vipElasticsearchMockQuestion.getType());
                                elasticsearchMockQuestion.setMainTitleId(vipElasticsearchMockQuestion.getMainTitleId());
                                elasticsearchMockQuestion.setTitle(vipElasticsearchMockQuestion.getTitle());
                                elasticsearchMockQuestion.setDifficulty(vipElasticsearchMockQuestion.getDifficulty());
                                elasticsearchMockQuestion.setQuestionOptions(vipElasticsearchMockQuestion.getQuestionOptions());
                                elasticsearchMockQuestion.setScore(vipElasticsearchMockQuestion.getScore());
                                elasticsearchMockQuestion.setExamDot(vipElasticsearchMockQuestion.getExamDot());
                                elasticsearchMockQuestion.setVipPracticeMockQuestionTitle(vipElasticsearchMockQuestion.getVipPracticeMockQuestionTitle());
                                // Runs after the type is copied, since getRealmData picks the
                                // cached field by type; it puts the stored answer on the question
                                // before it is rendered.
                                getRealmData();
                            }
                            generatorQuestionInfo(elasticsearchMockQuestion);
                            // Navigation is enabled again only after the question has been shown
                            // or its request has failed, so a second tap cannot move on while a
                            // request is still pending.
                            enableNextBtn = true;
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Lets the base observer handle the failure first; here only the index
                            // and the gate are reset.
                            super.onError(e);
                            // Unless the answer card has moved on since, the question shown stays,
                            // so the index goes back to it.
                            if (elasticsearchMockQuestion != questionList.get(nowIndex)) {
                                return;
                            }
                            // For example, with index 2 on screen and index 3 requested, a failure
                            // puts nowIndex back to 2 to match the screen, so the next tap moves
                            // from there.
                            nowIndex = shownIndex;
                            enableNextBtn = true;
                        }
                    }));
        } else {
            // For an already loaded question the view is built from the answers kept on it;
            // setRealmData kept a type 6 answer there when the question was left.
            generatorQuestionInfo(elasticsearchMockQuestion);
            getRealmData();
            enableNextBtn = true;
        }
    }


    /**
     * 提交试卷
     */
    private void mockPaperSubmit() {
        // Builds a map from question id to answer text; questions without an answer are left out
        // of it.
        showLoading();
        Map<Integer, Object> submitParams = new HashMap<>();
        for (ElasticsearchVipMockQuestion elasticsearchMockQuestion : questionList) {
            // A question not opened since the paper was reopened has no type; it sends the answer
            // cached when it was last left.
            if (elasticsearchMockQuestion.getType() == null) {
                VipRealmElasticsearchMockQuestion cached = sRealm.where(VipRealmElasticsearchMockQuestion.class).equalTo("id", elasticsearchMockQuestion.getId()).findFirst();
                // Takes the first non-blank of the single answer, the joined multiple answer and
                // the editor html; setRealmData writes at most one of these fields per record.
                String answer = cached == null ? null : StrUtil.blankToDefault(cached.getUserAnswer(), StrUtil.blankToDefault(cached.getUserAnswerArr(), cached.getCacheRichEditor()));
                if (StrUtil.isNotBlank(answer)) {
                    submitParams.put(elasticsearchMockQuestion.getId(), answer);
                }
                continue;
            }
            // 单选
            if (elasticsearchMockQuestion.getType() == 1 && StrUtil.isNotBlank(elasticsearchMockQuestion.getUserAnswer())) {
                submitParams.put(elasticsearchMockQuestion.getId(), elasticsearchMockQuestion.getUserAnswer());
            }
            // 多选
            else if (elasticsearchMockQuestion.getType() == 2 && CollUtil.isNotEmpty(elasticsearchMockQuestion.getUserAnswerArr())) {
                // The click handler keeps the options sorted, so picking C then A sends "AC".
                String answer = "";
                for (String s : elasticsearchMockQuestion.getUserAnswerArr()) {
                    answer += s;
                }
                submitParams.put(elasticsearchMockQuestion.getId(), answer);
            }
            // 判断
            else if (elasticsearchMockQuestion.getType() == 3 && StrUtil.isNotBlank(elasticsearchMockQuestion.getUserAnswer())) {
                submitParams.put(elasticsearchMockQuestion.getId(), elasticsearchMockQuestion.getUserAnswer());
            }
            // 填空
            else if (elasticsearchMockQuestion.getType() == 4 && elasticsearchMockQuestion.getEditor() != null) {
                // Sends the live editor html, which includes edits made since the last cache
                // write.
                String html = elasticsearchMockQuestion.getEditor().getHtml();
                if (StrUtil.isNotBlank(html)) {
                    submitParams.put(elasticsearchMockQuestion.getId(), html);
                }
            }
            // 富文本作答
            else if (elasticsearchMockQuestion.getType() == 5 && elasticsearchMockQuestion.getEditor() != null) {
                String html = elasticsearchMockQuestion.getEditor().getHtml();
                if (StrUtil.isNotBlank(html)) {
                    submitParams.put(elasticsearchMockQuestion.getId(), html);
                }
            }
            // 主观题填空
            else if (elasticsearchMockQuestion.getType() == 6 && elasticsearchMockQuestion.getUserAnswer() != null) {
                // Type 6 sends the copy setRealmData made from the text box, so the current
                // question's text reaches the question only once it has been saved; both card
                // listeners save it.
                submitParams.put(elasticsearchMockQuestion.getId(), elasticsearchMockQuestion.getUserAnswer());
            }
        }
        // The whole paper is sent in one request keyed by the paper id.
        NetWork.retrofit()
                .create(VipApi.class).mockPapermakeupSubmit(id, submitParams)
                .compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<Void>>(this) {
                    @Override
                    public void success(ObjectResponse<Void> response) {
                        hideLoading();
                        AlertDialog.Builder builder = new AlertDialog.Builder(VipPracticeMockQuestionMakeupActivity.this.mContext);
                        // Not cancelable, so the cache is cleared only through the confirm button,
                        // which also closes the screen.
                        builder.setCancelable(false);
                        builder.setTitle("模考交卷");
                        builder.setMessage("试卷提交完成");
                        builder.setCancelable(false);
                        builder.setPositiveButton("确定", (dialog, which) -> {
                            //清空当前考卷问题
                            sRealm.executeTransaction(sRealm -> {
                                // Removes this paper's cached answers after a successful submit,
                                // so reopening the paper starts empty.
                                RealmResults<VipRealmElasticsearchMockQuestion> results = sRealm
                                        .where(VipRealmElasticsearchMockQuestion.class)
                                        .equalTo("paperId", id)
                                        .findAll();
                                results.deleteAllFromRealm();
                            });
                            finish();
                        });
                        builder.show();
                    }
                }));
    }


    /*
     * 销毁时取消倒计时
     */
    @Override
    protected void onDestroy() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDestroy();
    }


    /**
     * @param elasticsearchMockQuestion 处理 问题
     */
    private void generatorQuestionInfo(ElasticsearchVipMockQuestion elasticsearchMockQuestion) {
        // Renders one loaded question: records it as shown, sets the navigation buttons for the
        // first and last positions, picks the answer input by type and loads the passage and
        // question html into web views.
        shownIndex = nowIndex;

        // Both buttons are reset to their normal state first, then the first and last checks
        // override them; a one-question paper gets both overrides.
        btn_pre.setClickable(true);
        btn_pre.setTextColor(0xFFFFFFFF);
        btn_pre.setBackgroundColor(0xFFFF5850);
        btn_next.setVisibility(View.VISIBLE);
        btn_show_submit_dialog.setVisibility(View.GONE);

        if (nowIndex == 0) {
            btn_pre.setClickable(false);
            btn_pre.setTextColor(0xFF000000);
            btn_pre.setBackgroundColor(0xFFF1F1F1);
        }

        // On the last question the next button gives way to the submit button.
        if (questionList.size() == nowIndex + 1) {
            btn_next.setVisibility(View.GONE);
            btn_show_submit_dialog.setVisibility(View.VISIBLE);
        }

        // 控制显示
        if (elasticsearchMockQuestion.getType() == 4
                || elasticsearchMockQuestion.getType() == 5) {
            // The image button serves only the rich text editors used by types 4 and 5.
            fab_picture_selector.setVisibility(View.VISIBLE);
        } else {
            fab_picture_selector.setVisibility(View.GONE);
        }

        //控制显示
        if (elasticsearchMockQuestion.getType() == 6) {
            // The shared text box is shown only for type 6 and hidden for every other type.
            tv_tiankong_subjective.setVisibility(View.VISIBLE);
        } else {
            tv_tiankong_subjective.setVisibility(View.GONE);
        }


        //每道题目的分数
        String typeName = "";
        // Type 5 gets no label here, so its header shows only the bracketed score.
        if (elasticsearchMockQuestion.getType() == 1) {
            typeName = "单项选择题";
        } else if (elasticsearchMockQuestion.getType() == 2) {
            typeName = "多项选择题";
        } else if (elasticsearchMockQuestion.getType() == 3) {
            typeName = "判断题  ";
        } else if (elasticsearchMockQuestion.getType() == 4) {
            typeName = "填空题（主观）";
        } else if (elasticsearchMockQuestion.getType() == 6) {
            typeName = "填空题（客观）";
        }
        tv_type_and_score.setText(typeName + "(" + elasticsearchMockQuestion.getScore() + ")分");
        //当前题号 / 总题数
        tv_num.setText((nowIndex + 1) + " / " + totalQuestionNum);

        //主标题问题
        if (elasticsearchMockQuestion.getMainTitleId() != null &&
                elasticsearchMockQuestion.getMainTitleId() > 0) {
            // A positive mainTitleId means the question belongs to a shared passage, shown in the
            // upper pane with the drag handle below it.
            ll_container_main_title.setVisibility(View.VISIBLE);
            ll_container_drag.setVisibility(View.VISIBLE);
            web_view_main_title.loadDataWithBaseURL(null,
                    elasticsearchMockQuestion.getVipPracticeMockQuestionTitle().getTitle(),
                    "text/html", "UTF-8", null);
            //拖动调整主标题区域高度，单击切换最大化
            ll_container_drag.setOnTouchListener((view, motionEvent) -> {
                // Touch down records the start point, the start time and the offset between the
                // finger and the current pane height.
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    mDragging = true;
                    mDraggingStarted = SystemClock.elapsedRealtime();
                    mDragStartX = motionEvent.getX();
                    mDragStartY = motionEvent.getY();
                    // Example: pane 300 high and finger at raw y 800 give an offset of 500; moving
                    // the finger to 850 then sets the height to 350.
                    mPointerOffset = motionEvent.getRawY() - getPrimaryContentSize();
                    return true;
                } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    mDragging = false;
                    // A tap is a release within 3 pixels of the start on both axes and under 175
                    // ms after touch down.
                    if (mDragStartX < motionEvent.getX() + TAP_DRIFT_TOLERANCE &&
                            mDragStartX > motionEvent.getX() - TAP_DRIFT_TOLERANCE &&
                            mDragStartY < motionEvent.getY() + TAP_DRIFT_TOLERANCE &&
                            mDragStartY > motionEvent.getY() - TAP_DRIFT_TOLERANCE &&
                            SystemClock.elapsedRealtime() - mDraggingStarted < SINGLE_TAP_MAX_TIME) {
                        // A tap with both panes open collapses the passage pane; a tap while
                        // either pane is collapsed restores the saved height.
                        if (!isPrimaryContentMaximized() && !isSecondaryContentMaximized()) {
                            maximizeSecondaryContent();
                        } else {
                            // maximize has been toggled, restore layout to previous proportions
                            setPrimaryContentSize(mLastPrimaryContentSize);
                        }
                    }
                    return true;
                } else if (motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
                    // The height follows the finger; setPrimaryContentHeight clamps it to the
                    // allowed range.
                    setPrimaryContentHeight((int) (motionEvent.getRawY() - mPointerOffset));
                }
                // Every event is consumed so the handle alone receives the gesture.
                return true;
            });
        } else {
            // Clears the passage html and the touch handler so a question without a passage keeps
            // nothing of the previous one's.
            web_view_main_title.loadDataWithBaseURL(null, "", "text/html", "UTF-8", null);
            ll_container_main_title.setVisibility(View.GONE);
            ll_container_drag.setVisibility(View.GONE);
            ll_container_drag.setOnTouchListener(null);//移除监听
        }

        //问题
        web_view_question.loadDataWithBaseURL(null, elasticsearchMockQuestion.getTitle(), "text/html", "UTF-8", null);

        // Options and editors of the previous question are removed before the new input is added.
        linear_layout.removeAllViews();
        if (elasticsearchMockQuestion.getType() == 1 ||
                elasticsearchMockQuestion.getType() == 2 ||
                elasticsearchMockQuestion.getType() == 3) {
            generatorOptions(linear_layout, elasticsearchMockQuestion);
        } else if (elasticsearchMockQuestion.getType() == 4 || elasticsearchMockQuestion.getType() == 5) {
            // The editor is created once per question and kept on it, so its content stays between
            // visits; the cached html seeds it only when it is first built.
            RichEditor editor = elasticsearchMockQuestion.getEditor();
            if (editor == null) {
                editor = new RichEditor(this);
                editor.setEditorHeight(200);
                editor.setEditorBackgroundColor(0xEEEEEE);
                editor.setPadding(10, 10, 10, 10);
                editor.setPlaceholder("请录入答案，可以拍照上传图片...");
                editor.loadCSS("file:///android_asset/rich_editor/img.css");
                // Html restored from the cache by getRealmData fills a newly built editor, for
                // example after the paper is reopened.
                if (StrUtil.isNotBlank(elasticsearchMockQuestion.getCacheRichEditor())) {
                    editor.setHtml(elasticsearchMockQuestion.getCacheRichEditor());
                }
                elasticsearchMockQuestion.setEditor(editor);
            }
            linear_layout.addView(editor);

        }else if(elasticsearchMockQuestion.getType() == 6){
            // The box is shared, so it is always overwritten: either with this question's answer
            // or emptied and given a hint.
            if(StrUtil.isNotBlank(elasticsearchMockQuestion.getUserAnswer())){
                tv_tiankong_subjective.setText(elasticsearchMockQuestion.getUserAnswer());
            }else{
                tv_tiankong_subjective.setText("");
                tv_tiankong_subjective.setHint("请输入答案...");
            }
        }
    }




    /**
     * 处理答案选项
     *
     * @param linear_layout              选项layout
     * @param elasticsearchMockQuestion 问题
     */
    private void generatorOptions(LinearLayout linear_layout, ElasticsearchVipMockQuestion elasticsearchMockQuestion) {
        // Adds one row per option: a lettered badge that records the choice and a web view with
        // the option html. The badges share one list so a single choice can clear the others.
        List<RoundRelativeLayout> roundRelativeLayouts = new ArrayList<>();
        for (VipPracticeMockQuestionOption option : elasticsearchMockQuestion.getQuestionOptions()) {
            //总的选择项 layout
            {
                LinearLayout linearLayoutOption = new LinearLayout(mContext);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                );
                layoutParams.setMargins(10, 10, 10, 10);
                linearLayoutOption.setLayoutParams(layoutParams);
                linearLayoutOption.setOrientation(LinearLayout.HORIZONTAL);
                linearLayoutOption.setGravity(Gravity.CENTER_VERTICAL);

                // 圆角地方（带字母）
                {
                    RoundRelativeLayout round_RelativeLayout = new RoundRelativeLayout(mContext);
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                            ConvertUtils.dp2px(40.0f),
                            ConvertUtils.dp2px(40.0f));
                    round_RelativeLayout.setLayoutParams(params);

                    // Multiple-choice badges get small corners and other types round ones, so the
                    // two kinds look different.
                    if (elasticsearchMockQuestion.getType() == 2) {
                        round_RelativeLayout.getDelegate().setCornerRadius(4);
                    } else {
                        round_RelativeLayout.getDelegate().setCornerRadius(20);
                    }

                    // 字母
                    TextView textView = new TextView(mContext);
                    textView.setText(option.getPrefix());
                    ViewGroup.LayoutParams paramsText = new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT);
                    textView.setLayoutParams(paramsText);
                    textView.setGravity(Gravity.CENTER);
                    textView.setTextColor(0xFFFFFFFF);
                    round_RelativeLayout.addView(textView);

                    // 默认背景
                    round_RelativeLayout.getDelegate().setBackgroundColor(0xFFDCDCDC);

                    // 历史选项
                    if (
                            (elasticsearchMockQuestion.getType() == 1 || elasticsearchMockQuestion.getType() == 3) &&
                                    StrUtil.isNotBlank(elasticsearchMockQuestion.getUserAnswer())
                    ) {
                        // A saved single answer is matched by prefix, e.g. "B" colors only option
                        // B.
                        if (elasticsearchMockQuestion.getUserAnswer().equals(option.getPrefix())) {
                            round_RelativeLayout.getDelegate().setBackgroundColor(0xFFF45250);
                        }
                    } else if (
                            elasticsearchMockQuestion.getType() == 2 &&
                                    CollUtil.isNotEmpty(elasticsearchMockQuestion.getUserAnswerArr())
                    ) {
                        // A saved multiple answer colors every option whose prefix is in the list.
                        if (elasticsearchMockQuestion.getUserAnswerArr().contains(option.getPrefix())) {
                            round_RelativeLayout.getDelegate().setBackgroundColor(0xFFF45250);
                        }
                    }

                    // 选择事件
                    round_RelativeLayout.setOnClickListener((view) -> {
                        // 单选题、判断题
                        if (elasticsearchMockQuestion.getType() == 1 || elasticsearchMockQuestion.getType() == 3) {
                            // By the time a badge can be clicked the loop has finished, so the
                            // list holds every badge of this question; all are grayed before the
                            // clicked one is marked.
                            for (RoundRelativeLayout relativeLayout : roundRelativeLayouts) {
                                relativeLayout.getDelegate().setBackgroundColor(0xFFDCDCDC);
                            }
                            round_RelativeLayout.getDelegate().setBackgroundColor(0xFFF45250);
                            elasticsearchMockQuestion.setUserAnswer(option.getPrefix());
                        }
                        // 多项选择题
                        else if (elasticsearchMockQuestion.getType() == 2) {
                            // Clicking a chosen option removes it and clicking an unchosen one
                            // adds it; the list is then sorted, so choosing C then A leaves [A,
                            // C].
                            if (elasticsearchMockQuestion.getUserAnswerArr()
                                    .contains(option.getPrefix())) {
                                round_RelativeLayout.getDelegate().setBackgroundColor(0xFFDCDCDC);
                                elasticsearchMockQuestion.getUserAnswerArr()
                                        .remove(option.getPrefix());
                            } else {
                                round_RelativeLayout.getDelegate().setBackgroundColor(0xFFF45250);
                                elasticsearchMockQuestion.getUserAnswerArr()
                                        .add(option.getPrefix());
                            }
                            Collections.sort(elasticsearchMockQuestion.getUserAnswerArr());
                        }
                    });

                    roundRelativeLayouts.add(round_RelativeLayout);
                    linearLayoutOption.addView(round_RelativeLayout);
                }


                // 选项内容
                {
                    WebView webView = new WebView(mContext);
                    ViewGroup.LayoutParams layoutParams2 = new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    webView.setLayoutParams(layoutParams2);
                    // Option content is html, loaded the same way as the question text.
                    webView.loadDataWithBaseURL(null, option.getContent(), "text/html", "UTF-8", null);
                    linearLayoutOption.addView(webView);
                }
                linear_layout.addView(linearLayoutOption);
            }
        }
    }


    /**
     * Writes the current question's answer to the Realm cache as a fresh record keyed by question
     * id, replacing any earlier one; fields that do not match the type stay null.
     */
    private void setRealmData() {
        // Nothing is saved before the list exists or while the current question is still a
        // placeholder, since its type decides which field to write.
        if (questionList.isEmpty() || questionList.get(nowIndex).getType() == null) {
            return;
        }
        ElasticsearchVipMockQuestion elasticsearchMockQuestion = questionList.get(nowIndex);
        VipRealmElasticsearchMockQuestion realmElasticsearchMockQuestion = new VipRealmElasticsearchMockQuestion();
        realmElasticsearchMockQuestion.setId(elasticsearchMockQuestion.getId());
        realmElasticsearchMockQuestion.setPaperId(id);
        // 单选 判断
        if ((elasticsearchMockQuestion.getType() == 1
                || elasticsearchMockQuestion.getType() == 3)
                && StrUtil.isNotBlank(elasticsearchMockQuestion.getUserAnswer())
        ) {
            realmElasticsearchMockQuestion.setUserAnswer(elasticsearchMockQuestion.getUserAnswer());
        }
        // 多选
        else if (elasticsearchMockQuestion.getType() == 2 &&
                CollUtil.isNotEmpty(elasticsearchMockQuestion.getUserAnswerArr())) {
            // The options are joined in their sorted order, e.g. [A, C] becomes "AC"; getRealmData
            // splits it back per character.
            String answer = "";
            for (String s : elasticsearchMockQuestion.getUserAnswerArr()) {
                answer += s;
            }
            realmElasticsearchMockQuestion.setUserAnswerArr(answer);
        }
        // 填空
        else if (elasticsearchMockQuestion.getType() == 4 && elasticsearchMockQuestion.getEditor() != null) {
            String html = elasticsearchMockQuestion.getEditor().getHtml();
            // Types 4 and 5 store the editor html in cacheRichEditor, which generatorQuestionInfo
            // uses to seed a rebuilt editor.
            realmElasticsearchMockQuestion.setCacheRichEditor(html);
        }
        // 富文本作答
        else if (elasticsearchMockQuestion.getType() == 5 && elasticsearchMockQuestion.getEditor() != null) {
            String html = elasticsearchMockQuestion.getEditor().getHtml();
            realmElasticsearchMockQuestion.setCacheRichEditor(html);
        }
        //主观题填空
        else if (elasticsearchMockQuestion.getType() == 6) {
            // Type 6 reads from the shared text box, which holds only the current question's
            // answer. It is kept on the question too, where the box and the submit read it.
            realmElasticsearchMockQuestion.setUserAnswer(tv_tiankong_subjective.getText().toString());
            elasticsearchMockQuestion.setUserAnswer(tv_tiankong_subjective.getText().toString());
        }
        // insertOrUpdate replaces the record with the same primary key, so each question keeps one
        // cached entry, which also stores paperId for the deletions by paper.
        sRealm.executeTransaction(sRealm -> sRealm.insertOrUpdate(realmElasticsearchMockQuestion));
    }


    /**
     * 获取realm 的数据
     */
    private void getRealmData() {
        // Copies the cached answer for the current question back onto it, choosing the field by
        // the question's type; the question must already be loaded, since its type is read here.
        ElasticsearchVipMockQuestion elasticsearchMockQuestion = questionList.get(nowIndex);
        VipRealmElasticsearchMockQuestion realmElasticsearchMockQuestion = sRealm.where(VipRealmElasticsearchMockQuestion.class)
                .equalTo("id", elasticsearchMockQuestion.getId())
                .findFirst();
        // 单选 判断
        if (realmElasticsearchMockQuestion != null &&
                StrUtil.isNotBlank(realmElasticsearchMockQuestion.getUserAnswer()) &&
                (elasticsearchMockQuestion.getType() == 1 || elasticsearchMockQuestion.getType() == 3)
        ) {
            elasticsearchMockQuestion.setUserAnswer(realmElasticsearchMockQuestion.getUserAnswer());
        }
        // 多选
        else if (realmElasticsearchMockQuestion != null &&
                StrUtil.isNotBlank(realmElasticsearchMockQuestion.getUserAnswerArr()) &&
                elasticsearchMockQuestion.getType() == 2) {
            // split("") yields one element per character, so "AC" becomes ["A", "C"]; the list is
            // cleared first so repeated loads do not add duplicates.
            String[] split = realmElasticsearchMockQuestion.getUserAnswerArr().split("");
            elasticsearchMockQuestion.getUserAnswerArr().clear();
            for (String s : split) {
                elasticsearchMockQuestion.getUserAnswerArr().add(s);
            }
        }
        // 富文本作答
        else if (realmElasticsearchMockQuestion != null &&
                StrUtil.isNotBlank(realmElasticsearchMockQuestion.getCacheRichEditor()) &&
                (elasticsearchMockQuestion.getType() == 4 || elasticsearchMockQuestion.getType() == 5)) {
            // Only the cached html is set here; generatorQuestionInfo applies it when it first
            // builds the editor.
            elasticsearchMockQuestion.setCacheRichEditor(realmElasticsearchMockQuestion.getCacheRichEditor());
        }
        //主观题填空
        else if (realmElasticsearchMockQuestion != null && elasticsearchMockQuestion.getType() == 6) {
            // Type 6 copies the cached text as is, with no blank check, so an empty saved box
            // restores an empty answer.
            elasticsearchMockQuestion.setUserAnswer(realmElasticsearchMockQuestion.getUserAnswer());
        }
    }


    /**
     * BottomSheetDialogFragment 显示答题卡
     */
    private void bottomCardShow() {
        // Opens a new answer card over the question list each time; showNow adds it at once, and
        // the listeners set afterwards send a picked question to choose and a submit to
        // mockPaperSubmit.
        bottomSheetDialogFragment = new VipPracticeMockQuestionBottomSheetDialogFragment(questionList);

        bottomSheetDialogFragment.showNow(getSupportFragmentManager(), "card");
        bottomSheetDialogFragment.setListener(this);
        bottomSheetDialogFragment.setDialogListener(() -> mockPaperSubmit());
    }


    /**
     * 上传图片到阿里OSS
     * <p>
     * 1.像后台服务要一个 动态STS  鉴权认证
     * 2.填写endPoint 区域
     */
    private void uploadImageToOss(String localPath, String fileName) {
        // Uploads the picked image on a background thread, since putObject blocks, then on the
        // main thread inserts its address into the current question's editor.
        VipPracticeMockQuestionMakeupActivity.this.showLoading();

        // The credential provider fetches temporary upload credentials from this address, which a
        // system property can override; the endpoint is chosen the same way.
        String stsServer = System.getProperty("edu.oss.authUrl", "https://android.edu-app.example/p/upload/getAliOssUploadAuthParams");
        OSSAuthCredentialsProvider credentialProvider =
                new OSSAuthCredentialsProvider(stsServer);

        // OSS clientConfiguration
        ClientConfiguration clientConf = new ClientConfiguration();
        clientConf.setConnectionTimeout(30 * 1000); // 连接超时
        clientConf.setSocketTimeout(15 * 1000); // Socket超时
        clientConf.setMaxConcurrentRequest(5); // 最大并发请求数
        clientConf.setMaxErrorRetry(1); // 失败后最大重试次数

        OSS oss = new OSSClient(getApplicationContext(),
                System.getProperty("edu.oss.endpoint", "https://oss-cn-hangzhou.aliyuncs.com"),
                credentialProvider);

        // The key keeps the file's extension after a random UUID, e.g. "photo.jpeg" gives
        // "mock/<uuid>.jpeg", so uploads of files with the same name get different keys.
        final String suffix = fileName.substring(fileName.lastIndexOf("."));
        final String ossKey = "mock/" + UUID.randomUUID().toString() + suffix;
        new Thread(() -> {
        // From Android 10 the request is built from a file Uri, on older versions from the path;
        // both branches report errors the same way.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Uri uri = Uri.fromFile(new File(localPath));
            PutObjectRequest put = new PutObjectRequest("edu-media", ossKey, uri);
            try {
                PutObjectResult putResult = oss.putObject(put);
                Log.d("PutObject", "UploadSuccess");
                Log.d("ETag", putResult.getETag());
                Log.d("RequestId", putResult.getRequestId());
            } catch (ClientException e) {
                // 本地异常如网络异常等
                e.printStackTrace();
                // Work on views is posted to the main thread; the loading indicator is hidden and
                // a failure toast shown before the thread ends.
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
            PutObjectRequest put = new PutObjectRequest("edu-media", ossKey, localPath);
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
        runOnUiThread(() -> {
        // The image is inserted once the upload call has succeeded; a failed one returned in its
        // catch.
        questionList.get(nowIndex).getEditor().insertImage("https://edu-media.oss-cn-hangzhou.aliyuncs.com/" + ossKey, "");
        VipPracticeMockQuestionMakeupActivity.this.hideLoading();
        });
        }).start();
    }




    /**
     * The passage pane's measured height, read at touch down to compute the pointer offset.
     */
    public int getPrimaryContentSize() {
        return ll_container_main_title.getMeasuredHeight();
    }

    public boolean setPrimaryContentSize(int newHeight) {
        return setPrimaryContentHeight(newHeight);
    }

    private boolean setPrimaryContentHeight(int newHeight) {
        // The pane may grow to the shared height minus the drag handle and not below 0; e.g. with
        // 1436 available and a 40-pixel handle, a request for 1500 becomes 1396.
        int midWithDrag = middleTotalHeight - ll_container_drag.getMeasuredHeight();
        newHeight = Math.max(0, newHeight);
        newHeight = Math.min(midWithDrag, newHeight);

        LinearLayout.LayoutParams paramsToSet = (LinearLayout.LayoutParams) ll_container_main_title.getLayoutParams();
        // Once the lower pane measures under 1 pixel, growing the passage pane further is refused,
        // while shrinking is still allowed.
        if (ll_container_drag_bottom.getMeasuredHeight() < 1 && newHeight > paramsToSet.height) {
            return false;
        }

        if (newHeight >= 0) {
            // A fixed height with weight 0 replaces the weight the pane may have had after a
            // collapse.
            paramsToSet.height = newHeight;
            paramsToSet.weight = 0;
        }
        // The lower pane gets weight 1 so it takes whatever space the passage pane leaves.
        unMinimizeSecondaryContent();
        ll_container_main_title.setLayoutParams(paramsToSet);
        return true;
    }

    private void unMinimizeSecondaryContent() {
        LinearLayout.LayoutParams paramsToSet = (LinearLayout.LayoutParams) ll_container_drag_bottom.getLayoutParams();
        paramsToSet.weight = 1;
        ll_container_drag_bottom.setLayoutParams(paramsToSet);
    }

    public boolean isPrimaryContentMaximized() {
        // True when the question pane has been squeezed below the tolerance.
        return ll_container_drag_bottom.getMeasuredHeight() < MAXIMIZED_VIEW_TOLERANCE_DIP;
    }

    public boolean isSecondaryContentMaximized() {
        // True when the passage pane has been squeezed below the tolerance, as after
        // maximizeSecondaryContent.
        return ll_container_main_title.getMeasuredHeight() < MAXIMIZED_VIEW_TOLERANCE_DIP;
    }

    public void maximizeSecondaryContent() {
        maximizeContentPane(ll_container_drag_bottom, ll_container_main_title);
    }

    private void maximizeContentPane(View contentToMaximize, View contentToMinimize) {
        // Saves the passage height before the collapse so the next tap can restore it.
        mLastPrimaryContentSize = getPrimaryContentSize();
        LinearLayout.LayoutParams paramsToMinimize = (LinearLayout.LayoutParams) contentToMinimize.getLayoutParams();
        LinearLayout.LayoutParams paramsToMaximize = (LinearLayout.LayoutParams) contentToMaximize.getLayoutParams();

        paramsToMinimize.weight = 0;
        paramsToMaximize.weight = 1;

        // The collapsed pane is left at 1 pixel with weight 0, while the other pane takes all
        // remaining space by its weight of 1.
        paramsToMinimize.height = 1;

        contentToMinimize.setLayoutParams(paramsToMinimize);
        contentToMaximize.setLayoutParams(paramsToMaximize);
    }


    @Override
    public void choose(Integer position) {
        // Position from the answer card; the card's listeners saved the current answer when it
        // opened, so the index moves without calling setRealmData, and a failed fetch puts it back
        // to shownIndex.
        nowIndex = position;
        //关闭 选择答题卡界面
        bottomSheetDialogFragment.dismiss();
        getMockPaperQuestionById();
    }

    /**
     * 拦截回退
     */
    @Override
    public void onBackPressed() {
        // Saves the current answer before closing, so reopening the paper restores it from the
        // cache.
        setRealmData();
        System.gc();
        finish();
    }


}
