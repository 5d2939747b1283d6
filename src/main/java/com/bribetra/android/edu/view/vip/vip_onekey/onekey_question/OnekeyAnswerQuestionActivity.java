/*
 * Runs a timed exam for one paper: it fetches the paper and its questions from the server, shows
 * one question at a time, and keeps each answer both on the question model and in a local Realm
 * cache, so answers survive moving between questions and reopening the paper. Before the previous
 * and next buttons, the answer-sheet popup, the submit button or the timeout act, setRealmData
 * saves the question on screen and getRealmData reads it back, and only then does nowIndex change
 * or the paper get submitted. generatorQuestionInfo redraws the screen for list.get(nowIndex), and
 * for choice questions generatorOptions builds the option rows. submitpaper sends one answer
 * record per question, clears this paper's cached rows and opens the result screen. Rich-text
 * questions can insert an image after it is uploaded to OSS on a background thread.
 */
package com.bribetra.android.edu.view.vip.vip_onekey.onekey_question;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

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
import com.bribetra.android.edu.ApplicationContext;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.api.ObjectResponse;
import com.bribetra.android.edu.api.VipApi;
import com.bribetra.android.edu.base.BaseActivity;
import com.bribetra.android.edu.component.network.CbObserver;
import com.bribetra.android.edu.component.network.NetWork;
import com.bribetra.android.edu.model.onekey.OneKeyPaper;
import com.bribetra.android.edu.model.onekey.OneKeyPaperAll;
import com.bribetra.android.edu.model.onekey.QuestionConfirmIds;
import com.bribetra.android.edu.model.onekey.QuestionSubmit;
import com.bribetra.android.edu.model.practice.PracticeQuestionModel;
import com.bribetra.android.edu.model.practice.PracticeQuestionOptionModel;
import com.bribetra.android.edu.model.practice_mock.RealmElasticsearchMockQuestion;
import com.bribetra.android.edu.util.GlideEngine;
import com.bribetra.android.edu.view.practice_mock.practice_mock_question.PracticeMockSheetDialogListener;
import com.bribetra.android.edu.view.vip.vip_onekey.onekey_result.OneKeyResultActivity;
import com.flyco.roundview.RoundRelativeLayout;
import com.flyco.roundview.RoundTextView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.utils.ValueOf;

import io.realm.Realm;
import io.realm.RealmResults;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import jp.wasabeef.richeditor.RichEditor;

/**
 * Implements the answer-sheet listener so that choose(position) can jump straight to any question.
 */
public class OnekeyAnswerQuestionActivity extends BaseActivity implements PracticeMockSheetDialogListener {

    /**
     * Read from the launching intent, with 0 when the extra is missing. Used to fetch the paper
     * and as the id of the submission.
     */
    private Long paperId;
    /**
     * Compared with 0 by unboxing. When it is non-zero, it replaces paperId as the id that tags
     * cached answer rows, and as the filter used when those rows are kept or deleted.
     */
    private Long subPaperId;
    private String[] subPaperNames;

    private WebView web_view_question;
    private LinearLayout linear_layout;
    private FloatingActionButton fab_picture_selector;
    private EditText tv_tiankong_subjective;

    private RoundTextView rtv_pre, rtv_pre_forbid, rtv_next, rtv_next_forbid, rtv_confirm;
    /**
     * Index into list of the question on screen. setRealmData and getRealmData both read it, so
     * they must run before it is changed.
     */
    private int nowIndex = 0;

    private TextView tv_count_down;

    /**
     * Shared application-wide Realm. Every read and write in this screen goes through it on the
     * main thread.
     */
    private Realm sRealm;

    private OneKeyPaper mOneKeyPaper;
    private OneKeyPaperAll mOneKeyPaperAll;
    /**
     * At most one countdown runs at a time: showCountDownTimer cancels any earlier timer before it
     * starts a new one, and onDestroy cancels it.
     */
    private CountDownTimer timer;

    private TextView tv_type, tv_score, tv_count, tv_count_total;
    private LinearLayout ll_count;
    private PopupWindow popWindow;
    private OnekeyPopupwindowAdapter adapter;
    /**
     * Set from list.size() when the paper loads, and shown as the total in the answer-sheet popup.
     */
    private int totalQuestionNum = 0;
    private Boolean enableNextBtn = false;

    long throttleTime = 300;
    long btn_throttle_time = 0;

    /**
     * Starts empty and is replaced by the server's question list. Each model holds that question's
     * answer state and, for rich-text types, its editor view.
     */
    private List<PracticeQuestionModel> list = new ArrayList<>();

    @Override
    protected int loadResourceView() {
        return R.layout.activity_onekey_answer_question;
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();

        // getLongExtra gives 0 when the extra is absent. Later code treats a subPaperId of 0 as
        // "no sub-paper".
        paperId = intent.getLongExtra("paperId", 0);
        subPaperId = intent.getLongExtra("subPaperId", 0);
        subPaperNames = intent.getStringArrayExtra("subPaperNames");

        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarColor(R.color.theme_blue)
                .init();
        // Locked to portrait, so a rotation cannot recreate the activity in the middle of the
        // exam.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        View view = findViewById(R.id.Title);
        setLeftTitleText("考试中");
        setBackBtn(ContextCompat.getColor(this, R.color.white));
        setTitleBackground(ContextCompat.getColor(this, R.color.theme_blue));
        setLeftTitleTextColorWhite();
        // Pushes the title bar down by the status-bar height, because the status bar is
        // transparent and would otherwise overlap it.
        setMargins(view, 0, getStatusBarHeight(this), 0, 0);

        tv_count_down = findViewById(R.id.tv_count_down);

        web_view_question = findViewById(R.id.web_view_question);
        linear_layout = findViewById(R.id.linear_layout);
        fab_picture_selector = findViewById(R.id.fab_picture_selector);

        tv_tiankong_subjective = findViewById(R.id.tv_tiankong_subjective);

        tv_type = findViewById(R.id.tv_type);
        tv_score = findViewById(R.id.tv_score);

        tv_count = findViewById(R.id.tv_count);
        tv_count_total = findViewById(R.id.tv_count_total);
        rtv_pre = findViewById(R.id.rtv_pre);
        rtv_pre_forbid = findViewById(R.id.rtv_pre_forbid);
        rtv_next = findViewById(R.id.rtv_next);
        rtv_next_forbid = findViewById(R.id.rtv_next_forbid);
        rtv_confirm = findViewById(R.id.rtv_confirm);
        ll_count = findViewById(R.id.ll_count);
    }

    @Override
    protected void initListener() {
        rtv_pre.setOnClickListener(v -> {
            // The first question has no previous one. Returning early also keeps nowIndex from
            // going below 0.
            if (nowIndex == 0) return;
            // The answer on screen is saved and read back before the index moves. If the order
            // were reversed, the answer would be written under the wrong question.
            setRealmData();
            getRealmData();
            PracticeQuestionModel questionModel = list.get(--nowIndex);
            generatorQuestionInfo(questionModel);
        });
        rtv_next.setOnClickListener(v -> {
            // Stops at the last question. For example, with 10 questions the button does nothing
            // at index 9.
            if (nowIndex + 1 == list.size()) return;
            setRealmData();
            getRealmData();
            PracticeQuestionModel questionModel = list.get(++nowIndex);
            generatorQuestionInfo(questionModel);
        });
        // The answer on screen is stored on the model first, so the confirmation dialog's submit
        // sees it.
        rtv_confirm.setOnClickListener(v -> {
            setRealmData();
            getRealmData();
            mockPaperSubmit();
        });
        fab_picture_selector.setOnClickListener(v -> {
            // The button is visible only for types 4 and 5, so this question's editor is the one
            // shown. It is focused so the image inserted after the upload goes into it.
            PracticeQuestionModel mode = list.get(nowIndex);
            if (!mode.getEditor().hasFocus()) mode.getEditor().focusEditor();
            PictureSelector.create(OnekeyAnswerQuestionActivity.this)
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
                            // Selection is set to single mode with both minimum and maximum at 1,
                            // so the result holds exactly one item.
                            LocalMedia localMedia = result.get(0);

                            String path = localMedia.getRealPath();
                            String filename = localMedia.getFileName();

                            uploadImageToOss(path, filename);

                        }
                        @Override
                        public void onCancel() {
                            System.out.println("=========>onCancel");
                        }
                    });
        });

        ll_count.setOnClickListener(view -> {
            // Each tap builds a new PopupWindow. The adapter inside it is created once and then
            // reused.
            initpopupwindow();
            // The question on screen is saved before choose() moves nowIndex, as with the
            // previous and next buttons.
            adapter.setOnItemClickListener((adapter1, view1, position) -> {
                setRealmData();
                getRealmData();
                //插入点击事件逻辑
                choose(position);
                // Sets the window back to full opacity, undoing the 0.4 dimming applied when the
                // popup opened.
                WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
                lp.alpha = 1f;
                ((Activity) mContext).getWindow().setAttributes(lp);
                popWindow.dismiss();
            });
            //设置弹窗透明度
            WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
            // Dims the screen behind the popup. The dismiss listener in initpopupwindow and the
            // popup's own header tap both restore alpha to 1.
            lp.alpha = 0.4f;
            ((Activity) mContext).getWindow().setAttributes(lp);
            popWindow.showAsDropDown(ll_count, 0, -ll_count.getHeight());
            // Gives the adapter the current index before the popup is anchored under tv_type.
            adapter.setposition(nowIndex);
            popWindow.showAsDropDown(tv_type, 0, tv_type.getHeight(), Gravity.CENTER_HORIZONTAL);
        });
    }

    @Override
    protected void initData() {
        sRealm = ApplicationContext.sRealm;

        // Cached rows are keyed by the sub-paper when one was passed, and by the main paper
        // otherwise.
        Long innerPaperId = subPaperId == 0 ? paperId : subPaperId;
        // Deletes cached answers that belong to any other paper and keeps this paper's rows, so
        // reopening the same paper restores earlier answers.
        sRealm.executeTransaction(realm -> {
            RealmResults<RealmElasticsearchMockQuestion> elasticsearchMockQuestions = realm
                    .where(RealmElasticsearchMockQuestion.class)
                    .notEqualTo("paperId", innerPaperId)
                    .findAll();
            elasticsearchMockQuestions.deleteAllFromRealm();
        });
        nowIndex = 0;
        // Fetching starts only after the cache is pruned, so getallRealmData sees only rows for
        // this paper.
        getMockPaperQuestionById();
    }

    private void getMockPaperQuestionById() {
        NetWork.retrofit().create(VipApi.class)
                .getPaper(paperId)
                .compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<OneKeyPaperAll>>(this) {
                    @Override
                    public void success(ObjectResponse<OneKeyPaperAll> oneKeyPaperAllObjectResponse) {
                        mOneKeyPaperAll = oneKeyPaperAllObjectResponse.getData();

                        mOneKeyPaper = mOneKeyPaperAll.getPaper();
                        list = mOneKeyPaperAll.getQuestions();
                        // Reads index 0 (nowIndex was reset in initData), so the returned question
                        // list must be non-empty.
                        PracticeQuestionModel questionModel = list.get(nowIndex);
                        totalQuestionNum = list.size();
                        // Cached answers are merged into every model before the first question is
                        // drawn, so restored choices appear straight away.
                        getallRealmData();
                        generatorQuestionInfo(questionModel);
                        // Exam time is in minutes and is converted to seconds. For example, 90
                        // minutes becomes 5400 seconds, which showCountDownTimer turns into
                        // 5,400,000 ms.
                        showCountDownTimer(mOneKeyPaper.getExamTime() * 60);
                    }
                }));
    }

    //提交考卷信息前，弹窗询问提交
    private void mockPaperSubmit() {
        // Only the positive button submits. Cancelling just closes the dialog and leaves the exam
        // running.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage("是否确认提交？");
        builder.setPositiveButton("确定", (dialog, which) -> {
            dialog.dismiss();
            submitpaper();
        });
        builder.setNegativeButton("取消", (dialog, which) -> {
            dialog.dismiss();
        });
        builder.show();
    }

    //构建数据，提交考卷
    private void submitpaper() {
        //构造提交主体
        QuestionSubmit questionSubmit = new QuestionSubmit();
        // The submission always carries the main paperId, even when answers were cached under a
        // sub-paper id.
        questionSubmit.setId(paperId);
        //每道题作答信息
        List<QuestionConfirmIds> tempList = new ArrayList<>();
        // One record is built for every question, in list order, answered or not. An unanswered
        // question leaves userAnswer unset.
        for (PracticeQuestionModel o : list) {
            QuestionConfirmIds tempQuestion = new QuestionConfirmIds();
            if (o.getType() != null) {
                // Multiple-choice prefixes are kept sorted, so they join in order. For example,
                // ["A","C"] becomes "AC", which is also written back to the model.
                if (o.getType() == 2 && CollUtil.isNotEmpty(o.getUserAnswerArr())) {
                    String ss = "";
                    for (String ss2 : o.getUserAnswerArr()) ss += ss2;
                    o.setUserAnswer(ss);
                    tempQuestion.setUserAnswer(StrUtil.isNotBlank(o.getUserAnswer()) ? o.getUserAnswer() : "");
                } else if ((o.getType() == 1 || o.getType() == 3) && StrUtil.isNotBlank(o.getUserAnswer())) {
                    tempQuestion.setUserAnswer(StrUtil.isNotBlank(o.getUserAnswer()) ? o.getUserAnswer() : "");
                } else if (o.getType() == 4 && o.getCacheRichEditor() != null) {
                    String ss = o.getCacheRichEditor();
                    if (StrUtil.isNotBlank(ss)) {
                        tempQuestion.setUserAnswer(StrUtil.isNotBlank(ss) ? ss : "");
                    }
                } else if (o.getType() == 5 && o.getCacheRichEditor() != null) {
                    String ss = o.getCacheRichEditor();
                    if (StrUtil.isNotBlank(ss)) {
                        tempQuestion.setUserAnswer(StrUtil.isNotBlank(ss) ? ss : "");
                    }
                } else if (o.getType() == 6 && o.getUserAnswer() != null) {
                    tempQuestion.setUserAnswer(StrUtil.isNotBlank(o.getUserAnswer()) ? o.getUserAnswer() : "");
                }
            }
            // Id, score, source and type are copied for every question, including those with a
            // null type.
            tempQuestion.setId(o.getId());
            tempQuestion.setScore(o.getScore());
            tempQuestion.setQuestionSource(o.getQuestionSource());
            tempQuestion.setType(o.getType());
            tempList.add(tempQuestion);
        }
        // The answer records are sent as one JSON string in a single field, not as a nested list.
        questionSubmit.setQuestionIds(JSON.toJSONString(tempList));
        //提交结果给服务器
        NetWork.retrofit().create(VipApi.class)
                .submitPaper(questionSubmit)
                .compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<Long>>
                        (OnekeyAnswerQuestionActivity.this) {
                    @Override
                    public void success(ObjectResponse<Long> response) {
                        // The response data is the id of the submitted record, and it is passed to
                        // the result screen as its paperId.
                        Long paperSubId = response.getData();
                        // Only a successful response clears the cache and leaves this screen.
                        // Otherwise the exam and its cached answers stay as they are.
                        if (response.getSuccess()) {
                            ToastUtils.showShort("提交成功");
                            // After a successful submit, only this paper's cached answers are
                            // removed. The row filter is the id setRealmData tags them with: the
                            // sub-paper id when there is one, otherwise the main paperId.
                            sRealm.executeTransaction(realm -> {
                                RealmResults<RealmElasticsearchMockQuestion> elasticsearchMockQuestions = realm
                                        .where(RealmElasticsearchMockQuestion.class)
                                        .equalTo("paperId", subPaperId == 0 ? paperId : subPaperId)
                                        .findAll();
                                elasticsearchMockQuestions.deleteAllFromRealm();
                            });
                            // Any open result screen is closed first, so only one result screen is
                            // on the back stack.
                            ActivityUtils.finishActivity(OneKeyResultActivity.class);
                            Intent intent = new Intent(OnekeyAnswerQuestionActivity.this, OneKeyResultActivity.class);
                            intent.putExtra("paperId", paperSubId);
                            startActivity(intent);
                            finish();
                        }
                    }
                }));
    }

    //跳转题目，生成题目信息html
    private void generatorQuestionInfo(PracticeQuestionModel question) {
        // Both arrows are first reset to enabled, and then the checks below switch in the disabled
        // forms at the first and last positions.
        rtv_next.setVisibility(View.VISIBLE);
        rtv_pre.setVisibility(View.VISIBLE);
        rtv_next_forbid.setVisibility(View.GONE);
        rtv_pre_forbid.setVisibility(View.GONE);

        if (nowIndex == 0) {
            rtv_pre_forbid.setVisibility(View.VISIBLE);
            rtv_pre.setVisibility(View.GONE);
            rtv_next_forbid.setVisibility(View.GONE);
            rtv_next.setVisibility(View.VISIBLE);
        }

        if (list.size() == nowIndex + 1) {
            rtv_next_forbid.setVisibility(View.VISIBLE);
            rtv_next.setVisibility(View.GONE);
            rtv_pre.setVisibility(View.VISIBLE);
            rtv_pre_forbid.setVisibility(View.GONE);
        }

        // The image button is offered only for the rich-text types 4 and 5, whose editor can take
        // the uploaded image.
        if (question.getType() == 4 || question.getType() == 5)
            fab_picture_selector.setVisibility(View.VISIBLE);
        else
            fab_picture_selector.setVisibility(View.GONE);

        // The plain text field is used only for type 6. Every other type hides it.
        if (question.getType() == 6)
            tv_tiankong_subjective.setVisibility(View.VISIBLE);
        else
            tv_tiankong_subjective.setVisibility(View.GONE);

        // A type with no label here leaves the label empty.
        String typeStr = "";
        if (question.getType() == 1)
            typeStr = "单项选择题";
        else if (question.getType() == 2)
            typeStr = "多项选择题";
        else if (question.getType() == 3)
            typeStr = "判断题  ";
        else if (question.getType() == 4)
            typeStr = "主观题";
        else if (question.getType() == 5)
            typeStr = "填空题（主观）";
        else if (question.getType() == 6)
            typeStr = "填空题（客观）";

        tv_type.setText(typeStr);
        // Shown in brackets after the score. For example, a score of 5 shows as "(5分)".
        tv_score.setText("(" + question.getScore() + "分)");

        // Shows the position starting from 1. For example, index 0 shows "1" and the total shows "
        // / 10".
        tv_count.setText(ValueOf.toString(nowIndex + 1));
        tv_count_total.setText(" / " + list.size());

        // The question title is HTML and is rendered with no base URL.
        web_view_question.loadDataWithBaseURL(null, question.getTitle(), "text/html", "UTF-8", null);

        // Removes the previous question's views. Editors live on the models, so they are detached
        // here, not destroyed.
        linear_layout.removeAllViews();

        if (question.getType() == 1 || question.getType() == 2 || question.getType() == 3)
            generatorOptions(linear_layout, question);
        else if (question.getType() == 4 || question.getType() == 5) {
            // One editor is made per question and kept on its model, so revisiting shows its live
            // content. The cached HTML is applied only when the editor is first created.
            RichEditor editor = question.getEditor();
            if (editor == null) {
                editor = new RichEditor(this);
                editor.setEditorHeight(200);
                editor.setEditorBackgroundColor(0xeeeeee);
                editor.setPadding(10, 10, 10, 10);
                editor.setPlaceholder("请录入答案，可以拍照上传图片...");
                // Styles images inside the editor using a stylesheet from the app's assets.
                editor.loadCSS("file:///android_asset/rich_editor/img.css");

                if (StrUtil.isNotBlank(question.getCacheRichEditor())) {
                    editor.setHtml(question.getCacheRichEditor());
                }

                question.setEditor(editor);
            }
            // removeAllViews above detached this editor from any earlier parent, which is what
            // allows it to be added again.
            linear_layout.addView(editor);
        } else if (question.getType() == 6) {
            // The shared text field is refilled from this question's model. When there is no
            // answer it is cleared, so the previous question's text does not carry over.
            if (StrUtil.isNotBlank(question.getUserAnswer()))
                tv_tiankong_subjective.setText(question.getUserAnswer());
            else {
                tv_tiankong_subjective.setText("");
                tv_tiankong_subjective.setHint("请输入答案...");
            }
        }
    }

    //生成题目选项html
    private void generatorOptions(LinearLayout linearLayout, PracticeQuestionModel question) {
        // Holds each option's badge in the same order as getQuestionOptions(), so a badge's index
        // in this list finds its option when the rows are reset.
        List<RoundRelativeLayout> rrll = new ArrayList<>();
        for (PracticeQuestionOptionModel option : question.getQuestionOptions()) {
            // Each row's children are in a fixed order: badge at 0, divider at 1, content WebView
            // at 2. The reset loops depend on getChildAt(2) being the WebView.
            LinearLayout ll1 = new LinearLayout(mContext);
            LinearLayout.LayoutParams p1 = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            );
            p1.setMargins(10, 10, 10, 10);
            ll1.setLayoutParams(p1);
            ll1.setOrientation(LinearLayout.HORIZONTAL);
            ll1.setGravity(Gravity.CENTER_VERTICAL);
            ll1.setBackgroundResource(R.drawable.question_option_unselected);

            RoundRelativeLayout rl = new RoundRelativeLayout(mContext);
            rl.setLayoutParams(new RelativeLayout.LayoutParams(ConvertUtils.dp2px(40), ConvertUtils.dp2px(40)));
            // Multiple-choice badges get small corners (radius 4), while single-choice and
            // true/false badges are round (radius 20 on a 40dp box).
            if (question.getType() == 2)
                rl.getDelegate().setCornerRadius(4);
            else
                rl.getDelegate().setCornerRadius(20);

            TextView prefix = new TextView(mContext);
            prefix.setText(option.getPrefix());
            prefix.setLayoutParams(new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                    )
            );
            prefix.setGravity(Gravity.CENTER);
            prefix.getPaint().setFakeBoldText(true);
            prefix.setTextColor(0xff000000);
            rl.addView(prefix);

            rrll.add(rl);

            ll1.addView(rl);

            // A thin 1dp by 10dp grey bar between the badge and the option text.
            LinearLayout ll2 = new LinearLayout(mContext);
            ll2.setLayoutParams(new LinearLayout.LayoutParams(
                    ConvertUtils.dp2px(1), ConvertUtils.dp2px(10)
            ));
            ll2.setBackgroundColor(0xffd2d2d2);
            ll2.setGravity(Gravity.CENTER_VERTICAL);
            ll1.addView(ll2);

            WebView content = new WebView(mContext);
            content.getSettings().setDefaultZoom(WebSettings.ZoomDensity.FAR);
            content.setBackgroundColor(Color.TRANSPARENT);
            content.setLayoutParams(new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                    )
            );
            // Option text starts in black. The selected state reloads it in blue, and the restore
            // step below may change it before the row is shown.
            String html = "<font color='#000000'>" + option.getContent() + "</font>";
            content.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
            ll1.addView(content);

            ll1.setClickable(true);
            linearLayout.addView(ll1);

            // 仅抬起（点按）按选择处理，触摸事件均交由WebView继续处理
            View.OnTouchListener ll1TouchListener = new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    // Touches on the option text select only on ACTION_UP, that is on a tap; a
                    // scroll ends in ACTION_CANCEL instead. Returning false leaves every event to
                    // the WebView.
                    if (motionEvent.getAction() != MotionEvent.ACTION_UP) {
                        return false;
                    }
                    // Single choice and true/false: every row is reset to black and unselected,
                    // then this row is marked and its prefix becomes the only answer.
                    if (question.getType() == 1 || question.getType() == 3) {
                        for (RoundRelativeLayout srrl : rrll) {
                            LinearLayout parent = (LinearLayout) srrl.getParent();
                            parent.setBackgroundResource(R.drawable.question_option_unselected);
                            ((TextView) srrl.getChildAt(0)).setTextColor(0xff000000);
                            int index = rrll.indexOf(srrl);
                            PracticeQuestionOptionModel selectIOption = question.getQuestionOptions().get(index);
                            String optionHtml = "<font color='#000000'>" +
                                    selectIOption.getContent() +
                                    "</font>";
                            ((WebView) parent.getChildAt(2)).loadDataWithBaseURL(null, optionHtml, "text/html", "UTF-8", null);
                        }
                        prefix.setTextColor(0xff3077fa);
                        question.setUserAnswer(option.getPrefix());
                        ll1.setBackgroundResource(R.drawable.question_option_selected);
                        String optionHtml = "<font color='#3077FA'>" + option.getContent() + "</font>";
                        content.loadDataWithBaseURL(null, optionHtml, "text/html", "UTF-8", null);
                    } else if (question.getType() == 2) {
                        // Multiple choice toggles this prefix in or out of the answer list, and
                        // the row's look follows.
                        if (question.getUserAnswerArr().contains(option.getPrefix())) {
                            prefix.setTextColor(0xff000000);
                            question.getUserAnswerArr().remove(option.getPrefix());
                            String optionHtml = "<font color='#000000'>" + option.getContent() + "</font>";
                            content.loadDataWithBaseURL(null, optionHtml, "text/html", "UTF-8", null);
                            ll1.setBackgroundResource(R.drawable.question_option_unselected);
                        } else {
                            prefix.setTextColor(0xff3077fa);
                            question.getUserAnswerArr().add(option.getPrefix());
                            String optionHtml = "<font color='#3077FA'>" + option.getContent() + "</font>";
                            content.loadDataWithBaseURL(null, optionHtml, "text/html", "UTF-8", null);
                            ll1.setBackgroundResource(R.drawable.question_option_selected);
                        }
                        // Sorting makes the stored answer independent of tap order. Tapping C and
                        // then A still gives ["A","C"].
                        Collections.sort(question.getUserAnswerArr());
                    }
                    return false;
                }
            };
            // Attached to the option's WebView, which covers the text area of the row. The badge
            // has its own click listener below.
            content.setOnTouchListener(ll1TouchListener);

            //本地化
            if (((question.getType() == 1 || question.getType() == 3) && StrUtil.isNotBlank(question.getUserAnswer()))) {
                // Runs for each option while the row is being built, so re-rendering a question
                // shows the choice stored on its model.
                if (question.getUserAnswer().equals(option.getPrefix())) {
                    prefix.setTextColor(0xff3077fa);
                    ll1.setBackgroundResource(R.drawable.question_option_selected);
                    html = "<font color='#3077FA'>" + option.getContent() + "</font>";
                    content.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
                }
            } else if (question.getType() == 2 && CollUtil.isNotEmpty(question.getUserAnswerArr())) {
                if (question.getUserAnswerArr().contains(option.getPrefix())) {
                    prefix.setTextColor(0xff3077fa);
                    ll1.setBackgroundResource(R.drawable.question_option_selected);
                    html = "<font color='#3077FA'>" + option.getContent() + "</font>";
                    content.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
                }
            }

            // Tapping the badge follows the same selection rules as tapping the option text.
            rl.setOnClickListener(view -> {
                if ((question.getType() == 1 || question.getType() == 3)) {
                    for (RoundRelativeLayout srrl : rrll) {
                        LinearLayout parent = (LinearLayout) srrl.getParent();
                        parent.setBackgroundResource(R.drawable.question_option_unselected);
                        ((TextView) srrl.getChildAt(0)).setTextColor(0xff000000);
                        int index = rrll.indexOf(srrl);
                        PracticeQuestionOptionModel selectIOption = question.getQuestionOptions().get(index);
                        String optionHtml = "<font color='#000000'>" +
                                selectIOption.getContent() +
                                "</font>";
                        ((WebView) parent.getChildAt(2)).loadDataWithBaseURL(null, optionHtml, "text/html", "UTF-8", null);
                    }
                    prefix.setTextColor(0xff3077fa);
                    question.setUserAnswer(option.getPrefix());
                    ll1.setBackgroundResource(R.drawable.question_option_selected);
                    String optionHtml = "<font color='#3077FA'>" + option.getContent() + "</font>";
                    content.loadDataWithBaseURL(null, optionHtml, "text/html", "UTF-8", null);
                } else if (question.getType() == 2) {
                    if (question.getUserAnswerArr().contains(option.getPrefix())) {
                        prefix.setTextColor(0xff000000);
                        question.getUserAnswerArr().remove(option.getPrefix());
                        String optionHtml = "<font color='#000000'>" + option.getContent() + "</font>";
                        content.loadDataWithBaseURL(null, optionHtml, "text/html", "UTF-8", null);
                        ll1.setBackgroundResource(R.drawable.question_option_unselected);
                    } else {
                        prefix.setTextColor(0xff3077fa);
                        question.getUserAnswerArr().add(option.getPrefix());
                        String optionHtml = "<font color='#3077FA'>" + option.getContent() + "</font>";
                        content.loadDataWithBaseURL(null, optionHtml, "text/html", "UTF-8", null);
                        ll1.setBackgroundResource(R.drawable.question_option_selected);
                    }
                    Collections.sort(question.getUserAnswerArr());
                }
            });

        }
    }

    //更新本地存储的我的考卷作答信息
    private void setRealmData() {
        // The same id rule as initData and the post-submit cleanup, so rows written here are the
        // ones those steps keep or delete.
        Long innerPaperId = subPaperId == 0 ? paperId : subPaperId;
        //当前考卷，题目
        PracticeQuestionModel questionModel = list.get(nowIndex);

        // A new object is written each time, so only the field for this question's type carries a
        // value. A blank single-choice answer or an empty multiple-choice list writes no answer.
        RealmElasticsearchMockQuestion newQuestion = new RealmElasticsearchMockQuestion();
        newQuestion.setId(questionModel.getId());
        newQuestion.setPaperId(innerPaperId);

        if ((questionModel.getType() == 1 || questionModel.getType() == 3) && StrUtil.isNotBlank(questionModel.getUserAnswer())) {
            newQuestion.setUserAnswer(questionModel.getUserAnswer());
        } else if (questionModel.getType() == 2 && CollUtil.isNotEmpty(questionModel.getUserAnswerArr())) {
            String ss = "";
            // Joins the sorted prefixes into one string. For example, ["A","B"] is stored as "AB".
            for (String s : questionModel.getUserAnswerArr()) ss += s;
            newQuestion.setUserAnswerArr(ss);
        } else if (questionModel.getType() == 4 && questionModel.getEditor() != null) {
            newQuestion.setCacheRichEditor(questionModel.getEditor().getHtml());
        } else if (questionModel.getType() == 5 && questionModel.getEditor() != null) {
            newQuestion.setCacheRichEditor(questionModel.getEditor().getHtml());
        } else if (questionModel.getType() == 6) {
            // For type 6, the typed text lives only in the EditText until now. It is saved even
            // when blank, which lets clearing the field clear the answer.
            newQuestion.setUserAnswer(tv_tiankong_subjective.getText().toString());
        }

        sRealm.executeTransaction(realm -> realm.insertOrUpdate(newQuestion));
    }

    //本地存储的我的考卷作答信息加载进内存对应题目
    private void getRealmData() {
        //当前考卷
        PracticeQuestionModel question = list.get(nowIndex);
        //本地存储的我的考卷作答信息
        RealmElasticsearchMockQuestion myPapQ = sRealm.where(RealmElasticsearchMockQuestion.class).equalTo("id", question.getId()).findFirst();

        if (myPapQ != null && StrUtil.isNotBlank(myPapQ.getUserAnswer()) && (question.getType() == 1 || question.getType() == 3)) {//选择判断本地化
            question.setUserAnswer(myPapQ.getUserAnswer());
        } else if (myPapQ != null && StrUtil.isNotBlank(myPapQ.getUserAnswerArr()) && (question.getType() == 2)) {//多选本地化
            // Splitting on the empty pattern gives one string per character. For example, "AC"
            // gives "A" and "C", so this depends on each prefix being one character long.
            String[] tempArr = myPapQ.getUserAnswerArr().split("");
            // The list is cleared before it is refilled, so a reload does not duplicate prefixes.
            question.getUserAnswerArr().clear();
            for (String ss : tempArr) {
                question.getUserAnswerArr().add(ss);
            }
        } else if (myPapQ != null && StrUtil.isNotBlank(myPapQ.getCacheRichEditor()) && (question.getType() == 4 || question.getType() == 5)) {
            //富文本
            question.setCacheRichEditor(myPapQ.getCacheRichEditor());
        } else if (myPapQ != null && question.getType() == 6) {//填空题（客观）
            question.setUserAnswer(myPapQ.getUserAnswer());
        }

    }

    //首次进入大题答题界面加载本地存储的信息
    private void getallRealmData() {
        // Applies the same restore rules as getRealmData to every question once, after the paper
        // loads. This puts answers from an earlier session into the models before anything is
        // drawn.
        for (PracticeQuestionModel question : list) {
            //本地存储的我的考卷作答信息
            RealmElasticsearchMockQuestion myPapQ = sRealm.where(RealmElasticsearchMockQuestion.class).equalTo("id", question.getId()).findFirst();

            if (myPapQ != null && StrUtil.isNotBlank(myPapQ.getUserAnswer()) && (question.getType() == 1 || question.getType() == 3)) {
                question.setUserAnswer(myPapQ.getUserAnswer());
            } else if (myPapQ != null && StrUtil.isNotBlank(myPapQ.getUserAnswerArr()) && (question.getType() == 2)) {
                String[] tempArr = myPapQ.getUserAnswerArr().split("");
                question.getUserAnswerArr().clear();
                for (String ss : tempArr) question.getUserAnswerArr().add(ss);
            } else if (myPapQ != null && StrUtil.isNotBlank(myPapQ.getCacheRichEditor()) && (question.getType() == 4 || question.getType() == 5)) {
                //富文本
                question.setCacheRichEditor(myPapQ.getCacheRichEditor());
            } else if (myPapQ != null && question.getType() == 6) {//填空题（客观）
                question.setUserAnswer(myPapQ.getUserAnswer());
            }
        }
    }

    /**
     * 时间倒计时
     */
    private void showCountDownTimer(Integer time) {
        // Converts seconds to milliseconds. For example, 5400 seconds becomes 5,400,000 ms.
        long millisInFuture = time * 1000;
        // Cancels any running countdown first, so two timers never tick or finish together.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }

        timer = new CountDownTimer(millisInFuture, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // For example, 3,725,000 ms remaining displays as "01:02:05".
                tv_count_down.setText(OnekeyAnswerQuestionActivity.this.timeFormat((int) millisUntilFinished));
            }

            @Override
            public void onFinish() {//考试结束，弹窗提示提交考卷
                // The dialog cannot be cancelled, so once time is up the only way forward is to
                // submit.
                AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                builder.setCancelable(false);
                builder.setTitle("提示");
                builder.setMessage("考试时间已到，点击确定提交考卷！");
                builder.setPositiveButton("确定", (dialog, which) -> {
                    // The answer on screen is saved and reloaded first, so it is included in the
                    // timed-out submission.
                    setRealmData();
                    getRealmData();
                    submitpaper();
                });
                builder.show();
            }
        };
        timer.start();
    }

    /**
     * 倒计时时间格式化
     */
    private String timeFormat(int millisecond) {
        String format = "";
        // Zero or less gives an empty string, so the final tick can clear the display.
        if (millisecond <= 0) {
        } else {
            int second = millisecond / 1000;
            int minute = second / 60;
            // Under one hour, the hour field is fixed at "00". For example, 125,000 ms gives 125
            // seconds and 2 minutes, shown as "00:02:05".
            if (minute < 60) {
                second %= 60;
                format = "00:" + zeroFormat(minute) + ":" + zeroFormat(second);
            } else {
                int hour = minute / 60;
                minute %= 60;
                // Subtracts whole hours and minutes to get the seconds left. For example, 3725
                // seconds gives hour 1, minute 62 % 60 = 2, and second 3725 − 3600 − 120 = 5.
                second = second - hour * 3600 - minute * 60;
                format = zeroFormat(hour) + ":" + zeroFormat(minute) + ":" + zeroFormat(second);
            }
        }
        return format;
    }

    private static String zeroFormat(int i) {
        String str = "";
        // Pads 0 to 9 to two digits, such as 7 to "07". Other values, including negatives, are
        // left unpadded.
        if (i >= 0 && i < 10) str = "0" + i;
        else str = "" + i;
        return str;
    }

    @Override
    protected void onDestroy() {
        // Stopping the timer here keeps onFinish from opening its dialog after the activity is
        // gone.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDestroy();
    }

    //以下为弹窗具体方法

    @Override
    public void choose(Integer position) {
        // Reached from the answer-sheet click after that click has saved the current answer. It
        // sets the new index first, because generatorQuestionInfo reads nowIndex for the arrows
        // and the position text.
        PracticeQuestionModel questionModel = list.get(position);
        nowIndex = position;
        generatorQuestionInfo(questionModel);
    }

    @Override
    public void setBackBtn(int color) {
        // Overrides the base back button so that leaving asks for confirmation and then submits
        // the paper instead of just closing the screen.
        ImageView backBtn = findViewById(R.id.iv_back);
        backBtn.setVisibility(View.VISIBLE);
        @SuppressLint("RestrictedApi") VectorDrawableCompat imgDrawable = VectorDrawableCompat.create(this.getResources(), R.drawable.shape_back, this.getTheme());
        // The vector arrow is tinted with the passed colour, which is white in initView.
        imgDrawable.setTint(color);
        backBtn.setImageDrawable(imgDrawable);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                builder.setTitle("提示");
                builder.setMessage("退出将自动交卷");
                builder.setPositiveButton("确定", (dialog, which) -> {
                    // The answer on screen is kept first, as with the submit button; before the
                    // paper has loaded there is no question to keep.
                    if (!list.isEmpty()) {
                        setRealmData();
                        getRealmData();
                    }
                    // Submits without waiting for the result. A successful submit finishes this
                    // screen and opens the result screen.
                    submitpaper();
                    dialog.dismiss();
                    // This toast appears as soon as the request is sent, before the server
                    // replies.
                    ToastUtils.showShort("已提交");
                });
                builder.setNegativeButton("取消", (dialog, which) -> {
                    dialog.dismiss();
                });
                builder.show();
            }
        });
    }

    //上传图片到阿里云oss
    private void uploadImageToOss(String path, String filename){
        // Each branch below hides the loading indicator on the UI thread, whether the upload
        // succeeds or fails.
        showLoading();
        // The credential endpoint and the OSS endpoint can be overridden with system properties.
        // Otherwise the defaults written here are used.
        String stsServer = System.getProperty("edu.oss.authUrl", "https://api.example/p/upload/getAliOssUploadAuthParams");
        // The provider gets temporary upload credentials from the endpoint above when the client
        // needs them.
        OSSAuthCredentialsProvider credentialProvider = new OSSAuthCredentialsProvider(stsServer);
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(30 * 1000); // 连接超时
        conf.setSocketTimeout(15 * 1000); // socket超时
        conf.setMaxConcurrentRequest(5); // 最大并发请求数
        conf.setMaxErrorRetry(1); // 失败后最大重试次数

        OSS oss = new OSSClient(getApplicationContext(), System.getProperty("edu.oss.endpoint", "https://oss-cn-hangzhou.aliyuncs.com"), credentialProvider);

        // 构造上传请求。
        // 获取文件后缀名
        String fileExtension = filename.substring(filename.lastIndexOf("."));
        // A random UUID under a fixed prefix gives each upload its own object key, so two images
        // with the same name do not overwrite each other.
        String ossPath = "combined/"+ UUID.randomUUID()+fileExtension; // 指定文件名
        // putObject blocks on network I/O, so the upload runs off the main thread and switches
        // back with runOnUiThread for UI work.
        new Thread(() -> {
        // From Android 10 the request is built from a file Uri. Older versions pass the plain
        // path.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){ // Android 10 及以上通过 Uri 上传
            Uri uri = Uri.fromFile(new File(path));
            PutObjectRequest put = new PutObjectRequest("example-bucket", ossPath, uri);

            try { // 上传文件到 OSS
                PutObjectResult putResult = oss.putObject(put);
                Log.d("PutObject", "UploadSuccess");

                Log.d("ETag", putResult.getETag());
                Log.d("RequestId", putResult.getRequestId());
            } catch (ClientException e) {
                // 本地异常，如网络异常等
                e.printStackTrace();
                // A failure returns here, so nothing is inserted into the editor.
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
            // Create the PutObjectRequest object.
            PutObjectRequest put = new PutObjectRequest("example-bucket", ossPath, path);

            try { // 上传文件到 OSS
                PutObjectResult putResult = oss.putObject(put);
                Log.d("PutObject", "UploadSuccess");

                Log.d("ETag", putResult.getETag());
                Log.d("RequestId", putResult.getRequestId());
            } catch (ClientException e) {
                // 本地异常，如网络异常等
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

        // After a successful upload, the image URL is built from the same object key and inserted
        // into the editor of whichever question is on screen when this runs.
        runOnUiThread(() -> {
        list.get(nowIndex).getEditor().insertImage("https://example-bucket.oss.example/"+ossPath, "");
        hideLoading();
        });
        }).start();
    }

    //初始化答题卡弹窗
    private void initpopupwindow() {
        // Builds a new popup on each call from its own layout. Its count views are separate from
        // the activity's views with the same ids.
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.item_datika_popupwindow, null, false);
        RecyclerView recycleView = contentView.findViewById(R.id.recycle_view);
        TextView tv_count = contentView.findViewById(R.id.tv_count);
        TextView tv_count_total = contentView.findViewById(R.id.tv_count_total);
        LinearLayout ll_count = contentView.findViewById(R.id.ll_count);

        // Created focusable, so a touch outside or the back key dismisses it, and dismissing fires
        // the listener below.
        popWindow = new PopupWindow(contentView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, true);

        tv_count.setText(String.valueOf(nowIndex + 1));
        tv_count_total.setText(" / " + totalQuestionNum);
        // 设置动画效果
        popWindow.setAnimationStyle(R.drawable.anim_pop);
        popWindow.setOutsideTouchable(true);
        popWindow.setTouchable(true);
        // Returning false leaves every touch to the popup's normal handling.
        popWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        // Every way of closing the popup ends here and restores the window's full opacity.
        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //设置弹窗外部的alpha
                WindowManager.LayoutParams attributes = ((Activity) mContext).getWindow().getAttributes();
                attributes.alpha = 1f;
                ((Activity) mContext).getWindow().setAttributes(attributes);
            }
        });
        // Tapping the count row inside the popup closes it.
        ll_count.setOnClickListener(v1 -> {
            //设置弹窗外部的alpha
            WindowManager.LayoutParams attributes = ((Activity) mContext).getWindow().getAttributes();
            attributes.alpha = 1f;
            ((Activity) mContext).getWindow().setAttributes(attributes);
            popWindow.dismiss();
        });
        // The answer-sheet grid shows six question numbers per row.
        recycleView.setLayoutManager(new GridLayoutManager(mContext, 6));
        popWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        // The adapter is made on the first open with the list reference at that moment, and later
        // opens reuse it.
        if (adapter == null)
            adapter = new OnekeyPopupwindowAdapter(R.layout.item_practice_mock_question_makeup_bottom_sheet, list);
        recycleView.setAdapter(adapter);
    }
}
