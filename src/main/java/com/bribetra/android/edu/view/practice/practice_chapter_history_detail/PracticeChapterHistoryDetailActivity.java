/*
 * Shows the review of a finished chapter practice record one question at a time. initData passes
 * the record id to chapterAnalysis, which loads the question list and chapter id from the server
 * and renders the first question. The previous and next buttons then move currentIndex through
 * that list, re-render it through generatorQuestionInfo, and grey out or re-enable each button at
 * the ends. The collection row toggles the current question's collected state on the server using
 * chapterId. Tapping a knowledge point fetches related text and shows it in a dialog.
 */
package com.bribetra.android.edu.view.practice.practice_chapter_history_detail;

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
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.core.util.StrUtil;

import com.blankj.utilcode.util.ConvertUtils;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.api.ObjectResponse;
import com.bribetra.android.edu.api.PracticeApi;
import com.bribetra.android.edu.base.BaseActivity;
import com.bribetra.android.edu.component.network.CbObserver;
import com.bribetra.android.edu.component.network.NetWork;
import com.bribetra.android.edu.model.practice.ExamDot;
import com.bribetra.android.edu.model.practice.PracticeChapterAnalysisMap;
import com.bribetra.android.edu.model.practice.PracticeQuestionModel;
import com.bribetra.android.edu.model.practice.PracticeQuestionOptionModel;
import com.flyco.roundview.RoundRelativeLayout;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

public class PracticeChapterHistoryDetailActivity extends BaseActivity {

    private TextView tv_type;
    private TextView tv_count;
    private WebView web_view;
    private LinearLayout linear_layout;
    private ImageView iv_pen;
    private Button btn_pre;
    private Button btn_next;
    private TextView answer_content;
    private WebView web_view_analysis;
    private ImageView collection_icon;
    private TextView tv_accuracy;
    /**
     * Practice record id from the "practiceRecordId" extra, 0 when the extra is absent; it is sent
     * unchanged to chapterAnalysis.
     */
    private Long id;
    private LinearLayout linear_layout_collection;
    private TextView tv_collection_number;
    private TextView tv_history_number;


    /**
     * Questions of the record, replaced as a whole by chapterAnalysis; the navigation and
     * collection handlers index into it with currentIndex.
     */
    private List<PracticeQuestionModel> list = new ArrayList<>();
    /**
     * Zero-based position of the question on screen; tv_count shows it one-based.
     */
    private int currentIndex = 0;
    /**
     * Size of list, so the button handlers can compare currentIndex against the last index, total
     * - 1.
     */
    private int total = 0;
    /**
     * Chapter id from the analysis response, sent together with the question id by the collect and
     * cancel calls.
     */
    private Long chapterId;
    private RecyclerView recycle_view;
    private ExamDotsAdapter adapter;
    private TextView tv_knowledgepoint;

    @Override
    protected void initView() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//强制竖屏显示

        id = getIntent().getLongExtra("practiceRecordId", 0);

        ImmersionBar.with(this).transparentStatusBar().statusBarColor(R.color.theme_blue).init();

        View Title = findViewById(R.id.Title);
        setLeftTitleText("习题分析");
        setBackBtn(ContextCompat.getColor(this, R.color.white));
        setTitleBackground(ContextCompat.getColor(this, R.color.theme_blue));
        setLeftTitleTextColorWhite();
        // The status bar is transparent and tinted blue, so the title is pushed down by the status
        // bar height to sit below it.
        setMargins(Title, 0, getStatusBarHeight(this), 0, 0);

        tv_type = (TextView) this.findViewById(R.id.tv_type);
        tv_count = (TextView) this.findViewById(R.id.tv_count);
        web_view = (WebView) this.findViewById(R.id.web_view);
        linear_layout = (LinearLayout) this.findViewById(R.id.linear_layout);
        iv_pen = (ImageView) this.findViewById(R.id.iv_pen);
        btn_pre = (Button) this.findViewById(R.id.btn_pre);
        btn_next = (Button) this.findViewById(R.id.btn_next);
        answer_content = (TextView) this.findViewById(R.id.answer_content);
        web_view_analysis = (WebView) this.findViewById(R.id.web_view_analysis);
        collection_icon = (ImageView) this.findViewById(R.id.collection_icon);
        linear_layout_collection = (LinearLayout) this.findViewById(R.id.linear_layout_collection);
        tv_collection_number = (TextView) this.findViewById(R.id.tv_collection_number);
        tv_history_number = (TextView) this.findViewById(R.id.tv_history_number);
        tv_accuracy = (TextView) this.findViewById(R.id.tv_accuracy);
        answer_content = (TextView) this.findViewById(R.id.answer_content);

        recycle_view = (RecyclerView) this.findViewById(R.id.recycle_view);

        // Knowledge points are laid out three per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        recycle_view.setLayoutManager(gridLayoutManager);
        adapter = new ExamDotsAdapter(R.layout.item_examdots);
        recycle_view.setAdapter(adapter);

        tv_knowledgepoint = (TextView) this.findViewById(R.id.tv_knowledgepoint);
    }

    @Override
    protected void initListener() {
        // Steps back one question and re-renders; the greyed, unclickable state set at index 0
        // keeps this from going below the first question.
        btn_pre.setOnClickListener((view) -> {
            currentIndex = currentIndex - 1;

            PracticeQuestionModel questionModel = list.get(currentIndex);

            generatorQuestionInfo(questionModel);

            if (currentIndex == 0) {
                btn_pre.setClickable(false);
                btn_pre.setTextColor(Color.BLACK);
                btn_pre.setBackgroundColor(0xFFF1F1F1);
            }
            // Reaching total - 2 means the user just left the last question, so next becomes
            // clickable again; with 5 questions, going back from index 4 to 3 re-enables it.
            if (currentIndex == total - 2) {
                btn_next.setClickable(true);
                btn_next.setTextColor(Color.WHITE);
                btn_next.setBackgroundColor(0xFFFF5850);
            }
        });

        // Steps forward one question and re-renders, mirroring the previous handler.
        btn_next.setOnClickListener((view) -> {
            currentIndex = currentIndex + 1;

            PracticeQuestionModel questionModel = list.get(currentIndex);

            generatorQuestionInfo(questionModel);

            if (currentIndex == total - 1) {
                btn_next.setClickable(false);
                btn_next.setTextColor(Color.BLACK);
                btn_next.setBackgroundColor(0xFFF1F1F1);
            }
            // Index 1 is reached here only from index 0, so leaving the first question re-enables
            // previous.
            if (currentIndex == 1) {
                btn_pre.setClickable(true);
                btn_pre.setTextColor(Color.WHITE);
                btn_pre.setBackgroundColor(0xFFFF5850);
            }
        });

        // The server call is chosen from the current question's collected flag; the flag flips
        // only when that call succeeds, so the next tap sends the opposite request.
        linear_layout_collection.setOnClickListener((view) -> {

            PracticeQuestionModel questionModel = list.get(currentIndex);

            if (questionModel.getCollected()) {
                cancelCollectChapterQuestion(questionModel);
            } else {
                collectChapterQuestion(questionModel);
            }
        });

        // Looks up the parent of the tapped knowledge point by its id and shows the string form of
        // the returned data in a cancelable dialog.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            ExamDot examDot = (ExamDot) adapter.getItem(position);
            Long id = examDot.getId();
            NetWork.retrofit().create(PracticeApi.class)
                    .getparent(id)
                    .compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<Object>>(this) {
                        @Override
                        public void success(ObjectResponse<Object> response) {
                            new AlertDialog.Builder(mContext).setCancelable(true).setMessage(response.getData().toString()).show();
                        }
                    }));
        });
    }

    @Override
    protected void initData() {
        chapterAnalysis(id);
    }

    @Override
    protected int loadResourceView() {
        return R.layout.activity_practice_chapter_history_detail;
    }

    /**
     * 章节分析
     */
    private void chapterAnalysis(Long id) {
        // On success, replaces chapterId, list and total from the response. For a non-empty list
        // it greys out previous, also greys out next when there is only one question, and renders
        // the first question. currentIndex is not reset here, so this uses its initial value of 0.
        NetWork.retrofit().create(PracticeApi.class)
                .chapterAnalysis(id)
                .compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<PracticeChapterAnalysisMap>>(this) {
                    @Override
                    public void success(ObjectResponse<PracticeChapterAnalysisMap> response) {
                        chapterId = response.getData().getChapterId();
                        list = response.getData().getList();
                        total = response.getData().getList().size();

                        if (list.size() > 0) {
                            btn_pre.setClickable(false);
                            btn_pre.setBackgroundColor(0xFFF1F1F1);

                            // 只有一道题时也不能再往后翻
                            if (total == 1) {
                                btn_next.setClickable(false);
                                btn_next.setBackgroundColor(0xFFF1F1F1);
                            }

                            PracticeQuestionModel questionModel = list.get(0);

                            //生成题型描述
                            generatorQuestionInfo(questionModel);

                            hideLoading();
                        }
                    }
                }));
    }

    /**
     * 生成题目信息描述
     */
    private void generatorQuestionInfo(PracticeQuestionModel practiceQuestionModel) {
        // Type codes map to labels: 1 single choice, 2 multiple choice, 3 true/false; any other
        // code leaves the label empty.
        String type = "";

        if (practiceQuestionModel.getType() == 1) {
            type = "单项选择题";
        } else if (practiceQuestionModel.getType() == 2) {
            type = "多项选择题";
        } else if (practiceQuestionModel.getType() == 3) {
            type = "判断题";
        }

        tv_type.setText(type);
        // The counter is one-based, so currentIndex 0 of 5 shows 1/5.
        tv_count.setText((currentIndex + 1) + "/" + (total));

        String htmlStr = practiceQuestionModel.getTitle();
        String mimeType = "text/html";
        String encoding = "UTF-8";
        // The question title is HTML, loaded with no base URL as UTF-8 text/html.
        web_view.loadDataWithBaseURL(null, htmlStr, mimeType, encoding, null);

        // Option rows of the previously shown question are removed before the new ones are built.
        linear_layout.removeAllViews();
        List<RoundRelativeLayout> tvs = new ArrayList<>();

        List<PracticeQuestionOptionModel> optionModels = practiceQuestionModel.getQuestionOptions();

        for (PracticeQuestionOptionModel optionModel : optionModels) {
            // Each option becomes a horizontal row: a 40dp round badge holding the option prefix,
            // followed by a WebView with the option's HTML content.
            LinearLayout linearLayout = new LinearLayout(mContext);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(10, 10, 10, 10);
            linearLayout.setLayoutParams(layoutParams);
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            linearLayout.setGravity(Gravity.CENTER_VERTICAL);

            RoundRelativeLayout tv = new RoundRelativeLayout(mContext);
            RelativeLayout.LayoutParams rl = new RelativeLayout.LayoutParams(ConvertUtils.dp2px(40), ConvertUtils.dp2px(40));
            tv.setLayoutParams(rl);
            tv.getDelegate().setCornerRadius(20);

            TextView textView = new TextView(mContext);
            textView.setText(optionModel.getPrefix());
            ViewGroup.LayoutParams viewGroup = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            textView.setLayoutParams(viewGroup);
            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(Color.WHITE);
            tv.addView(textView);

            // Badge colours are applied in this order: grey, then red for the user's choice, then
            // green for a correct option, so the last match wins. With answer B and user answer A,
            // badge A is red, B is green and the rest are grey; if the user picked B, it shows
            // green.
            tv.getDelegate().setBackgroundColor(0xFFDCDCDC);

            //用户已选择过的选项标红
            if (StrUtil.isNotBlank(practiceQuestionModel.getUserAnswer()))
                if (practiceQuestionModel.getType() == 1 || practiceQuestionModel.getType() == 3 || practiceQuestionModel.getType() == 2) {
                    // The whole user answer string must equal this prefix for the badge to turn
                    // red.
                    if (practiceQuestionModel.getUserAnswer().equals(optionModel.getPrefix())) {
                        tv.getDelegate().setBackgroundColor(0xFFF45250);
                    }
                }

            //处理答案
            if (practiceQuestionModel.getType() == 1 || practiceQuestionModel.getType() == 3) {
                if (practiceQuestionModel.getAnswerForOption().equals(optionModel.getPrefix()))
                    tv.getDelegate().setBackgroundColor(0xFF4CAF50);
            } else if (practiceQuestionModel.getType() == 2) {
                // For multiple choice the answer string is searched for the prefix, so answer AC
                // turns badges A and C green.
                if (practiceQuestionModel.getAnswerForOption().contains(optionModel.getPrefix()))
                    tv.getDelegate().setBackgroundColor(0xFF4CAF50);
            }


            tvs.add(tv);

            linearLayout.addView(tv);

            WebView htmlTextView = new WebView(mContext);
            htmlTextView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            htmlTextView.loadDataWithBaseURL(null, optionModel.getContent(), mimeType, encoding, null);

            linearLayout.addView(htmlTextView);
            linear_layout.addView(linearLayout);

            // Question statistics; accuracy gets a percent sign appended, so a value of 80 shows
            // as 80%.
            tv_collection_number.setText(practiceQuestionModel.getQuestionCollection());//收藏数量
            tv_history_number.setText(practiceQuestionModel.getQuestionAnswerPeople());//答题人数
            tv_accuracy.setText(practiceQuestionModel.getQuestionAccuracy() + "%");//准确率

            //知识点
            dots = practiceQuestionModel.getExamDots();
            // The knowledge point adapter is cleared and refilled with this question's dots, and
            // the heading is hidden when there are none; getExamDots must not return null because
            // size() is called on it.
            adapter.getData().clear();
            if (dots.size() > 0) {
                adapter.addData(dots);
                adapter.notifyDataSetChanged();
                tv_knowledgepoint.setVisibility(View.VISIBLE);
            }
            else{
                tv_knowledgepoint.setVisibility(View.GONE);
            }
        }

        // Shows the correct answer and the user's answer; the user's part is left empty when it is
        // blank.
        answer_content.setText("正确答案：" + practiceQuestionModel.getAnswerForOption() + ", 您的回答:" + (StrUtil.isNotBlank(practiceQuestionModel.getUserAnswer()) ? practiceQuestionModel.getUserAnswer() : ""));

        web_view_analysis.loadDataWithBaseURL(null, practiceQuestionModel.getAnalysis(), mimeType, encoding, null);

        // The star icon follows the question's collected flag.
        if (practiceQuestionModel.getCollected()) {
            collection_icon.setImageResource(R.drawable.star_pink);;
        } else {
            collection_icon.setImageResource(R.drawable.star_grey);
        }
    }

    /**
     * Knowledge points of the question last rendered.
     */
    private List<ExamDot> dots;

    /**
     * Marks the question as collected on the server under chapterId; the local flag and the pink
     * star change only on success, where the loading indicator shown here is also hidden.
     */
    private void collectChapterQuestion(PracticeQuestionModel practiceQuestionModel) {
        showLoading();

        NetWork.retrofit().create(PracticeApi.class)
                .collectChapterQuestion(chapterId, practiceQuestionModel.getId())
                .compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<Void>>(this) {
                    @Override
                    public void success(ObjectResponse<Void> response) {
                        practiceQuestionModel.setCollected(true);
                        collection_icon.setImageResource(R.drawable.star_pink);

                        hideLoading();
                    }
                }));
    }

    /**
     * Reverse of collectChapterQuestion: clears the flag and shows the grey star once the server
     * call succeeds.
     */
    private void cancelCollectChapterQuestion(PracticeQuestionModel practiceQuestionModel) {
        showLoading();

        NetWork.retrofit().create(PracticeApi.class)
                .cancelCollectChapterQuestion(chapterId, practiceQuestionModel.getId())
                .compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<Void>>(this) {
                    @Override
                    public void success(ObjectResponse<Void> response) {
                        practiceQuestionModel.setCollected(false);
                        collection_icon.setImageResource(R.drawable.star_grey);

                        hideLoading();
                    }
                }));
    }
}
