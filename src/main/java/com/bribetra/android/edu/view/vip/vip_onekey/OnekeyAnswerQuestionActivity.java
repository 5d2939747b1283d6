/*
 * Runs a timed exam over one paper: it loads the paper and its questions from the server, restores
 * answers saved earlier in Realm, and shows one question at a time with option badges the user
 * taps to answer. Before leaving a question through previous, next, the answer card or the submit
 * prompt, the current answer is written to Realm under the question-set id. That id is the
 * sub-paper id when it is non-zero and the paper id otherwise. The bottom-sheet answer card calls
 * back through choose to jump to a question, and through its dialog listener to start submission.
 * Submission can also start when the countdown ends or from the top-bar icon; on success the set's
 * stored answers are deleted and the result screen opens.
 */
package com.bribetra.android.edu.view.vip.vip_onekey;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bribetra.android.edu.ApplicationContext;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.api.ObjectResponse;
import com.bribetra.android.edu.api.PracticeMockApi;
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
import com.bribetra.android.edu.view.practice_mock.practice_mock_question.PracticeMockSheetDialogListener;
import com.flyco.roundview.RoundRelativeLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.gyf.immersionbar.ImmersionBar;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements the sheet listener so that tapping a cell in the answer card lands in choose.
 */
public class OnekeyAnswerQuestionActivity extends BaseActivity implements PracticeMockSheetDialogListener {

    /**
     * Index into list of the question on screen; every read and write of the current answer goes
     * through list.get(nowIndex).
     */
    private int nowIndex = 0;
    private int totalQuestionNum = 0;
    private Long paperId;
    private Long subPaperId;
    private String[] subPaperNames;
    /**
     * Starts empty and is replaced wholesale by the server's question list, so the answer state
     * held in its models is what gets persisted and submitted.
     */
    private List<PracticeQuestionModel> list = new ArrayList<>();
    /**
     * At most one countdown runs at a time: showCountDownTimer cancels any previous one, and
     * onDestroy cancels the last.
     */
    private CountDownTimer timer;
    private TextView tv_count_down;
    private TextView tv_type_and_score;
    private TextView tv_num;
    private WebView web_view_question;
    private LinearLayout linear_layout;
    private FloatingActionButton fab_picture_selector;
    private Button btn_pre, btn_next, btn_show_submit_dialog;
    private Realm sRealm;
    private Boolean enableNextBtn = false;
    long throttleTime = 300;
    long btn_throttle_time = 0;
    private LinearLayout linear_layout_card;
    private OnekeyAnswerQuestionBottomSheetDialogFragment bottomSheetDialogFragment;
    private OneKeyPaper mOneKeyPaper;
    private OneKeyPaperAll mOneKeyPaperAll;

    @Override
    protected void initView() {
        Intent intent = getIntent();
        // A missing extra reads as 0, and a sub-paper id of 0 makes the methods below fall back to
        // the paper id.
        paperId = intent.getLongExtra("paperId", 0L);
        subPaperId = intent.getLongExtra("subPaperId", 0L);
        subPaperNames = intent.getStringArrayExtra("subPaperNames");

        ImmersionBar.with(this).transparentStatusBar().statusBarColor(R.color.theme_blue).init();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        View title = findViewById(R.id.Title);
        setLeftTitleText("考试中");
        setBackBtn(ContextCompat.getColor(this, R.color.white));
        setTitleBackground(ContextCompat.getColor(this, R.color.theme_blue));
        setLeftTitleTextColorWhite();
        // Pushes the title bar down by the status-bar height, because the status bar is made
        // transparent above.
        setMargins(title, 0, getStatusBarHeight(this), 0, 0);
        tv_count_down = (TextView) findViewById(R.id.tv_clickadd);
        tv_type_and_score = (TextView) findViewById(R.id.tv_todo_title);
        tv_num = (TextView) findViewById(R.id.tv_navId);
        web_view_question = (WebView) findViewById(R.id.view_tree_view_model_store_owner);
        linear_layout = (LinearLayout) findViewById(R.id.linear);
        fab_picture_selector = (FloatingActionButton) findViewById(R.id.expanded_menu);
        btn_pre = (Button) findViewById(R.id.btn_pre);
        btn_next = (Button) findViewById(R.id.btn_next);
        btn_show_submit_dialog = (Button) findViewById(R.id.btn_show_submit_dialog);
        linear_layout_card = (LinearLayout) findViewById(R.id.linear_layout);
    }

    @Override
    protected void initListener() {
        btn_pre.setOnClickListener(v -> {
            if (nowIndex == 0) {
                return;
            } else {
                // The answer must be saved before the index moves, since setRealmData reads
                // list.get(nowIndex).
                setRealmData();
                PracticeQuestionModel practiceQuestionModel = list.get(--nowIndex);
                generatorQuestionInfo(practiceQuestionModel);
            }
        });

        btn_next.setOnClickListener(v -> {
            // At the last question the button is hidden by generatorQuestionInfo, and this check
            // also stops the index from going past the end of the list.
            if (nowIndex + 1 == list.size()) {
                return;
            } else {
                setRealmData();
                PracticeQuestionModel practiceQuestionModel = list.get(++nowIndex);
                generatorQuestionInfo(practiceQuestionModel);
            }
        });

        btn_show_submit_dialog.setOnClickListener(v -> {
            // Saves the current answer first so the card opened after confirming reflects the
            // latest state.
            setRealmData();
            AlertDialog.Builder dialog = new AlertDialog.Builder(OnekeyAnswerQuestionActivity.this);
            dialog.setTitle("提示");
            dialog.setMessage("是否进入答题卡交卷？");
            dialog.setPositiveButton("确定", (dialogInterface, i) -> {
                dialogInterface.dismiss();
                bottomCardShow();
            });
            dialog.setNegativeButton("取消", (dialogInterface, i) -> dialogInterface.dismiss());
            dialog.show();
        });

        // Opens the card, then saves and reloads the current question's answer through Realm so
        // the model holds what was stored.
        linear_layout_card.setOnClickListener(v -> {
            bottomCardShow();
            setRealmData();
            getRealmData();
        });
    }

    @Override
    protected void initData() {
        sRealm = ApplicationContext.sRealm;
        // Picks the id under which answers are stored: subPaperId when non-zero, otherwise
        // paperId.
        Long questionSetId = subPaperId.longValue() == 0l ? paperId : subPaperId;
        // Removes saved answers belonging to any other question set, so only this set's answers
        // can be restored later.
        sRealm.executeTransaction(realm -> realm.where(RealmElasticsearchMockQuestion.class).notEqualTo("paperId", questionSetId).findAll().deleteAllFromRealm());
        nowIndex = 0;
        getMockPaperQuestionById();
    }

    private void getMockPaperQuestionById() {

        // Fetches the whole paper; on success the server list replaces list, saved answers are
        // merged in, and the first question is drawn.
        NetWork.retrofit().create(VipApi.class).getPaper(paperId).compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<OneKeyPaperAll>>(OnekeyAnswerQuestionActivity.this) {
            @Override
            public void success(ObjectResponse<OneKeyPaperAll> rs) {
                mOneKeyPaperAll = rs.getData();
                mOneKeyPaper = mOneKeyPaperAll.getPaper();
                list = mOneKeyPaperAll.getQuestions();
                PracticeQuestionModel model = list.get(nowIndex);

                // Must run after list is replaced and before drawing, so the badges of the first
                // question show restored answers.
                getallRealmData();
                generatorQuestionInfo(model);
                // The paper's exam time is multiplied by 60 here to give the seconds that
                // showCountDownTimer expects; for example 90 becomes 5400 seconds.
                showCountDownTimer(mOneKeyPaper.getExamTime() * 60);
            }
        }));
    }

    /**
     * Asks the server for the remaining seconds of the current question set and restarts the
     * countdown with that value.
     */
    private void getMockPaperRemainingTimeByPaperId() {
        Long questionSetId = subPaperId.longValue() == 0l ? paperId : subPaperId;
        NetWork.retrofit().create(PracticeMockApi.class).getMockPaperRemainingTimeByPaperId(questionSetId).compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<Long>>(OnekeyAnswerQuestionActivity.this) {
            @Override
            public void success(ObjectResponse<Long> rs) {
                Long time = rs.getData();
                // Goes through the Long's decimal text to an Integer, so a value outside int range
                // would throw NumberFormatException.
                showCountDownTimer(Integer.valueOf(time.toString()));
            }
        }));
    }

    /**
     * A new fragment is shown each time; it gets the live list, so the card reads the answers held
     * in the question models.
     */
    private void bottomCardShow() {
        bottomSheetDialogFragment = new OnekeyAnswerQuestionBottomSheetDialogFragment();
        bottomSheetDialogFragment.show(getSupportFragmentManager(), list, "card");
        bottomSheetDialogFragment.setListener(this);
        bottomSheetDialogFragment.setDialogListener(() -> mockPaperSubmit());
    }

    /**
     * Asks for confirmation before sending anything; only the positive button leads to
     * submitpaper.
     */
    private void mockPaperSubmit() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(OnekeyAnswerQuestionActivity.this);
        dialog.setTitle("提示");
        dialog.setMessage("是否确认提交？");
        dialog.setPositiveButton("确定", (dialogInterface, i) -> {
            dialogInterface.dismiss();
            submitpaper();
        });
        dialog.setNegativeButton("取消", (dialogInterface, i) -> dialogInterface.dismiss());
        dialog.show();
    }

    /**
     * Builds one entry per question from the in-memory answers, sends them as a JSON string, and
     * on success clears this set's stored answers and opens the result screen.
     */
    private void submitpaper() {
        QuestionSubmit submit = new QuestionSubmit();
        submit.setId(paperId);

        List<QuestionConfirmIds> questionConfirmIds = new ArrayList<>();
        for (PracticeQuestionModel practiceQuestionModel : list) {

            if (practiceQuestionModel.getType() != null) {
                // Multi-choice answers live in a list; they are joined into userAnswer, for
                // example [A, C] becomes "AC". The list is kept sorted by the option click
                // handler.
                if (practiceQuestionModel.getType() == 2 && CollUtil.isNotEmpty(practiceQuestionModel.getUserAnswerArr())) {
                    String ss = "";
                    for (String a : practiceQuestionModel.getUserAnswerArr()) {
                        ss += a;
                    }
                    practiceQuestionModel.setUserAnswer(ss);
                }
            }

            QuestionConfirmIds questionConfirmId = new QuestionConfirmIds();
            // Blank or null answers are sent as an empty string, so unanswered questions still
            // appear in the submission.
            questionConfirmId.setUserAnswer(StrUtil.isNotBlank(practiceQuestionModel.getUserAnswer()) ? practiceQuestionModel.getUserAnswer() : "");
            questionConfirmId.setId(practiceQuestionModel.getId());
            questionConfirmId.setScore(practiceQuestionModel.getScore());
            questionConfirmId.setQuestionSource(practiceQuestionModel.getQuestionSource());
            questionConfirmId.setType(practiceQuestionModel.getType());
            questionConfirmIds.add(questionConfirmId);
        }

        submit.setQuestionIds(JSON.toJSONString(questionConfirmIds));

        NetWork.retrofit().create(VipApi.class).submitPaper(submit)
                .compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<Long>>(OnekeyAnswerQuestionActivity.this) {
                    @Override
                    public void success(ObjectResponse<Long> rs) {
                        Long id = rs.getData();
                        // Realm cleanup and navigation happen only when the response reports
                        // success; otherwise the activity stays open with the answers kept.
                        if (rs.getSuccess()) {
                            ToastUtils.showShort("提交成功");
                            // Deletes by the same question-set id the answers were stored under:
                            // the sub-paper id when one was given, otherwise the paper id.
                            Long questionSetId = subPaperId.longValue() == 0l ? paperId : subPaperId;
                            sRealm.executeTransaction(realm -> realm.where(RealmElasticsearchMockQuestion.class).equalTo("paperId", questionSetId).findAll().deleteAllFromRealm());
                            finish();
                            Intent intent = new Intent(OnekeyAnswerQuestionActivity.this, OneKeyResultActivity.class);
                            // The id returned by the submit call is passed on under the "paperId"
                            // key.
                            intent.putExtra("paperId", id);
                            startActivity(intent);
                        }
                    }
                }));
    }


    /**
     * Redraws the screen for the question at nowIndex: navigation buttons, type and score label,
     * position counter, question HTML and option badges.
     */
    private void generatorQuestionInfo(PracticeQuestionModel practiceQuestionModel) {
        // The previous button is first reset to its enabled look, then disabled below only at
        // index 0, so it never keeps the state of the last question drawn.
        btn_pre.setClickable(true);
        btn_pre.setTextColor(Color.WHITE);
        btn_pre.setBackgroundColor(0xFFFF5850);

        btn_next.setVisibility(View.VISIBLE);
        btn_show_submit_dialog.setVisibility(View.GONE);

        if (nowIndex == 0) {
            btn_pre.setClickable(false);
            btn_pre.setTextColor(Color.BLACK);
            btn_pre.setBackgroundColor(0xFFF1F1F1);
        }

        // On the last question next is replaced by the submit button; with a single question both
        // this and the index-0 case apply.
        if (list.size() == (nowIndex + 1)) {
            btn_next.setVisibility(View.GONE);
            btn_show_submit_dialog.setVisibility(View.VISIBLE);
        }
        // Types are 1 single choice, 2 multiple choice, 3 true/false, 4 subjective; any other
        // value gets an empty type label and no options.
        int type = Integer.parseInt(practiceQuestionModel.getType().toString());
        if (type == 4) {
            // The picture button appears only for subjective questions.
            fab_picture_selector.setVisibility(View.VISIBLE);
        } else {
            fab_picture_selector.setVisibility(View.GONE);
        }
        String typeAndScore = "";
        typeAndScore += (type == 1) ? "单项选择题" : (type == 2) ? "多项选择题" : (type == 3) ? "判断题  " : (type == 4) ? "主观题" : "";
        // For example a single-choice question worth 2 shows "单项选择题(2)分".
        typeAndScore += "(" + practiceQuestionModel.getScore() + ")分";
        tv_type_and_score.setText(typeAndScore);
        tv_num.setText((nowIndex + 1) + " / " + list.size());
        web_view_question.loadDataWithBaseURL(null, practiceQuestionModel.getTitle(), "text/html", "UTF-8", null);
        // Clears the previous question's option rows before any new ones are added.
        linear_layout.removeAllViews();
        if (type == 1 || type == 2 || type == 3) {
            generatorOptions(linear_layout, practiceQuestionModel);
        }
    }

    /**
     * Adds one row per option, each with a lettered badge and the option's HTML, and wires the
     * badges to update the question's answer in the model.
     */
    private void generatorOptions(LinearLayout linear_layout, PracticeQuestionModel practiceQuestionModel) {
        // Collects every badge of this question so that a single-choice tap can reset the others.
        List<RoundRelativeLayout> roundRelativeLayouts = new ArrayList<>();
        for (PracticeQuestionOptionModel practiceQuestionOptionModel : practiceQuestionModel.getQuestionOptions()) {
            LinearLayout linearLayout = new LinearLayout(mContext);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(10, 10, 10, 10);
            linearLayout.setLayoutParams(layoutParams);
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            // 设置控件垂直居中
            linearLayout.setGravity(Gravity.CENTER_VERTICAL);
            RoundRelativeLayout leftTextView = new RoundRelativeLayout(mContext);
            leftTextView.setLayoutParams(new RelativeLayout.LayoutParams(ConvertUtils.dp2px(40), ConvertUtils.dp2px(40)));

            // Multiple-choice badges get a small corner radius and the others a large one, so the
            // two kinds look different.
            if (practiceQuestionModel.getType() == 2) {
                leftTextView.getDelegate().setCornerRadius(4);
            } else {
                leftTextView.getDelegate().setCornerRadius(20);
            }
            TextView textView = new TextView(mContext);
            textView.setText(practiceQuestionOptionModel.getPrefix());
            textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(Color.WHITE);
            leftTextView.addView(textView);
            leftTextView.getDelegate().setBackgroundColor(0xFFDCDCDC);

            // The initial colour comes from the answer held in the model: a prefix match for
            // single and true/false questions, membership in the answer list for multiple choice.
            if ((practiceQuestionModel.getType() == 1 || practiceQuestionModel.getType() == 3) && StrUtil.isNotBlank(practiceQuestionModel.getUserAnswer())) {
                if (practiceQuestionModel.getUserAnswer().equals(practiceQuestionOptionModel.getPrefix())) {
                    leftTextView.getDelegate().setBackgroundColor(0xFFF45250);
                }
            } else if (practiceQuestionModel.getType() == 2 && CollUtil.isNotEmpty(practiceQuestionModel.getUserAnswerArr())) {
                if (practiceQuestionModel.getUserAnswerArr().contains(practiceQuestionOptionModel.getPrefix())) {
                    leftTextView.getDelegate().setBackgroundColor(0xFFF45250);
                }
            }

            leftTextView.setOnClickListener(v -> {
                // Single-answer types reset every badge to grey, then mark only the tapped one and
                // store its prefix as the answer.
                if (practiceQuestionModel.getType() == 1 || practiceQuestionModel.getType() == 3) {
                    for (RoundRelativeLayout v1 : roundRelativeLayouts) {
                        v1.getDelegate().setBackgroundColor(0xFFDCDCDC);
                    }
                    leftTextView.getDelegate().setBackgroundColor(0xFFF45250);
                    practiceQuestionModel.setUserAnswer(practiceQuestionOptionModel.getPrefix());
                } else if (practiceQuestionModel.getType() == 2) {
                    // Multiple choice toggles the tapped prefix in the answer list and the badge
                    // colour together.
                    if (practiceQuestionModel.getUserAnswerArr().contains(practiceQuestionOptionModel.getPrefix())) {
                        leftTextView.getDelegate().setBackgroundColor(0xFFDCDCDC);
                        practiceQuestionModel.getUserAnswerArr().remove(practiceQuestionOptionModel.getPrefix());
                    } else {
                        leftTextView.getDelegate().setBackgroundColor(0xFFF45250);
                        practiceQuestionModel.getUserAnswerArr().add(practiceQuestionOptionModel.getPrefix());
                    }
                    // Sorting keeps the joined answer in option order regardless of tap order:
                    // tapping C then A gives [A, C] and so "AC".
                    Collections.sort(practiceQuestionModel.getUserAnswerArr());
                }
            });

            roundRelativeLayouts.add(leftTextView);
            linearLayout.addView(leftTextView);
            WebView webView = new WebView(mContext);
            webView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            webView.loadDataWithBaseURL(null, practiceQuestionOptionModel.getContent(), "text/html", "UTF-8", null);
            linearLayout.addView(webView);
            linear_layout.addView(linearLayout);

        }
    }

    /**
     * Writes the current question's answer to Realm, keyed by question id and tagged with the
     * question-set id.
     */
    private void setRealmData() {
        Long questionSetId = subPaperId.longValue() == 0l ? paperId : subPaperId;
        PracticeQuestionModel practiceQuestionModel = list.get(nowIndex);
        RealmElasticsearchMockQuestion realmElasticsearchMockQuestion = new RealmElasticsearchMockQuestion();
        realmElasticsearchMockQuestion.setId(practiceQuestionModel.getId());
        realmElasticsearchMockQuestion.setPaperId(questionSetId);

        // Only the field matching the question type is set, and only when the question has been
        // answered; multiple choice is stored joined, for example "AC".
        if ((practiceQuestionModel.getType() == 1 || practiceQuestionModel.getType() == 3)
                && StrUtil.isNotBlank(practiceQuestionModel.getUserAnswer())) {
            realmElasticsearchMockQuestion.setUserAnswer(practiceQuestionModel.getUserAnswer());
        } else if (practiceQuestionModel.getType() == 2 && CollUtil.isNotEmpty(practiceQuestionModel.getUserAnswerArr())) {
            String ss = "";
            for (String a : practiceQuestionModel.getUserAnswerArr()) {
                ss += a;
            }
            realmElasticsearchMockQuestion.setUserAnswerArr(ss);
        }

        // insertOrUpdate writes a new object each time, replacing any stored row with the same
        // key.
        sRealm.executeTransaction(realm -> realm.insertOrUpdate(realmElasticsearchMockQuestion));
    }


    /**
     * Reloads the answer for the question at nowIndex from Realm into its model, the reverse of
     * setRealmData.
     */
    private void getRealmData() {
        PracticeQuestionModel practiceQuestionModel = list.get(nowIndex);
        RealmElasticsearchMockQuestion realmElasticsearchMockQuestion = sRealm.where(RealmElasticsearchMockQuestion.class).equalTo("id", practiceQuestionModel.getId()).findFirst();

        if (realmElasticsearchMockQuestion != null
                && StrUtil.isNotBlank(realmElasticsearchMockQuestion.getUserAnswer())
                && (practiceQuestionModel.getType() == 1 || practiceQuestionModel.getType() == 3)) {
            practiceQuestionModel.setUserAnswer(realmElasticsearchMockQuestion.getUserAnswer());
        } else if (realmElasticsearchMockQuestion != null
                && StrUtil.isNotBlank(realmElasticsearchMockQuestion.getUserAnswerArr())
                && practiceQuestionModel.getType() == 2) {
            // Splitting on the empty string breaks "AC" into "A" and "C", one option prefix each.
            String[] userAnswerArr = realmElasticsearchMockQuestion.getUserAnswerArr().split("");
            practiceQuestionModel.getUserAnswerArr().clear();
            for (String a : userAnswerArr) {
                practiceQuestionModel.getUserAnswerArr().add(a);
            }
        }
    }

    /**
     * Runs the same restore as getRealmData for every question in list; rows are looked up by
     * question id alone.
     */
    private void getallRealmData() {
        for (PracticeQuestionModel practiceQuestionModel : list) {
            RealmElasticsearchMockQuestion realmElasticsearchMockQuestion = sRealm.where(RealmElasticsearchMockQuestion.class).equalTo("id", practiceQuestionModel.getId()).findFirst();

            if (realmElasticsearchMockQuestion != null
                    && StrUtil.isNotBlank(realmElasticsearchMockQuestion.getUserAnswer())
                    && (practiceQuestionModel.getType() == 1 || practiceQuestionModel.getType() == 3)) {

                practiceQuestionModel.setUserAnswer(realmElasticsearchMockQuestion.getUserAnswer());

            } else if (realmElasticsearchMockQuestion != null
                    && StrUtil.isNotBlank(realmElasticsearchMockQuestion.getUserAnswerArr())
                    && practiceQuestionModel.getType() == 2) {

                String[] userAnswerArr = realmElasticsearchMockQuestion.getUserAnswerArr().split("");
                practiceQuestionModel.getUserAnswerArr().clear();
                for (String a : userAnswerArr) {
                    practiceQuestionModel.getUserAnswerArr().add(a);
                }
            }
        }
    }

    private void showCountDownTimer(Integer time) {
        // The argument is in seconds; the timer counts down in milliseconds with one tick per
        // second.
        long showTime = (time) * 1000;
        // Cancels any running countdown first so two timers never update the label or both end the
        // exam.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        timer = new CountDownTimer(showTime, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The remaining milliseconds are cast to int before formatting.
                String text = timeFormat((int) millisUntilFinished);
                tv_count_down.setText(text);
            }

            @Override
            public void onFinish() {
                // The dialog cannot be cancelled, so once time runs out its only action is to
                // submit the paper.
                AlertDialog.Builder dialog = new AlertDialog.Builder(mContext);
                dialog.setCancelable(false);
                dialog.setTitle("提示");
                dialog.setMessage("考试时间已到，点击确定提交考卷！");
                dialog.setPositiveButton("确定", (dialog1, which) -> submitpaper());
                dialog.show();
            }
        };
        timer.start();
    }

    /**
     * Formats remaining milliseconds. For example 125000 gives 125 seconds, shown as "02分05秒", and
     * 3725000 gives 3725 seconds, shown as 1 hour, 2 minutes and 5 seconds, "01时02分05秒".
     */
    private String timeFormat(int time) {
        String text = "";
        // Zero or negative time yields an empty string.
        if (time <= 0) {
            return text;
        }
        time = time / 1000;    // 毫秒到秒
        int minute = time / 60;
        if (minute < 60) {     // 一小时内
            int second = time % 60;
            text = zeroFormat(minute) + "分" + zeroFormat(second) + "秒";
        } else { // 一小时以上
            int hour = minute / 60;
            minute = minute % 60;
            // The seconds left after removing whole hours and minutes; this equals time % 60.
            int second = time - hour * 60 * 60 - minute * 60;
            text = zeroFormat(hour) + "时" + zeroFormat(minute) + "分" + zeroFormat(second) + "秒";

        }
        return text;
    }

    /**
     * Pads 0 to 9 to two digits, for example 5 becomes "05"; negatives and larger values pass
     * through unchanged.
     */
    private static String zeroFormat(int num) {
        if (num >= 0 && num < 10) {
            return "0" + num;
        }
        return "" + num;
    }


    @Override
    protected void onDestroy() {
        // Stops the countdown so its callbacks do not fire after the activity is destroyed.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }

        super.onDestroy();
    }

    @Override
    public void choose(Integer position) {
        nowIndex = position;
        bottomSheetDialogFragment.dismiss();
        PracticeQuestionModel practiceQuestionModel = list.get(nowIndex);
        generatorQuestionInfo(practiceQuestionModel);
    }

    @Override
    public void setBackBtn(int color) {
        final ImageView bindView = (ImageView) findViewById(R.id.iv_bind);
        bindView.setVisibility(View.VISIBLE);

        VectorDrawableCompat vectorDrawable = null;

        vectorDrawable = VectorDrawableCompat.create(getResources(), R.drawable.sel_timer_start_bg, getTheme());

        vectorDrawable.setTint(color);//修改颜色

        bindView.setImageDrawable(vectorDrawable);
        bindView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                AlertDialog.Builder dialog = new AlertDialog.Builder(mContext);
                dialog.setTitle("提示");
                dialog.setMessage("退出将自动交卷");
                dialog.setPositiveButton("确定", (dialog1, which) -> {
                    // The toast is shown as soon as the request has been started, before the
                    // server has answered.
                    submitpaper();
                    dialog1.dismiss();
                    ToastUtils.showShort("已提交");
                });
                dialog.setNegativeButton("取消", (dialog1, which) -> dialog1.dismiss());
                dialog.show();
            }
        });
    }

    @Override
    protected int loadResourceView() {
        return R.layout.activity_practice_mock_pay_fail;
    }
}
