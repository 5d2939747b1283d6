/*
 * Shows the wrong questions saved for one chapter, one question at a time, and lets the user page
 * through them and remove them. The chapterId from the intent is sent with both the list request
 * and the remove request. The list, currentIndex and total fields are shared by the paging
 * handlers, the removal callback and generatorQuestionInfo. Because generatorQuestionInfo reads
 * currentIndex and total to draw the counter, both fields must be updated before it is called.
 * Each render rebuilds the option rows and colours them from the stored answers. Tapping an option
 * records a new answer on the model and reveals the correct option or options.
 */
package com.bribetra.android.edu.view.practice.practice_chapter_wrong_detail;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;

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
import com.flyco.roundview.RoundRelativeLayout;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

public class PracticeChapterWrongDetailActivity extends BaseActivity {

    private Long chapterId;

    private String chapterName;

    private TextView tv_type;

    private TextView tv_count;

    private Button btn_next;

    private Button btn_pre;

    private LinearLayout linear_layout;

    private WebView web_view;

    private WebView web_view_analysis;

    private LinearLayout ll_remove;

    private LinearLayout ll_container;

    private LinearLayout ll_empty_container;

    /**
     * Replaced by the response data on load and then shrunk in place by removals; currentIndex
     * indexes into it.
     */
    private List<PracticeQuestionModel> list = new ArrayList<>();

    /**
     * Zero-based position of the question on screen; the counter shows it as currentIndex + 1.
     */
    private int currentIndex = 0;

    /**
     * Tracks list.size(): it is set on load and decremented with each removal. The paging handlers
     * use total - 1 and total - 2 as the last and second-to-last positions.
     */
    private int total = 0;

    @Override
    protected int loadResourceView() {
        return R.layout.activity_practice_chapter_wrong_detail;
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        // Falls back to 0 when the extra is absent; the value is passed unchanged to both API
        // requests.
        chapterId = intent.getLongExtra("chapterId", 0);
        chapterName = intent.getStringExtra("chapterName");
        ImmersionBar.with(this).transparentStatusBar().statusBarColor(R.color.theme_blue).init();
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        View view = findViewById(R.id.Title);
        setLeftTitleText("错题集(" + chapterName + ")");
        setBackBtn(getResources().getColor(R.color.white)); // 设置返回按钮颜色
        setTitleBackground(getResources().getColor(R.color.theme_blue)); // 标题栏背景色
        setLeftTitleTextColorWhite(); // 标题栏反白
        // The status bar is made transparent above, so this top margin of the status bar's height
        // keeps the title bar from sitting under it.
        setMargins(view, 0, getStatusBarHeight(this), 0, 0);
        tv_type = findViewById(R.id.tv_type);
        tv_count = findViewById(R.id.tv_count);
        web_view = findViewById(R.id.web_view);
        linear_layout = findViewById(R.id.linear_layout);
        btn_pre = findViewById(R.id.btn_pre);
        btn_next = findViewById(R.id.btn_next);
        web_view_analysis = findViewById(R.id.web_view_analysis);
        ll_remove = findViewById(R.id.ll_remove);
        ll_container = findViewById(R.id.ll_container);
        ll_empty_container = findViewById(R.id.ll_empty_container);
    }


    /**
     * 事件监听
     */
    @Override
    protected void initListener() {
        // Going back does nothing at index 0. Leaving the last position re-enables Next, and
        // leaving index 1 greys out Previous. Example with total 3: from index 2, Next is
        // re-enabled and the index becomes 1; from index 1, Previous is disabled and the index
        // becomes 0.
        btn_pre.setOnClickListener(v -> {
            if (currentIndex == 0) {
                return;
            } else {
                if(currentIndex == (total - 1)){
                    btn_next.setClickable(true);
                    btn_next.setTextColor(Color.WHITE);
                    btn_next.setBackgroundColor(0xffff5850);
                    // Covers total == 2, where the last position is also index 1, so both buttons
                    // change at once.
                    if(currentIndex == 1){
                        btn_pre.setClickable(false);
                        btn_pre.setTextColor(Color.BLACK);
                        btn_pre.setBackgroundColor(0xfff1f1f1);
                    }
                }else if(currentIndex == 1){
                    btn_pre.setClickable(false);
                    btn_pre.setTextColor(Color.BLACK);
                    btn_pre.setBackgroundColor(0xfff1f1f1);
                }
                // The index moves only after the button states are chosen, because those checks
                // compare against the old index.
                --currentIndex;
                generatorQuestionInfo(list.get(currentIndex));
            }

        });
        // Mirror of Previous, and it returns at the last index even if the button still looks
        // enabled. Reaching the last position from total - 2 disables Next, and leaving index 0
        // enables Previous. Example with total 3 at index 1: Next greys out and the index becomes
        // 2.
        btn_next.setOnClickListener(v -> {
            if (currentIndex == (total - 1)) {
                return;
            } else {
                if(currentIndex == (total-2)){
                    btn_next.setClickable(false);
                    btn_next.setTextColor(Color.BLACK);
                    btn_next.setBackgroundColor(0xfff1f1f1);
                    // Handles total == 2: moving from 0 to 1 both enables Previous and disables
                    // Next.
                    if(currentIndex == 0){
                        btn_pre.setClickable(true);
                        btn_pre.setTextColor(Color.WHITE);
                        btn_pre.setBackgroundColor(0xffff5850);
                    }
                }else if(currentIndex == 0){
                    btn_pre.setClickable(true);
                    btn_pre.setTextColor(Color.WHITE);
                    btn_pre.setBackgroundColor(0xffff5850);
                }
                ++currentIndex;
                generatorQuestionInfo(list.get(currentIndex));
            }

        });
        // Targets whatever question is currently shown; the list and index are adjusted only in
        // the success callback.
        ll_remove.setOnClickListener(v -> {
            removeWrongChapterQuestion(list.get(currentIndex));
        });
    }

    @Override
    protected void initData() {
        getChapterWrongQuestionList();
    }


    /**
     * 获取列表
     */
    private void getChapterWrongQuestionList() {
        showLoading();
        NetWork.retrofit().create(PracticeApi.class).chapterWrongQuestionList(chapterId)
                .compose(NetWork.applySchedulers(new CbObserver<ListResponse<PracticeQuestionModel>>(this) {
                    @Override
                    public void success(ListResponse<PracticeQuestionModel> response) {
                        // total comes from the same data so the counter and the paging boundary
                        // checks match the list.
                        list = response.getData();
                        total = response.getData().size();
                        // Both paths hide the loading view here; the empty path also shows the
                        // empty container.
                        if (list.size() > 0) {
                            ll_container.setVisibility(View.VISIBLE);
                            // Starting at index 0 means Previous must be inert; Next keeps the
                            // state the layout gives it.
                            btn_pre.setClickable(false);
                            btn_pre.setBackgroundColor(0xfff1f1f1);
                            PracticeQuestionModel questionModel = list.get(0);
                            generatorQuestionInfo(questionModel);
                            hideLoading();
                        } else {
                            ll_empty_container.setVisibility(View.VISIBLE);
                            hideLoading();
                        }
                    }
                }));
    }


    /**
     * 移除错题
     */
    private void removeWrongChapterQuestion(PracticeQuestionModel questionModel) {
        showLoading();
        // The chapter id and the question id together identify the entry to drop.
        NetWork.retrofit().create(PracticeApi.class).removeWrongChapterQuestion(chapterId, questionModel.getId())
                .compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<Void>>(this) {
                    @Override
                    public void success(ObjectResponse<Void> response) {
                        hideLoading();

                        // Deleting the only remaining question leaves nothing to show, so the
                        // screen closes instead of rendering.
                        if(list.size() == 1){
                            finish();
                        }else{
                            // At index 0 the following question moves into slot 0, so the index
                            // stays put. total is decremented first because generatorQuestionInfo
                            // prints it. Example: 3 items at index 0 become 2, and the former
                            // second item is shown as 1/2.
                            if(currentIndex == 0){
                                list.remove(currentIndex);
                                --total;
                                generatorQuestionInfo(list.get(currentIndex));
                            }else{
                                // Otherwise the view steps back to the previous question. From
                                // index 1 that lands on 0, so Previous is disabled first. Example:
                                // 3 items at index 2 become 2 items at index 1, with the counter
                                // showing 2/2.
                                if(currentIndex == 1){
                                    btn_pre.setClickable(false);
                                    btn_pre.setTextColor(Color.BLACK);
                                    btn_pre.setBackgroundColor(0xfff1f1f1);
                                }
                                list.remove(currentIndex);
                                --total;
                                --currentIndex;
                                generatorQuestionInfo(list.get(currentIndex));
                            }
                            // With one question left there is nowhere to go forward, so Next is
                            // disabled whichever branch ran.
                            if(list.size() == 1){
                                btn_next.setClickable(false);
                                btn_next.setTextColor(Color.BLACK);
                                btn_next.setBackgroundColor(0xfff1f1f1);
                            }
                        }
                    }
                }));
    }


    /**
     * Renders one question into the shared views, using currentIndex and total for the counter, so
     * callers must update those fields first. Option rows are recreated on every call.
     */
    private void generatorQuestionInfo(PracticeQuestionModel questionModel) {
        String typeName = "";
        // Types other than 1, 2 and 3 leave the label empty.
        if (questionModel.getType() == 1)
            typeName = "单项选择题";
        if (questionModel.getType() == 2)
            typeName = "多项选择题";
        if (questionModel.getType() == 3)
            typeName = "判断题";
        tv_type.setText(typeName);
        tv_count.setText((currentIndex + 1) + "/" + total);
        // Title and analysis are HTML strings loaded with no base URL.
        web_view.loadDataWithBaseURL(null, questionModel.getTitle(), "text/html", "UTF-8", null);
        web_view_analysis.loadDataWithBaseURL(null, questionModel.getAnalysis(), "text/html", "UTF-8", null);
        // Clears the previous question's option rows before the new ones are built.
        linear_layout.removeAllViews();
        // Holds the badges in option order. Index i here matches index i in getQuestionOptions(),
        // which the click handlers rely on to find the correct option's badge.
        List<RoundRelativeLayout> ways = new ArrayList<>();
        for (PracticeQuestionOptionModel optionModel : questionModel.getQuestionOptions()) {
            LinearLayout linearLayout = new LinearLayout(mContext);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            );
            params.setMargins(10, 10, 10, 10); // 设置外边距
            linearLayout.setLayoutParams(params); // 设置布局参数
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            linearLayout.setGravity(Gravity.CENTER_VERTICAL);

            RoundRelativeLayout roundRelativeLayout = new RoundRelativeLayout(mContext);
            RelativeLayout.LayoutParams rlparams = new RelativeLayout.LayoutParams(ConvertUtils.dp2px(40), ConvertUtils.dp2px(40));
            roundRelativeLayout.setLayoutParams(rlparams);
            roundRelativeLayout.getDelegate().setCornerRadius(20);

            TextView textView = new TextView(mContext);
            textView.setText(optionModel.getPrefix());
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            textView.setLayoutParams(layoutParams);
            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(Color.WHITE);
            roundRelativeLayout.addView(textView);
            // Grey is the unanswered default; red marks a chosen option and green marks a correct
            // one.
            roundRelativeLayout.getDelegate().setBackgroundColor(0xffdcdcdc);
            // Stored answers are painted only when getUserAnswer() is non-blank. This gate also
            // applies to multiple choice, even though that type then reads getUserAnswerArr().
            if (StrUtil.isNotBlank(questionModel.getUserAnswer())) {
                if (questionModel.getType() == 1 || questionModel.getType() == 3) {
                    if (StrUtil.isNotEmpty(questionModel.getUserAnswer())) {
                        if (questionModel.getUserAnswer().equals(optionModel.getPrefix())) {
                            roundRelativeLayout.getDelegate().setBackgroundColor(0xfff45250);
                        }
                        // Green is applied after red, so a chosen option that is also correct ends
                        // up green. Example: user answer B with correct answer B gives B green;
                        // user answer A with correct answer B gives A red and B green.
                        if (optionModel.getPrefix().equals(questionModel.getAnswerForOption())) {
                            roundRelativeLayout.getDelegate().setBackgroundColor(0xff4caf50);
                        }
                    }
                } else if (questionModel.getType() == 2) {
                    if (CollUtil.isNotEmpty(questionModel.getUserAnswerArr())) {
                        if (questionModel.getUserAnswerArr().contains(optionModel.getPrefix())) {
                            roundRelativeLayout.getDelegate().setBackgroundColor(0xfff45250);
                        }
                        // Correct options are matched by containment in getAnswerForOption(), so
                        // several badges can turn green.
                        if (questionModel.getAnswerForOption().contains(optionModel.getPrefix())) {
                            roundRelativeLayout.getDelegate().setBackgroundColor(0xff4caf50);
                        }
                    }
                }
            }
            // Taps happen after the loop has finished, so by then ways holds every badge of this
            // question.
            roundRelativeLayout.setOnClickListener(v -> {
                if (questionModel.getType() == 1 || questionModel.getType() == 3) {
                    // For single choice and true/false, all badges are cleared, the tapped one
                    // turns red and is stored as the answer. The first option whose prefix equals
                    // the correct answer is then painted green, which overrides the red when the
                    // tap was right.
                    for (RoundRelativeLayout item : ways) {
                        item.getDelegate().setBackgroundColor(0xffdcdcdc);
                    }
                    roundRelativeLayout.getDelegate().setBackgroundColor(0xfff45250);
                    questionModel.setUserAnswer(optionModel.getPrefix());
                    for (int i = 0; i < questionModel.getQuestionOptions().size(); i++) {
                        if (questionModel.getQuestionOptions().get(i).getPrefix().equals(questionModel.getAnswerForOption())) {
                            ways.get(i).getDelegate().setBackgroundColor(0xff4caf50);
                            break;
                        }
                    }
                } else if (questionModel.getType() == 2) {
                    // Multiple choice toggles the prefix in the stored answer list, and its badge
                    // between grey and red. All correct options are then repainted green, so a
                    // correct option stays green even after it is deselected.
                    if (questionModel.getUserAnswerArr().contains(optionModel.getPrefix())) {
                        roundRelativeLayout.getDelegate().setBackgroundColor(0xffdcdcdc);
                        questionModel.getUserAnswerArr().remove(optionModel.getPrefix());
                    } else {
                        roundRelativeLayout.getDelegate().setBackgroundColor(0xfff45250);
                        questionModel.getUserAnswerArr().add(optionModel.getPrefix());
                    }
                    for (int i = 0; i < questionModel.getQuestionOptions().size(); i++) {
                        if (questionModel.getAnswerForOption().contains(questionModel.getQuestionOptions().get(i).getPrefix())) {
                            ways.get(i).getDelegate().setBackgroundColor(0xff4caf50);
                        }
                    }
                }

            });
            ways.add(roundRelativeLayout);
            linearLayout.addView(roundRelativeLayout);
            // 创建选项内容并设置属性
            WebView webView = new WebView(mContext);
            ViewGroup.LayoutParams contentLayoutParams = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            webView.setLayoutParams(contentLayoutParams);
            // Option content is HTML rendered in its own WebView beside the badge.
            webView.loadDataWithBaseURL(null, optionModel.getContent(), "text/html", "UTF-8", null);
            // 添加选项内容到线性布局中
            linearLayout.addView(webView);

            // 将线性布局添加到选项容器中
            linear_layout.addView(linearLayout);
        }
    }

}
