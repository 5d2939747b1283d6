/*
 * Shows a finished mock exam one question at a time for review, with the user's answer, the
 * correct answer, scores, accuracy, difficulty, knowledge points and the explanation. Loading runs
 * as a fixed chain: the question ids arrive first and become placeholder entries in questionList,
 * then the user's answers and answer keys arrive and feed the answer-sheet list, and only then is
 * the first question drawn. Each question's full content is fetched the first time it is shown and
 * kept on its placeholder, so going back to it draws from memory. The previous and next buttons,
 * the answer-sheet popup and the choose callback all move nowIndex and then go through the same
 * fetch-or-draw path.
 */
package com.bribetra.android.edu.view.practice_mock.practice_mock_question_analysis;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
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

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;

import com.blankj.utilcode.util.ConvertUtils;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.api.ObjectResponse;
import com.bribetra.android.edu.api.PracticeApi;
import com.bribetra.android.edu.api.PracticeMockApi;
import com.bribetra.android.edu.base.BaseActivity;
import com.bribetra.android.edu.component.network.CbObserver;
import com.bribetra.android.edu.component.network.NetWork;
import com.bribetra.android.edu.model.practice.ExamDot;
import com.bribetra.android.edu.model.practice_mock.ElasticsearchMockQuestion;
import com.bribetra.android.edu.model.practice_mock.PracticeMockPaperUserAnswerVo;
import com.bribetra.android.edu.model.practice_mock.PracticeMockQuestionIdsMap;
import com.bribetra.android.edu.model.practice_mock.PracticeMockQuestionOption;
import com.bribetra.android.edu.view.practice.practice_chapter_history_detail.ExamDotsAdapter;
import com.bribetra.android.edu.view.practice_mock.practice_mock_question.PracticeMockSheetDialogListener;
import com.flyco.roundview.RoundRelativeLayout;
import com.flyco.roundview.RoundTextView;
import com.gyf.immersionbar.ImmersionBar;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

/**
 * Implements the sheet listener so that a cell picked on the answer sheet can jump straight to its
 * question through choose.
 */
public class PracticeMockQuestionAnalysisActivity extends BaseActivity implements PracticeMockSheetDialogListener {

    private LinearLayout ll_count;
    private RecyclerView recycle_view;
    private RoundTextView rtv_pre_forbid;
    private RoundTextView rtv_pre;
    private RoundTextView rtv_next_forbid;
    private RoundTextView rtv_next;
    /**
     * Placeholders in paper order; each starts with only its id, paper id and total set, and gains
     * its title, type, options and the rest once fetched. A blank title marks an entry that has
     * not been fetched yet.
     */
    private List<ElasticsearchMockQuestion> questionList = new ArrayList<>();
    /**
     * Runs parallel to questionList in the same order, so a grid position in the answer sheet is
     * also a questionList index; its entries carry only the id, the user's answer and the correct
     * answer.
     */
    private List<ElasticsearchMockQuestion> analysislist = new ArrayList<>();
    /**
     * Index into questionList of the question on screen; every navigation path changes it before
     * calling getMockPaperQuestionById.
     */
    private int nowIndex = 0;
    /**
     * Question count shown after the slash; it comes from the total in the ids response, not from
     * questionList's size, while the navigation limits use the list size.
     */
    private int totalQuestionNum = 0;
    private TextView tv_count;
    private TextView tv_count_total;
    private TextView tv_type;
    private TextView tv_score;
    private WebView web_view_question;
    private LinearLayout linear_layout;

    private ConstraintLayout cl_container_user_answer;
    private TextView tv_selected_answer_option, tv_correct_answer_options;
    private WebView web_view_analysis;
    private LinearLayout ll_container_accuracy;
    private TextView tv_accuracy;
    private LinearLayout ll_container_difficult;
    private MaterialRatingBar rating_bar;
    private PracticeMockAnalysisPopupwindowAdapter windowadapter;
    private PopupWindow popWindow;
    private LinearLayout ll_container_subject_score;
    private TextView tv_subject_score;
    private LinearLayout ll_container_my_answer;
    private WebView web_view_my_answer;
    /**
     * Both default to 0 when the intent lacks them; a sub-paper id of 0 means every request uses
     * the paper id instead.
     */
    private Long paperId;
    private Long subPaperId;
    private PracticeMockPaperUserAnswerVo userAnswerVo;
    /**
     * Maps keyed by question id, all taken from the one answers response; they stay null until it
     * arrives, which is why the drawing code checks them before use.
     */
    private Map<Long, String> answerMap;
    private Map<Long, String> userAnswerMap;
    private Map<Long, String> questionAccuracyMap;
    private ExamDotsAdapter adapter;
    private TextView tv_knowledgepoint;
    private LinearLayout ll_container_exam_dot;
    /**
     * Scores for subjective questions by question id; a question with no entry shows a fixed
     * no-score message instead of a number.
     */
    private Map<Long, BigDecimal> subjectiveScoreMap;
    private LinearLayout ll_container_answernumber;
    private TextView tv_answernumber;

    @Override
    protected void initView() {
        Intent intent = getIntent();
        paperId = intent.getLongExtra("paperId", 0L);
        subPaperId = intent.getLongExtra("subPaperId", 0L);
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarColor(R.color.theme_blue)
                .init();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        View titleLayout1 = findViewById(R.id.Title);
        setLeftTitleText("模考解析");
        setBackBtn(ContextCompat.getColor(this, R.color.white));
        setTitleBackground(ContextCompat.getColor(this, R.color.theme_blue));
        setLeftTitleTextColorWhite();
        // Offsets the title bar by the status bar height so it sits below the transparent status
        // bar set above instead of under it.
        setMargins(titleLayout1, 0, getStatusBarHeight(this), 0, 0);

        tv_type = findViewById(R.id.tv_type);
        tv_score = findViewById(R.id.tv_score);
        tv_count = findViewById(R.id.tv_count);
        tv_count_total = findViewById(R.id.tv_count_total);
        ll_count = findViewById(R.id.ll_count);
        web_view_question = findViewById(R.id.web_view_question);
        linear_layout = findViewById(R.id.linear_layout);
        rtv_pre_forbid = findViewById(R.id.rtv_pre_forbid);
        rtv_pre = findViewById(R.id.rtv_pre);
        rtv_next = findViewById(R.id.rtv_next);
        rtv_next_forbid = findViewById(R.id.rtv_next_forbid);
        cl_container_user_answer = findViewById(R.id.cl_container_user_answer);
        tv_selected_answer_option = findViewById(R.id.tv_selected_answer_option);
        tv_correct_answer_options = findViewById(R.id.tv_correct_answer_options);
        web_view_analysis = findViewById(R.id.web_view_analysis);
        ll_container_accuracy = findViewById(R.id.ll_container_accuracy);
        tv_accuracy = findViewById(R.id.tv_accuracy);
        ll_container_difficult = findViewById(R.id.ll_container_difficult);
        rating_bar = findViewById(R.id.rating_bar);
        ll_container_subject_score = findViewById(R.id.ll_container_subject_score);
        tv_subject_score = findViewById(R.id.tv_subject_score);
        ll_container_my_answer = findViewById(R.id.ll_container_my_answer);
        web_view_my_answer = findViewById(R.id.web_view_my_answer);
        //考点
        recycle_view = findViewById(R.id.recycle_view);
        // Knowledge points are shown as a three-column grid, and this one adapter is refilled for
        // every question drawn.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        recycle_view.setLayoutManager(gridLayoutManager);
        adapter = new ExamDotsAdapter(R.layout.item_examdots);
        recycle_view.setAdapter(adapter);
        tv_knowledgepoint = findViewById(R.id.tv_knowledgepoint);
        ll_container_answernumber = findViewById(R.id.ll_container_answernumber);
        tv_answernumber = findViewById(R.id.tv_answernumber);
    }

    @Override
    protected void initListener() {

        // Does nothing on the first question; otherwise steps back and goes through the
        // fetch-or-draw path, which draws from the cached placeholder if that question was seen
        // before.
        rtv_pre.setOnClickListener((view) -> {
            if (nowIndex == 0) {
                return;
            }
            nowIndex--;
            getMockPaperQuestionById();
        });

        // Ignores the tap once nowIndex is the last index of questionList; with 20 entries, index
        // 19 plus one equals 20 and nothing happens.
        rtv_next.setOnClickListener((view) -> {
            if (nowIndex + 1 == questionList.size()) {
                return;
            }
            nowIndex++;
            getMockPaperQuestionById();
        });

        // Tapping a knowledge point asks the server for its parent by the point's id and shows the
        // string form of the response data in a dialog the user can dismiss.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            ExamDot item = (ExamDot) adapter.getItem(position);
            Long id = item.getId();
            NetWork.retrofit().create(PracticeApi.class)
                    .getparent(id)
                    .compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<Object>>(this) {
                        @Override
                        public void success(ObjectResponse<Object> data) {
                            new AlertDialog.Builder(mContext)
                                    .setCancelable(true)
                                    .setMessage(data.getData().toString())
                                    .show();
                        }
                    }));
        });

        // Opening the answer sheet rebuilds the popup, dims this window to 40% opacity, and on a
        // cell tap jumps to that question, restores full opacity and closes the popup. The cell
        // position is used directly as a questionList index, which holds because analysislist
        // mirrors questionList's order.
        ll_count.setOnClickListener(v -> {
            initpopupwindow();
            windowadapter.setOnItemClickListener((adapter1, view, position) -> {
                ElasticsearchMockQuestion item = (ElasticsearchMockQuestion) adapter1.getItem(position);
                choose(position);
                WindowManager.LayoutParams lp = ((Activity) (mContext)).getWindow().getAttributes();
                lp.alpha = 1.0f; //设置本身透明度
                ((Activity) (mContext)).getWindow().setAttributes(lp);
                popWindow.dismiss();
            });
            WindowManager.LayoutParams lp = ((Activity) (mContext)).getWindow().getAttributes();
            lp.alpha = 0.4f; //设置背景透明度
            ((Activity) (mContext)).getWindow().setAttributes(lp);
            popWindow.showAsDropDown(ll_count, 0, -ll_count.getHeight());
            // The adapter is handed the current index each time the sheet opens, so it matches the
            // question now on screen.
            windowadapter.setposition(nowIndex);
            popWindow.showAsDropDown(tv_type, 0, tv_type.getHeight(), Gravity.CENTER_HORIZONTAL);
        });
    }

    @Override
    protected void initData() {
        // Only the ids request starts here; the answers request and the first draw are chained
        // from its success callback.
        listMockPaperQuestionIdByPaperId();
    }

    /**
     * The same paper-or-sub-paper rule as the ids request picks which paper's answers are loaded.
     */
    private void getMockPaperUserAnswerByPaperId() {
        showLoading();
        NetWork.retrofit().create(PracticeMockApi.class)
                .getMockPaperUserAnswerByPaperId(subPaperId == 0L ? paperId : subPaperId)
                .compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<PracticeMockPaperUserAnswerVo>>(this) {
                    @Override
                    public void success(ObjectResponse<PracticeMockPaperUserAnswerVo> data) {
                        userAnswerVo = data.getData();
                        userAnswerMap = userAnswerVo.getUserAnswerMap();
                        answerMap = userAnswerVo.getAnswerMap();
                        questionAccuracyMap = userAnswerVo.getQuestionAccuracyMap();
                        subjectiveScoreMap = userAnswerVo.getSubjectiveScoreMap();

                        // The analysis list is built from the whole questionList (the ids come
                        // first), in the same order. It is built from ids and the two answer maps
                        // only, and it backs the answer-sheet popup grid.
                        for (ElasticsearchMockQuestion question : questionList) {
                            ElasticsearchMockQuestion elasticsearchMockQuestion = new ElasticsearchMockQuestion();
                            Long questionId = question.getId();
                            elasticsearchMockQuestion.setId(questionId);
                            elasticsearchMockQuestion.setUserAnswer(userAnswerMap.get(questionId));
                            elasticsearchMockQuestion.setAnswerForOption(answerMap.get(questionId));
                            analysislist.add(elasticsearchMockQuestion);
                        }
                        // Loading is hidden and the view is reset to the first question only after
                        // every map is stored and analysislist is complete.
                        hideLoading();
                        nowIndex = 0;
                        // Drawing has to wait for this response, because the option builder reads
                        // the maps on userAnswerVo without a null check.
                        getMockPaperQuestionById();
                    }
                }));
    }

    /**
     * Starts the load chain; the ids it returns fix the order and number of entries every later
     * step works with.
     */
    private void listMockPaperQuestionIdByPaperId() {
        NetWork.retrofit().create(PracticeMockApi.class)
                .listMockPaperQuestionIdByPaperId(subPaperId == 0L ? paperId : subPaperId)
                .compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<PracticeMockQuestionIdsMap>>(this) {
                    @Override
                    public void success(ObjectResponse<PracticeMockQuestionIdsMap> data) {
                        PracticeMockQuestionIdsMap idsMap = data.getData();
                        assembleQuestionListIds(idsMap);
                        // The answers are asked for once the ids are here, and the first question
                        // (always question 1) is drawn once both have come.
                        getMockPaperUserAnswerByPaperId();
                    }
                }));
    }

    /**
     * Builds placeholders in a fixed order: single choice, then multiple choice, true/false and
     * subjective, skipping any group that is null or empty. For example 2 single, 0 multiple, 1
     * true/false and 1 subjective id give four entries, with the subjective one last at index 3.
     * Every entry gets the same paper id and total.
     */
    private void assembleQuestionListIds(PracticeMockQuestionIdsMap idsMap) {
        Long questionPaperId = subPaperId == 0L ? paperId : subPaperId;

        if (CollUtil.isNotEmpty(idsMap.getSingleQuestionId())) {
            for (Long singleId : idsMap.getSingleQuestionId()) {
                ElasticsearchMockQuestion e = new ElasticsearchMockQuestion();
                e.setId(singleId);
                e.setPaperId(questionPaperId);
                e.setTotal(idsMap.getQuestionTotal());
                questionList.add(e);
            }
        }
        if (CollUtil.isNotEmpty(idsMap.getMultipleQuestionId())) {
            for (Long multipleId : idsMap.getMultipleQuestionId()) {
                ElasticsearchMockQuestion e = new ElasticsearchMockQuestion();
                e.setId(multipleId);
                e.setPaperId(questionPaperId);
                e.setTotal(idsMap.getQuestionTotal());
                questionList.add(e);
            }
        }
        if (CollUtil.isNotEmpty(idsMap.getTrueOrFalseQuestionId())) {
            for (Long trueOrFalseQuestionId : idsMap.getTrueOrFalseQuestionId()) {
                ElasticsearchMockQuestion e = new ElasticsearchMockQuestion();
                e.setId(trueOrFalseQuestionId);
                e.setPaperId(questionPaperId);
                e.setTotal(idsMap.getQuestionTotal());
                questionList.add(e);
            }
        }

        if (CollUtil.isNotEmpty(idsMap.getSubjectiveQuestionId())) {
            for (Long subJectQuestionId : idsMap.getSubjectiveQuestionId()) {
                ElasticsearchMockQuestion e = new ElasticsearchMockQuestion();
                e.setId(subJectQuestionId);
                e.setPaperId(questionPaperId);
                e.setTotal(idsMap.getQuestionTotal());
                questionList.add(e);
            }
        }
        // Taken from the response total rather than counted from the groups, so the "/ N" label
        // can differ from the number of entries actually built.
        totalQuestionNum = idsMap.getQuestionTotal();
    }

    /**
     * 根据试题id获取试题信息
     */
    private void getMockPaperQuestionById() {
        // A blank title means the placeholder has not been filled yet, so the full question is
        // fetched by id; otherwise its cached fields are drawn at once with no request.
        ElasticsearchMockQuestion q = questionList.get(nowIndex);
        if (StrUtil.isBlank(q.getTitle())) {
            NetWork.retrofit().create(PracticeMockApi.class)
                    .findMockPaperQuestionById(q.getId())
                    .compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<ElasticsearchMockQuestion>>(this) {
                        @Override
                        public void success(ObjectResponse<ElasticsearchMockQuestion> data) {
                            ElasticsearchMockQuestion question = data.getData();
                            // This check runs again inside the callback because a fast double tap
                            // can start two fetches for the same question. Only the first response
                            // to arrive fills the placeholder, and a response redraws only while q
                            // is still the current question.
                            if (StrUtil.isBlank(q.getTitle())) {
                                // Only content fields are copied into the existing placeholder
                                // instead of swapping a new object into the list, so q stays in
                                // questionList and the identity check below can still find it.
                                q.setType(question.getType());
                                q.setTitle(question.getTitle());
                                q.setDifficulty(question.getDifficulty());
                                q.setQuestionOptions(question.getQuestionOptions());
                                q.setScore(question.getScore());
                                q.setExamDots(question.getExamDots());
                                q.setAnalysis(question.getAnalysis());
                                q.setQuestionAnswerPeople(question.getQuestionAnswerPeople());
                                q.setQuestionAccuracy(question.getQuestionAccuracy());
                            }
                            if (questionList.get(nowIndex) == q) {
                                generatorQuestionInfo(q);
                            }
                        }
                    }));
        } else {
            // Cached question: drawn straight away, with no network call and no loading state.
            generatorQuestionInfo(q);
        }
    }

    /**
     * Redraws every section for the current question; each section sets its own visibility on each
     * call because the same views are reused from one question to the next.
     */
    private void generatorQuestionInfo(ElasticsearchMockQuestion question) {

        // Both buttons are reset to enabled first, then the first and last checks swap in the
        // disabled versions; the last check runs second, so where both hold, its settings win.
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
        if (questionList.size() == nowIndex + 1) {
            rtv_next_forbid.setVisibility(View.VISIBLE);
            rtv_next.setVisibility(View.GONE);

            rtv_pre.setVisibility(View.VISIBLE);
            rtv_pre_forbid.setVisibility(View.GONE);
        }

        // Type codes 1 to 4 map to single choice, multiple choice, true/false and subjective
        // labels; any other code leaves the label empty, and no options or answer section are
        // drawn for it.
        String type = "";
        if (question.getType() == 1) {
            type = "单项选择题";
        } else if (question.getType() == 2) {
            type = "多项选择题";
        } else if (question.getType() == 3) {
            type = "判断题  ";
        } else if (question.getType() == 4) {
            type = "主观题";
        }
        // 题目
        tv_count.setText(String.valueOf(nowIndex + 1));
        tv_count_total.setText(" / " + totalQuestionNum);
        tv_type.setText(type);
        // The score is shown as returned, wrapped in brackets with the points unit.
        tv_score.setText("(" + question.getScore() + "分)");
        web_view_question.loadDataWithBaseURL(null, question.getTitle(),
                "text/html", "UTF-8", null);

        // Old option rows are removed first so rows from the previous question do not remain; a
        // subjective question leaves the option area empty.
        linear_layout.removeAllViews();
        if (question.getType() == 1 || question.getType() == 3 || question.getType() == 2) {
            generatorOptions(linear_layout, question);
        }

        // Clears the adapter's backing list directly before adding the new points; the section
        // stays hidden when the question has no points.
        adapter.getData().clear();

        tv_knowledgepoint.setVisibility(View.GONE);
        recycle_view.setVisibility(View.GONE);
        if (question.getExamDots().size() > 0) {
            adapter.addData(question.getExamDots());
            tv_knowledgepoint.setVisibility(View.VISIBLE);
            recycle_view.setVisibility(View.VISIBLE);
        }

        // Objective questions show the user's answer and the key as letters; the subjective answer
        // area is hidden.
        if (question.getType() == 1 || question.getType() == 3 || question.getType() == 2) {
            //答案内容
            ll_container_my_answer.setVisibility(View.GONE);
            web_view_my_answer.setVisibility(View.GONE);
            String correctAnswer = "";
            // A question missing from the answer maps shows an empty string, which keeps the
            // equals call below from failing on null.
            if (answerMap != null && answerMap.get(question.getId()) != null) {
                correctAnswer = answerMap.get(question.getId());
            }
            String userAnswer = "";
            if (userAnswerMap != null && userAnswerMap.get(question.getId()) != null) {
                userAnswer = userAnswerMap.get(question.getId());
            }
            cl_container_user_answer.setVisibility(View.VISIBLE);
            tv_selected_answer_option.setText(userAnswer);
            tv_correct_answer_options.setText(correctAnswer);
            // An exact, case-sensitive string match colours the user's answer green, otherwise
            // red; for multiple choice "AB" against "BA" shows red, and an unanswered question
            // compares "" with the key and shows red as well.
            if (userAnswer.equals(correctAnswer)) {
                tv_selected_answer_option.setTextColor(0xFF33CC80);
            } else {
                tv_selected_answer_option.setTextColor(0xFFFF5747);
            }

        } else if (question.getType() == 4) {
            tv_selected_answer_option.setText("");
            tv_correct_answer_options.setText("");
            cl_container_user_answer.setVisibility(View.GONE);
            if (userAnswerMap != null && userAnswerMap.get(question.getId()) != null) {
                //自己答案
                String myanswer = userAnswerMap.get(question.getId()).replaceAll("\\\\\"", "'").replaceAll("<img", "<img style=\"max-width:100%;height:auto\"");

                web_view_my_answer.loadDataWithBaseURL(null, myanswer,
                        "text/html", "UTF-8", null);
            } else {
                // With no saved answer an empty page is loaded, so the previous question's answer
                // does not stay visible.
                web_view_my_answer.loadDataWithBaseURL(null, "",
                        "text/html", "UTF-8", null);
            }
            ll_container_my_answer.setVisibility(View.VISIBLE);
            web_view_my_answer.setVisibility(View.VISIBLE);
        }

        if (question.getType() == 4) {
            if (subjectiveScoreMap != null && subjectiveScoreMap.get(question.getId()) != null) {
                tv_subject_score.setText(subjectiveScoreMap.get(question.getId()).toString());
            } else {
                tv_subject_score.setText("无得分信息");
            }
            ll_container_subject_score.setVisibility(View.VISIBLE);
        } else {
            ll_container_subject_score.setVisibility(View.GONE);
        }

        //正答率
        if (question.getType() != 4) {
            if (questionAccuracyMap != null && questionAccuracyMap.get(question.getId()) != null) {
                String questionAccuracy = questionAccuracyMap.get(question.getId()) + "%";
                if (question.getQuestionAccuracy() != null) {
                    ll_container_accuracy.setVisibility(View.VISIBLE);
                    questionAccuracy = questionAccuracy + " / " + question.getQuestionAccuracy();
                    tv_accuracy.setText(questionAccuracy);
                } else {
                    ll_container_accuracy.setVisibility(View.GONE);
                }
            }

        }
        // Subjective questions never show the accuracy row.
        if (question.getType() == 4) {
            ll_container_accuracy.setVisibility(View.GONE);
        }

        // A null, zero or negative difficulty hides the stars; any positive value sets the rating
        // directly.
        if (question.getDifficulty() == null || question.getDifficulty() <= 0) {
            ll_container_difficult.setVisibility(View.GONE);
        } else {
            ll_container_difficult.setVisibility(View.VISIBLE);
            rating_bar.setRating(question.getDifficulty());
        }

        //解析
        if (question.getAnalysis() == null) {
            web_view_analysis.setVisibility(View.GONE);
        } else {
            web_view_analysis.loadDataWithBaseURL(null, question.getAnalysis(),
                    "text/html", "UTF-8", null);
            web_view_analysis.setVisibility(View.VISIBLE);
        }

        // The answer-count row is hidden when the question has no count and shown with the count
        // otherwise.
        if (question.getQuestionAnswerPeople() == null) {
            ll_container_answernumber.setVisibility(View.GONE);
        } else {
            ll_container_answernumber.setVisibility(View.VISIBLE);
            tv_answernumber.setText(question.getQuestionAnswerPeople());
        }

    }

    /**
     * Builds one row per option, a badge with the option prefix and a WebView with the option's
     * HTML, first in black and then recoloured by the user's answer and the key. It reads
     * userAnswerVo directly, so it runs only after the answers response has arrived.
     */
    private void generatorOptions(LinearLayout linearLayout, ElasticsearchMockQuestion question) {
        List<RoundRelativeLayout> list = new ArrayList<>();
        for (PracticeMockQuestionOption option : question.getQuestionOptions()) {

            LinearLayout container = new LinearLayout(mContext);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(10,10,10,10);

            container.setLayoutParams(layoutParams);
            container.setOrientation(LinearLayout.HORIZONTAL);
            container.setGravity(Gravity.CENTER_VERTICAL);
            container.setBackgroundResource(R.drawable.question_option_unselected);


            RoundRelativeLayout round = new RoundRelativeLayout(mContext);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ConvertUtils.dp2px(40), ConvertUtils.dp2px(40));
            round.setLayoutParams(params);
            // Multiple choice gets a smaller corner radius than single choice and true/false, so
            // the badge shape tells the question kinds apart.
            if (question.getType() == 2) {
                round.getDelegate().setCornerRadius(4);
            } else {
                round.getDelegate().setCornerRadius(20);
            }

            TextView roundTextView = new TextView(mContext);
            roundTextView.setText(option.getPrefix());
            ViewGroup.LayoutParams layoutParams1 = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            roundTextView.setLayoutParams(layoutParams1);
            roundTextView.setGravity(Gravity.CENTER);
            roundTextView.setTextColor(0xD9000000);
            round.addView(roundTextView);
            list.add(round);
            container.addView(round);

            WebView webView = new WebView(mContext);
            webView.getSettings().setDefaultZoom(WebSettings.ZoomDensity.FAR);
            webView.setBackgroundColor(Color.TRANSPARENT);
            ViewGroup.LayoutParams layoutParams2 = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            webView.setLayoutParams(layoutParams2);
            webView.loadDataWithBaseURL(null, "<font color='#000000'>" + option.getContent() + "</font>",
                    "text/html", "UTF-8", null);
            container.addView(webView);

            //我的错误的
            if (userAnswerVo.getUserAnswerMap().containsKey(question.getId())) {
                String addAnswer = userAnswerVo.getUserAnswerMap().get(question.getId());
                if ((question.getType() == 1 || question.getType() == 3) && StrUtil.isNotBlank(addAnswer) && addAnswer.equalsIgnoreCase(option.getPrefix())) {
                    roundTextView.setTextColor(0XFFFF5747);
                    container.setBackgroundResource(R.drawable.question_analysis_error);
                    webView.loadDataWithBaseURL(null, "<font color='#FF5747'>" + option.getContent() + "</font>",
                            "text/html", "UTF-8", null);
                } else if (question.getType() == 2 && StrUtil.isNotBlank(addAnswer) && addAnswer.indexOf(option.getPrefix()) != -1) {
                    roundTextView.setTextColor(0XFFFF5747);
                    container.setBackgroundResource(R.drawable.question_analysis_error);
                    webView.loadDataWithBaseURL(null, "<font color='#FF5747'>" + option.getContent() + "</font>",
                            "text/html", "UTF-8", null);
                }
            }

            //正确
            String answer = userAnswerVo.getAnswerMap().get(question.getId());
            if ((question.getType() == 1 || question.getType() == 3) && StrUtil.isNotBlank(answer) && answer.equalsIgnoreCase(option.getPrefix())) {
                roundTextView.setTextColor(0xFF33CC80);
                container.setBackgroundResource(R.drawable.question_analysis_correct);
                webView.loadDataWithBaseURL(null, "<font color='#33CC80'>" + option.getContent() + "</font>",
                        "text/html", "UTF-8", null);
            } else if (question.getType() == 2 && StrUtil.isNotBlank(answer) && answer.indexOf(option.getPrefix()) != -1) {
                roundTextView.setTextColor(0xFF33CC80);
                container.setBackgroundResource(R.drawable.question_analysis_correct);
                webView.loadDataWithBaseURL(null, "<font color='#33CC80'>" + option.getContent() + "</font>",
                        "text/html", "UTF-8", null);
            }

            linearLayout.addView(container);

        }
    }

    /**
     * Supplies the layout the base activity inflates for this screen.
     */
    @Override
    protected int loadResourceView() {
        return R.layout.activity_practice_mock_question_analysis;
    }

    @Override
    public void choose(Integer index) {
        nowIndex = index;
        getMockPaperQuestionById();
    }

    /**
     * Builds a new popup on each open, with its own counter header; the grid adapter is created
     * once and kept, so later opens reuse it with the same analysislist.
     */
    private void initpopupwindow() {

        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_datika_popupwindow, null, false);
        RecyclerView recycle_view = inflate.findViewById(R.id.recycle_view);
        TextView tv_count = inflate.findViewById(R.id.tv_count);
        TextView tv_count_total = inflate.findViewById(R.id.tv_count_total);
        LinearLayout ll_count = inflate.findViewById(R.id.ll_count);

        //设置弹出框
        popWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        //进行赋值
        tv_count.setText((nowIndex + 1) + "");
        tv_count_total.setText(" / " + totalQuestionNum);

        //动画效果
        popWindow.setAnimationStyle(R.drawable.anim_pop);
        //响应点击事件
        popWindow.setOutsideTouchable(true);
        popWindow.setTouchable(true);
        //屏幕监听 用户进行点击其他位置 让popwindow消失掉 同是让背景色恢复

        popWindow.setTouchInterceptor(new View.OnTouchListener() {
            // Returning false passes every touch on to the popup's normal handling, so taps
            // outside it still close it.
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });

        // Restores full opacity however the popup closes, so the dimming set on open is undone for
        // outside taps too, not only for the cell and header handlers.
        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = ((Activity) (mContext)).getWindow().getAttributes();
                lp.alpha = 1.0f; //设置本身透明度
                ((Activity) (mContext)).getWindow().setAttributes(lp);

            }
        });
        // Tapping the popup's own counter header closes it and undims the window.
        ll_count.setOnClickListener(v -> {
            WindowManager.LayoutParams lp = ((Activity) (mContext)).getWindow().getAttributes();
            lp.alpha = 1.0f; //设置背景透明度

            ((Activity) (mContext)).getWindow().setAttributes(lp);
            popWindow.dismiss();
        });


        // The answer sheet lays out six cells per row.
        recycle_view.setLayoutManager(new GridLayoutManager(mContext, 6));
        popWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        // Created on the first open only; later opens keep the same adapter.
        if (windowadapter == null) {
            windowadapter = new PracticeMockAnalysisPopupwindowAdapter(R.layout.item_practice_mock_question_makeup_bottom_sheet, analysislist);
        }
        recycle_view.setAdapter(windowadapter);
    }
}
