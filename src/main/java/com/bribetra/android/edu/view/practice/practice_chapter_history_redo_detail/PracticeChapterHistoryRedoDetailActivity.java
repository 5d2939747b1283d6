/*
 * Fetches the questions of one earlier practice record, using the id from the intent, and shows
 * them one at a time. currentIndex is the shared cursor. The previous and next buttons and the
 * answer card's choose callback all move it, then redraw through generatorQuestionInfo. Taps on
 * options write the user's answer straight into the question models. Submitting from the answer
 * card turns every model into an id-to-answer map and sends it with the record id. On success it
 * opens the result page for the returned id and closes this page. The star toggles the current
 * question's collected state on the server, then locally.
 */
package com.bribetra.android.edu.view.practice.practice_chapter_history_redo_detail;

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

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ConvertUtils;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.api.ListResponse;
import com.bribetra.android.edu.api.ObjectResponse;
import com.bribetra.android.edu.api.PracticeApi;
import com.bribetra.android.edu.base.BaseActivity;
import com.bribetra.android.edu.component.network.CbObserver;
import com.bribetra.android.edu.component.network.NetWork;
import com.bribetra.android.edu.model.practice.PracticeQuestionModel;
import com.bribetra.android.edu.model.practice.PracticeQuestionOptionModel;
import com.bribetra.android.edu.model.practice.PracticeUserAnswerModel;
import com.bribetra.android.edu.view.practice.practice_chapter_detail.PracticeSheetDialogListener;
import com.bribetra.android.edu.view.practice.practice_chapter_result.PracticeChapterResultActivity;
import com.bribetra.android.edu.view.practice.practice_white_board.PracticeWhiteBoardActivity;
import com.flyco.roundview.RoundRelativeLayout;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.util.StrUtil;

/**
 * Answers the questions of an earlier chapter practice record again, one at a time, and submits
 * them from the answer card as a new record whose result is then shown.
 */
public class PracticeChapterHistoryRedoDetailActivity extends BaseActivity implements PracticeSheetDialogListener {
    private Button btn_pre, btn_next;
    private WebView web_view;
    private LinearLayout linear_layout;
    private ImageView iv_pen;
    private ImageView collection_icon;
    private LinearLayout linear_layout_collection;
    private LinearLayout linear_layout_card;
    private TextView tv_type, tv_count;
    private Long practiceRecordId;
    /**
     * Replaced whole when the fetch returns; a null response body becomes an empty list.
     */
    private List<PracticeQuestionModel> list = new ArrayList<>();
    /**
     * Position in list of the question on screen. The buttons keep it between 0 and size-1, and
     * choose sets it directly.
     */
    private int currentIndex = 0;
    /**
     * The answer card currently shown, kept so that choose can dismiss it. bottomCardShow builds a
     * new one each time.
     */
    private PracticeChapterHistoryRedoDetailBottomSheetDialogFragment sheet;

    @Override
    protected int loadResourceView() {
        return R.layout.activity_practice_chapter_history_redo_detail;
    }

    @Override
    protected void initView() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Gives 0 when the extra is missing, and the redo fetch is still sent with that id.
        practiceRecordId = getIntent().getLongExtra("practiceRecordId", 0);
        ImmersionBar.with(this).transparentStatusBar().statusBarColor(R.color.theme_blue).init();
        View title = findViewById(R.id.Title);
        setLeftTitleText("重做练习");
        setBackBtn(ContextCompat.getColor(this, R.color.white));
        setTitleBackground(ContextCompat.getColor(this, R.color.theme_blue));
        setLeftTitleTextColorWhite();
        setMargins(title, 0, getStatusBarHeight(this), 0, 0);

        tv_type = findViewById(R.id.tv_type);
        tv_count = findViewById(R.id.tv_count);
        web_view = findViewById(R.id.web_view);
        linear_layout = findViewById(R.id.linear_layout);
        iv_pen = findViewById(R.id.iv_pen);
        btn_pre = findViewById(R.id.btn_pre);
        btn_next = findViewById(R.id.btn_next);
        collection_icon = findViewById(R.id.collection_icon);
        linear_layout_card = findViewById(R.id.linear_layout_card);
        linear_layout_collection = findViewById(R.id.linear_layout_collection);
    }

    @Override
    protected void initListener() {
        btn_pre.setOnClickListener(v -> {
            // Stops at the first question: at index 0 the tap does nothing.
            if (currentIndex > 0) {
                generatorQuestionInfo(list.get(--currentIndex));
            }
        });
        btn_next.setOnClickListener(v -> {
            // On the last question, next opens the answer card instead of moving, and submission
            // starts from that card. With 5 questions, next at index 4 shows the card. With an
            // empty list, 0 < -1 is false, so the card opens at once.
            if (currentIndex < list.size() - 1) {
                generatorQuestionInfo(list.get(++currentIndex));
            } else {
                bottomCardShow();
            }
        });
        linear_layout_card.setOnClickListener(v -> bottomCardShow());
        linear_layout_collection.setOnClickListener(v -> {
            // The model is captured, so the success handler updates the question that was current
            // at the tap even if the user has moved on since.
            PracticeQuestionModel model = list.get(currentIndex);
            // Cancel or collect is chosen from the local collected flag, and that flag is flipped
            // only when the server call succeeds, so the two stay in step.
            PracticeApi api = NetWork.retrofit().create(PracticeApi.class);
            (model.getCollected() ? api.cancelCollectChapterQuestion(model.getChapterId(), model.getId())
                    : api.collectChapterQuestion(model.getChapterId(), model.getId()))
                    .compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<Void>>(this) {
                        @Override
                        public void success(ObjectResponse<Void> response) {
                            model.setCollected(!model.getCollected());
                            collection_icon.setImageResource(model.getCollected() ? R.drawable.star_pink : R.drawable.star_grey);
                        }
                    }));
        });
        // Opens the whiteboard page without passing any question data.
        iv_pen.setOnClickListener(v -> startActivity(new Intent(this, PracticeWhiteBoardActivity.class)));
    }

    @Override
    protected void initData() {
        // The loading indicator is hidden in the success handler.
        showLoading();
        NetWork.retrofit().create(PracticeApi.class).chapterHistoryRecordRedo(practiceRecordId)
                .compose(NetWork.applySchedulers(new CbObserver<ListResponse<PracticeQuestionModel>>(this) {
                    @Override
                    public void success(ListResponse<PracticeQuestionModel> response) {
                        hideLoading();
                        // From here on, the objects shown and edited are these response models;
                        // all answers are stored in them.
                        list = response.getData() != null ? response.getData() : new ArrayList<>();
                        if (list.size() > 0) {
                            // currentIndex is still 0 here, so the counter reads 1/n.
                            generatorQuestionInfo(list.get(0));
                        }
                    }
                }));
    }

    private void bottomCardShow() {
        // A new sheet is built on each open and given the live question list, so it works from the
        // answers stored in the models so far.
        sheet = new PracticeChapterHistoryRedoDetailBottomSheetDialogFragment();
        sheet.show(getSupportFragmentManager(), list, "card");
        // This activity receives choose(position) when the user picks a question on the card; the
        // dialog listener runs the submission.
        sheet.setListener(this);
        sheet.setDialogListener(this::chapterHistoryRecordRedoSubmit);
    }

    private void generatorQuestionInfo(PracticeQuestionModel question) {
        String type = "";
        // Type codes: 1 single choice, 2 multiple choice, 3 true/false. Any other code leaves the
        // label empty.
        if (question.getType() == 1) {
            type = "单项选择题";
        } else if (question.getType() == 2) {
            type = "多项选择题";
        } else if (question.getType() == 3) {
            type = "判断题";
        }
        tv_type.setText(type);
        // For example, the third of 10 questions shows 3/10.
        tv_count.setText((currentIndex + 1) + "/" + list.size());
        web_view.loadDataWithBaseURL(null, question.getTitle(), "text/html", "UTF-8", null);
        // Removes the previous question's option rows before building this question's rows.
        linear_layout.removeAllViews();
        // Collects this question's option buttons, so that a single-answer tap can reset all of
        // them before marking one.
        List<RoundRelativeLayout> views = new ArrayList<>();
        for (PracticeQuestionOptionModel option : question.getQuestionOptions()) {
            LinearLayout ll = new LinearLayout(mContext);
            ll.setOrientation(LinearLayout.HORIZONTAL);
            ll.setGravity(Gravity.CENTER_VERTICAL);
            RoundRelativeLayout circle = new RoundRelativeLayout(mContext);
            // A 40dp box with rounded corners holds the option's prefix in white text.
            circle.setLayoutParams(new RelativeLayout.LayoutParams(ConvertUtils.dp2px(40), ConvertUtils.dp2px(40)));
            circle.getDelegate().setCornerRadius(20);
            TextView tv = new TextView(mContext);
            tv.setText(option.getPrefix());
            tv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            tv.setGravity(Gravity.CENTER);
            tv.setTextColor(Color.WHITE);
            circle.addView(tv);
            // Type 2 keeps its answers as a list of prefixes; the other types keep one prefix
            // string. A chosen option is drawn in 0xfff45250 and the others in 0xffdcdcdc.
            boolean chosen = question.getType() == 2 ? question.getUserAnswerArr().contains(option.getPrefix())
                    : option.getPrefix().equals(question.getUserAnswer());
            circle.getDelegate().setBackgroundColor(chosen ? 0xfff45250 : 0xffdcdcdc);
            circle.setOnClickListener(v -> {
                // Multiple choice toggles. remove returns true if the prefix was present, so a tap
                // on a chosen option unchooses it, and a tap on an unchosen option appends it. For
                // example, with [A, C], tapping C leaves [A], then tapping B gives [A, B].
                if (question.getType() == 2) {
                    if (question.getUserAnswerArr().remove(option.getPrefix())) {
                        circle.getDelegate().setBackgroundColor(0xffdcdcdc);
                    } else {
                        question.getUserAnswerArr().add(option.getPrefix());
                        circle.getDelegate().setBackgroundColor(0xfff45250);
                    }
                } else {
                    // Single answer: every button is reset, the tapped one is marked, and its
                    // prefix replaces the stored answer. Tapping the same option again keeps it
                    // chosen.
                    for (RoundRelativeLayout view : views) {
                        view.getDelegate().setBackgroundColor(0xffdcdcdc);
                    }
                    circle.getDelegate().setBackgroundColor(0xfff45250);
                    question.setUserAnswer(option.getPrefix());
                }
            });
            views.add(circle);
            ll.addView(circle);
            // Each option's content is a separate WebView next to its button, loaded as HTML.
            WebView content = new WebView(mContext);
            content.loadDataWithBaseURL(null, option.getContent(), "text/html", "UTF-8", null);
            ll.addView(content);
            linear_layout.addView(ll);
        }
        // The star always reflects the collected flag of the question being drawn.
        collection_icon.setImageResource(question.getCollected() ? R.drawable.star_pink : R.drawable.star_grey);
    }

    /**
     * Builds the submission from every question in list, whether answered or not. The dialog
     * listener calls it from the answer card.
     */
    private void chapterHistoryRecordRedoSubmit() {
        showLoading();
        // map holds only the answered questions; ids holds every question id in list order.
        Map<Long, String> map = new HashMap<>();
        List<Long> ids = new ArrayList<>();
        for (PracticeQuestionModel question : list) {
            ids.add(question.getId());
            // Multiple choice answers are sorted in place and then joined with no separator, so
            // [C, A] is sent as AC. The sort also reorders the stored list.
            if (question.getType() == 2 && CollectionUtil.isNotEmpty(question.getUserAnswerArr())) {
                Collections.sort(question.getUserAnswerArr());
                map.put(question.getId(), String.join("", question.getUserAnswerArr()));
            } else if (question.getType() != 2 && StrUtil.isNotBlank(question.getUserAnswer())) {
                map.put(question.getId(), question.getUserAnswer());
            }
        }
        PracticeUserAnswerModel answers = new PracticeUserAnswerModel();
        answers.setMap(map);
        answers.setChapterQuestionIds(ids);
        NetWork.retrofit().create(PracticeApi.class).chapterHistoryRecordRedoSubmit(practiceRecordId, answers)
                .compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<Long>>(this) {
                    @Override
                    public void success(ObjectResponse<Long> response) {
                        hideLoading();
                        Intent intent = new Intent(mContext, PracticeChapterResultActivity.class);
                        // The id returned by the server is passed to the result page under the key
                        // id.
                        intent.putExtra("id", response.getData());
                        startActivity(intent);
                        // Closing this page means back does not return to a question set that was
                        // already submitted.
                        finish();
                    }
                }));
    }

    @Override
    public void choose(Integer position) {
        // Jumps to the question picked on the answer card; the sheet is dismissed before the
        // redraw.
        currentIndex = position;
        sheet.dismiss();
        generatorQuestionInfo(list.get(currentIndex));
    }
}
