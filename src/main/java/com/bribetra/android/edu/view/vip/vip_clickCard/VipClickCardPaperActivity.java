/*
 * Runs a daily check-in quiz. It first fetches the question ids for an event and date, then loads
 * each question's detail only when the user first pages to it with the previous and next buttons.
 * Each question is drawn as an HTML stem, an optional shared main title and a set of option
 * badges. At the end the collected answers are submitted. nowIndex is the position requested,
 * shownIndex the position actually drawn, and enableNextBtn keeps a second navigation from
 * starting while a fetch is pending. A draggable divider resizes the main-title pane against the
 * pane below it, and an upload helper pushes an image file to OSS and inserts its URL into the
 * current question's editor.
 */
package com.bribetra.android.edu.view.vip.vip_clickCard;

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
import android.webkit.WebView;
import android.widget.Button;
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
import com.bribetra.android.edu.api.ObjectResponse;
import com.bribetra.android.edu.api.VipApi;
import com.bribetra.android.edu.base.BaseActivity;
import com.bribetra.android.edu.component.network.CbObserver;
import com.bribetra.android.edu.component.network.NetWork;
import com.bribetra.android.edu.model.body.InsertBizUserClockPracticeRecord;
import com.bribetra.android.edu.model.vip.VipRealmElasticsearchMockQuestion;
import com.bribetra.android.edu.model.vip.cipclickcard.QuestionOptions;
import com.bribetra.android.edu.model.vip.cipclickcard.UserAnswerMap;
import com.bribetra.android.edu.model.vip.cipclickcard.VipClickCardPaperinfo;
import com.bribetra.android.edu.model.vip.cipclickcard.VipClickCardQuestion;
import com.bribetra.android.edu.model.vip.cipclickcard.VipClickCardResult;
import com.flyco.roundview.RoundRelativeLayout;
import com.gyf.immersionbar.ImmersionBar;

import io.realm.Realm;
import io.realm.RealmResults;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Layout, view lookups, listeners and the first data load are supplied through the BaseActivity
 * hooks overridden below; the split-pane drag state and helpers sit near the end of the class.
 */
public class VipClickCardPaperActivity extends BaseActivity {
    private LinearLayout ll_container_drag, ll_container_drag_bottom;
    private LinearLayout ll_container_main_title;
    private TextView tv_count_down, tv_type_and_score, tv_num;
    private WebView web_view_question;
    private LinearLayout linear_layout;
    private Button btn_pre, btn_next, btn_show_submit_dialog;
    /**
     * Shared Realm instance taken from ApplicationContext in initData; every cache read, delete
     * and write below goes through it.
     */
    private Realm sRealm;

    /**
     * Used as the paper id when old cache rows are deleted and when a cached answer row is
     * written.
     */
    private Long id;
    /**
     * Read from the intent extra "id", defaulting to 0 when absent; sent both in the question-list
     * request and in the submission body.
     */
    private Long eventId;
    /**
     * Fixed at 2 and passed as the type argument of the question-list request.
     */
    private Integer eventType=2;
    /**
     * Cancelled and cleared in onDestroy when it is set.
     */
    private CountDownTimer timer;
    /**
     * One entry per server id, in server order. Entries start as shells holding only an id and are
     * filled on first visit; they also carry the user's answers until submission.
     */
    private List<VipClickCardQuestion> questionList = new ArrayList<>();
    /**
     * Position the user asked for. The buttons change it before the fetch for that position
     * finishes.
     */
    private int nowIndex = 0;
    /**
     * Position of the question currently drawn; a failed fetch copies it back into nowIndex.
     */
    private int shownIndex = 0;
    /**
     * Denominator of the "n / total" label, taken from the id count.
     */
    private int totalQuestionNum = 0;

    /**
     * Gates the previous and next buttons until the current question has been rendered or its
     * fetch has failed, so a second tap cannot move nowIndex again while a fetch is in flight.
     */
    private Boolean enableNextBtn = false;
    private Boolean istryagain;
    private String paperName;
    private List<String> paperlistId;
    /**
     * Height available to the two split panes, computed once in initView; it caps how tall the
     * main-title pane may be dragged.
     */
    private int middleTotalHeight = 0;
    private WebView web_view_main_title;
    private UserAnswerMap mUserAnswerMap = new UserAnswerMap();
    /**
     * Submission body built fresh on each call to mockPaperSubmit.
     */
    private InsertBizUserClockPracticeRecord mInsertBizUserClockPracticeRecord;

    private Map<Long, String> Useranswermap = new HashMap<>();
    /**
     * clockDate identifies the check-in day in both the list request and the submission; name is
     * the title text and is forwarded to the result screen.
     */
    private String clockDate,name;
    /**
     * Full question id list from the server. It is sent back as questionIdList on submit, so the
     * server receives every id even when the answer map holds only the answered ones.
     */
    private List<Integer> ids;


    @Override
    protected int loadResourceView() {
        return R.layout.activity_vip_clickcard_paper;
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        // A missing extra yields eventId 0 rather than null.
        eventId = intent.getLongExtra("id",0);
        clockDate=intent.getStringExtra("clockDate");
        name=intent.getStringExtra("name");
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarColor(R.color.black)
                .init();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//强制为竖屏
        View Title = findViewById(R.id.Title);
        setLeftTitleText(name);
        setBackBtn(getResources().getColor(R.color.white));//设置返回按钮颜色
        setTitleBackground(getResources().getColor(R.color.theme_blue));//设置标题背景颜色
        setLeftTitleTextColorWhite();
        // The status bar is made transparent above, so the title bar is pushed down by the status
        // bar height to keep it from drawing underneath.
        setMargins(Title, 0, getStatusBarHeight(this), 0, 0);

        tv_count_down = findViewById(R.id.tv_count_down);
        tv_type_and_score = findViewById(R.id.tv_type_and_score);
        tv_num = findViewById(R.id.tv_num);
        web_view_question = findViewById(R.id.web_view_question);
        linear_layout = findViewById(R.id.linear_layout);
        btn_pre = findViewById(R.id.btn_pre);
        btn_next = findViewById(R.id.btn_next);
        btn_show_submit_dialog = findViewById(R.id.btn_show_submit_dialog);
        ll_container_drag = findViewById(R.id.ll_container_drag);
        web_view_main_title = findViewById(R.id.web_view_main_title);
        ll_container_main_title = findViewById(R.id.ll_container_main_title);
        ll_container_drag_bottom = findViewById(R.id.ll_container_drag_bottom);
        // The status bar height value plus 164 goes through dp2px and is subtracted from screen
        // height. Example: status bar value 72 and density 3 give (72 + 164) * 3 = 708; on a 2400
        // px screen middleTotalHeight is 1692.
        middleTotalHeight = ScreenUtils.getScreenHeight() - ConvertUtils.dp2px(BarUtils.getStatusBarHeight() + 164);

    }

    @Override
    protected void initListener() {
        btn_pre.setOnClickListener(v -> {
            // Taps are ignored at the first question and while navigation is locked.
            if (nowIndex == 0) return;
            if (!enableNextBtn) return;
            // This is cleared before the index changes. getMockPaperQuestionById sets it again
            // after the question is drawn, or after a failed fetch has put the index back.
            enableNextBtn = false;
            nowIndex--;
            getMockPaperQuestionById();
        });

        btn_next.setOnClickListener(v -> {
            // At the last question the submit button replaces next. With an empty list
            // enableNextBtn is never set to true, so taps are dropped as well.
            if (nowIndex + 1 == questionList.size()) return;
            if (!enableNextBtn) return;
            enableNextBtn = false;
            nowIndex++;
            getMockPaperQuestionById();
        });

        // Asks for confirmation first; only the positive button goes on to bottomCardShow and the
        // submission.
        btn_show_submit_dialog.setOnClickListener(v -> {
            AlertDialog.Builder alterDiaglog = new AlertDialog.Builder(this);
            alterDiaglog.setTitle("提示");
            alterDiaglog.setMessage("是否确认提交打卡？");//文本
            alterDiaglog.setPositiveButton("确定", (dialog, which) -> {
                //点击确定后的操作
                dialog.dismiss();
                bottomCardShow();
            });
            alterDiaglog.setNegativeButton("取消", (dialog, which) -> {
                // 点击取消后的操作
                dialog.dismiss();
            });
            alterDiaglog.show();
        });
    }

    @Override
    protected void initData() {
        sRealm = ApplicationContext.sRealm;
        // Removes cached rows whose paperId differs from id. getRealmData looks rows up by
        // question id alone, so rows left from another paper could otherwise fill in answers here.
        sRealm.executeTransaction(realm -> {
            RealmResults<VipRealmElasticsearchMockQuestion> vipRealmElasticsearchMockQuestions = realm.where(VipRealmElasticsearchMockQuestion.class)
                    .notEqualTo("paperId", id)
                    .findAll();
            vipRealmElasticsearchMockQuestions.deleteAllFromRealm();
        });

        // Starts the chain: list ids, build shells, then load and draw the first question.
        listMockPaperQuestionIdByPaperId();

    }


    /**
     * Turns ids into id-only shells. A blank title on a shell is the marker
     * getMockPaperQuestionById uses to decide a fetch is needed. Entries are appended, not
     * replaced, so the list is expected to be empty; ids must already be set.
     */
    private void assembleQuestionListIds() {
        totalQuestionNum = ids.size();
        for (Integer mockPaperQuestionId : ids) {
            VipClickCardQuestion vipPracticeMockQuestion = new VipClickCardQuestion();
            vipPracticeMockQuestion.setId(mockPaperQuestionId);
            questionList.add(vipPracticeMockQuestion);
        }
    }

    /**
     * Draws questionList[nowIndex], fetching its detail first when it has not been loaded.
     * Navigation is re-enabled only after the draw or after a failed fetch, which keeps nowIndex
     * stable for the callbacks.
     */
    private void getMockPaperQuestionById() {
        if (questionList.size() > 0) {
            VipClickCardQuestion q = questionList.get(nowIndex);

            // A filled title means the detail is already in memory, so revisited questions render
            // at once with their in-memory answers.
            if (StrUtil.isBlank(q.getTitle())) {
                NetWork.retrofit().create(VipApi.class)
                        .getClickCardPaper(q.getId())
                        .compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<VipClickCardQuestion>>(this) {
                            @Override
                            public void success(ObjectResponse<VipClickCardQuestion> o) {
                                VipClickCardQuestion mockPaperQuestion = o.getData();
                                // Checked again inside the callback so a question that is already
                                // filled is not overwritten and its answers are not replaced a
                                // second time by getRealmData.
                                if (StrUtil.isBlank(q.getTitle())) {
                                    q.setType(mockPaperQuestion.getType());
                                    q.setMainTitleId(mockPaperQuestion.getMainTitleId());
                                    q.setTitle(mockPaperQuestion.getTitle());
                                    q.setQuestionOptions(mockPaperQuestion.getQuestionOptions());
                                    q.setExamDot(mockPaperQuestion.getExamDot());
                                    q.setVipPracticeMockQuestionTitle(mockPaperQuestion.getVipPracticeMockQuestionTitle());
                                    q.setAnalysis(mockPaperQuestion.getAnalysis());
                                    q.setAnswerForOption(mockPaperQuestion.getAnswerForOption());
                                    q.setVipEventClockPracticeQuestionTitle(mockPaperQuestion.getVipEventClockPracticeQuestionTitle());

                                    // getRealmData reads questionList.get(nowIndex). That is still
                                    // q here, because navigation stays locked until this callback
                                    // finishes.
                                    getRealmData();

                                }
                                generatorQuestionInfo(q);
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

            } else {
                generatorQuestionInfo(q);
                enableNextBtn = true;
            }
        } else {
            // Reached only when the id list is empty; nothing is drawn and navigation stays
            // locked.
            ToastUtils.showShort("题目暂未录入完成，请稍后再来");
        }

    }

    /**
     * 提交试卷
     */
    private void mockPaperSubmit() {
        showLoading();

        // Keyed by question id; values are answer strings.
        Map<Integer, Object> userAnswerMap = new HashMap<>();

        for (VipClickCardQuestion vipClickCardQuestion : questionList) {
            // Shells that were never opened have no type, so questions the user never visited
            // contribute nothing.
            if (vipClickCardQuestion.getType() == null) {
                continue;
            }
            // Single choice (1) and judgment (3) send the chosen prefix. Multiple choice (2) sends
            // the sorted prefixes joined, e.g. ["A","C"] becomes "AC". Types 4 and 5 add nothing
            // to this map.
            if (vipClickCardQuestion.getType() == 1 && StrUtil.isNotBlank(vipClickCardQuestion.getUserAnswer())) {
                userAnswerMap.put(vipClickCardQuestion.getId(), vipClickCardQuestion.getUserAnswer());
            } else if (vipClickCardQuestion.getType() == 2 && CollUtil.isNotEmpty(vipClickCardQuestion.getUserAnswerArr())) {
                String answerBuilder = "";
                for (String item : vipClickCardQuestion.getUserAnswerArr()) {
                    answerBuilder += item;
                }
                userAnswerMap.put(vipClickCardQuestion.getId(), answerBuilder);
            } else if (vipClickCardQuestion.getType() == 3 && StrUtil.isNotBlank(vipClickCardQuestion.getUserAnswer())) {
                userAnswerMap.put(vipClickCardQuestion.getId(), vipClickCardQuestion.getUserAnswer());
            }
        }
        mInsertBizUserClockPracticeRecord = new InsertBizUserClockPracticeRecord();
        mInsertBizUserClockPracticeRecord.setEventId(eventId);
        mInsertBizUserClockPracticeRecord.setClockDate(clockDate);
        mInsertBizUserClockPracticeRecord.setUserAnswerMap(userAnswerMap);
        // The full id list goes with the partial answer map.
        mInsertBizUserClockPracticeRecord.setQuestionIdList(ids);
        NetWork.retrofit().create(VipApi.class)
                .ClickcardPaperSubmit(mInsertBizUserClockPracticeRecord)
                .compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<VipClickCardResult>>(this) {
                    @Override
                    public void success(ObjectResponse<VipClickCardResult> o) {
                        hideLoading();

                        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                        // The dialog cannot be dismissed by back or outside taps, so leaving goes
                        // through the button that opens the result screen and finishes this one.
                        builder.setCancelable(false);
                        builder.setTitle("打卡提交");
                        builder.setMessage("打卡提交完成");
                        builder.setPositiveButton("确定", (dialog, which) -> {
                            // The result payload is read from the response when the button is
                            // tapped and passed on as an extra.
                            VipClickCardResult vipClickCardResult = o.getData();
                            Intent intent = new Intent(mContext, VipClickCardResultActivity.class);
                            intent.putExtra("name",name);
                            intent.putExtra("VipClickCardResult", vipClickCardResult);
                            intent.putExtra("istryagain", true);
                            startActivity(intent);
                            finish();
                        });
                        builder.show();
                    }
                }));
    }

    @Override
    protected void onDestroy() {
        // Stops any running countdown so it cannot fire after the activity is gone.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDestroy();
    }

    private void generatorQuestionInfo(VipClickCardQuestion mockPaperQuestion) {
        // Recorded first so a later failed fetch can restore the index to this question.
        shownIndex = nowIndex;
        // The buttons are reset to their middle-of-paper state, then the first and last cases
        // override it; a one-question paper gets both.
        btn_pre.setClickable(true);
        btn_pre.setTextColor(0xffFFFFFF);
        btn_pre.setBackgroundColor(0xffFF5850);
        btn_next.setVisibility(View.VISIBLE);
        btn_show_submit_dialog.setVisibility(View.GONE);
        // On the first question previous is greyed out and made unclickable.
        if (nowIndex == 0) {
            btn_pre.setClickable(false);
            btn_pre.setTextColor(0xff000000);
            btn_pre.setBackgroundColor(0xfff1f1f1);
        }

        // Example: 10 questions and nowIndex 9 give size == nowIndex + 1, so next is hidden and
        // submit shown.
        if (questionList.size() == nowIndex + 1) {
            btn_next.setVisibility(View.GONE);
            btn_show_submit_dialog.setVisibility(View.VISIBLE);
        }
        // Type codes: 1 single choice, 2 multiple choice, 3 judgment, 4 subjective, 5 fill-in; any
        // other code leaves the label empty.
        String typeString = "";
        if (mockPaperQuestion.getType() == 1) {
            typeString = "单项选择题";
        } else if (mockPaperQuestion.getType() == 2) {
            typeString = "多项选择题";
        } else if (mockPaperQuestion.getType() == 3) {
            typeString = "判断题  ";
        } else if (mockPaperQuestion.getType() == 4) {
            typeString = "主观题";
        } else if (mockPaperQuestion.getType() == 5) {
            typeString = "填空题";
        }

        tv_type_and_score.setText(typeString);
        // nowIndex 2 of 10 questions shows "3 / 10".
        tv_num.setText((nowIndex + 1) + " / " + totalQuestionNum);

        // A positive mainTitleId means the question belongs to a shared stem, which is shown above
        // the question with a drag divider between the panes.
        if (mockPaperQuestion.getMainTitleId() != null && mockPaperQuestion.getMainTitleId() > 0) {

            ll_container_main_title.setVisibility(View.VISIBLE);
            ll_container_drag.setVisibility(View.VISIBLE);
            web_view_main_title.loadDataWithBaseURL(null, mockPaperQuestion.getVipEventClockPracticeQuestionTitle().getTitle(), "text/html", "UTF-8", null);

            ll_container_drag.setOnTouchListener((v, event) -> {
                // On press the start point and time are saved. mPointerOffset is raw Y minus the
                // current title pane height, so a later move sets height = rawY - offset and the
                // divider stays under the finger. Example: height 400 at rawY 900 gives offset
                // 500; moving to rawY 1000 asks for height 500.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    mDragging = true;
                    mDraggingStarted = SystemClock.elapsedRealtime();
                    mDragStartX = event.getX();
                    mDragStartY = event.getY();
                    mPointerOffset = event.getRawY() - getPrimaryContentSize();

                    return true;
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    mDragging = false;

                    // Counts as a tap only if the finger drifted under 3 px on each axis and was
                    // lifted within 175 ms.
                    if (mDragStartX < event.getX() + TAP_DRIFT_TOLERANCE
                            && mDragStartX > event.getX() - TAP_DRIFT_TOLERANCE
                            && mDragStartY < event.getY() + TAP_DRIFT_TOLERANCE
                            && mDragStartY > event.getY() - TAP_DRIFT_TOLERANCE
                            && (SystemClock.elapsedRealtime() - mDraggingStarted) < SINGLE_TAP_MAX_TIME) {

                        // A tap collapses the title pane when neither pane is collapsed; otherwise
                        // it restores the height saved at the last collapse.
                        if (!this.isPrimaryContentMaximized() && !this.isSecondaryContentMaximized())
                            this.maximizeSecondaryContent();
                        else
                            this.setPrimaryContentSize(mLastPrimaryContentSize);
                    }

                    return true;
                } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    int newSize = (int) (event.getRawY() - mPointerOffset);
                    this.setPrimaryContentHeight(newSize);
                    return true;
                }

                // Every event is consumed so the divider receives the whole gesture.
                return true;
            });

        } else {
            // Without a main title the pane is cleared and hidden, and the drag listener is
            // removed so an earlier question's divider does not stay active.
            web_view_main_title.loadDataWithBaseURL(null, "", "text/html", "UTF-8", null);
            ll_container_main_title.setVisibility(View.GONE);
            ll_container_drag.setVisibility(View.GONE);
            ll_container_drag.setOnTouchListener(null);
        }

        web_view_question.loadDataWithBaseURL(null, mockPaperQuestion.getTitle(), "text/html", "UTF-8", null);
        // The previous question's options or analysis views are removed before the new ones are
        // built.
        linear_layout.removeAllViews();
        if (mockPaperQuestion.getType() == 1 || mockPaperQuestion.getType() == 2
                || mockPaperQuestion.getType() == 3) {
            generatorOptions(linear_layout, mockPaperQuestion);
        } else if (mockPaperQuestion.getType() == 4 || mockPaperQuestion.getType() == 5) {
            final TextView textView = new TextView(mContext);
            textView.setPadding(15, 0, 0, 0);
            RelativeLayout.LayoutParams layoutParamsToGone = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            textView.setLayoutParams(layoutParamsToGone);
            textView.setText("查看解析");
            linear_layout.addView(textView);
            textView.setOnClickListener(v1 -> {
                textView.setText("解析:");
                //解析
                final WebView web = new WebView(mContext);
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                web.setLayoutParams(layoutParams);
                web.loadDataWithBaseURL(null, mockPaperQuestion.getAnalysis(), "text/html", "UTF-8", null);
                linear_layout.addView(web);

                textView.setEnabled(false);
            });


        }
    }


    /**
     * 根据选项个数和状态生成选项
     *
     * @param linearLayout
     * @param vipPracticeMockQuestionVo
     */
    private void generatorOptions(LinearLayout linearLayout, VipClickCardQuestion vipPracticeMockQuestionVo) {
        // Collects this question's badges so a single-choice tap can reset the other badges to
        // grey.
        List<RoundRelativeLayout> roundRelativeLayouts = new ArrayList<>();
        for (QuestionOptions vipPracticeMockQuestionTitleSub : vipPracticeMockQuestionVo.getQuestionOptions()) {

            LinearLayout ll = new LinearLayout(mContext);
            LinearLayout.LayoutParams optionsLayoutParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            optionsLayoutParam.setMargins(10, 10, 10, 10);
            ll.setLayoutParams(optionsLayoutParam);
            ll.setOrientation(LinearLayout.HORIZONTAL);
            ll.setGravity(Gravity.CENTER_VERTICAL);

            RoundRelativeLayout leftSide = new RoundRelativeLayout(mContext);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    ConvertUtils.dp2px((float) 40), ConvertUtils.dp2px((float) 40));
            leftSide.setLayoutParams(params);
            // Badges are 40 dp squares; a corner radius of 4 keeps multiple choice square, and 20
            // turns the others into circles.
            if (vipPracticeMockQuestionVo.getType() == 2) {
                leftSide.getDelegate().setCornerRadius(4);
            } else {
                leftSide.getDelegate().setCornerRadius(20);
            }
            TextView tvLeftSide = new TextView(mContext);
            tvLeftSide.setText(vipPracticeMockQuestionTitleSub.getPrefix());
            tvLeftSide.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            tvLeftSide.setGravity(Gravity.CENTER);
            tvLeftSide.setTextColor(0xffFFFFFF);
            leftSide.addView(tvLeftSide);
            // Grey is the unselected state. The checks below repaint a stored answer red so
            // earlier selections show when the user returns.
            leftSide.getDelegate().setBackgroundColor(0xffDCDCDC);

            if ((vipPracticeMockQuestionVo.getType() == 1
                    || vipPracticeMockQuestionVo.getType() == 3) && StrUtil.isNotBlank(vipPracticeMockQuestionVo.getUserAnswer())) {
                if (vipPracticeMockQuestionVo.getUserAnswer().equals(vipPracticeMockQuestionTitleSub.getPrefix())) {
                    leftSide.getDelegate().setBackgroundColor(0xffF45250);
                }
            } else if (vipPracticeMockQuestionVo.getType() == 2 && CollUtil.isNotEmpty(vipPracticeMockQuestionVo.getUserAnswerArr())) {
                if (vipPracticeMockQuestionVo.getUserAnswerArr().contains(vipPracticeMockQuestionTitleSub.getPrefix())) {
                    leftSide.getDelegate().setBackgroundColor(0xffF45250);
                }
            }

            leftSide.setOnClickListener(v1 -> {
                // Single choice and judgment: all badges are greyed, the tapped one is marked, and
                // its prefix replaces the stored answer.
                if (vipPracticeMockQuestionVo.getType() == 1
                        || vipPracticeMockQuestionVo.getType() == 3) {
                    for (RoundRelativeLayout roundRelativeLayout : roundRelativeLayouts) {
                        roundRelativeLayout.getDelegate().setBackgroundColor(0xffDCDCDC);
                    }
                    leftSide.getDelegate().setBackgroundColor(0xffF45250);
                    vipPracticeMockQuestionVo.setUserAnswer(vipPracticeMockQuestionTitleSub.getPrefix());
                } else if (vipPracticeMockQuestionVo.getType() == 2) {
                    if (vipPracticeMockQuestionVo.getUserAnswerArr().contains(vipPracticeMockQuestionTitleSub.getPrefix())) {
                        leftSide.getDelegate().setBackgroundColor(0xffDCDCDC);
                        vipPracticeMockQuestionVo.getUserAnswerArr().remove(vipPracticeMockQuestionTitleSub.getPrefix());
                    } else {
                        leftSide.getDelegate().setBackgroundColor(0xffF45250);
                        vipPracticeMockQuestionVo.getUserAnswerArr().add(vipPracticeMockQuestionTitleSub.getPrefix());
                    }
                    Collections.sort(vipPracticeMockQuestionVo.getUserAnswerArr());
                }
            });
            roundRelativeLayouts.add(leftSide);
            ll.addView(leftSide);

            // Option text is HTML, so each option is drawn in its own WebView beside its badge.
            final WebView web = new WebView(mContext);
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            web.setLayoutParams(layoutParams);
            web.loadDataWithBaseURL(null, vipPracticeMockQuestionTitleSub.getContent(), "text/html", "UTF-8", null);
            ll.addView(web);
            linearLayout.addView(ll);
        }
    }

    /**
     * 将当前题目的作答缓存到本地
     */
    private void setRealmData() {
        // Writes the current question's answer into a cache row tagged with its question id and
        // paperId. Multiple-choice prefixes are joined into one string, and types 4 and 5 store
        // their editor HTML.
        VipClickCardQuestion mockPaperQuestion = questionList.get(nowIndex);
        VipRealmElasticsearchMockQuestion vipRealmElasticsearchMockQuestion;
        vipRealmElasticsearchMockQuestion = new VipRealmElasticsearchMockQuestion();
        vipRealmElasticsearchMockQuestion.setId(mockPaperQuestion.getId());
        vipRealmElasticsearchMockQuestion.setPaperId(id);
        if ((mockPaperQuestion.getType() == 1 || mockPaperQuestion.getType() == 3) && StrUtil.isNotBlank(mockPaperQuestion.getUserAnswer())) {
            vipRealmElasticsearchMockQuestion.setUserAnswer(mockPaperQuestion.getUserAnswer());
        } else if (mockPaperQuestion.getType() == 2 && CollUtil.isNotEmpty(mockPaperQuestion.getUserAnswerArr())) {
            String answerBuilder = "";
            for (String item : mockPaperQuestion.getUserAnswerArr()) {
                answerBuilder += item;
            }
            vipRealmElasticsearchMockQuestion.setUserAnswerArr(answerBuilder);
        } else if (mockPaperQuestion.getType() == 4 && mockPaperQuestion.getEditor() != null) {
            vipRealmElasticsearchMockQuestion.setCacheRichEditor(mockPaperQuestion.getEditor().getHtml());
        } else if (mockPaperQuestion.getType() == 5 && mockPaperQuestion.getEditor() != null) {
            vipRealmElasticsearchMockQuestion.setCacheRichEditor(mockPaperQuestion.getEditor().getHtml());
        }

        // The write runs in its own transaction on the shared Realm.
        sRealm.executeTransaction(realm -> realm.insertOrUpdate(vipRealmElasticsearchMockQuestion));

    }

    private void getRealmData() {
        // Copies a cached answer for questionList[nowIndex] back onto the question. Only the
        // branch matching the question type applies, and a missing row changes nothing.
        VipClickCardQuestion mockPaperQuestion = questionList.get(nowIndex);
        VipRealmElasticsearchMockQuestion vipRealmElasticsearchMockQuestion = sRealm.where(VipRealmElasticsearchMockQuestion.class)
                .equalTo("id", mockPaperQuestion.getId())
                .findFirst();

        if (vipRealmElasticsearchMockQuestion != null && StrUtil.isNotBlank(vipRealmElasticsearchMockQuestion.getUserAnswer())
                && (mockPaperQuestion.getType() == 1 || mockPaperQuestion.getType() == 3)) {
            mockPaperQuestion.setUserAnswer(vipRealmElasticsearchMockQuestion.getUserAnswer());
        } else if (vipRealmElasticsearchMockQuestion != null && StrUtil.isNotBlank(vipRealmElasticsearchMockQuestion.getUserAnswerArr())
                && mockPaperQuestion.getType() == 2) {
            // Splits the joined string back into one-character entries, reversing the join made in
            // setRealmData; this holds only while every prefix is a single character.
            String[] split = vipRealmElasticsearchMockQuestion.getUserAnswerArr().split("");
            // Cleared first so restored prefixes are not added on top of existing ones.
            mockPaperQuestion.getUserAnswerArr().clear();
            for (String s : split) {
                mockPaperQuestion.getUserAnswerArr().add(s);
            }
        } else if (vipRealmElasticsearchMockQuestion != null && StrUtil.isNotBlank(vipRealmElasticsearchMockQuestion.getCacheRichEditor())
                && (mockPaperQuestion.getType() == 4 || mockPaperQuestion.getType() == 5)) {
            mockPaperQuestion.setCacheRichEditor(vipRealmElasticsearchMockQuestion.getCacheRichEditor());
        }
    }

    private void bottomCardShow() {
        // Confirmation leads straight to submission.
        mockPaperSubmit();
    }

    /**
     * Tap limits used by the divider listener: 175 ms and 3 px of drift.
     */
    private static final int SINGLE_TAP_MAX_TIME = 175;
    private static final int TAP_DRIFT_TOLERANCE = 3;
    /**
     * Compared directly with measured pixel heights to decide whether a pane counts as collapsed.
     */
    private static final int MAXIMIZED_VIEW_TOLERANCE_DIP = 30;
    private float mDragStartX;
    private float mDragStartY;
    private long mDraggingStarted;
    private boolean mDragging;
    private float mPointerOffset;
    /**
     * Title pane height saved just before it is collapsed; a later tap restores it.
     */
    private int mLastPrimaryContentSize;

    public int getPrimaryContentSize() {
        // Measured height, so it reflects the last layout pass rather than a pending change.
        return ll_container_main_title.getMeasuredHeight();
    }

    public boolean setPrimaryContentSize(int size) {
        return this.setPrimaryContentHeight(size);
    }

    /**
     * Clamps the requested height to 0..(middleTotalHeight - divider height). Example: 1692 and a
     * 60 px divider give a maximum of 1632, so a request of 1800 becomes 1632 and -20 becomes 0.
     */
    private boolean setPrimaryContentHeight(int size) {
        int minHeight = 0;
        int maxHeight = this.middleTotalHeight - this.ll_container_drag.getMeasuredHeight();
        size = Math.min(Math.max(minHeight, size), maxHeight);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) this.ll_container_main_title.getLayoutParams();

        // When the lower pane is already squeezed below 1 px, a request to grow the title further
        // is refused and false is returned.
        if ((ll_container_drag_bottom.getMeasuredHeight()) < 1 && size > layoutParams.height) {
            return false;
        }

        if (size >= minHeight) {
            layoutParams.height = size;
            // Weight 0 makes the explicit height apply instead of a share of the free space.
            layoutParams.weight = 0.0F;
        }

        // The lower pane gets weight 1 so it fills whatever height the title pane leaves.
        this.unMinimizeSecondaryContent();
        this.ll_container_main_title.setLayoutParams(layoutParams);
        return true;
    }

    private void unMinimizeSecondaryContent() {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) this.ll_container_drag_bottom.getLayoutParams();
        layoutParams.weight = 1.0F;
        this.ll_container_drag_bottom.setLayoutParams(layoutParams);
    }


    public boolean isPrimaryContentMaximized() {
        // The title pane counts as maximized when the lower pane measures under 30 px.
        return ll_container_drag_bottom.getMeasuredHeight() < MAXIMIZED_VIEW_TOLERANCE_DIP;
    }

    public boolean isSecondaryContentMaximized() {
        return ll_container_main_title.getMeasuredHeight() < MAXIMIZED_VIEW_TOLERANCE_DIP;
    }


    public void maximizeSecondaryContent() {
        // Collapses the title pane so the lower pane takes all the space.
        this.maximizeContentPane(this.ll_container_drag_bottom, this.ll_container_main_title);
    }

    private void maximizeContentPane(View paneToMaximize, View observerView) {
        // The current title height is saved before the collapse so a later tap can restore it.
        this.mLastPrimaryContentSize = this.getPrimaryContentSize();
        LinearLayout.LayoutParams observedParams = (LinearLayout.LayoutParams) observerView.getLayoutParams();
        LinearLayout.LayoutParams maximizedParams = (LinearLayout.LayoutParams) paneToMaximize.getLayoutParams();
        observedParams.weight = 0.0F;
        maximizedParams.weight = 1.0F;
        // Height 1 rather than 0 keeps the pane in the layout at a near-zero size.
        observedParams.height = 1;
        observerView.setLayoutParams(observedParams);
        paneToMaximize.setLayoutParams(maximizedParams);
    }

    /**
     * 列出试卷的试题id
     */
    private void listMockPaperQuestionIdByPaperId() {
        // Fetches the ids for eventId, eventType and clockDate. On success it builds the shells,
        // resets to the first question and draws it.
        NetWork.retrofit().create(VipApi.class)
                .getEventClockpaperDatas(eventId,eventType,clockDate)
                .compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<VipClickCardPaperinfo>>(this) {
                    @Override
                    public void success(ObjectResponse<VipClickCardPaperinfo> o) {
                        VipClickCardPaperinfo vipclickCardPaperinfo = o.getData();
                        ids = vipclickCardPaperinfo.getList();
                        assembleQuestionListIds();
                        nowIndex = 0;
                        getMockPaperQuestionById();

                    }
                }));
    }

    /**
     * Uploads a local image to an OSS bucket under a random name. On success the public URL is
     * inserted into the current question's editor; the loading indicator is hidden on every
     * outcome shown.
     */
    private void uploadImageToOss(String filePath, String imageFileName) {
        showLoading();
        OSSAuthCredentialsProvider ossAuthCredentialsProvider = new OSSAuthCredentialsProvider
                (System.getProperty("edu.oss.authUrl", "https://android.edu.example/p/upload/getAliOssUploadAuthParams"));
        ClientConfiguration conf = new ClientConfiguration();
        // 30 s connect timeout, 15 s socket timeout, up to 5 concurrent requests and one retry.
        conf.setConnectionTimeout(30 * 1000);
        conf.setSocketTimeout(15 * 1000);
        conf.setMaxConcurrentRequest(5);
        conf.setMaxErrorRetry(1);

        OSS oss = new OSSClient(getApplicationContext(), System.getProperty("edu.oss.endpoint", "https://oss-cn-hangzhou.aliyuncs.com"), ossAuthCredentialsProvider);
        // Keeps the extension with its dot, e.g. "photo.jpg" gives ".jpg". A name with no dot
        // makes lastIndexOf return -1 and substring throw.
        String fileType = imageFileName.substring(imageFileName.lastIndexOf("."));
        String randOssObjectName = "mock/" + UUID.randomUUID().toString() + fileType;

        // putObject blocks, so it runs on a new thread; every UI change is posted back with
        // runOnUiThread.
        new Thread(() -> {
        // From Android Q the request is built from a file Uri; older versions pass the path
        // string.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Uri fileUri = Uri.fromFile(new File(filePath));
            PutObjectRequest put = new PutObjectRequest("edu-bucket", randOssObjectName, fileUri);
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
        } else {
            PutObjectRequest put = new PutObjectRequest("edu-bucket", randOssObjectName, filePath);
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
        // The image URL is inserted only when the upload succeeded; a failed upload returns from
        // its catch. The insert throws if the current question has no editor.
        String src = "https://edu-bucket.oss.example/" + randOssObjectName;
        VipClickCardQuestion mockPaperQuestion = questionList.get(nowIndex);
        mockPaperQuestion.getEditor().insertImage(src, "");

        hideLoading();
        });
        }).start();
    }
}
