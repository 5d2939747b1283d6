/*
 * Shows a read-only review of a finished check-in paper, one question at a time: the question,
 * options coloured by the user's and the correct answer, the analysis, exam-point chips and
 * site-wide statistics. initView reads the event id, date, start position and the user's answers
 * from the intent. initData fetches the paper's question ids, turns them into placeholders and
 * loads the starting question. Previous and next move nowIndex and load details on demand, caching
 * them in the placeholder, while enableNextBtn blocks taps until that load ends. Questions with a
 * shared main title get an upper pane that the user resizes by dragging a handle or toggles by
 * tapping it.
 */
package com.bribetra.android.edu.view.vip.vip_clickCard;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.core.util.StrUtil;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.api.ObjectResponse;
import com.bribetra.android.edu.api.VipApi;
import com.bribetra.android.edu.base.BaseActivity;
import com.bribetra.android.edu.component.network.CbObserver;
import com.bribetra.android.edu.component.network.NetWork;
import com.bribetra.android.edu.model.vip.cipclickcard.QuestionOptions;
import com.bribetra.android.edu.model.vip.cipclickcard.UserAnswerMap;
import com.bribetra.android.edu.model.vip.cipclickcard.VipClickCardPaperinfo;
import com.bribetra.android.edu.model.vip.cipclickcard.VipClickCardQuestion;
import com.bribetra.android.edu.view.practice.practice_chapter_history_detail.ExamDotsAdapter;
import com.flyco.roundview.RoundRelativeLayout;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VipClickCardAnalysisActivity extends BaseActivity {

    /**
     * Grid of exam-point chips for the current question, cleared and refilled on every render.
     */
    private ExamDotsAdapter adapter;

    private RecyclerView recycle_view;
    private TextView tv_knowledgepoint;
    private TextView tv_answernumber;
    private TextView tv_accuracy;

    private String paperName;
    private List<VipClickCardQuestion> questionList = new ArrayList<>();
    /**
     * Index being requested; it moves before the load finishes, so it can be ahead of what is on
     * screen.
     */
    private int nowIndex = 0;
    /**
     * Index actually on screen, used to roll nowIndex back when a load fails.
     */
    private int shownIndex = 0;
    private int totalQuestionNum = 0;

    // Blocks navigation until the current question has been loaded or its load has failed
    private Boolean enableNextBtn = false;

    private WebView web_view_main_title;
    private LinearLayout ll_container_main_title;
    private LinearLayout ll_container_drag;
    private LinearLayout ll_container_drag_bottom;
    private LinearLayout ll_questiontype_show;

    private WebView web_view_my_answer;
    private TextView tv_my_answer;
    private TextView tv_right_answer;
    private WebView web_view_analysis;

    /**
     * Pixel height shared by the main title pane, the drag handle and the lower pane;
     * setPrimaryContentHeight uses it as the upper pane's ceiling.
     */
    private int middleTotalHeight = 0;

    /**
     * User answers keyed by question id, filled from the intent and attached to each question as
     * it loads.
     */
    private Map<Long, String> Useranswermap = new HashMap<>();




    private LinearLayout linear_layout;


    private TextView tv_type_and_score;
    private TextView tv_num;
    private WebView web_view_question;

    private Button btn_next;
    private Button btn_pre;

    private String name;

    private TextView tv_exam_dot_subscribute;
    private TextView tv_exam_dot;
    /**
     * Event id from the intent extra "id", sent with eventType 2 and clockDate to fetch the paper.
     */
    private Long eventId;
    private Long id;
    private String clockDate;
    private Integer eventType =2;
    /**
     * Start index from the intent, 10000 when none was passed.
     */
    private Integer position;

    private UserAnswerMap mUserAnswerMap = new UserAnswerMap();
    private List<Integer> ids;
    private Boolean istryagain;



    /**
     * Compared directly with measured pixel heights: a pane shorter than 30 counts as collapsed.
     */
    private static final int MAXIMIZED_VIEW_TOLERANCE_DIP = 30;
    /**
     * Drag state for the handle: the touch-down time and position decide whether a release was a
     * tap, and mPointerOffset keeps the handle under the finger while moving.
     */
    private Boolean mDragging;
    private int mLastPrimaryContentSize;
    private float mDragStartX;
    private float mDragStartY;
    private long mDraggingStarted;
    /**
     * A tap must end within 175 ms of touch-down and stay within 3 px of its start on each axis.
     */
    private static final int SINGLE_TAP_MAX_TIME = 175;
    private static final int TAP_DRIFT_TOLERANCE = 3;

    private float mPointerOffset;



    @Override
    protected int loadResourceView() {
        return R.layout.activity_vipclickcard_analysis;
    }


    @Override
    protected void initView() {

        Intent intent = getIntent();
        // A missing extra gives 0, and that 0 becomes the event id sent to the server.
        Long id = intent.getLongExtra("id", 0);
        eventId =id;

        String clockDate = intent.getStringExtra("clockDate");
        this.clockDate = clockDate;

        String name = intent.getStringExtra("name");
        this.name = name;

        Integer position = intent.getIntExtra("position", 10000);
        this.position = position;



        // The intent must carry this map. Its entries are copied into Useranswermap with putAll,
        // so later changes to Useranswermap do not alter the passed map.
        UserAnswerMap UserAnswerMap =(UserAnswerMap) intent.getSerializableExtra("UserAnswerMap");


        mUserAnswerMap = UserAnswerMap;
        Useranswermap.putAll(UserAnswerMap.getUseranswermap());



        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarColor(R.color.theme_blue)
                .init();

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        View titleView = findViewById(R.id.Title);

        setLeftTitleText(paperName);
        setBackBtn(getResources().getColor(R.color.white));
        setTitleBackground(getResources().getColor(R.color.theme_blue));
        setLeftTitleTextColorWhite();


        // Push the title bar below the transparent status bar
        setMargins(titleView, 0, getStatusBarHeight(this), 0, 0);

        tv_type_and_score = findViewById(R.id.tv_type_and_score);
        tv_num = findViewById(R.id.tv_num);
        web_view_question = findViewById(R.id.web_view_question);
        linear_layout = findViewById(R.id.linear_layout);
        btn_pre = findViewById(R.id.btn_pre);
        btn_next = findViewById(R.id.btn_next);
        tv_exam_dot_subscribute = findViewById(R.id.tv_exam_dot_subscribute);
        ll_container_drag = findViewById(R.id.ll_container_drag);
        web_view_main_title = findViewById(R.id.web_view_main_title);
        ll_container_main_title =  findViewById(R.id.ll_container_main_title);
        ll_container_drag_bottom =  findViewById(R.id.ll_container_drag_bottom);
        ll_questiontype_show =  findViewById(R.id.ll_questiontype_show);
        web_view_my_answer = findViewById(R.id.web_view_my_answer);
        tv_my_answer = findViewById(R.id.tv_my_answer);
        tv_right_answer = findViewById(R.id.tv_right_answer);
        web_view_analysis = findViewById(R.id.web_view_analysis);
        tv_exam_dot = findViewById(R.id.tv_exam_dot);

        // Height of the middle area, computed once here. It is the screen height less the status
        // bar height plus 164, converted from dp to px. Orientation is locked to portrait above,
        // so it is never recomputed for rotation.
        middleTotalHeight = ScreenUtils.getScreenHeight() - ConvertUtils.dp2px(BarUtils.getStatusBarHeight() + 164);


        recycle_view = (RecyclerView) findViewById(R.id.recycle_view);
        // Three chips per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext,3);
        recycle_view.setLayoutManager(gridLayoutManager);
        adapter = new ExamDotsAdapter(R.layout.item_examdots);
        recycle_view.setAdapter(adapter);

        tv_knowledgepoint = findViewById(R.id.tv_knowledgepoint);
        tv_answernumber = findViewById(R.id.tv_answernumber);
        tv_accuracy = findViewById(R.id.tv_accuracy);
    }

    @Override
    protected void initListener() {

        // Previous is ignored at the first question or while a load runs. The flag is cleared
        // before moving, so a second tap cannot start another load.
        btn_pre.setOnClickListener(view -> {

            if (nowIndex == 0) {
                return;
            }

            if (!enableNextBtn) {
                return;
            }
            enableNextBtn = false;

            nowIndex--;
            getMockPaperQuestionById();
        });

        // Next stops at the last question; for example, with 10 questions, nowIndex 9 gives 9 + 1
        // == 10 and returns.
        btn_next.setOnClickListener(view -> {
            if (nowIndex + 1 == questionList.size()) {
                return;
            }

            if (!enableNextBtn) {
                return;
            }
            enableNextBtn = false;

            nowIndex++;
            getMockPaperQuestionById();
        });
    }

    @Override
    protected void initData() {
        // Everything starts from the id list; no question is shown until it arrives.
        listMockPaperQuestionIdByPaperId();
    }


    private void listMockPaperQuestionIdByPaperId() {
        NetWork.retrofit().create(VipApi.class).getEventClockpaperDatas(eventId, eventType, clockDate)
                .compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<VipClickCardPaperinfo>>(this) {
                    @Override
                    public void success(ObjectResponse<VipClickCardPaperinfo> objectResponse) {

                        // Stored on the activity because assembleQuestionListIds reads it from
                        // there.
                        ids = objectResponse.getData().getList();
                        assembleQuestionListIds();
                        // 10000 means no start position was passed in
                        if(position!=10000){
                            nowIndex=position;
                        }
                        else {
                            nowIndex=0;
                        }
                        getMockPaperQuestionById();
                    }
                }));
    }

    /**
     * Fills the question list with placeholders that only carry their ID.
     */
    private void assembleQuestionListIds() {
        // The counter's total comes from this id list, not from the later per-question loads.
        totalQuestionNum = ids.size();
        for (Integer questionId : ids) {
            VipClickCardQuestion vipmockquestion = new VipClickCardQuestion();
            vipmockquestion.setId(questionId);
            // The ids' order is the navigation order: questionList index i holds the question with
            // ids.get(i).
            questionList.add(vipmockquestion);

        }

    }

    /**
     * Shows the current question, loading its details first if they are not cached yet.
     */
    private void getMockPaperQuestionById() {

        // A blank title is the not-loaded marker left by the placeholders. Once a question is
        // filled, revisiting it skips the network.
        VipClickCardQuestion question = questionList.get(nowIndex);
        if (StrUtil.isBlank(question.getTitle())) {

            NetWork.retrofit().create(VipApi.class).getClickCardPaper(question.getId())
                    .compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<VipClickCardQuestion>>(this) {
                        @Override
                        public void success(ObjectResponse<VipClickCardQuestion> objectResponse) {

                            VipClickCardQuestion vipmockquestion = objectResponse.getData();
                            // Checked again so a placeholder that is already filled is not
                            // overwritten by this response.
                            if (StrUtil.isBlank(question.getTitle())) {
                                question.setType(vipmockquestion.getType());
                                question.setMainTitleId(vipmockquestion.getMainTitleId());
                                question.setTitle(vipmockquestion.getTitle());
                                question.setQuestionOptions(vipmockquestion.getQuestionOptions());
                                question.setExamDot(vipmockquestion.getExamDot());
                                question.setVipPracticeMockQuestionTitle(vipmockquestion.getVipPracticeMockQuestionTitle());
                                // The user answer comes from the intent map, not the response. The
                                // Integer id is widened to long to match the map's Long keys, so
                                // id 42 looks up 42L.
                                question.setUserAnswer(Useranswermap.get(question.getId().longValue()));
                                question.setAnswerForOption(vipmockquestion.getAnswerForOption());
                                question.setExamDot(vipmockquestion.getExamDot());
                                question.setAnalysis(vipmockquestion.getAnalysis());
                                question.setVipEventClockPracticeQuestionTitle(vipmockquestion.getVipEventClockPracticeQuestionTitle());
                                question.setExamDots(vipmockquestion.getExamDots());
                                question.setQuestionAnswerPeople(vipmockquestion.getQuestionAnswerPeople());
                                question.setQuestionAccuracy(vipmockquestion.getQuestionAccuracy());

                            }

                            generatorQuestionInfo(question);
                            // Navigation is unblocked only after rendering, ending the block the
                            // buttons set.
                            enableNextBtn = true;
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            // The question shown stays, so the index goes back to it.
                            nowIndex = shownIndex;
                            // Unblocked so the user can try the same move again.
                            enableNextBtn = true;
                        }
                    }));

        } else {
            // A cached question renders at once, without a request.
            generatorQuestionInfo(question);
            enableNextBtn = true;
        }
    }


    private void generatorQuestionInfo(VipClickCardQuestion vipClickCardQuestion) {
        // Recorded first so a later failed load can roll back to this question.
        shownIndex = nowIndex;

        // The chip list is cleared on both branches; a question with none hides the header and
        // shows no chips.
        if(vipClickCardQuestion.getExamDots().size()>0){
            // getExamDots must be non-null here, because size() is called on it.
            adapter.getData().clear();
            adapter.notifyDataSetChanged();
            tv_knowledgepoint.setVisibility(View.VISIBLE);
            adapter.addData(vipClickCardQuestion.getExamDots());
        }else {
            adapter.getData().clear();
            adapter.notifyDataSetChanged();
            tv_knowledgepoint.setVisibility(View.GONE);
        }

        // Accuracy is only shown for objective question types
        if ((vipClickCardQuestion.getType() == 1 || vipClickCardQuestion.getType() ==2 || vipClickCardQuestion.getType() ==3) && vipClickCardQuestion.getQuestionAccuracy() != null) {
            // For example, an accuracy of 85 appears as the label followed by "85%".
            tv_accuracy.setVisibility(View.VISIBLE);
            tv_accuracy.setText("全站正确率: " +vipClickCardQuestion.getQuestionAccuracy()+"%");

        }else {
            tv_accuracy.setVisibility(View.GONE);
        }

        // The answer count label is hidden when the server sent no count.
        if (vipClickCardQuestion.getQuestionAnswerPeople() != null) {
            tv_answernumber.setVisibility(View.VISIBLE);
            tv_answernumber.setText("历史做题人数： " + vipClickCardQuestion.getQuestionAnswerPeople());
        }else {
            tv_answernumber.setVisibility(View.GONE);
        }

        // Previous is reset to its active style on every render, then greyed out and made
        // unclickable only at index 0.
        btn_pre.setClickable(true);
        btn_pre.setTextColor(Color.WHITE);
        btn_pre.setBackgroundColor(0xFFFF5850);

        // Next is always visible; its listener, not its style, stops it at the last question.
        btn_next.setVisibility(View.VISIBLE);

        if (nowIndex == 0) {
            btn_pre.setClickable(false);
            btn_pre.setTextColor(0xFF000000);
            btn_pre.setBackgroundColor(0xFFF1F1F1);
        }

        String topBar = "";
        // Types 1 to 5 map to labels for single choice, multiple choice, true/false, subjective
        // and fill-in questions; any other type leaves the label empty.
        if (vipClickCardQuestion.getType() == 1) {
            topBar = "单项选择题";
        } else if (vipClickCardQuestion.getType() == 2) {
            topBar = "多项选择题";
        } else if (vipClickCardQuestion.getType() == 3) {
            topBar = "判断题  ";
        } else if (vipClickCardQuestion.getType() == 4) {
            topBar = "主观题";
        } else if (vipClickCardQuestion.getType() == 5) {
            topBar = "填空题";
        }
        tv_type_and_score.setText(topBar);
        // Integer addition happens before string concatenation, so nowIndex 2 with 10 questions
        // shows "3 / 10".
        tv_num.setText(nowIndex+1 + " / " + totalQuestionNum);


        // The exam-point text and its caption are hidden together when the question has none.
        if (vipClickCardQuestion.getExamDot() == null) {
            tv_exam_dot_subscribute.setVisibility(View.GONE);
            tv_exam_dot.setVisibility(View.GONE);
        } else {
            tv_exam_dot_subscribute.setVisibility(View.VISIBLE);
            tv_exam_dot.setVisibility(View.VISIBLE);
            tv_exam_dot.setText(vipClickCardQuestion.getExamDot());
        }


        // The my-answer pane renders the user answer string from the map.
        web_view_my_answer.loadDataWithBaseURL(null, vipClickCardQuestion.getUserAnswer(), "text/html", "UTF-8", null);
        // With a null base URL, each pane renders the HTML string directly.
        web_view_analysis.loadDataWithBaseURL(null, vipClickCardQuestion.getAnalysis(), "text/html", "UTF-8", null);

        // Questions with a shared main title show it in a resizable upper pane
        if (vipClickCardQuestion.getMainTitleId() != null && vipClickCardQuestion.getMainTitleId() > 0) {
            ll_container_main_title.setVisibility(View.VISIBLE);
            ll_container_drag.setVisibility(View.VISIBLE);
            // When mainTitleId is positive, getVipEventClockPracticeQuestionTitle must be present,
            // since its title is read here.
            web_view_main_title.loadDataWithBaseURL(null, vipClickCardQuestion.getVipEventClockPracticeQuestionTitle().getTitle(), "text/html", "UTF-8", null);

            // Dragging the handle resizes the main title pane; a quick tap toggles it
            ll_container_drag.setOnTouchListener((view, event) -> {
                // Touch-down records when and where the press began. It also stores the gap
                // between the finger's screen Y and the pane's current height; a 300 px pane
                // touched at rawY 500 gives an offset of 200.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    mDragging = true;

                    mDraggingStarted = SystemClock.elapsedRealtime();
                    mDragStartX = event.getX();
                    mDragStartY = event.getY();

                    mPointerOffset = event.getRawY() - getPrimaryContentSize();
                    return true;
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    mDragging = false;

                    // Check if this was a single press gesture inside the handle and maximize or expand appropriately.
                    if (mDragStartX < (event.getX() + TAP_DRIFT_TOLERANCE) && (mDragStartX) > event.getX() - TAP_DRIFT_TOLERANCE && mDragStartY < (event.getY() + TAP_DRIFT_TOLERANCE) && (mDragStartY) > event.getY() - TAP_DRIFT_TOLERANCE && (SystemClock.elapsedRealtime() - mDraggingStarted) < SINGLE_TAP_MAX_TIME) {
                        // A tap restores the size saved by the last collapse if either pane is
                        // collapsed; otherwise it collapses the main title pane.
                        if (isPrimaryContentMaximized() || isSecondaryContentMaximized()) {
                            setPrimaryContentSize(mLastPrimaryContentSize);
                        } else {
                            maximizeSecondaryContent();
                        }
                    }

                    return true;
                }
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    // The new height is the finger position minus the offset. Continuing the
                    // example, rawY 550 asks for 350 px, keeping the handle under the finger.
                    setPrimaryContentHeight((int) (event.getRawY() - mPointerOffset));

                    return true;
                }
                // Every event returns true, so the handle consumes the whole gesture.
                return true;
            });


        } else {
            // With no main title, the pane is cleared and hidden and the handle's listener is
            // removed, so a previous question's pane does not linger.
            web_view_main_title.loadDataWithBaseURL(null, "", "text/html", "UTF-8", null);
            ll_container_main_title.setVisibility(View.GONE);
            ll_container_drag.setVisibility(View.GONE);
            ll_container_drag.setOnTouchListener(null);
        }


        web_view_question.loadDataWithBaseURL(null, vipClickCardQuestion.getTitle(), "text/html", "UTF-8", null);

        // Option rows from the previous question are removed before new ones are built.
        linear_layout.removeAllViews();
        // Options are built only for types 1 to 3. Subjective and fill-in questions hide the
        // options area; other types leave it as it was.
        if (vipClickCardQuestion.getType() == 1 || vipClickCardQuestion.getType() == 2 || vipClickCardQuestion.getType() == 3) {
            ll_questiontype_show.setVisibility(View.VISIBLE);
            generatorOptions(linear_layout, vipClickCardQuestion);
        } else if (vipClickCardQuestion.getType() == 4 || vipClickCardQuestion.getType() == 5) {
            ll_questiontype_show.setVisibility(View.GONE);

        }

    }

    /**
     * Builds one row per option, marking the user's choice and the correct answer.
     */
    private void generatorOptions(LinearLayout linearLayout, VipClickCardQuestion vipClickCardQuestion) {
        List<RoundRelativeLayout> badges = new ArrayList<>();
        // getQuestionOptions must be non-null; an empty list leaves the area blank.
        for (QuestionOptions questionOption : vipClickCardQuestion.getQuestionOptions()) {

            LinearLayout optionLinearLayout = new LinearLayout(mContext);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(10, 10, 10, 10);
            optionLinearLayout.setLayoutParams(layoutParams);
            optionLinearLayout.setOrientation(LinearLayout.HORIZONTAL);
            optionLinearLayout.setGravity(Gravity.CENTER_VERTICAL);

            RoundRelativeLayout circleTextView = new RoundRelativeLayout(mContext);
            RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(ConvertUtils.dp2px(40), ConvertUtils.dp2px(40));
            circleTextView.setLayoutParams(layoutParams1);
            if (vipClickCardQuestion.getType() == 2) {
                // Multiple choice badges are square-ish
                circleTextView.getDelegate().setCornerRadius(4);
            } else {
                circleTextView.getDelegate().setCornerRadius(20);
            }
            TextView textView = new TextView(mContext);
            textView.setText(questionOption.getPrefix());
            ViewGroup.LayoutParams layoutParams2 = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            textView.setLayoutParams(layoutParams2);
            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(0xFFFFFFFF);
            circleTextView.addView(textView);

            // Colour is layered: grey by default, then red when the user picked this option, then
            // green when it is correct. A correct pick therefore ends up green and a wrong pick
            // stays red.
            circleTextView.getDelegate().setBackgroundColor(0xFFDCDCDC);

            // These answer labels are rewritten with the same text on every iteration, so they end
            // up holding this question's answers.
            tv_right_answer.setText("");
            tv_right_answer.setText(vipClickCardQuestion.getAnswerForOption());

            String userAnswer = vipClickCardQuestion.getUserAnswer();
            // Single choice and true/false compare the whole answer, ignoring case. Multiple
            // choice checks whether the prefix occurs anywhere in it, so an answer "AC" marks both
            // A and C.
            if ((vipClickCardQuestion.getType() == 1 || vipClickCardQuestion.getType() == 3) && StrUtil.isNotBlank(userAnswer) && userAnswer.equalsIgnoreCase(questionOption.getPrefix())) {
                circleTextView.getDelegate().setBackgroundColor(0xFFF45250);
            } else if (vipClickCardQuestion.getType() == 2 && StrUtil.isNotBlank(userAnswer) && userAnswer.indexOf(questionOption.getPrefix()) != -1) {
                circleTextView.getDelegate().setBackgroundColor(0xFFF45250);
            }

            tv_my_answer.setText("");
            tv_my_answer.setText(vipClickCardQuestion.getUserAnswer());

            // The correct answer's colour overrides the user's choice
            String rightAnswer = vipClickCardQuestion.getAnswerForOption();
            if ((vipClickCardQuestion.getType() == 1 || vipClickCardQuestion.getType() == 3) && StrUtil.isNotBlank(rightAnswer) && rightAnswer.equalsIgnoreCase(questionOption.getPrefix())) {
                circleTextView.getDelegate().setBackgroundColor(0xFF00FF00);
            } else if (vipClickCardQuestion.getType() == 2 && StrUtil.isNotBlank(rightAnswer) && rightAnswer.indexOf(questionOption.getPrefix()) != -1) {
                circleTextView.getDelegate().setBackgroundColor(0xFF00FF00);
            }



            badges.add(circleTextView);
            optionLinearLayout.addView(circleTextView);

            // Each option's content is HTML rendered in its own WebView beside its badge.
            WebView webView = new WebView(mContext);
            ViewGroup.LayoutParams webViewLayoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            webView.setLayoutParams(webViewLayoutParams);
            webView.loadDataWithBaseURL(null, questionOption.getContent(), "text/html", "UTF-8", null);

            optionLinearLayout.addView(webView);

            linearLayout.addView(optionLinearLayout);
        }
    }


    /**
     * Gives the main title pane a fixed height and sets the lower pane's weight to 1 so it fills
     * what remains. Returns false when it refuses to grow the pane.
     */
    private boolean setPrimaryContentHeight(int height) {
              /*
            Scrub height to bounds.
                    Minimum:  0
                    Maximum:  Whatever layout can fit secondary content, if it exists
                    */
        height = Math.min(Math.max(0, height), middleTotalHeight - ll_container_drag.getMeasuredHeight());

        // Refuse to grow while the lower pane is already collapsed.
        LinearLayout.LayoutParams layoutParamsPrimaryContent = (LinearLayout.LayoutParams) ll_container_main_title.getLayoutParams();
        // The height was clamped just above: with middleTotalHeight 1500 and a 50 px handle, the
        // range is 0 to 1450, so a request of 2000 becomes 1450 and -20 becomes 0.
        if (ll_container_drag_bottom.getMeasuredHeight() < 1 && height > layoutParamsPrimaryContent.height) {
            return false;
        }

        if (height >= 0) {
            // Weight 0 makes the fixed height apply instead of a share of space by weight.
            layoutParamsPrimaryContent.height = height;
            layoutParamsPrimaryContent.weight = 0;
        }

        // The lower pane gets its weight back before the upper pane is re-laid out, which undoes a
        // collapse.
        unMinimizeSecondaryContent();
        ll_container_main_title.setLayoutParams(layoutParamsPrimaryContent);
        return true;
    }


    /**
     * This is the measured height, so it is 0 before the first layout pass.
     */
    public int getPrimaryContentSize() {
        return ll_container_main_title.getMeasuredHeight();
    }


    private void unMinimizeSecondaryContent() {
        LinearLayout.LayoutParams secondaryLayoutParams = (LinearLayout.LayoutParams) ll_container_drag_bottom.getLayoutParams();
        secondaryLayoutParams.weight = 1;
        ll_container_drag_bottom.setLayoutParams(secondaryLayoutParams);
    }

    public boolean setPrimaryContentSize(int size) {
        return setPrimaryContentHeight(size);

    }

    public boolean isPrimaryContentMaximized() {
        // A lower pane under 30 px means the main title pane has taken the space.
        return ll_container_drag_bottom.getMeasuredHeight() < MAXIMIZED_VIEW_TOLERANCE_DIP;

    }

    public boolean isSecondaryContentMaximized() {
        return ll_container_main_title.getMeasuredHeight() < MAXIMIZED_VIEW_TOLERANCE_DIP;

    }

    /**
     * Collapses the main title pane so the lower pane takes the space.
     */
    public void maximizeSecondaryContent() {

        maximizeContentPane(ll_container_drag_bottom, ll_container_main_title);

    }

    private void maximizeContentPane(View paneToMaximize, View paneToMinimize) {
        // Collapse paneToMinimize and let paneToMaximize take the remaining space.

        mLastPrimaryContentSize = getPrimaryContentSize();

        // Get layout params and call for re-layout.
        LinearLayout.LayoutParams layoutParamsMinimize = (LinearLayout.LayoutParams) paneToMinimize.getLayoutParams();
        LinearLayout.LayoutParams layoutParamsMaximize = (LinearLayout.LayoutParams) paneToMaximize.getLayoutParams();
        // The size before collapsing was saved above so a later tap can restore it. The collapsed
        // pane is then given 1 px rather than 0.
        layoutParamsMinimize.weight = 0;
        layoutParamsMaximize.weight = 1;

        // On next layout, position handle at appropriate spot.
        layoutParamsMinimize.height = 1;

        // Update the minimized view, then the maximized view.
        paneToMinimize.setLayoutParams(layoutParamsMinimize);
        paneToMaximize.setLayoutParams(layoutParamsMaximize);
    }

}
