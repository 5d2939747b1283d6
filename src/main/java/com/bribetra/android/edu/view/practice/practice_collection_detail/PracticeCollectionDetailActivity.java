/*
 * Lets the user page through the questions they collected for one chapter, check the answers and
 * remove a question from the collection. The chapter id from the intent picks the list; initData
 * requests it, and the success callback shows the first question. The fields list, currentIndex
 * and total are shared state. The previous, next and remove handlers change them and then call
 * generatorQuestionInfo, which redraws the counter, title, options and analysis for one question.
 * The same handlers make the previous and next buttons clickable or not, and recolor them, at the
 * two ends of the list. Taps on options change the answer stored in the question model only in
 * memory.
 */
package com.bribetra.android.edu.view.practice.practice_collection_detail;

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

public class PracticeCollectionDetailActivity extends BaseActivity {

    /**
     * Read from the "chapterId" extra, or 0 when the extra is missing; it is sent with both the
     * list request and the remove request.
     */
    private Long chapterId;

    /**
     * Replaced by the response list on load and shortened in place when a question is removed.
     */
    private List<PracticeQuestionModel> list = new ArrayList<>();
    /**
     * Zero-based position of the question on screen; the counter shows it plus one.
     */
    private int currentIndex = 0;
    /**
     * Kept equal to list.size(): set on load and decreased by one on every removal. It drives the
     * counter and the end-of-list checks.
     */
    private int total = 0;

    private WebView web_view;

    private LinearLayout linear_layout;

    private TextView tv_type;
    private TextView tv_count;

    private Button btn_pre;
    private Button btn_next;

    private WebView web_view_analysis;

    private LinearLayout ll_remove;


    @Override
    protected void initView() {
        // Read first because initData's request depends on it.
        chapterId = this.getIntent().getLongExtra("chapterId", 0L);

        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarColor(R.color.theme_blue)
                .init();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // titlebar
        View titlebar = this.findViewById(R.id.Title);
        setLeftTitleText("章节练习");
        setBackBtn(getResources().getColor(R.color.white));
        setTitleBackground(getResources().getColor(R.color.theme_blue));
        setLeftTitleTextColorWhite();


        int statusBarHeight = getStatusBarHeight(this);
        setMargins(titlebar, 0, statusBarHeight, 0, 0);


        tv_type = this.findViewById(R.id.tv_type);
        tv_count = this.findViewById(R.id.tv_count);

        web_view = this.findViewById(R.id.web_view);

        linear_layout = this.findViewById(R.id.linear_layout);

        btn_pre = this.findViewById(R.id.btn_pre);
        btn_next = this.findViewById(R.id.btn_next);

        web_view_analysis = this.findViewById(R.id.web_view_analysis);

        ll_remove = this.findViewById(R.id.ll_remove);
    }

    @Override
    protected void initListener() {
        // The buttons are restyled from the index before it is decremented. Example: with total 5
        // at index 4, next is re-enabled and the view moves to index 3.
        btn_pre.setOnClickListener(v -> {
            // 不可点击
            if (currentIndex == 0) {
                return;
            }
            // 最后一个
            if (currentIndex == total - 1) {
                // Leaving the last question makes next usable again. With only two questions the
                // destination is also the first one, hence the nested check that disables
                // previous.
                btn_next.setClickable(true);
                btn_next.setTextColor(Color.WHITE);
                btn_next.setBackgroundColor(0xFFFF5850);
                // 两道
                if (currentIndex == 1) {
                    btn_pre.setClickable(false);
                    btn_pre.setTextColor(Color.BLACK);
                    btn_pre.setBackgroundColor(0xFFF1F1F1);
                }
            } else if (currentIndex == 1) { // 第二个
                // Going from index 1 to 0 reaches the first question, so previous is disabled.
                btn_pre.setClickable(false);
                btn_pre.setTextColor(Color.BLACK);
                btn_pre.setBackgroundColor(0xFFF1F1F1);
            }

            // Decremented only after the checks above, which compare against the old index.
            currentIndex -= 1;
            PracticeQuestionModel practiceQuestionModel = list.get(currentIndex);

            generatorQuestionInfo(practiceQuestionModel);
        });
        // Mirror of the previous button. Example: with total 5 at index 3, next is disabled and
        // the view moves to the last question, index 4.
        btn_next.setOnClickListener(v -> {

            // 不可点击
            if (currentIndex == total - 1) {
                return;
            }
            // 倒数第二个
            if (currentIndex == total - 2) {
                btn_next.setClickable(false);
                btn_next.setTextColor(Color.BLACK);
                btn_next.setBackgroundColor(0xFFF1F1F1);
                // 两道
                if (currentIndex == 0) {
                    // With only two questions, leaving index 0 for the last question must also
                    // enable previous.
                    btn_pre.setClickable(true);
                    btn_pre.setTextColor(Color.WHITE);
                    btn_pre.setBackgroundColor(0xFFFF5850);
                }
            } else if (currentIndex == 0) { // 第一个
                btn_pre.setClickable(true);
                btn_pre.setTextColor(Color.WHITE);
                btn_pre.setBackgroundColor(0xFFFF5850);
            }

            // Incremented after the checks, which use the old index.
            currentIndex += 1;
            PracticeQuestionModel practiceQuestionModel = list.get(currentIndex);

            generatorQuestionInfo(practiceQuestionModel);
        });
        ll_remove.setOnClickListener(v -> {
            // Removes whichever question is on screen now.
            PracticeQuestionModel practiceQuestionModel = list.get(currentIndex);
            this.cancelCollectChapterQuestion(practiceQuestionModel);
        });
    }

    @Override
    protected void initData() {
        this.getChapterCollectQuestionList();
    }

    /**
     * 获取我收藏的章节问题列表
     */
    private void getChapterCollectQuestionList() {
        // Shown before the request. It is hidden in the success callback once the first question
        // has been drawn.
        showLoading();
        NetWork.retrofit()
                .create(PracticeApi.class)
                .chapterCollectQuestionList(chapterId)
                .compose(NetWork.applySchedulers(new CbObserver<ListResponse<PracticeQuestionModel>>(this) {
                    @Override
                    public void success(ListResponse<PracticeQuestionModel> apiResponse) {
                        // The response's own list becomes the working list, so later removals edit
                        // it directly. total is taken from its size.
                        list = apiResponse.getData();
                        total = apiResponse.getData().size();
                        // 默认选择第一道题目
                        if (list.size() > 0) {
                            // 第一道题目
                            btn_pre.setClickable(false);
                            // Only previous is set up here. With one question, next keeps its
                            // look, but its handler returns at once because 0 == total - 1.
                            btn_pre.setBackgroundColor(0xFFF1F1F1);
                            PracticeQuestionModel practiceQuestionModel = list.get(0);
                            generatorQuestionInfo(practiceQuestionModel);

                            hideLoading();
                        }
                    }
                }));
    }

    /**
     * 取消问题的收藏
     */
    private void cancelCollectChapterQuestion(PracticeQuestionModel practiceQuestionModel) {
        showLoading();
        NetWork.retrofit()
                .create(PracticeApi.class)
                .cancelCollectChapterQuestion(chapterId, practiceQuestionModel.getId())
                .compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<Void>>(this) {
                    @Override
                    public void success(ObjectResponse<Void> apiResponse) {
                        // list.size() == 1 here means the removed question was the last one left,
                        // so the screen closes instead of redrawing.
                        hideLoading();
                        // 如果仅仅只有一个 则直接关闭页面
                        if (list.size() == 1) {
                            finish();
                        } else {
                            // 第一个
                            if (currentIndex == 0) {
                                // Removing index 0 shifts the next question into slot 0, so
                                // currentIndex stays. Example: [A, B, C] at 0, remove A, B is
                                // shown and the counter reads 1/2.
                                list.remove(currentIndex);
                                total = total - 1;
                                PracticeQuestionModel afterPracticeQuestionModel = list.get(currentIndex);
                                generatorQuestionInfo(afterPracticeQuestionModel);
                            } else if (currentIndex == 1) { // 第二个
                                // Stepping back from index 1 lands on the first question, so
                                // previous is disabled.
                                btn_pre.setClickable(false);
                                btn_pre.setTextColor(Color.BLACK);
                                btn_pre.setBackgroundColor(0xFFF1F1F1);

                                list.remove(currentIndex);
                                total = total - 1;
                                // 向前移动
                                currentIndex = currentIndex - 1;
                                PracticeQuestionModel afterPracticeQuestionModel = list.get(currentIndex);
                                generatorQuestionInfo(afterPracticeQuestionModel);
                            } else {
                                // In every other position the view steps back one. Example: total
                                // 5 at index 3, remove, total becomes 4, index 2, counter 3/4.
                                list.remove(currentIndex);
                                total = total - 1;
                                // 向前移动
                                currentIndex = currentIndex - 1;
                                PracticeQuestionModel afterPracticeQuestionModel = list.get(currentIndex);
                                generatorQuestionInfo(afterPracticeQuestionModel);
                            }

                            // 仅剩一道题目的情况
                            if (list.size() == 1) {
                                // Once one question remains there is nothing to move to, so next
                                // is disabled.
                                btn_next.setClickable(false);
                                btn_next.setTextColor(Color.BLACK);
                                btn_next.setBackgroundColor(0xFFF1F1F1);
                            }
                        }
                    }
                }));
    }

    /**
     * Called on every navigation and every removal, so currentIndex and total must already be
     * updated. Type codes 1, 2 and 3 choose the label shown in tv_type; any other code shows an
     * empty label.
     */
    private void generatorQuestionInfo(final PracticeQuestionModel practiceQuestionModel) {
        // 类型
        String type = "";
        if (practiceQuestionModel.getType().intValue() == 1) {
            type = "单项选择题";
        } else if (practiceQuestionModel.getType().intValue() == 2) {
            type = "多项选择题";
        } else if (practiceQuestionModel.getType().intValue() == 3) {
            type = "判断题";
        } else {
            type = "";
        }

        tv_type.setText(type);
        // Example: currentIndex 2 with total 7 shows "3/7".
        tv_count.setText((currentIndex + 1) + "/" + total);


        // 题目html
        web_view.loadDataWithBaseURL(null, practiceQuestionModel.getTitle(), "text/html", "UTF-8", null);


        // Old option rows are dropped because the whole option area is rebuilt for each question.
        linear_layout.removeAllViews();
        // 选项处理
        List<RoundRelativeLayout> roundList = new ArrayList<>();
        List<PracticeQuestionOptionModel> options = practiceQuestionModel.getQuestionOptions();
        // roundList receives one circle per option in the same order as getQuestionOptions(), so
        // index i in the click handlers below refers to the same option in both lists.
        for (PracticeQuestionOptionModel option : options) {
            LinearLayout linear_layout_item = new LinearLayout(mContext);
            LinearLayout.LayoutParams linear_layout_item_layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // setMargins takes raw pixels, while the circle's 40 size is converted from dp with
            // ConvertUtils.
            linear_layout_item_layoutParams.setMargins(10, 10, 10, 10);
            linear_layout_item.setLayoutParams(linear_layout_item_layoutParams);
            linear_layout_item.setOrientation(LinearLayout.HORIZONTAL);
            linear_layout_item.setGravity(Gravity.CENTER_VERTICAL);

            final RoundRelativeLayout round_relative_layout = new RoundRelativeLayout(mContext);
            RelativeLayout.LayoutParams round_relative_layout_layoutParams = new RelativeLayout.LayoutParams(ConvertUtils.dp2px(40), ConvertUtils.dp2px(40));
            round_relative_layout.setLayoutParams(round_relative_layout_layoutParams);
            round_relative_layout.getDelegate().setCornerRadius(20);
            TextView text_view = new TextView(mContext);
            text_view.setText(option.getPrefix());
            text_view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            text_view.setGravity(Gravity.CENTER);
            text_view.setTextColor(Color.WHITE);
            round_relative_layout.addView(text_view);
            // 默认为free
            round_relative_layout.getDelegate().setBackgroundColor(0xFFDCDCDC);

            // 答案
            if (StrUtil.isNotBlank(practiceQuestionModel.getUserAnswer())) {
                // 单选和判断
                if (practiceQuestionModel.getType().intValue() == 1 || practiceQuestionModel.getType().intValue() == 3) {
                    // 用户回答的答案
                    if (StrUtil.isNotEmpty(practiceQuestionModel.getUserAnswer())) {
                        // 用户回答的答案和当前前缀相等 设置为warn
                        if (practiceQuestionModel.getUserAnswer().equals(option.getPrefix())) {
                            round_relative_layout.getDelegate().setBackgroundColor(0xFFF45250);
                        }
                        // 当前前缀和问题答案相同 设置为success
                        if (option.getPrefix().equals(practiceQuestionModel.getAnswerForOption())) {
                            // Applied after the user-answer color, so when the user's choice is
                            // the correct one the correct-answer color wins. Example: user answer
                            // "B" and answer "B" leave option B green.
                            round_relative_layout.getDelegate().setBackgroundColor(0xFF4CAF50);
                        }
                    }
                } else if (practiceQuestionModel.getType().intValue() == 2) { // 多选
                    // 用户回答的答案
                    if (CollUtil.isNotEmpty(practiceQuestionModel.getUserAnswerArr())) {
                        // 用户回答的答案是否包含当前前缀
                        if (practiceQuestionModel.getUserAnswerArr().contains(option.getPrefix())) {
                            // For multiple choice every correct option ends green, and only picked
                            // options that are not correct stay in the user-answer color.
                            round_relative_layout.getDelegate().setBackgroundColor(0xFFF45250);
                        }
                        // 当前前缀是否在问题答案中
                        if (practiceQuestionModel.getAnswerForOption().contains(option.getPrefix())) {
                            round_relative_layout.getDelegate().setBackgroundColor(0xFF4CAF50);
                        }
                    }
                }
            }

            // roundList is complete by the time a tap can happen, because the loop finishes adding
            // every circle before drawing ends.
            round_relative_layout.setOnClickListener(v -> {
                // 单选 或者判断
                if (practiceQuestionModel.getType().intValue() == 1 || practiceQuestionModel.getType().intValue() == 3) {
                    // 将所有答案置为没选
                    for (RoundRelativeLayout roundRelativeLayout : roundList) {
                        // Every circle is reset, including the correct one, and the correct one is
                        // recolored right after.
                        roundRelativeLayout.getDelegate().setBackgroundColor(0xFFDCDCDC);
                    }

                    // The answer is written into the model held in list, so leaving this question
                    // and coming back redraws the new choice.
                    round_relative_layout.getDelegate().setBackgroundColor(0xFFF45250);
                    // 单选
                    practiceQuestionModel.setUserAnswer(option.getPrefix());
                    // 遍历查看答案 将答案置为绿色
                    for (int i = 0; i < practiceQuestionModel.getQuestionOptions().size(); i++) {
                        // Single choice and true/false have one correct option, so the search
                        // stops at the first match.
                        if (practiceQuestionModel.getQuestionOptions().get(i).getPrefix().equals(practiceQuestionModel.getAnswerForOption())) {
                            roundList.get(i).getDelegate().setBackgroundColor(0xFF4CAF50);
                            break;
                        }
                    }
                } else if (practiceQuestionModel.getType().intValue() == 2) { // 多选
                    // Tapping toggles the prefix in the stored answer array. The array is edited
                    // in place, so the choice survives navigation.
                    if (practiceQuestionModel.getUserAnswerArr().contains(option.getPrefix())) {
                        round_relative_layout.getDelegate().setBackgroundColor(0xFFDCDCDC);
                        practiceQuestionModel.getUserAnswerArr().remove(option.getPrefix());
                    } else {
                        round_relative_layout.getDelegate().setBackgroundColor(0xFFF45250);
                        practiceQuestionModel.getUserAnswerArr().add(option.getPrefix());
                    }
                    // 遍历查看答案 将答案置为绿色
                    for (int i = 0; i < practiceQuestionModel.getQuestionOptions().size(); i++) {
                        // Correct options are recolored after every tap. Deselecting a correct
                        // option turns it grey for a moment and then green again.
                        if (practiceQuestionModel.getAnswerForOption().contains(practiceQuestionModel.getQuestionOptions().get(i).getPrefix())) {
                            roundList.get(i).getDelegate().setBackgroundColor(0xFF4CAF50);
                        }
                    }
                }
            });
            // Added at the same index as its option, which the click handlers depend on.
            roundList.add(round_relative_layout);
            linear_layout_item.addView(round_relative_layout);


            // 选项html
            WebView web_view = new WebView(mContext);
            // Each option gets its own WebView so that the option content can be rendered as HTML.
            web_view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            web_view.loadDataWithBaseURL(null, option.getContent(), "text/html", "UTF-8", null);
            linear_layout_item.addView(web_view);

            linear_layout.addView(linear_layout_item);
        }

        // 题目解析
        web_view_analysis.loadDataWithBaseURL(null, practiceQuestionModel.getAnalysis(), "text/html", "UTF-8", null);
    }

    @Override
    protected int loadResourceView() {
        return R.layout.activity_practice_collection_detail;
    }
}
