/*
 * Shows a finished mock paper for review one question at a time, with the user's answer, the
 * correct answer, accuracy figures, difficulty, knowledge points and analysis. initData first
 * fetches the paper's answer maps, then the ordered question ids, and turns the ids into id-only
 * placeholders in questionList. Each question's full content is fetched the first time it is shown
 * and stored in its placeholder, so later visits render without a request. The previous and next
 * buttons and the answer-card sheet all set nowIndex and then call getMockPaperQuestionById, and
 * enableNextBtn makes the buttons ignore taps until that call renders or fails. When a question
 * has a shared stem, a drag handle resizes the stem pane against the pane below it by changing
 * LinearLayout heights and weights.
 */
package com.bribetra.android.edu.view.vip.vip_mock.vip_practice_mock_question_analysis;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.core.util.StrUtil;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.api.ListResponse;
import com.bribetra.android.edu.api.ObjectResponse;
import com.bribetra.android.edu.api.PracticeApi;
import com.bribetra.android.edu.api.VipApi;
import com.bribetra.android.edu.base.BaseActivity;
import com.bribetra.android.edu.component.network.CbObserver;
import com.bribetra.android.edu.component.network.NetWork;
import com.bribetra.android.edu.model.practice.ExamDot;
import com.bribetra.android.edu.model.vip.ElasticsearchVipMockQuestion;
import com.bribetra.android.edu.model.vip.VipMockPaperUserAnswerModel;
import com.bribetra.android.edu.model.vip.VipPracticeMockQuestionOption;
import com.bribetra.android.edu.view.practice.practice_chapter_history_detail.ExamDotsAdapter;
import com.bribetra.android.edu.view.vip.vip_mock.vip_practice_mock_question_makeup.VipPracticeMockSheetDialogListener;
import com.flyco.roundview.RoundRelativeLayout;
import com.gyf.immersionbar.ImmersionBar;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

/**
 * Implements the sheet listener so that a question picked in the answer card arrives through
 * choose.
 */
public class VipPracticeMockQuestionAnalysisActivity extends BaseActivity implements VipPracticeMockSheetDialogListener{
    private TextView tv_type_and_score;
    private TextView tv_num;
    private WebView web_view_question;
    private LinearLayout linear_layout;
    private Button btn_pre;
    private Button btn_next;
    private LinearLayout linear_layout_card;
    private LinearLayout ll_container_drag;
    private WebView web_view_main_title;
    private LinearLayout ll_container_main_title;
    private LinearLayout ll_container_drag_bottom;
    private LinearLayout ll_container_difficulty;
    private LinearLayout ll_container_exam_dot;
    private LinearLayout ll_container_rightanswer;
    private WebView web_view_my_answer;
    private TextView tv_my_answer;
    private TextView tv_right_answer;
    private MaterialRatingBar rating_bar;
    private WebView web_view_analysis;
    private TextView tv_exam_dot;
    private TextView tv_accuracy;
    private TextView tv_my_score;
    private RecyclerView recycle_view;
    private ExamDotsAdapter adapter;
    private TextView tv_knowledgepoint;
    private TextView tv_answernumber;

    /**
     * Paper id from the "id" extra, 0 when the extra is absent; it is sent with every paper
     * request and stamped on each placeholder.
     */
    private Long id;
    private String paperName;
    /**
     * These four maps are filled by getMockPaperUserAnswerByPaperId before any question loads;
     * they are keyed by question id and read both when a question is fetched and when the answer
     * card is built.
     */
    private Map<Integer, String> userAnswerMap;
    private Map<Integer, String> answerMap;
    private Map<Integer, String> questionAccuracyMap;
    private Map<Integer, BigDecimal> subjectiveScoreMap;
    /**
     * Question ids in paper order; a position in this list is the same position in questionList
     * and in nowIndex.
     */
    private List<Integer> ids;


    /**
     * One entry per id, in ids order. An entry with a blank title has not been fetched yet, and a
     * fetched entry keeps its content for the life of the activity.
     */
    private List<ElasticsearchVipMockQuestion> questionList = new ArrayList<>();
    /**
     * nowIndex is the question being requested; shownIndex, set in generatorQuestionInfo, is the
     * one last rendered, so a failed request can go back to it.
     */
    private int nowIndex = 0;
    private int shownIndex = 0;
    private int totalQuestionNum = 0;
    /**
     * Starts false, so previous and next do nothing until the first question has been rendered.
     */
    private Boolean enableNextBtn = false;
    /**
     * Upper bound in pixels for the stem pane plus the drag handle, computed in initView and used
     * by the clamp in setPrimaryContentHeight.
     */
    private int middleTotalHeight = 0;
    private Boolean mDragging;
    private long mDraggingStarted;
    private float mDragStartY;
    private float mDragStartX;
    /**
     * Gap between the finger's raw Y and the stem pane height at touch-down, kept so that the pane
     * edge moves with the finger without jumping.
     */
    private float mPointerOffset;
    /**
     * Stem pane height saved just before the pane is collapsed; a second tap on the handle
     * restores it.
     */
    private int mLastPrimaryContentSize;

    /**
     * Longest press, in milliseconds of SystemClock.elapsedRealtime, that still counts as a tap on
     * the drag handle.
     */
    private static final int SINGLE_TAP_MAX_TIME = 175;
    /**
     * Height below which a pane counts as collapsed by the other one.
     */
    private static final int MAXIMIZED_VIEW_TOLERANCE_DIP = 30;
    /**
     * The amount of drifting the user can do on their tap before a drag starts.
     */
    private static final int TAP_DRIFT_TOLERANCE = 3;

    /**
     * A new sheet is created each time the answer card opens; choose dismisses it.
     */
    private VipPracticeMockQuestionAnalysisBottomSheetDialogFragment bottomSheetDialogFragment;


    @Override
    protected int loadResourceView() {
        return R.layout.activity_vip_practice_mock_question_analysis;
    }


    @Override
    protected void initView() {
        Intent intent = getIntent();
        // Falls back to 0 when the extra is missing.
        id =  intent.getLongExtra("id",0);
        paperName = intent.getStringExtra("name");

        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarColor(R.color.theme_blue)
                .init();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        View title_view = findViewById(R.id.Title);
        setLeftTitleText(paperName);
        setBackBtn(getResources().getColor(R.color.white));
        setTitleBackground(getResources().getColor(R.color.theme_blue));
        setLeftTitleTextColorWhite();
        // Pushes the title bar down by the status bar height, because the status bar is made
        // transparent above it.
        setMargins(title_view, 0, getStatusBarHeight(this), 0, 0);

        tv_type_and_score = (TextView) findViewById(R.id.tv_type_and_score);
        tv_num = (TextView) findViewById(R.id.tv_num);
        web_view_question = (WebView) findViewById(R.id.web_view_question);
        linear_layout = (LinearLayout) findViewById(R.id.linear_layout);
        btn_pre = (Button) findViewById(R.id.btn_pre);
        btn_next = (Button) findViewById(R.id.btn_next);
        linear_layout_card = (LinearLayout) findViewById(R.id.linear_layout_card);
        ll_container_drag = (LinearLayout) findViewById(R.id.ll_container_drag);
        web_view_main_title = (WebView) findViewById(R.id.web_view_main_title);
        ll_container_main_title = (LinearLayout) findViewById(R.id.ll_container_main_title);
        ll_container_drag_bottom = (LinearLayout)findViewById(R.id.ll_container_drag_bottom);
        ll_container_difficulty = (LinearLayout)findViewById(R.id.ll_container_difficulty);
        ll_container_exam_dot = (LinearLayout)findViewById(R.id.ll_container_exam_dot);
        ll_container_rightanswer = (LinearLayout)findViewById(R.id.ll_container_rightanswer);

        web_view_my_answer = (WebView) findViewById(R.id.web_view_my_answer);
        tv_my_answer = (TextView) findViewById(R.id.tv_my_answer);
        tv_right_answer = (TextView) findViewById(R.id.tv_right_answer);
        rating_bar = (MaterialRatingBar) findViewById(R.id.rating_bar);
        web_view_analysis = (WebView) findViewById(R.id.web_view_analysis);
        tv_exam_dot = (TextView) findViewById(R.id.tv_exam_dot);
        tv_accuracy = (TextView) findViewById(R.id.tv_accuracy);

        //可调整的高度
        middleTotalHeight = ScreenUtils.getScreenHeight() - ConvertUtils.dp2px(BarUtils.getStatusBarHeight() + 48 + 48 + 48 + 10 + 10);

        recycle_view = (RecyclerView)findViewById(R.id.recycle_view);
        // Knowledge-point chips in three columns; generatorQuestionInfo refills the adapter for
        // every question.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext,3);
        recycle_view.setLayoutManager(gridLayoutManager);
        adapter = new ExamDotsAdapter(R.layout.item_examdots);
        recycle_view.setAdapter(adapter);
        tv_knowledgepoint = (TextView) findViewById(R.id.tv_knowledgepoint);
        tv_answernumber = (TextView) findViewById(R.id.tv_answernumber);
    }

    @Override
    protected void initListener() {
        btn_pre.setOnClickListener(v->{
            // The first question has no predecessor; generatorQuestionInfo also greys this button
            // out at index 0.
            if (nowIndex == 0){
                return;
            }

            if(!enableNextBtn){
                return;
            }

            // Clearing the flag before the index changes blocks further taps until
            // getMockPaperQuestionById renders, or its request fails, and sets it back to true.
            enableNextBtn = false;

            nowIndex--;
            getMockPaperQuestionById();
        });

        btn_next.setOnClickListener(v->{
            // Stops at the last entry: with 10 questions, nowIndex 9 gives 9 + 1 == 10 and the tap
            // is ignored.
            if(nowIndex+1 == questionList.size()){
                return;
            }

            if(!enableNextBtn){
                return;
            }

            enableNextBtn = false;

            nowIndex++;
            getMockPaperQuestionById();

        });

        linear_layout_card.setOnClickListener(v->{
            bottomCardShow();
        });

        // Tapping a knowledge point fetches its parent by the dot's id and shows the string form
        // of the returned data in a cancelable dialog.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            Long id = ((ExamDot)adapter.getItem(position)).getId();
            NetWork.retrofit().create(PracticeApi.class).getparent(id).compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<Object>>(VipPracticeMockQuestionAnalysisActivity.this){
                @Override
                public void success(ObjectResponse<Object> response) {
                    new AlertDialog.Builder(mContext).setCancelable(true).setMessage(response.getData().toString()).show();
                }
            }));
        });
    }

    @Override
    protected void initData() {
        // Starts the load chain: answer maps, then question ids, then the first question. The maps
        // must be present before any question is fetched, because the fetch reads them.
        getMockPaperUserAnswerByPaperId();
    }

    private void listMockPaperQuestionIdByPaperId(){
        NetWork.retrofit().create(VipApi.class).listMockPaperQuestionIdByPaperId(id).compose(NetWork.applySchedulers(new CbObserver<ListResponse<Integer>>(mContext) {
            @Override
            public void success(ListResponse<Integer> response) {
                ids = response.getData();
                // The placeholders are built and nowIndex is reset before the first fetch, since
                // getMockPaperQuestionById reads questionList at nowIndex.
                assembleQuestionListIds();
                nowIndex = 0;
                getMockPaperQuestionById();
            }
        }));
    }

    private void getMockPaperUserAnswerByPaperId(){
        NetWork.retrofit().create(VipApi.class).getMockPaperUserAnswerByPaperId(id).compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<VipMockPaperUserAnswerModel>>(mContext) {
            @Override
            public void success(ObjectResponse<VipMockPaperUserAnswerModel> response) {
                VipMockPaperUserAnswerModel result = response.getData();
                userAnswerMap = result.getUserAnswerMap();
                answerMap = result.getAnswerMap();
                questionAccuracyMap = result.getQuestionAccuracyMap();
                subjectiveScoreMap = result.getSubjectiveScoreMap();
                // The ids are requested only after the maps are stored, so no question can be
                // rendered while the maps are still null.
                listMockPaperQuestionIdByPaperId();
            }
        }));
    }


    private void assembleQuestionListIds(){
        // Also the denominator of the position label, as in "3 / 12".
        totalQuestionNum = ids.size();

        // Appends without clearing the list; this runs once for each load chain that initData
        // starts.
        for (Integer qid : ids) {
            ElasticsearchVipMockQuestion data = new ElasticsearchVipMockQuestion();
            data.setId(qid);
            data.setPaperId(id);
            questionList.add(data);
        }
    }

    private void getMockPaperQuestionById(){
        // nowIndex must lie within 0..size-1 here; the button handlers check the bounds before
        // they move it.
        ElasticsearchVipMockQuestion question = questionList.get(nowIndex);
        // A blank title marks a placeholder that has not been fetched; otherwise the stored
        // content renders at once without a request.
        if(StrUtil.isBlank(question.getTitle())){
            NetWork.retrofit().create(VipApi.class).findMockPaperQuestionById(question.getId()).compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<ElasticsearchVipMockQuestion>>(mContext) {
                @Override
                public void success(ObjectResponse<ElasticsearchVipMockQuestion> response) {
                    ElasticsearchVipMockQuestion result = response.getData();
                    // Checked again because another request for the same entry may have finished
                    // first, and in that case the earlier result is kept.
                    if(StrUtil.isBlank(question.getTitle())){
                        question.setType(result.getType());
                        question.setMainTitleId(result.getMainTitleId());
                        question.setTitle(result.getTitle());
                        question.setDifficulty(result.getDifficulty());
                        question.setQuestionOptions(result.getQuestionOptions());
                        question.setScore(result.getScore());
                        question.setExamDot(result.getExamDot());
                        question.setVipPracticeMockQuestionTitle(result.getVipPracticeMockQuestionTitle());
                        // The user answer, the correct answer and this exam's accuracy come from
                        // the maps loaded at start, looked up by the returned question id; every
                        // other field comes from the response.
                        question.setUserAnswer(userAnswerMap.get(result.getId()));
                        question.setRightAnswer(answerMap.get(result.getId()));
                        question.setAccuracy(questionAccuracyMap.get(result.getId()));
                        question.setAnalysis(result.getAnalysis());
                        question.setExamDots(result.getExamDots());
                        question.setQuestionAccuracy(result.getQuestionAccuracy());
                        question.setQuestionAnswerPeople(result.getQuestionAnswerPeople());
                    }
                    generatorQuestionInfo(question);
                    // The navigation buttons are re-enabled only after a question is rendered
                    // or its request fails. Until then a second tap on previous or next is
                    // ignored, so nowIndex cannot move past a request still in flight.
                    enableNextBtn = true;
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    // The question shown stays, so the index goes back to it.
                    nowIndex = shownIndex;
                    enableNextBtn = true;
                }
            }));
        }else{
            // Stored path: renders synchronously and re-enables the buttons in the same call.
            generatorQuestionInfo(question);
            enableNextBtn = true;
        }
    }


    private void generatorQuestionInfo(ElasticsearchVipMockQuestion questionv){
        // Recorded first, so that the onError of a later request can return nowIndex to this
        // question.
        shownIndex = nowIndex;
        // Removes the previous question's knowledge points before this question's are added;
        // getExamDots is expected to be non-null here.
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        if(questionv.getExamDots().size() > 0){
            tv_knowledgepoint.setVisibility(View.VISIBLE);
            adapter.addData(questionv.getExamDots());
        }else{
            tv_knowledgepoint.setVisibility(View.GONE);
        }

        // The enabled style is restored for every question and then overridden for the first one,
        // so the grey look never stays after the user leaves index 0.
        btn_pre.setClickable(true);
        btn_pre.setTextColor(Color.WHITE);
        btn_pre.setBackgroundColor(0xFFFF5850);

        btn_next.setVisibility(View.VISIBLE);
        if(nowIndex == 0){
            btn_pre.setClickable(false);
            btn_pre.setTextColor(Color.BLACK);
            btn_pre.setBackgroundColor(0xFFF1F1F1);
        }

        // Type codes 1 to 6 pick the label. Any other code leaves it empty, so only the score in
        // brackets is shown, for example "(2)分".
        String typeName = "";
        if(questionv.getType() == 1){
            typeName = "单项选择题";
        }else if(questionv.getType() == 2){
            typeName = "多项选择题";
        }else if(questionv.getType() == 3){
            typeName = "判断题  ";
        }else if(questionv.getType() == 4){
            typeName = "主观题";
        }else if(questionv.getType() == 5){
            typeName = "填空题(主观)";
        }else if(questionv.getType() == 6) {
            typeName = "填空题(客观)";
        }
        tv_type_and_score.setText(typeName+"("+questionv.getScore()+")分");

        // One-based position: nowIndex 2 of 12 questions shows "3 / 12".
        tv_num.setText((nowIndex+1)+" / "+totalQuestionNum);


        // A null or non-positive difficulty hides the rating row instead of showing zero stars.
        if(questionv.getDifficulty() != null && questionv.getDifficulty() > 0){
            ll_container_difficulty.setVisibility(View.VISIBLE);
            rating_bar.setRating(questionv.getDifficulty());
        }else{
            ll_container_difficulty.setVisibility(View.GONE);
        }

        if(questionv.getExamDot() != null){
            ll_container_exam_dot.setVisibility(View.VISIBLE);
            tv_exam_dot.setText(questionv.getExamDot());
        }else{
            ll_container_exam_dot.setVisibility(View.GONE);
        }

        if(questionv.getQuestionAnswerPeople() != null){
            tv_answernumber.setVisibility(View.VISIBLE);
            tv_answernumber.setText("历史做题人数： "+questionv.getQuestionAnswerPeople());
        }else{
            tv_answernumber.setVisibility(View.GONE);
        }

        // Cleared first, so text from the previous question is not left behind when the branches
        // below do not set it.
        tv_my_answer.setText("");
        //单选多选判断
        if(questionv.getType() == 1 || questionv.getType() == 2 || questionv.getType() == 3){
            tv_my_answer.setVisibility(View.VISIBLE);
            web_view_my_answer.setVisibility(View.GONE);
            tv_my_answer.setText(questionv.getUserAnswer());
        }else if(questionv.getType() >= 4){
            tv_my_answer.setVisibility(View.GONE);
            web_view_my_answer.setVisibility(View.VISIBLE);
            if (Build.VERSION.SDK_INT >= 21) {
                WebSettings webSettings = web_view_my_answer.getSettings();
                webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
            }
            if(questionv.getUserAnswer() != null){
                // Adds a max-width style to every img tag, so pictures in the answer scale down to
                // the view width instead of spilling past it.
                String webData= questionv.getUserAnswer().
                        replaceAll("<img",
                                "<img style=\"max-width:100%;height:auto\"");
                web_view_my_answer.loadDataWithBaseURL(null, webData, "text/html", "UTF-8", null);
            }else{
                // Loading an empty page stops the previous question's answer from staying visible.
                web_view_my_answer.loadDataWithBaseURL(null, "", "text/html", "UTF-8", null);
            }
        }

        // Accuracy is shown only for types 1, 2, 3 and 6, and only when the site-wide figure is
        // present. This exam's rate comes first and the site-wide rate second, for example "60% /
        // 45%".
        if(questionv.getType() == 1 || questionv.getType() == 2 || questionv.getType() == 3 || questionv.getType() == 6){
            if(questionv.getQuestionAccuracy() != null){
                tv_accuracy.setVisibility(View.VISIBLE);
                tv_accuracy.setText("本场考试/全站正确率: "+questionv.getAccuracy()+"% / "+questionv.getQuestionAccuracy()+"%");
            }else{
                tv_accuracy.setVisibility(View.GONE);
            }
        }else{
            tv_accuracy.setVisibility(View.GONE);
        }

        web_view_analysis.loadDataWithBaseURL(null, questionv.getAnalysis(), "text/html", "UTF-8", null);

        // A positive mainTitleId means the question has a shared stem. The stem is shown in the
        // upper pane above the drag handle, and getVipPracticeMockQuestionTitle must then be
        // non-null.
        if(questionv.getMainTitleId() != null && questionv.getMainTitleId() > 0){
            ll_container_main_title.setVisibility(View.VISIBLE);
            ll_container_drag.setVisibility(View.VISIBLE);
            web_view_main_title.loadDataWithBaseURL(null, questionv.getVipPracticeMockQuestionTitle().getTitle(), "text/html", "UTF-8", null);
            //绑定拖拽事件
            ll_container_drag.setOnTouchListener((v, event) -> {
                // Returning true on down makes this view receive the move and up events that
                // follow.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    mDragging = true;
                    mDraggingStarted = SystemClock.elapsedRealtime();
                    mDragStartX = event.getX();
                    mDragStartY = event.getY();
                    // For example, if the stem pane is 300 px high and the touch lands at raw Y
                    // 700, the offset is 400; moving the finger to 750 then asks for a 350 px
                    // pane.
                    mPointerOffset = event.getRawY() - getPrimaryContentSize();
                    return true;
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    mDragging = false;
                    // A tap means less than 3 px of drift on each axis and under 175 ms. Anything
                    // else was a drag, and ACTION_MOVE has already resized the pane.
                    if (mDragStartX < event.getX() + TAP_DRIFT_TOLERANCE &&
                            mDragStartX > event.getX() - TAP_DRIFT_TOLERANCE &&
                            mDragStartY < event.getY() + TAP_DRIFT_TOLERANCE &&
                            mDragStartY > event.getY() - TAP_DRIFT_TOLERANCE &&
                            SystemClock.elapsedRealtime() - mDraggingStarted < SINGLE_TAP_MAX_TIME) {
                        // A tap while both panes are open collapses the stem. A tap while either
                        // pane is collapsed restores the stem height that maximizeContentPane
                        // saved.
                        if (!(isPrimaryContentMaximized() || isSecondaryContentMaximized())) {
                            maximizeSecondaryContent();
                        } else {
                            setPrimaryContentSize(this.mLastPrimaryContentSize);
                        }
                    }
                    return true;
                } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    // Keeps the offset from touch-down so the pane edge follows the finger;
                    // setPrimaryContentHeight clamps the result.
                    setPrimaryContentHeight((int) (event.getRawY() - mPointerOffset));
                }
                return true;
            });
        }else{
            // Clears the stem and removes the handler, so a question without a stem cannot resize
            // the hidden pane.
            web_view_main_title.loadDataWithBaseURL(null, "", "text/html", "UTF-8", null);
            ll_container_main_title.setVisibility(View.GONE);
            ll_container_drag.setVisibility(View.GONE);
            ll_container_drag.setOnTouchListener(null);
        }

        // The question body is loaded on every render, whether or not the question has a stem.
        web_view_question.loadDataWithBaseURL(null, questionv.getTitle(), "text/html", "UTF-8", null);

        //重置选项
        linear_layout.removeAllViews();
        // Option rows and the correct-answer line are built only for types 1 to 3; for other types
        // the option area stays empty after the reset above.
        if(questionv.getType() == 1 || questionv.getType() == 2 || questionv.getType() == 3){
            //生成选项
            generatorOptions(linear_layout,questionv);
            ll_container_rightanswer.setVisibility(View.VISIBLE);
            tv_right_answer.setText("");
            tv_right_answer.setText(questionv.getRightAnswer());
        }else{
            ll_container_rightanswer.setVisibility(View.GONE);
        }


    }



    private void generatorOptions(final LinearLayout linear_layout,final ElasticsearchVipMockQuestion question){
        List<RoundRelativeLayout> prefixs = new ArrayList<>();
        // Builds one horizontal row per option: a 40 dp badge holding the option prefix, followed
        // by the option's HTML in its own WebView.
        for (VipPracticeMockQuestionOption option : question.getQuestionOptions()) {
            //父布局
            LinearLayout linear_layout_opt = new LinearLayout(mContext);
            LinearLayout.LayoutParams relParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
            relParam.setMargins(10,10,10,10);
            linear_layout_opt.setLayoutParams(relParam);
            linear_layout_opt.setOrientation(LinearLayout.HORIZONTAL);
            linear_layout_opt.setGravity(Gravity.CENTER_VERTICAL);

            //prefix
            RoundRelativeLayout rl_prefix = new RoundRelativeLayout(mContext);
            RelativeLayout.LayoutParams rl_prefix_param = new RelativeLayout.LayoutParams(ConvertUtils.dp2px(40),ConvertUtils.dp2px(40));
            rl_prefix.setLayoutParams(rl_prefix_param);
            // Multiple choice gets a corner radius of 4 and all other types get 20, so the badge
            // shape tells the question type apart.
            if(question.getType() == 2){
                rl_prefix.getDelegate().setCornerRadius(4);
            }else{
                rl_prefix.getDelegate().setCornerRadius(20);
            }

            TextView tv_prefix = new TextView(mContext);
            tv_prefix.setText(option.getPrefix());
            tv_prefix.setLayoutParams(new ViewGroup.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT));
            tv_prefix.setGravity(Gravity.CENTER);
            tv_prefix.setTextColor(Color.WHITE);
            rl_prefix.addView(tv_prefix);
            // Grey is the default. The user's choice turns the badge red, and the correct answer
            // is applied afterwards in green, so a correctly chosen option ends up green and a
            // wrong choice stays red.
            rl_prefix.getDelegate().setBackgroundColor(0xFFDCDCDC);
            //处理我的答案背景颜色
            String myanswer = question.getUserAnswer();
            if(question.getType() == 1 || question.getType() == 3){
                 // Single choice and true/false compare the whole answer with the prefix, ignoring
                 // case.
                 if(StrUtil.isNotBlank(myanswer) && myanswer.equalsIgnoreCase(option.getPrefix()) ){
                     rl_prefix.getDelegate().setBackgroundColor(0xFFF45250);
                 }
            }else if(question.getType() == 2){
                // Multiple choice matches by containment and is case-sensitive: the answer "ACD"
                // colours prefixes A, C and D.
                if(StrUtil.isNotBlank(myanswer) && myanswer.indexOf(option.getPrefix()) != -1 ){
                    rl_prefix.getDelegate().setBackgroundColor(0xFFF45250);
                }
            }

            //处理正确答案背景颜色
            String rightanswer = question.getRightAnswer();
            if(question.getType() == 1 || question.getType() == 3){
                if(StrUtil.isNotBlank(rightanswer) && rightanswer.equalsIgnoreCase(option.getPrefix()) ){
                    rl_prefix.getDelegate().setBackgroundColor(0xFF00FF00);
                }
            }else if(question.getType() == 2){
                if(StrUtil.isNotBlank(rightanswer) && rightanswer.indexOf(option.getPrefix()) != -1 ){
                    rl_prefix.getDelegate().setBackgroundColor(0xFF00FF00);
                }
            }

            prefixs.add(rl_prefix);

            linear_layout_opt.addView(rl_prefix);

            //正文
            WebView web_view_content = new WebView(mContext);
            web_view_content.setLayoutParams(new ViewGroup.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT));
            web_view_content.loadDataWithBaseURL(null, option.getContent(), "text/html", "UTF-8", null);
            linear_layout_opt.addView(web_view_content);

            linear_layout.addView(linear_layout_opt);
        }
    }

    private void bottomCardShow(){
        // Builds fresh id-only entries from ids, with both answers taken from the maps and not
        // from questionList; it needs ids and the maps from the load chain that initData starts.
        List<ElasticsearchVipMockQuestion> data = new ArrayList<>();
        for (Integer qid : ids) {
            ElasticsearchVipMockQuestion question = new ElasticsearchVipMockQuestion();
            question.setId(qid);
            question.setUserAnswer(userAnswerMap.get(qid));
            question.setRightAnswer(answerMap.get(qid));
            data.add(question);
        }
        // The listener is set right after showNow within the same main-thread call, so no pick can
        // be handled before it is in place.
        bottomSheetDialogFragment = new VipPracticeMockQuestionAnalysisBottomSheetDialogFragment(data);
        bottomSheetDialogFragment.showNow(getSupportFragmentManager(), "card");
        bottomSheetDialogFragment.setListener(this);
    }


    /**
     * Returns the size of the primary content in pixels.
     *
     * @return an integer specifying size of primary content in pixels.
     */
    public int getPrimaryContentSize() {
        // Uses the measured height, so it reflects the last layout pass and not a setLayoutParams
        // call that has not been laid out yet.
        return ll_container_main_title.getMeasuredHeight();
    }

    /**
     * Sets the size of the primary content in pixels.
     *
     * @param dimensionInPx is the size specified in pixels.
     */
    public boolean setPrimaryContentSize(int dimensionInPx) {
        // Behaves exactly like setPrimaryContentHeight, including its clamp and the case where it
        // refuses.
        return setPrimaryContentHeight(dimensionInPx);
    }


    /**
     * Sets the height of the main title pane in pixels, clamped to the space available.
     *
     * @param height the requested height in pixels.
     * @return false if the bottom pane is already collapsed and the height would grow.
     */
    private boolean setPrimaryContentHeight(int height) {
        /** Keep the height between zero and the space left beside the drag handle. */
        height = Math.min(Math.max(0, height),middleTotalHeight - ll_container_drag.getMeasuredHeight());

        // Example of the clamp above: a middleTotalHeight of 1500 with a 60 px handle gives a 1440
        // maximum, so 1600 becomes 1440 and -20 becomes 0.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ll_container_main_title.getLayoutParams();
        // When the lower pane has shrunk below 1 px, the stem may only get smaller; a larger
        // height is refused, nothing changes, and the method returns false.
        if (( (ll_container_drag_bottom.getMeasuredHeight() < 1) && (height > layoutParams.height) )) {
            return false;
        }
        else if (height >= 0) {
            layoutParams.height = height;
            /** The weight should be made 0 to ensure that the height is specified in pixels comes into effect. */
            layoutParams.weight = 0;
        }

        // The lower pane gets weight 1 back, so it takes whatever height the stem leaves and a
        // collapse made by maximizeContentPane is undone.
        unMinimizeSecondaryContent();
        ll_container_main_title.setLayoutParams(layoutParams);
        return true;
    }

    private void unMinimizeSecondaryContent() {
        LinearLayout.LayoutParams secondaryLayoutParams = (LinearLayout.LayoutParams) ll_container_drag_bottom.getLayoutParams();
        secondaryLayoutParams.weight = 1;
        ll_container_drag_bottom.setLayoutParams(secondaryLayoutParams);
    }


    /**
     * Returns true if primary content is maximized on screen so most of the available
     * space is filled with primary content.
     *
     * @return a boolean
     */
    public boolean isPrimaryContentMaximized() {
        // Compares the lower pane's measured pixel height with 30; true means it has been squeezed
        // nearly shut.
        return ll_container_drag_bottom.getMeasuredHeight() < MAXIMIZED_VIEW_TOLERANCE_DIP;
    }

    /**
     * Returns true if secondary content is maximized on screen so most of the available
     * space is filled with secondary content.
     *
     * @return a boolean
     */
    public boolean isSecondaryContentMaximized() {
        // True after maximizeSecondaryContent, which leaves the stem pane 1 px high.
        return ll_container_main_title.getMeasuredHeight() < MAXIMIZED_VIEW_TOLERANCE_DIP;
    }


    /**
     * Maximize the second layout from the slider.
     */
    public void maximizeSecondaryContent() {
        // The lower pane takes the free space while the stem pane shrinks.
        maximizeContentPane(ll_container_drag_bottom, ll_container_main_title);
    }

    private void maximizeContentPane(View maximizeChild, View minimizeChild) {
        // Saved so that a later tap on the handle can restore this height.
        this.mLastPrimaryContentSize = getPrimaryContentSize();
        LinearLayout.LayoutParams previousChildLP = (LinearLayout.LayoutParams) minimizeChild.getLayoutParams();
        LinearLayout.LayoutParams maximizeChildLP = (LinearLayout.LayoutParams) maximizeChild.getLayoutParams();

        previousChildLP.weight = 0;
        maximizeChildLP.weight = 1;
        // With weight 0 and a height of 1 px the pane collapses, and because 1 is under the 30 px
        // threshold isSecondaryContentMaximized reports it as collapsed.
        previousChildLP.height = 1;

        minimizeChild.setLayoutParams(previousChildLP);
        maximizeChild.setLayoutParams(maximizeChildLP);
    }

    @Override
    public void choose(Integer num) {
        // Called by the answer card with the picked index. It loads that question directly, from
        // the stored entry or the network, and does not check enableNextBtn as the buttons do.
        nowIndex = num;
        bottomSheetDialogFragment.dismiss();
        getMockPaperQuestionById();
    }
}
