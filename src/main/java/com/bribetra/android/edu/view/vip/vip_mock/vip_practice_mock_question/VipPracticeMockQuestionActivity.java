/*
 * Runs a timed mock exam for one paper whose id and name come from the launching intent. The
 * question ids are fetched first, and each question's full content is fetched the first time it is
 * shown. Answers live on the question objects in questionList. They are written to Realm whenever
 * the user leaves a question and read back when it is loaded again, so they survive reopening the
 * paper. nowIndex is the position asked for and shownIndex the one on screen, and enableNextBtn
 * blocks navigation while a fetch is pending. A countdown built from the server's remaining
 * seconds forces submission, which sends every answer keyed by question id.
 */
package com.bribetra.android.edu.view.vip.vip_mock.vip_practice_mock_question;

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
import com.bribetra.android.edu.view.vip.vip_mock.vip_practice_mock_question_makeup.VipPracticeMockSheetDialogListener;
import com.flyco.roundview.RoundRelativeLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import io.realm.Realm;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.wasabeef.richeditor.RichEditor;

/**
 * 模拟考试
 */
public class VipPracticeMockQuestionActivity extends BaseActivity implements VipPracticeMockSheetDialogListener {
    /**
     * Set from elapsedRealtime on ACTION_DOWN on the drag bar. On ACTION_UP the elapsed time is
     * compared with SINGLE_TAP_MAX_TIME to tell a tap from a drag.
     */
    private long mDraggingStarted;//初始的拖曳时间
    /**
     * Local touch coordinates at ACTION_DOWN. Together with mDragStartY, a release less than
     * TAP_DRIFT_TOLERANCE away on both axes counts as a tap.
     */
    private float mDragStartX;
    private float mDragStartY;
    /**
     * Compared directly with MotionEvent coordinates, so it is in pixels, not dp. The comparison
     * is strict, so movement must stay under 3 on each axis.
     */
    private static final int TAP_DRIFT_TOLERANCE = 3;//拖曳的阀值
    /**
     * In milliseconds, compared with the elapsedRealtime difference using a strict less-than.
     */
    private static final int SINGLE_TAP_MAX_TIME = 175;//单击最长时间
    /**
     * Passage pane height saved by maximizeContentPane just before the pane is collapsed. The next
     * tap while a pane is maximized restores it.
     */
    private int mLastPrimaryContentSize;//上一次最大化时候的尺寸
    /**
     * Compared directly with getMeasuredHeight, which is in pixels, so the threshold is 30 pixels
     * rather than 30 dp.
     */
    private static final int MAXIMIZED_VIEW_TOLERANCE_DIP = 30;//最大视图公差
    private boolean mDragging;//手势是否在拖动
    /**
     * On ACTION_DOWN this holds rawY minus the passage height. On ACTION_MOVE the new height is
     * rawY minus this value, which keeps the bar under the finger.
     */
    private float mPointerOffset;//指针偏移量
    /**
     * Read from the "id" extra, or 0 when the extra is absent. It is the paper id for every
     * request and the paperId stored on every Realm row written here.
     */
    private Long id;//试卷Id
    private String paperName;//试卷名称
    /**
     * Question ids in the order the server returns them. Positions in questionList match these
     * positions.
     */
    private List<Integer> ids;
    private TextView tv_count_down;//倒计时
    private CountDownTimer timer;//倒计时定时器
    private TextView tv_type_and_score;//题型和分值
    private TextView tv_num;//当前多少题
    private WebView web_view_question;//考试题目
    private LinearLayout linear_layout;//动态填充的布局
    private FloatingActionButton fab_picture_selector;//图片选择器
    private Button btn_pre, btn_next, btn_show_submit_dialog;
    private VipPracticeMockQuestionBottomSheetDialogFragment bottomSheetDialogFragment;
    /**
     * One entry per id, created with only id and paperId. Type and title stay null until the first
     * fetch, and other methods treat a null type or blank title as "not loaded yet". Each entry
     * also holds that question's answer and editor.
     */
    private List<ElasticsearchVipMockQuestion> questionList = new ArrayList<>();//考试题目缓存（包含完整题目）
    /**
     * Moved by the buttons and the answer card before the fetch finishes, so while a fetch is
     * pending it can differ from shownIndex.
     */
    private int nowIndex = 0;//当前查看的index
    /**
     * Position last rendered by generatorQuestionInfo. A failed fetch puts nowIndex back to this
     * value.
     */
    private int shownIndex = 0;//当前显示的index
    /**
     * Shared Realm taken from ApplicationContext in initData. This class never closes it.
     */
    private Realm sRealm;
    private LinearLayout linear_layout_card;
    /**
     * Taken from ids.size() and shown as the denominator of the progress text.
     */
    private int totalQuestionNum = 0;
    /**
     * One EditText reused for every type 6 question. setRealmData copies its text into the
     * question being left, and generatorQuestionInfo refills it for the question being shown.
     */
    private EditText tv_tiankong_subjective;//填空题

    /**
     * Starts false, so both the previous and next buttons do nothing until the first question has
     * been rendered.
     */
    private Boolean enableNextBtn = false;//只有当数据请求过来或请求失败后才能让下一页按钮生效
    /**
     * ll_container_drag is the bar whose touches resize ll_container_main_title.
     * ll_container_drag_bottom is the pane below the bar and takes the remaining space by weight.
     */
    private LinearLayout ll_container_drag,//拖动
            ll_container_drag_bottom,
            ll_container_main_title;


    /**
     * Shows the shared passage when the current question has a positive mainTitleId.
     */
    private WebView web_view_main_title;//试卷的打包题目
    /**
     * Upper limit for the passage height plus the bar. It is computed once in initView and not
     * updated afterwards.
     */
    private int middleTotalHeight = 0;//中间区域总高度

    @Override
    protected int loadResourceView() {
        return R.layout.activity_vip_practice_mock_question;
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        // With no extra the id is 0, and all requests then ask for paper 0.
        this.id = intent.getLongExtra("id", 0L);
        this.paperName = intent.getStringExtra("paperName");

        //打开沉浸式
        ImmersionBar.with(this).transparentStatusBar().statusBarColor(R.color.theme_blue).init();
        //设置竖屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // The status bar is transparent, so this title view is pushed down by the status bar
        // height to stay below it.
        View ll_title = findViewById(R.id.Title);
        //设置头部标题
        setLeftTitleText(this.paperName);
        setBackBtn(getResources().getColor(R.color.white));
        setTitleBackground(getResources().getColor(R.color.theme_blue));
        setLeftTitleTextColorWhite();
        //设置为沉浸式后设置状态栏高度
        setMargins(ll_title, 0, getStatusBarHeight(this), 0, 0);

        //实例化填空题
        tv_tiankong_subjective = findViewById(R.id.tv_tiankong_subjective);
        //设置输入框不顶起布局
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);


        tv_count_down = findViewById(R.id.tv_count_down);
        tv_type_and_score = findViewById(R.id.tv_type_and_score);//题型和分值
        tv_num = findViewById(R.id.tv_num);//当前多少题
        web_view_question = findViewById(R.id.web_view_question);
        linear_layout = findViewById(R.id.linear_layout);
        fab_picture_selector = findViewById(R.id.fab_picture_selector);

        btn_pre = findViewById(R.id.btn_pre);
        btn_next = findViewById(R.id.btn_next);
        btn_show_submit_dialog = findViewById(R.id.btn_show_submit_dialog);

        linear_layout_card = findViewById(R.id.linear_layout_card);


        ll_container_drag = findViewById(R.id.ll_container_drag);
        web_view_main_title = findViewById(R.id.web_view_main_title);
        ll_container_main_title = findViewById(R.id.ll_container_main_title);
        ll_container_drag_bottom = findViewById(R.id.ll_container_drag_bottom);

        // Screen height minus dp2px of (status bar height + 164). Note that the status bar height,
        // already in pixels, is added to 164 before the dp conversion.
        middleTotalHeight = ScreenUtils.getScreenHeight() - ConvertUtils.dp2px(BarUtils.getStatusBarHeight() + 164);
    }

    @Override
    protected void initListener() {
        //上一题
        btn_pre.setOnClickListener(v -> {
            // There is no earlier question. generatorQuestionInfo also greys out this button at
            // index 0.
            if (nowIndex == 0) {
                return;
            }
            // Ignored before the first render and while a fetch is pending.
            if (!enableNextBtn) {
                return;
            }
            // The flag is cleared here and set back to true after generatorQuestionInfo has run
            // for the new index, or after a failed fetch has put the index back.
            enableNextBtn = false;
            //存储本题数据
            setRealmData();
            // The answer is stored before the decrement because setRealmData reads
            // questionList.get(nowIndex), so it must still point at the question being left.
            nowIndex--;
            getMockPaperQuestionById();
        });

        //下一题
        btn_next.setOnClickListener(v -> {
            // There is no next question at the last index. generatorQuestionInfo shows the submit
            // button there instead.
            if (nowIndex + 1 == questionList.size()) {
                return;
            }
            if (!enableNextBtn) {
                return;
            }
            enableNextBtn = false;
            //存储本题数据
            setRealmData();
            // The same order as the previous button: save under the old index, move, then fetch or
            // render.
            nowIndex++;
            getMockPaperQuestionById();
        });

        // Saving first also copies a type 6 EditText into the question object, which the answer
        // card and the submission read.
        btn_show_submit_dialog.setOnClickListener(v -> {
            setRealmData();
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("提示");
            builder.setMessage("是否进入答题卡交卷？");
            // Confirming only opens the answer card. Submission itself starts from the card's
            // submit listener.
            builder.setPositiveButton("确定", (dialog, which) -> {
                dialog.dismiss();
                bottomCardShow();
            });
            builder.setNegativeButton("取消", (dialog, which) -> dialog.dismiss());
            builder.show();
        });

        // Here the card is shown before the answer is saved, the opposite order to the submit
        // button.
        linear_layout_card.setOnClickListener(v -> {
            bottomCardShow();
            //存储本题数据
            setRealmData();
        });

        //主观题和主观填空题选择图片上传
        fab_picture_selector.setOnClickListener(v -> {

            // The editor is focused so the image inserted after the upload lands in it. The button
            // is only visible for types 4 and 5, for which generatorQuestionInfo creates an
            // editor.
            ElasticsearchVipMockQuestion question = questionList.get(nowIndex);
            if (!question.getEditor().hasFocus()) {
                question.getEditor().focusEditor();
            }

            // Exactly one image can be picked from the gallery or the camera, so result.get(0) in
            // onResult has an element.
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
                            LocalMedia localMedia = result.get(0);
                            String realPath = localMedia.getRealPath();
                            // The file name is only used for its extension when building the
                            // storage key.
                            String fileName = localMedia.getFileName();
                            uploadImageToOss(realPath, fileName);
                        }

                        @Override
                        public void onCancel() {
                            // Cancelling only logs, and nothing is uploaded.
                            System.out.println("=========>onCancel");
                        }
                    });
        });

    }

    @Override
    protected void initData() {

        // Rows of other papers are deleted next. Rows of this paper are kept from an earlier visit
        // so its answers can be restored.
        sRealm = ApplicationContext.sRealm;

        //删除其他试卷在Realm中缓存的做题记录
        sRealm.executeTransaction(realm ->
                realm.where(VipRealmElasticsearchMockQuestion.class)
                        .notEqualTo("paperId", this.id)
                        .findAll()
                        .deleteAllFromRealm()
        );

        //获取模拟考试题目Id
        listMockPaperQuestionIdByPaperId();
        // Both requests start together and their replies can arrive in either order. The question
        // list and the timer do not depend on each other.
        getMockPaperRemainingTimeByPaperId();


    }

    /**
     * 获取模拟考试题目id
     */
    private void listMockPaperQuestionIdByPaperId() {

        NetWork.retrofit().create(VipApi.class)
                .listMockPaperQuestionIdByPaperId(this.id)
                .compose(NetWork.applySchedulers(new CbObserver<ListResponse<Integer>>(mContext) {
                    @Override
                    public void success(ListResponse<Integer> response) {
                        // Replaced with the server's list. assembleQuestionListIds then appends
                        // one placeholder per id.
                        ids = response.getData();

                        assembleQuestionListIds();
                        // Resets to the first question and loads it. enableNextBtn becomes true
                        // once that question is rendered or its fetch fails.
                        nowIndex = 0;

                        //获取指定考试题目
                        getMockPaperQuestionById();
                    }
                }));
    }


    private void getMockPaperRemainingTimeByPaperId() {
        //获取本次模拟考试的剩余时间
        NetWork.retrofit().create(VipApi.class)
                .getMockPaperRemainingTimeByPaperId(this.id)
                .compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<Long>>(mContext) {
                    @Override
                    public void success(ObjectResponse<Long> response) {
                        Long time = response.getData();// time 是秒
                        // The Long is converted to int through its decimal string. For example,
                        // 5400 seconds becomes 5400, and showCountDownTimer turns that into 5 400
                        // 000 ms.
                        int times = Integer.valueOf(String.valueOf(time.longValue()));
                        showCountDownTimer(times);
                    }
                }));
    }




    /*
     * 组装题目列表
     */
    private void assembleQuestionListIds() {
        // Sets the total shown in the progress text, then builds the placeholders.
        this.totalQuestionNum = ids.size();
        for (Integer id : this.ids) {
            // Only id and paperId are set. A blank title makes getMockPaperQuestionById fetch the
            // full question.
            ElasticsearchVipMockQuestion elasticsearchMockQuestion = new ElasticsearchVipMockQuestion();
            elasticsearchMockQuestion.setId(id);
            elasticsearchMockQuestion.setPaperId(this.id);
            questionList.add(elasticsearchMockQuestion);
        }
    }

    /**
     * 获取指定考试题目
     */
    private void getMockPaperQuestionById() {
        // q is captured so the reply can check that the user has not moved to another question in
        // the meantime.
        final ElasticsearchVipMockQuestion q = questionList.get(nowIndex);

        // A non-blank title means an earlier fetch already merged this question, so it is rendered
        // from memory without a request.
        if (StrUtil.isBlank(q.getTitle())) {
            NetWork.retrofit().create(VipApi.class)
                    .getMockPaperQuestionById(q.getId())
                    .compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<ElasticsearchVipMockQuestion>>(this) {
                        @Override
                        public void success(ObjectResponse<ElasticsearchVipMockQuestion> response) {
                            // A reply for a question the user has since left through the answer
                            // card is dropped; that question is fetched again when shown.
                            if (q != questionList.get(nowIndex)) {
                                return;
                            }

                            ElasticsearchVipMockQuestion question = response.getData();

                            // Checked again because the same question can be fetched twice.
                            // Whichever reply arrives second skips the merge, so answers already
                            // restored are not overwritten.
                            if (StrUtil.isBlank(q.getTitle())) {
                                q.setType(question.getType());
                                q.setMainTitleId(question.getMainTitleId());
                                q.setTitle(question.getTitle());
                                q.setDifficulty(question.getDifficulty());
                                q.setQuestionOptions(question.getQuestionOptions());
                                q.setScore(question.getScore());
                                q.setExamDot(question.getExamDot());
                                // Fields are copied into q rather than replacing the list entry,
                                // so the editor and answers held on q are kept. getRealmData then
                                // restores the saved answer.
                                q.setVipPracticeMockQuestionTitle(question.getVipPracticeMockQuestionTitle());


                                //从realm重新获取数据
                                getRealmData();
                            }
                            // Rendering sets shownIndex, and only then is navigation enabled
                            // again.
                            generatorQuestionInfo(q);
                            enableNextBtn = true;
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            // Unless the answer card has moved on since, the question shown stays,
                            // so the index goes back to it.
                            if (q != questionList.get(nowIndex)) {
                                return;
                            }
                            // For example, if question 2 is shown and next moves nowIndex to 3 but
                            // the fetch fails, nowIndex goes back to 2. The next save then stores
                            // the on-screen answer under question 2.
                            nowIndex = shownIndex;
                            enableNextBtn = true;
                        }
                    }));
        } else {
            //从realm重新获取数据
            getRealmData();
            // The cached question gets back the answer saved when it was last left, then is
            // rendered.
            generatorQuestionInfo(q);
            enableNextBtn = true;
        }
    }

    /**
     * 模拟考试交卷
     */
    private void mockPaperSubmit() {

        // Every question is examined. Loaded questions (type set) are read from memory, and
        // unloaded ones from their Realm row.
        showLoading();
        //每次都是全量提交
        Map<Integer, Object> answers = new HashMap<>();
        for (ElasticsearchVipMockQuestion temp : questionList) {
            if (temp.getType() != null) {

                //单选
                if ((temp.getType() == 1) && StrUtil.isNotBlank(temp.getUserAnswer())) {
                    // Single choice sends the chosen prefix as is.
                    answers.put(temp.getId(), temp.getUserAnswer());
                }
                //多选
                else if (temp.getType() == 2 && CollUtil.isNotEmpty(temp.getUserAnswerArr())) {
                    // Multiple choice joins the prefixes in list order, which the option clicks
                    // keep sorted. For example, [A, C] is sent as "AC".
                    String answer = "";
                    for (String str : temp.getUserAnswerArr()) {
                        answer += str;
                    }
                    answers.put(temp.getId(), answer);
                }
                //判断
                else if (temp.getType() == 3 && StrUtil.isNotBlank(temp.getUserAnswer())) {
                    answers.put(temp.getId(), temp.getUserAnswer());
                }
                //主观
                else if (temp.getType() == 4) {
                    // The editor exists only if the question was shown since the paper was opened.
                    // Its HTML is sent only when it is not blank.
                    if (temp.getEditor() != null) {
                        String val = temp.getEditor().getHtml();
                        if (StrUtil.isNotBlank(val)) {
                            answers.put(temp.getId(), val);
                        }
                    }
                }
                //主观填空
                else if (temp.getType() == 5) {
                    if (temp.getEditor() != null) {
                        String val = temp.getEditor().getHtml();
                        if (StrUtil.isNotBlank(val)) {
                            answers.put(temp.getId(), val);
                        }
                    }
                }
                //客观填空
                else if (temp.getType() == 6) {
                    // The check is only for null, so an empty string copied from the EditText is
                    // sent as well.
                    if (temp.getUserAnswer() != null) {
                        answers.put(temp.getId(), temp.getUserAnswer());
                    }
                }
            } else {
                // A question not opened since the paper was reopened sends the answer cached when it
                // was last left.
                VipRealmElasticsearchMockQuestion cached = sRealm.where(VipRealmElasticsearchMockQuestion.class).equalTo("id", temp.getId()).findFirst();
                // The first non-blank value wins, in this order: userAnswer, then the joined
                // multiple-choice string, then the cached editor HTML.
                String answer = cached == null ? null : StrUtil.blankToDefault(cached.getUserAnswer(), StrUtil.blankToDefault(cached.getUserAnswerArr(), cached.getCacheRichEditor()));
                if (StrUtil.isNotBlank(answer)) {
                    answers.put(temp.getId(), answer);
                }
            }
        }

        //交卷
        NetWork.retrofit().create(VipApi.class)
                .mockPaperSubmit(this.id, answers)
                .compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<Void>>(this) {
                    @Override
                    public void success(ObjectResponse<Void> response) {
                        hideLoading();
                        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                        // The dialog cannot be dismissed by other means, so the only way out is
                        // confirming, which deletes this paper's rows and closes the screen.
                        builder.setCancelable(false);
                        builder.setTitle("模考交卷");
                        builder.setMessage("试卷提交完成");
                        builder.setPositiveButton("确定", (dialog, which) -> {
                            //清空本试卷的缓存并关闭页面
                            sRealm.executeTransaction(realm ->
                                    realm.where(VipRealmElasticsearchMockQuestion.class)
                                            .equalTo("paperId", id)
                                            .findAll()
                                            .deleteAllFromRealm()
                            );

                            // Because the rows were just deleted, reopening this paper starts with
                            // no saved answers.
                            finish();
                        });
                        builder.show();
                    }
                }));
    }


    @Override
    protected void onDestroy() {
        // Cancelling stops onFinish from opening the submit dialog after the screen is gone.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }

        super.onDestroy();
    }

    private void generatorQuestionInfo(ElasticsearchVipMockQuestion question) {
        // Recorded first, so a failed fetch later reverts nowIndex to the question actually on
        // screen.
        shownIndex = nowIndex;

        // Both buttons are reset to their normal look on every render. The first and last
        // positions then override them.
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
        // On the last question the next button is replaced by the submit button.
        if (questionList.size() == nowIndex + 1) {
            btn_next.setVisibility(View.GONE);
            btn_show_submit_dialog.setVisibility(View.VISIBLE);
        }

        //如果是主观题或者主观填空题
        if (question.getType() == 4 || question.getType() == 5) {
            fab_picture_selector.setVisibility(View.VISIBLE);
        } else {
            fab_picture_selector.setVisibility(View.GONE);
        }

        //如果是客观填空题
        if (question.getType() == 6) {
            tv_tiankong_subjective.setVisibility(View.VISIBLE);
        } else {
            tv_tiankong_subjective.setVisibility(View.GONE);
        }

        //设置题型
        String typeName = "";
        if (question.getType() == 1) {
            typeName = "单项选择题";
        } else if (question.getType() == 2) {
            typeName = "多项选择题";
        } else if (question.getType() == 3) {
            typeName = "判断题  ";
        } else if (question.getType() == 4) {
            typeName = "主观题";
        } else if (question.getType() == 5) {
            typeName = "填空题（主观）";
        } else if (question.getType() == 6) {
            typeName = "填空题（客观）";
        }
        // For example, type 2 with score 2 shows "多项选择题(2)分". A type outside 1 to 6 leaves the
        // name empty.
        tv_type_and_score.setText(typeName + "(" + question.getScore() + ")分");
        // For example, nowIndex 0 out of 20 questions shows "1 / 20".
        tv_num.setText((nowIndex + 1) + " / " + totalQuestionNum);


        // A positive mainTitleId means getVipPracticeMockQuestionTitle is read for the passage
        // HTML.
        if (question.getMainTitleId() != null && question.getMainTitleId() > 0) {
            ll_container_main_title.setVisibility(View.VISIBLE);
            ll_container_drag.setVisibility(View.VISIBLE);
            web_view_main_title.loadDataWithBaseURL(null, question.getVipPracticeMockQuestionTitle().getTitle(), "text/html", "UTF-8", null);

            // The listener is set again on each render. All drag state is kept in activity fields
            // shared by every render.
            ll_container_drag.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent event) {
                    // Returning true on ACTION_DOWN is what makes the view receive the following
                    // move and up events.
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        mDragging = true;
                        // Record the drag start time and position
                        mDraggingStarted = SystemClock.elapsedRealtime();
                        mDragStartX = event.getX();
                        mDragStartY = event.getY();
                        // Pointer offset on screen relative to the primary content size
                        mPointerOffset = event.getRawY() - getPrimaryContentSize();
                        return true;
                    }
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        mDragging = false;
                        // We consider a tap anything that didn't move more than TAP_DRIFT_TOLERANCE
                        // and took no longer than SINGLE_TAP_MAX_TIME milliseconds.
                        if (mDragStartX < (event.getX() + TAP_DRIFT_TOLERANCE) && mDragStartX > (event.getX() - TAP_DRIFT_TOLERANCE) && mDragStartY < (event.getY() + TAP_DRIFT_TOLERANCE) && mDragStartY > (event.getY() - TAP_DRIFT_TOLERANCE) && SystemClock.elapsedRealtime() - mDraggingStarted < SINGLE_TAP_MAX_TIME) {
                            // A tap with neither pane maximized collapses the passage. Any other
                            // tap restores the height saved when the passage was collapsed.
                            if (!isPrimaryContentMaximized() && !isSecondaryContentMaximized())
                                maximizeSecondaryContent();
                            else {
                                setPrimaryContentSize(mLastPrimaryContentSize);
                            }
                        }
                        return true;
                    }
                    if (event.getAction() == MotionEvent.ACTION_MOVE) {
                        // setPrimaryContentHeight clamps the requested height and may refuse it.
                        setPrimaryContentHeight((int) (event.getRawY() - mPointerOffset));
                        return true;
                    }

                    return true;
                }
            });
        } else {
            // The passage is cleared and the listener removed, so nothing from the previous
            // question stays active.
            web_view_main_title.loadDataWithBaseURL(null, "", "text/html", "UTF-8", null);
            ll_container_main_title.setVisibility(View.GONE);
            ll_container_drag.setVisibility(View.GONE);
            ll_container_drag.setOnTouchListener(null);
        }


        //添加题目
        web_view_question.loadDataWithBaseURL(null, question.getTitle(), "text/html", "UTF-8", null);

        //清空题目数据
        linear_layout.removeAllViews();

        //添加答案
        if (question.getType() == 1 || question.getType() == 2 || question.getType() == 3) {

            // For types 1 to 3, option rows are rebuilt on every render from questionOptions, and
            // the current answer is marked.
            generatorOptions(linear_layout, question);

        } else if (question.getType() == 4 || question.getType() == 5) {

            // The editor is stored on the question, so typed HTML stays in memory across
            // navigation. It is created once per question while this screen lives.
            RichEditor richEditor = question.getEditor();

            if (richEditor == null) {
                richEditor = new RichEditor(VipPracticeMockQuestionActivity.this);
                richEditor.setEditorHeight(200);
                richEditor.setEditorBackgroundColor(0xEEEEEE);
                richEditor.setPadding(10, 10, 10, 10);
                richEditor.setPlaceholder("请录入答案，可以拍照上传图片...");
                //加载css文件
                richEditor.loadCSS("file:///android_asset/rich_editor/img.css");
                // The HTML cached through getRealmData is applied only when the editor is created.
                if (StrUtil.isNotBlank(question.getCacheRichEditor())) {
                    richEditor.setHtml(question.getCacheRichEditor());
                }

                question.setEditor(richEditor);

            }
            // linear_layout.removeAllViews detached the editor on the previous render, so the same
            // view can be added again here.
            linear_layout.addView(richEditor);

        } else if (question.getType() == 6) {
            //客观填空
            if (StrUtil.isNotBlank(question.getUserAnswer())) {
                // The EditText is refilled from this question's answer, or cleared, so text from
                // another question does not carry over.
                tv_tiankong_subjective.setText(question.getUserAnswer());
            } else {
                tv_tiankong_subjective.setText("");
                tv_tiankong_subjective.setHint("请输入答案...");
            }
        }
    }

    /**
     * 生成客观题的选项
     */
    private void generatorOptions(LinearLayout linear_layout, ElasticsearchVipMockQuestion q) {

        // Badges of this render only. The single-choice click uses the list to reset the other
        // badges.
        List<RoundRelativeLayout> prefixTvList = new ArrayList<>();


        for (final VipPracticeMockQuestionOption questionOption : q.getQuestionOptions()) {


            //每一项选项都是一个横向的linearLayout
            LinearLayout linearLayout_item = new LinearLayout(mContext);
            LinearLayout.LayoutParams linearLayout_item_lp = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);

            linearLayout_item_lp.setMargins(10, 10, 10, 10);
            linearLayout_item.setLayoutParams(linearLayout_item_lp);
            //设置线性布局横向
            linearLayout_item.setOrientation(LinearLayout.HORIZONTAL);
            //设置线性布局居中
            linearLayout_item.setGravity(Gravity.CENTER_VERTICAL);


            RoundRelativeLayout prefixRelativeLayout = new RoundRelativeLayout(mContext);
            RelativeLayout.LayoutParams prefixRelativeLayoutLp = new RelativeLayout.LayoutParams(ConvertUtils.dp2px(40), ConvertUtils.dp2px(40));
            prefixRelativeLayout.setLayoutParams(prefixRelativeLayoutLp);
            // Multiple choice uses a smaller corner radius than single choice and true/false.
            if (q.getType() == 2) {
                prefixRelativeLayout.getDelegate().setCornerRadius(4);
            } else {
                prefixRelativeLayout.getDelegate().setCornerRadius(20);
            }


            //每个选项的前缀
            TextView tv_prefix = new TextView(mContext);
            tv_prefix.setText(questionOption.getPrefix());
            tv_prefix.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            tv_prefix.setGravity(Gravity.CENTER);
            tv_prefix.setTextColor(0xFFFFFFFF);
            prefixRelativeLayout.addView(tv_prefix);

            // Every badge starts grey and is turned red below when its prefix is part of the
            // current answer.
            prefixRelativeLayout.getDelegate().setBackgroundColor(0xFFDCDCDC);

            //如果是单选或判断，根据已选结果显示
            if ((q.getType() == 1 || q.getType() == 3) && StrUtil.isNotBlank(q.getUserAnswer())) {
                // Single choice and true/false match the whole answer against the prefix.
                if (q.getUserAnswer().equals(questionOption.getPrefix())) {
                    prefixRelativeLayout.getDelegate().setBackgroundColor(0xFFF45250);
                }
            }
            //多选
            else if (q.getType() == 2 && CollUtil.isNotEmpty(q.getUserAnswerArr())) {
                if (q.getUserAnswerArr().contains(questionOption.getPrefix())) {
                    prefixRelativeLayout.getDelegate().setBackgroundColor(0xFFF45250);
                }
            }


            // Clicks change the question object directly, and Realm is written only when the
            // question is left. For multiple choice a click toggles the prefix and re-sorts the
            // list, so clicking C then A stores ["A", "C"].
            prefixRelativeLayout.setOnClickListener(v -> {

                //单选或者判断
                if (q.getType() == 1 || q.getType() == 3) {
                    // All badges, including this one, are reset to grey before this one is marked,
                    // so at most one stays red.
                    for (RoundRelativeLayout tv : prefixTvList) {
                        tv.getDelegate().setBackgroundColor(0xFFDCDCDC);
                    }
                    //赋予选中的背景色
                    prefixRelativeLayout.getDelegate().setBackgroundColor(0xFFF45250);
                    // The prefix is the stored answer, for example "B".
                    q.setUserAnswer(questionOption.getPrefix());
                }
                //多选
                else if (q.getType() == 2) {
                    //说明已经包含
                    if (q.getUserAnswerArr().contains(questionOption.getPrefix())) {
                        //赋予默认样式
                        prefixRelativeLayout.getDelegate().setBackgroundColor(0xFFDCDCDC);
                        //移除
                        q.getUserAnswerArr().remove(questionOption.getPrefix());
                    } else {
                        //赋予选中的背景色
                        prefixRelativeLayout.getDelegate().setBackgroundColor(0xFFF45250);
                        //添加
                        q.getUserAnswerArr().add(questionOption.getPrefix());
                    }
                    //排序
                    Collections.sort(q.getUserAnswerArr());
                }


            });

            // Registered after its listener is created, so the listener's loop also covers this
            // badge.
            prefixTvList.add(prefixRelativeLayout);

            linearLayout_item.addView(prefixRelativeLayout);

            //答案
            WebView tv_answer = new WebView(mContext);
            ViewGroup.LayoutParams tv_answer_lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            tv_answer.setLayoutParams(tv_answer_lp);
            // Option content is HTML rendered in its own WebView.
            tv_answer.loadDataWithBaseURL(null, questionOption.getContent(), "text/html", "UTF-8", null);
            linearLayout_item.addView(tv_answer);

            linear_layout.addView(linearLayout_item);
        }
    }


    /**
     * 缓存作答数据
     */
    private void setRealmData() {
        // Skips when there are no questions or the current one is not loaded yet. This can happen
        // through the back button or the timer while the first fetch is pending.
        if (questionList.isEmpty() || questionList.get(nowIndex).getType() == null) {
            return;
        }

        ElasticsearchVipMockQuestion q = questionList.get(nowIndex);

        // A new row each time, carrying only id, paperId and the field for this type. Any other
        // answer fields stay unset.
        VipRealmElasticsearchMockQuestion realmElasticsearchMockQuestion = new VipRealmElasticsearchMockQuestion();
        realmElasticsearchMockQuestion.setId(q.getId());
        realmElasticsearchMockQuestion.setPaperId(this.id);

        //单选或者判断
        if ((q.getType() == 1 || q.getType() == 3) && StrUtil.isNotBlank(q.getUserAnswer())) {
            realmElasticsearchMockQuestion.setUserAnswer(q.getUserAnswer());
        }
        //多选
        else if (q.getType() == 2 && CollUtil.isNotEmpty(q.getUserAnswerArr())) {
            // For example, ["A", "B", "D"] is stored as "ABD".
            String answer = "";
            for (String str : q.getUserAnswerArr()) {
                answer += str;
            }
            realmElasticsearchMockQuestion.setUserAnswerArr(answer);
        }
        //主观题
        else if (q.getType() == 4 && q.getEditor() != null) {
            // Only the editor's HTML is cached. The editor itself stays on the question object.
            realmElasticsearchMockQuestion.setCacheRichEditor(q.getEditor().getHtml());
        }
        //主观填空
        else if (q.getType() == 5 && q.getEditor() != null) {
            realmElasticsearchMockQuestion.setCacheRichEditor(q.getEditor().getHtml());
        } else if (q.getType() == 6) {
            //客观填空
            //直接缓存文本框文字
            realmElasticsearchMockQuestion.setUserAnswer(tv_tiankong_subjective.getText().toString());
            q.setUserAnswer(tv_tiankong_subjective.getText().toString());
        }

        sRealm.executeTransaction(realm -> {
            // Written with insertOrUpdate inside a transaction on the shared Realm.
            realm.insertOrUpdate(realmElasticsearchMockQuestion);
        });

    }

    /**
     * 获取缓存作答数据
     */
    private void getRealmData() {

        // This requires the type to be set, so it is called only after the merge or for an already
        // loaded question.
        ElasticsearchVipMockQuestion q = questionList.get(nowIndex);

        // The row is looked up by question id only.
        VipRealmElasticsearchMockQuestion realmElasticsearchMockQuestion = sRealm.where(VipRealmElasticsearchMockQuestion.class)
                .equalTo("id", q.getId()).findFirst();

        //单选或者判断
        if (realmElasticsearchMockQuestion != null && StrUtil.isNotBlank(realmElasticsearchMockQuestion.getUserAnswer()) && (q.getType() == 1 || q.getType() == 3)) {
            q.setUserAnswer(realmElasticsearchMockQuestion.getUserAnswer());
        }
        //多选
        else if (realmElasticsearchMockQuestion != null && StrUtil.isNotBlank(realmElasticsearchMockQuestion.getUserAnswerArr()) && q.getType() == 2) {
            // split("") yields one string per character, so "ABD" becomes ["A", "B", "D"]. This
            // round trip depends on each prefix being a single character.
            String[] arrays = realmElasticsearchMockQuestion.getUserAnswerArr().split("");
            // The in-memory list is cleared, so the Realm row replaces it rather than adding to
            // it.
            q.getUserAnswerArr().clear();
            for (String array : arrays) {
                q.getUserAnswerArr().add(array);
            }
        }//主观
        else if (realmElasticsearchMockQuestion != null && StrUtil.isNotBlank(realmElasticsearchMockQuestion.getCacheRichEditor()) && (q.getType() == 4 || q.getType() == 5)) {
            // Only the cache field is set. generatorQuestionInfo applies it when it creates the
            // editor.
            q.setCacheRichEditor(realmElasticsearchMockQuestion.getCacheRichEditor());
        }
        //填空题
        else if (realmElasticsearchMockQuestion != null && q.getType() == 6) {
            // Taken as is, even when blank, so the row's value replaces whatever the question
            // held.
            q.setUserAnswer(realmElasticsearchMockQuestion.getUserAnswer());
        }

    }

    /**
     * 加载出答题卡
     */
    private void bottomCardShow() {
        // A new card is built each time from questionList.
        bottomSheetDialogFragment = new VipPracticeMockQuestionBottomSheetDialogFragment(questionList);
        bottomSheetDialogFragment.showNow(getSupportFragmentManager(), "card");
        //点击回调
        bottomSheetDialogFragment.setListener(VipPracticeMockQuestionActivity.this);
        //交卷回调
        bottomSheetDialogFragment.setDialogListener(() -> mockPaperSubmit());
    }

    /**
     * 显示倒计时
     */
    private void showCountDownTimer(Integer time) {

        //记录剩余时间
        long timeLen = time * 1000;
        // Any earlier timer is cancelled, so two calls never run two countdowns.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        // The timer ticks once per second until the remaining time runs out.
        timer = new CountDownTimer(timeLen, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                // For example, 3 725 000 ms shows as "01时02分05秒".
                tv_count_down.setText(timeFormat((int) millisUntilFinished));
            }

            @Override
            public void onFinish() {
                // The dialog cannot be cancelled, so the only way to dismiss it is to submit.
                AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                builder.setCancelable(false);
                builder.setTitle("提示");
                builder.setMessage("考试时间已到，点击确定提交考卷！");
                builder.setPositiveButton("确定", (dialog, which) -> {
                    // The answer on screen is kept first, as with the submit button.
                    setRealmData();
                    // Submission rebuilds the answer map from every question.
                    mockPaperSubmit();
                });
                builder.show();
            }
        };
        timer.start();
    }


    private String timeFormat(int millis) {
        // Zero or negative time shows an empty string.
        if (millis <= 0) {
            return "";
        }
        // Integer division truncates, so 59 999 ms shows as 59 seconds.
        int second = millis / 1000;
        int minute = second / 60;

        String str = "";
        if (minute < 60) {
            // Under an hour only minutes and seconds are shown. For example, 125 000 ms is 2
            // minutes 5 seconds, shown as "02分05秒".
            second %= 60;
            str = zeroFormat(minute) + "分" + zeroFormat(second) + "秒";
        } else {
            int hour = minute / 60;
            minute = minute % 60;
            // For example, 3725 s gives 62 minutes, then 1 hour and 2 minutes, and the seconds
            // become 3725 - 3600 - 120 = 5.
            second -= hour * 3600 + minute * 60;
            str = zeroFormat(hour) + "时" + zeroFormat(minute) + "分" + zeroFormat(second) + "秒";
        }
        return str;
    }

    /**
     * Pads 0 to 9 to two digits. Negative values and values of 10 or more are returned unpadded.
     */
    private static String zeroFormat(int time) {
        String timeStr = "";
        if (time >= 0 && time < 10) {
            timeStr = "0" + time;
        } else {
            timeStr = time + "";
        }
        return timeStr;
    }


    /**
     * The put call below is synchronous and runs on a background thread. The loading indicator
     * stays until it returns.
     */
    private void uploadImageToOss(String photoPath, String fileName) {
        // The client and the credentials provider are built on every call. The credentials
        // provider is given an auth address taken from a system property or from a default.
        showLoading();
        String stsServer = System.getProperty("edu.oss.authUrl", "https://android.edu-app.example/p/upload/getAliOssUploadAuthParams");
        OSSAuthCredentialsProvider credentialProvider = new OSSAuthCredentialsProvider(stsServer);
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(30 * 1000); // 连接超时
        conf.setSocketTimeout(15 * 1000); // socket超时
        conf.setMaxConcurrentRequest(5); // 最大并发请求数
        // A failed request is retried once.
        conf.setMaxErrorRetry(1); // 失败后最大重试次数


        String endPoint = System.getProperty("edu.oss.endpoint", "https://oss-cn-hangzhou.aliyuncs.com");
        OSS oss = new OSSClient(getApplicationContext(), endPoint, credentialProvider);

        String oss_path = "mock/";
        // The extension is taken from the last dot, inclusive. For example, "IMG_1.jpeg" gives
        // ".jpeg".
        String suffix = fileName.substring(fileName.lastIndexOf("."));
        // The key is "mock/" plus a random UUID plus the extension, so repeated uploads get
        // distinct keys.
        String name = oss_path + UUID.randomUUID().toString() + suffix;

        new Thread(() -> {
        PutObjectRequest put = null;
        // On API 29 and above the file is passed as a file Uri. Older versions pass the path
        // string.
        if (Build.VERSION.SDK_INT >= 29) {
            File file = new File(photoPath);
            Uri fileUri = Uri.fromFile(file);
            put = new PutObjectRequest("edu-bucket", name, fileUri);

            try {
                PutObjectResult putResult = oss.putObject(put);
                Log.d("PutObject", "UploadSuccess");
                Log.d("ETag", putResult.getETag());
                Log.d("RequestId", putResult.getRequestId());
            } catch (ClientException e) {
                e.printStackTrace();
                // On failure the loading indicator is hidden on the UI thread, and the return
                // skips inserting the image.
                runOnUiThread(() -> { hideLoading(); ToastUtils.showShort("上传失败"); });
                return;
            } catch (ServiceException e) {
                Log.e("RequestId", e.getRequestId());
                Log.e("ErrorCode", e.getErrorCode());
                Log.e("HostId", e.getHostId());
                Log.e("RawMessage", e.getRawMessage());
                runOnUiThread(() -> { hideLoading(); ToastUtils.showShort("上传失败"); });
                return;
            }
        } else {
            put = new PutObjectRequest("edu-bucket", name, photoPath);
            try {
                PutObjectResult putResult = oss.putObject(put);
                Log.d("PutObject", "UploadSuccess");
                Log.d("ETag", putResult.getETag());
                Log.d("RequestId", putResult.getRequestId());
            } catch (ClientException e) {
                e.printStackTrace();
                runOnUiThread(() -> { hideLoading(); ToastUtils.showShort("上传失败"); });
                return;
            } catch (ServiceException e) {
                Log.e("RequestId", e.getRequestId());
                Log.e("ErrorCode", e.getErrorCode());
                Log.e("HostId", e.getHostId());
                Log.e("RawMessage", e.getRawMessage());
                runOnUiThread(() -> { hideLoading(); ToastUtils.showShort("上传失败"); });
                return;
            }
        }

        // nowIndex is read when the upload finishes, not when it started.
        runOnUiThread(() -> {
        ElasticsearchVipMockQuestion q = questionList.get(nowIndex);

        //把上传后的图片插入编辑器
        String url = "https://edu-bucket.oss.example/" + name;
        // The image address is a fixed base plus the object key, and the alt text is empty.
        q.getEditor().insertImage(url, "");

        hideLoading();
        });
        }).start();
    }


    /**
     * 获取正文的大小
     */
    public int getPrimaryContentSize() {
        // This is the height from the last layout pass, not the layout params value.
        return ll_container_main_title.getMeasuredHeight();
    }

    /**
     * 设置正文的尺寸
     */
    public boolean setPrimaryContentSize(int size) {
        return setPrimaryContentHeight(size);
    }

    private boolean setPrimaryContentHeight(int height) {

        //当下方的ll_container_drag_bottom已经缩到最小时，继续向下拖动无效
        // 设置高度不能低于0，不能超过中间区域总高度减去拖动条高度
        height = Math.max(0, height);
        // For example, with middleTotalHeight 1500 and a 40 px bar the limit is 1460. A request
        // for 1600 becomes 1460, and one for -20 becomes 0.
        height = Math.min(height, middleTotalHeight - ll_container_drag.getMeasuredHeight());
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) ll_container_main_title.getLayoutParams();

        // Once the lower pane measures under 1 px, a larger height is refused and false is
        // returned. Shrinking is still allowed.
        if ((ll_container_drag_bottom.getMeasuredHeight() < 1) && (height > lp.height)) {
            return false;
        }
        if (height >= 0) {
            // Weight 0 makes the fixed height decide the passage size instead of the weight.
            lp.height = height;
            lp.weight = 0;
        }
        // Secondary content is always unminimized when updating Primary content
        unMinimizeSecondaryContent();
        // Setting the params again requests a new layout with the new height.
        ll_container_main_title.setLayoutParams(lp);
        return true;
    }

    private void unMinimizeSecondaryContent() {
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) ll_container_drag_bottom.getLayoutParams();
        // Weight 1 lets the lower pane fill whatever the passage leaves.
        lp.weight = 1;
        ll_container_drag_bottom.setLayoutParams(lp);
    }

    /**
     * 判断正文是否最大
     */
    public boolean isPrimaryContentMaximized() {
        // A lower pane under 30 px counts as the passage being maximized.
        return ll_container_drag_bottom.getMeasuredHeight() < MAXIMIZED_VIEW_TOLERANCE_DIP;
    }

    /**
     * 判断次要内容是否最大
     */
    public boolean isSecondaryContentMaximized() {
        // A passage under 30 px counts as the lower pane being maximized.
        return ll_container_main_title.getMeasuredHeight() < MAXIMIZED_VIEW_TOLERANCE_DIP;
    }

    /**
     * 最大化次要的内容
     */
    public void maximizeSecondaryContent() {
        // The passage shrinks to 1 px and the lower pane takes the rest.
        maximizeContentPane(ll_container_drag_bottom, ll_container_main_title);
    }

    private void maximizeContentPane(View maximizedPane, View minimizedPane) {
        // The height is saved before shrinking, so a later tap can restore it. For example, a 420
        // px passage collapses and a tap brings back 420.
        mLastPrimaryContentSize = getPrimaryContentSize();
        LinearLayout.LayoutParams lpMin = (LinearLayout.LayoutParams) minimizedPane.getLayoutParams();
        LinearLayout.LayoutParams lpMax = (LinearLayout.LayoutParams) maximizedPane.getLayoutParams();
        lpMin.weight = 0;
        lpMax.weight = 1;
        // One pixel is under the 30 px tolerance, so isSecondaryContentMaximized is true
        // afterwards.
        lpMin.height = 1;
        minimizedPane.setLayoutParams(lpMin);
        maximizedPane.setLayoutParams(lpMax);
    }


    @Override
    public void choose(Integer nowIndex) {
        // No save here: both ways of opening the card already saved the question on screen.
        this.nowIndex = nowIndex;
        //关闭答题卡
        bottomSheetDialogFragment.dismiss();
        // This goes through the same load path, where replies for a question the user has since
        // left are dropped.
        getMockPaperQuestionById();
    }

    @Override
    public void onBackPressed() {
        //保存作答
        setRealmData();
        System.gc();
        finish();
    }
}
