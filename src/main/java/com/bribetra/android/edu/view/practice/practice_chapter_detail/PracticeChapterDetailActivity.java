/*
 * Runs a chapter practice session. initData fetches the chapter's questions for the saved practice
 * mode and question count. generatorQuestionInfo then renders the question at currentIndex,
 * rebuilding its option badges, analysis, statistics and knowledge-point grid each time. Answers
 * are written straight into the PracticeQuestionModel objects in list, and the answer-card bottom
 * sheet receives that same list, so both read one state. The previous and next buttons and the
 * card's choose callback all set currentIndex before re-rendering. Submitting from the card sends
 * every answer in one request and, on success, replaces this screen with the result screen.
 */
package com.bribetra.android.edu.view.practice.practice_chapter_detail;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.util.StrUtil;

import com.blankj.utilcode.util.ConvertUtils;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.api.ListResponse;
import com.bribetra.android.edu.api.ObjectResponse;
import com.bribetra.android.edu.api.PracticeApi;
import com.bribetra.android.edu.base.BaseActivity;
import com.bribetra.android.edu.component.network.CbObserver;
import com.bribetra.android.edu.component.network.NetWork;
import com.bribetra.android.edu.model.practice.ExamDot;
import com.bribetra.android.edu.model.practice.PracticeQuestionModel;
import com.bribetra.android.edu.model.practice.PracticeQuestionOptionModel;
import com.bribetra.android.edu.model.practice.PracticeUserAnswerModel;
import com.bribetra.android.edu.util.MmkvUtil;
import com.bribetra.android.edu.view.practice.practice_chapter_result.PracticeChapterResultActivity;
import com.bribetra.android.edu.view.practice.practice_white_board.PracticeWhiteBoardActivity;
import com.flyco.roundview.RoundRelativeLayout;
import com.flyco.roundview.RoundTextView;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements PracticeSheetDialogListener so the answer card can report the tapped question back
 * through choose.
 */
public class PracticeChapterDetailActivity extends BaseActivity implements PracticeSheetDialogListener {
    private Button btn_pre, btn_next;
    private WebView web_view;/*题目内容*/
    private LinearLayout linear_layout;/*选项内容*/
    private ImageView iv_pen;/*画笔图标*/
    private ImageView collection_icon;/*收藏图标*/
    private LinearLayout linear_layout_collection;
    private LinearLayout linear_layout_card;/*答题卡按钮*/
    private LinearLayout ll_container_type;/*答案和解析的布局*/
    private TextView tv_analysis;/*查看解析按钮*/
    private TextView tv_collection_number, tv_history_number, tv_accuracy;
    private TextView answer_content;/*正确答案及答题者结果*/
    private RecyclerView recycle_view;
    private ExamDotsAdapter adapter;
    private RoundTextView tv_type;
    /**
     * Chapter whose questions are fetched and to which the collect and submit calls are scoped;
     * read from the launching intent's extras.
     */
    private Long chapterId;
    /**
     * How many questions to request; read from MMKV key numbercount, 10 when unset.
     */
    private Integer numbercount;
    /**
     * Practice mode from MMKV key practicemodel, 1 when unset. It is sent with the fetch and read
     * by checkstate. It is separate from each question's getType, which is 1 for single choice, 2
     * for multiple choice and 3 for true/false.
     */
    private Integer type;
    /**
     * Questions of the session, replaced wholesale by the fetch and handed to the answer card, so
     * answers stored in these objects show in both places.
     */
    private List<PracticeQuestionModel> list = new ArrayList<>();
    /**
     * Index into list of the question on screen; the navigation handlers keep it within
     * 0..total-1.
     */
    private int currentIndex = 0;
    /**
     * Size of list as fetched; the next button treats total - 1 as the last question.
     */
    private int total = 0;
    private PracticeChapterDetailBottomSheetDialogFragment practiceChapterDetailBottomSheetDialogFragment;
    private TextView tv_count;/*当前第几题*/
    private TextView tv_total_count;/*总共多少题*/
    /**
     * Knowledge points of the question on screen, fed into the grid adapter.
     */
    private List<ExamDot> dots;
    private WebView web_view_analysis;
    private TextView tv_knowledgepoint;

    @Override
    protected int loadResourceView() {
        return R.layout.activity_practice_chapter_detail;
    }

    @Override
    protected void initView() {
        // Locked to portrait, so rotating the device does not recreate the activity, whose answers
        // live only in its fields.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // getExtras() must be non-null: the launching intent has to carry chapterId.
        chapterId = getIntent().getExtras().getLong("chapterId");
        type = MmkvUtil.getInt("practicemodel", 1);
        numbercount = MmkvUtil.getInt("numbercount", 10);
        ImmersionBar.with(this).transparentStatusBar().statusBarColor(R.color.theme_blue).init();
        View Title = findViewById(R.id.Title);
        setLeftTitleText("章节练习");
        setBackBtn(getResources().getColor(R.color.white));
        setTitleBackground(getResources().getColor(R.color.theme_blue));
        setLeftTitleTextColorWhite();
        // Moves the title bar down by the status-bar height because the status bar above it is
        // made transparent.
        setMargins(Title, 0, getStatusBarHeight(this), 0, 0);

        tv_type = findViewById(R.id.tv_type);
        tv_count = findViewById(R.id.tv_count);
        tv_total_count = findViewById(R.id.tv_total_count);
        web_view = findViewById(R.id.web_view);
        linear_layout = findViewById(R.id.linear_layout);
        iv_pen = findViewById(R.id.iv_pen);
        btn_pre = findViewById(R.id.btn_pre);
        btn_next = findViewById(R.id.btn_next);
        collection_icon = findViewById(R.id.collection_icon);
        linear_layout_card = findViewById(R.id.linear_layout_card);
        linear_layout_collection = findViewById(R.id.linear_layout_collection);
        ll_container_type = findViewById(R.id.ll_container_type);
        tv_analysis = findViewById(R.id.tv_analysis);
        tv_collection_number = findViewById(R.id.tv_collection_number);
        tv_history_number = findViewById(R.id.tv_history_number);
        tv_accuracy = findViewById(R.id.tv_accuracy);
        answer_content = findViewById(R.id.answer_content);
        recycle_view = findViewById(R.id.recycle_view);
        // Knowledge-point grid, three per row; generatorQuestionInfo refills it for each question.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        recycle_view.setLayoutManager(gridLayoutManager);
        adapter = new ExamDotsAdapter(R.layout.item_examdots);
        recycle_view.setAdapter(adapter);
        web_view_analysis = findViewById(R.id.web_view_analysis);
        tv_knowledgepoint = findViewById(R.id.tv_knowledgepoint);
    }

    @Override
    protected void initListener() {
        // Steps back one question. Stepping from index 1 to 0 greys and disables the button first,
        // since index 0 has no predecessor; the index-0 check catches taps that still arrive.
        btn_pre.setOnClickListener((View v) -> {
            if (currentIndex == 0) {
                return;
            }
            if (currentIndex == 1) {
                btn_pre.setClickable(false);
                btn_pre.setTextColor(Color.BLACK);
                btn_pre.setBackgroundColor(0xfff1f1f1);
            }
            // Pre-decrement, so currentIndex already points at the new question when
            // generatorQuestionInfo prints currentIndex + 1.
            PracticeQuestionModel practiceQuestionModel = list.get(--currentIndex);
            generatorQuestionInfo(practiceQuestionModel);
        });
        btn_next.setOnClickListener((View v) -> {
            // On the last question "next" never advances; it offers to open the answer card
            // instead. With an empty list there is no question to move to, so the tap is ignored.
            if (list.isEmpty()) {
                return;
            }
            if (currentIndex == total - 1) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("提示");
                builder.setMessage("是否进入答题卡交卷？");
                builder.setPositiveButton("确定", (DialogInterface dialog, int which) -> {
                    dialog.dismiss();
                    bottomCardShow();
                });
                builder.setNegativeButton("取消", (DialogInterface dialog, int which) -> {
                    dialog.dismiss();
                });
                builder.show();
            } else {
                // Leaving index 0 re-enables and recolours the previous button that chapterDetail
                // or the step back to index 0 disabled.
                if (currentIndex == 0) {
                    btn_pre.setClickable(true);
                    btn_pre.setTextColor(Color.WHITE);
                    btn_pre.setBackgroundColor(0xffff5850);
                }
                // Pre-increment, e.g. from index 3 to 4, so the counter then shows 5.
                PracticeQuestionModel practiceQuestionModel = list.get(++currentIndex);
                generatorQuestionInfo(practiceQuestionModel);
            }
        });
        // Opens the answer card over the current list; its cell taps come back through choose and
        // its submit through chapterSubmit.
        linear_layout_card.setOnClickListener(v -> {
            bottomCardShow();
        });
        linear_layout_collection.setOnClickListener(v -> {
            // Toggles the favourite state of the question on screen based on its getCollected
            // flag; the flag and star change only after the server call succeeds.
            PracticeQuestionModel model = list.get(currentIndex);
            if (model.getCollected()) {
                cancelCollectChapterQuestion(model);
            } else {
                collectChapterQuestion(model);
            }
        });
        // Opens the drawing board on top; this activity and its answers stay underneath in the
        // back stack.
        iv_pen.setOnClickListener(v -> {
            Intent intent = new Intent(PracticeChapterDetailActivity.this, PracticeWhiteBoardActivity.class);
            startActivity(intent);
        });
        tv_analysis.setOnClickListener(v -> {
            // Reveals the analysis and locks the question. setHasAnalysisClicked makes
            // generatorQuestionInfo reopen the analysis on later visits, and setCanoverride(false)
            // makes option taps ignored from then on.
            ll_container_type.setVisibility(View.VISIBLE);
            list.get(currentIndex).setHasAnalysisClicked(true);
            list.get(currentIndex).setCanoverride(false);
            // Single-choice and true/false questions keep one prefix in getUserAnswer; a blank
            // answer prints nothing after the label.
            if (list.get(currentIndex).getType() == 1 || list.get(currentIndex).getType() == 3) {
                answer_content.setText("正确答案：" + list.get(currentIndex).getAnswerForOption() + ", 您的回答:" + (StrUtil.isNotBlank(list.get(currentIndex).getUserAnswer()) ? list.get(currentIndex).getUserAnswer() : ""));
            } else if (list.get(currentIndex).getType() == 2) {
                // Multiple-choice picks are sorted in place before joining, so picks made as C
                // then A read "AC"; the sort also reorders the stored list.
                Collections.sort(list.get(currentIndex).getUserAnswerArr());
                String userAnswer = "";
                for (String s : list.get(currentIndex).getUserAnswerArr()) {
                    userAnswer += s;
                }
                answer_content.setText("正确答案：" + list.get(currentIndex).getAnswerForOption() + ", 您的回答:" + (CollUtil.isNotEmpty(list.get(currentIndex).getUserAnswerArr()) ? userAnswer : ""));
            }
        });
        // Tapping a knowledge point asks the server for its parent and shows the response data's
        // toString in a plain dialog.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            ExamDot examDot = (ExamDot) adapter1.getItem(position);
            NetWork.retrofit().create(PracticeApi.class).getparent(examDot.getId()).compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<Object>>(this) {
                @Override
                public void success(ObjectResponse<Object> response) {
                    new AlertDialog.Builder(mContext).setCancelable(true).setMessage(response.getData().toString()).show();
                }
            }));
        });

    }

    @Override
    protected void initData() {
        // The fetch is asynchronous, so checkstate runs before any question is shown; it depends
        // only on the mode read in initView.
        chapterDetail();
        checkstate();
    }

    private void checkstate() {
        // Only modes 1 and 2 change the analysis button (hidden or shown); any other value keeps
        // the layout's default visibility.
        if (type == 1) {
            tv_analysis.setVisibility(View.GONE);
        } else if (type == 2) {
            tv_analysis.setVisibility(View.VISIBLE);
        }
    }

    private void chapterDetail() {/*获取试题数据*/
        showLoading();
        // Requests numbercount questions of the chapter in the current mode; the response replaces
        // list rather than adding to it.
        NetWork.retrofit().create(PracticeApi.class).chapterDetail(chapterId, numbercount, type).compose(NetWork.applySchedulers(new CbObserver<ListResponse<PracticeQuestionModel>>(this) {
            @Override
            public void success(ListResponse<PracticeQuestionModel> response) {
                list = response.getData();
                total = response.getData().size();
                // With questions present, the first one is shown and the previous button starts
                // disabled; an empty result shows nothing and leaves total at 0.
                if (list.size() > 0) {
                    btn_pre.setClickable(false);
                    btn_pre.setBackgroundColor(0xfff1f1f1);
                    PracticeQuestionModel practiceQuestionModel = list.get(0);
                    generatorQuestionInfo(practiceQuestionModel);
                }
                hideLoading();
            }
        }));
    }

    private void bottomCardShow() {
        // A fresh fragment is created for each opening; its show() receives list itself, so the
        // card's colours reflect the answers made so far.
        practiceChapterDetailBottomSheetDialogFragment = null;
        practiceChapterDetailBottomSheetDialogFragment = new PracticeChapterDetailBottomSheetDialogFragment();
        practiceChapterDetailBottomSheetDialogFragment.show(getSupportFragmentManager(), list, "card");
        // The listeners are read only when a card cell or the submit row is tapped, so setting
        // them right after show() is in time.
        practiceChapterDetailBottomSheetDialogFragment.setListener(this);
        PracticeChapterDetailBottomSheetDialogFragment.DialogListener dialogListener = () -> chapterSubmit();
        practiceChapterDetailBottomSheetDialogFragment.setDialogListener(dialogListener);
    }

    private void generatorQuestionInfo(PracticeQuestionModel practiceQuestionModel) {
        // A question whose analysis was opened earlier shows it again when revisited; other
        // questions start with it hidden.
        if (practiceQuestionModel.getHasAnalysisClicked()) {
            ll_container_type.setVisibility(View.VISIBLE);
        } else {
            ll_container_type.setVisibility(View.GONE);
        }
        // This local type is the question kind and shadows the practice-mode field of the same
        // name; kinds other than 1, 2 and 3 leave the label empty.
        String type = "";
        if (practiceQuestionModel.getType() == 1) {
            type = "单项选择题";
        } else if (practiceQuestionModel.getType() == 2) {
            type = "多项选择题";
        } else if (practiceQuestionModel.getType() == 3) {
            type = "判断题";
        }
        tv_type.setText(type);
        // Shows a 1-based position, so callers must update currentIndex before calling; index 4 of
        // 20 prints 5 and 20.
        tv_count.setText("" + (currentIndex + 1));/*显示第几个或多少个*/
        tv_total_count.setText("" + total);

        web_view.loadDataWithBaseURL(null, practiceQuestionModel.getTitle(), "text/html", "UTF-8", null);/*加载题干内容*/
        /*动态生成ABCD选项*/
        linear_layout.removeAllViews();
        // Collects every badge of this question so a single-choice tap can grey the others; taps
        // come only after the loop has finished, when the list is complete.
        List<RoundRelativeLayout> views = new ArrayList<>();
        // Each option becomes a horizontal row: a 40dp round badge holding the prefix, followed by
        // a WebView with the option's HTML.
        for (PracticeQuestionOptionModel practiceQuestionOptionModel : practiceQuestionModel.getQuestionOptions()) {
            LinearLayout ll = new LinearLayout(mContext);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(10, 10, 10, 10);
            ll.setLayoutParams(layoutParams);
            ll.setOrientation(LinearLayout.HORIZONTAL);
            ll.setGravity(Gravity.CENTER_VERTICAL);/*选项ABCD*/
            RoundRelativeLayout roundRelativeLayout = new RoundRelativeLayout(mContext);
            RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(ConvertUtils.dp2px(40), ConvertUtils.dp2px(40));
            roundRelativeLayout.setLayoutParams(layoutParams1);
            roundRelativeLayout.getDelegate().setCornerRadius(20);
            TextView tv = new TextView(mContext);
            tv.setText(practiceQuestionOptionModel.getPrefix());
            tv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            tv.setGravity(Gravity.CENTER);
            tv.setTextColor(Color.WHITE);
            roundRelativeLayout.addView(tv);/*ABCD也需设置背景色*/
            // Badges start grey. A saved answer turns the matching badge red: by equality for
            // single choice and true/false, by membership for multiple choice.
            roundRelativeLayout.getDelegate().setBackgroundColor(0xffdcdcdc);
            if (StrUtil.isNotBlank(practiceQuestionModel.getUserAnswer()) && (practiceQuestionModel.getType() == 1 || practiceQuestionModel.getType() == 3) && practiceQuestionModel.getUserAnswer().equals(practiceQuestionOptionModel.getPrefix())) {
                roundRelativeLayout.getDelegate().setBackgroundColor(0xfff45250);
            }
            if (CollectionUtil.isNotEmpty(practiceQuestionModel.getUserAnswerArr()) && practiceQuestionModel.getType() == 2 && practiceQuestionModel.getUserAnswerArr().contains(practiceQuestionOptionModel.getPrefix())) {
                roundRelativeLayout.getDelegate().setBackgroundColor(0xfff45250);
            }
            // Taps change the answer only while getCanoverride is true; opening the analysis sets
            // it to false.
            roundRelativeLayout.setOnClickListener(v -> {
                if (practiceQuestionModel.getCanoverride()) {
                    // Single choice and true/false: every badge goes grey, the tapped one turns
                    // red, and its prefix replaces the stored answer.
                    if (practiceQuestionModel.getType() == 1 || practiceQuestionModel.getType() == 3) {
                        for (RoundRelativeLayout view : views) {
                            view.getDelegate().setBackgroundColor(0xffdcdcdc);
                        }
                        roundRelativeLayout.getDelegate().setBackgroundColor(0xfff45250);
                        practiceQuestionModel.setUserAnswer(practiceQuestionOptionModel.getPrefix());
                    } else if (practiceQuestionModel.getType() == 2) {
                        // Multiple choice toggles the prefix in getUserAnswerArr, e.g. tapping A,
                        // C, then A again leaves only C selected.
                        if (practiceQuestionModel.getUserAnswerArr().contains(practiceQuestionOptionModel.getPrefix())) {
                            roundRelativeLayout.getDelegate().setBackgroundColor(0xffdcdcdc);
                            practiceQuestionModel.getUserAnswerArr().remove(practiceQuestionOptionModel.getPrefix());
                        } else {
                            roundRelativeLayout.getDelegate().setBackgroundColor(0xfff45250);
                            practiceQuestionModel.getUserAnswerArr().add(practiceQuestionOptionModel.getPrefix());
                        }
                    }
                }
            });
            views.add(roundRelativeLayout);
            ll.addView(roundRelativeLayout);
            WebView webView = new WebView(mContext);
            webView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            webView.loadDataWithBaseURL(null, practiceQuestionOptionModel.getContent(), "text/html", "UTF-8", null);/*选项内容*/
            ll.addView(webView);
            linear_layout.addView(ll);
            // Analysis HTML and the favourite count, answer count and accuracy come from the
            // question; an accuracy of 75 shows "75%".
            web_view_analysis.loadDataWithBaseURL(null, practiceQuestionModel.getAnalysis(), "text/html", "UTF-8", null);/*加载解析内容*/
            tv_collection_number.setText(practiceQuestionModel.getQuestionCollection());
            tv_history_number.setText(practiceQuestionModel.getQuestionAnswerPeople());
            tv_accuracy.setText(practiceQuestionModel.getQuestionAccuracy() + "%");
            dots = practiceQuestionModel.getExamDots();
            // The grid's data is cleared before refilling, so the previous question's knowledge
            // points do not remain; when there are none, the heading is hidden.
            adapter.getData().clear();
            if (dots.size() > 0) {
                adapter.addData(dots);/*RecyclerView*/
                adapter.notifyDataSetChanged();
                tv_knowledgepoint.setVisibility(View.VISIBLE);/*知识点标题显示*/
            } else {
                adapter.notifyDataSetChanged();
                tv_knowledgepoint.setVisibility(View.GONE);
            }
        }
        // The star follows the question's own flag, so it stays correct as the user moves between
        // questions.
        if (practiceQuestionModel.getCollected()) {
            collection_icon.setImageResource(R.drawable.star_pink);
        } else {
            collection_icon.setImageResource(R.drawable.star_grey);
        }
    }

    /**
     * Marks the question as a favourite on the server; the model flag and the star are updated
     * only inside success.
     */
    private void collectChapterQuestion(PracticeQuestionModel practiceQuestionModel) {
        showLoading();
        NetWork.retrofit().create(PracticeApi.class).collectChapterQuestion(chapterId, practiceQuestionModel.getId()).compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<Void>>(this) {
            @Override
            public void success(ObjectResponse<Void> response) {
                practiceQuestionModel.setCollected(true);
                collection_icon.setImageResource(R.drawable.star_pink);/*粉红色收藏图标*/
                hideLoading();
            }
        }));
    }

    /**
     * Mirror of collectChapterQuestion: removes the favourite and greys the star once the server
     * confirms.
     */
    private void cancelCollectChapterQuestion(PracticeQuestionModel practiceQuestionModel) {
        showLoading();
        NetWork.retrofit().create(PracticeApi.class).cancelCollectChapterQuestion(chapterId, practiceQuestionModel.getId()).compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<Void>>(this) {
            @Override
            public void success(ObjectResponse<Void> response) {
                practiceQuestionModel.setCollected(false);
                collection_icon.setImageResource(R.drawable.star_grey);/*灰色收藏图标*/
                hideLoading();
            }
        }));
    }

    /**
     * Builds the submission from list. ids holds every question in order, answered or not, while
     * map holds only the answered ones, keyed by id.
     */
    private void chapterSubmit() {
        showLoading();
        Map<Long, String> map = new HashMap<>();
        List<Long> ids = new ArrayList<>();
        for (PracticeQuestionModel practiceQuestionModel : list) {
            ids.add(practiceQuestionModel.getId());
            if ((practiceQuestionModel.getType() == 1 || practiceQuestionModel.getType() == 3) && StrUtil.isNotBlank(practiceQuestionModel.getUserAnswer())) {
                map.put(practiceQuestionModel.getId(), practiceQuestionModel.getUserAnswer());
            } else if (practiceQuestionModel.getType() == 2 && CollectionUtil.isNotEmpty(practiceQuestionModel.getUserAnswerArr())) {
                Collections.sort(practiceQuestionModel.getUserAnswerArr());
                String userAnswer = "";
                for (String s : practiceQuestionModel.getUserAnswerArr()) {
                    userAnswer += s;/*多选答案拼接赋值*/
                }
                map.put(practiceQuestionModel.getId(), userAnswer);
            }
        }
        PracticeUserAnswerModel practiceUserAnswerModel = new PracticeUserAnswerModel();
        practiceUserAnswerModel.setMap(map);
        practiceUserAnswerModel.setChapterQuestionIds(ids);
        // On success the server returns an id, which is handed to the result screen.
        NetWork.retrofit().create(PracticeApi.class).chapterSubmit(chapterId, practiceUserAnswerModel).compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<Long>>(this) {
            @Override
            public void success(ObjectResponse<Long> response) {
                hideLoading();
                finishSelfAndToResult(response.getData());/*数据返回标识ID，跳转到答案页面*/
            }
        }));
    }

    /**
     * Finishes this activity after starting the result screen, so pressing back does not return to
     * a submitted session.
     */
    private void finishSelfAndToResult(Long id) {
        Intent intent = new Intent(PracticeChapterDetailActivity.this, PracticeChapterResultActivity.class);/*显示结果页面*/
        intent.putExtra("id", id);
        System.out.println("返回的ID=================》" + id);
        startActivity(intent);
        finish();
    }

    @Override
    public void choose(Integer position) {
        currentIndex = position;
        // Sets the previous button for the new position directly, since a jump can land anywhere,
        // including 0.
        if (currentIndex != 0) {
            btn_pre.setClickable(true);
            btn_pre.setTextColor(Color.WHITE);
            btn_pre.setBackgroundColor(0xffff5850);
        } else {
            btn_pre.setClickable(false);
            btn_pre.setTextColor(Color.BLACK);
            btn_pre.setBackgroundColor(0xfff1f1f1);
        }
        // Dismisses the card before rendering; the next button needs no update because it checks
        // currentIndex on every tap.
        practiceChapterDetailBottomSheetDialogFragment.dismiss();
        generatorQuestionInfo(list.get(currentIndex));
    }

}
