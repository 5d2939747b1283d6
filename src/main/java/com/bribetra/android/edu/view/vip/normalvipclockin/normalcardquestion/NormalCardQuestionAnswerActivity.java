/*
 * Runs a clock-in quiz: it takes a list of questions from the launching intent, shows one at a
 * time, records the user's answers and submits them all at once. Each question type decides how
 * its answer is entered: tappable option rows for choice and true/false questions, a rich text
 * editor for subjective and subjective fill-in questions, and a shared text box for objective
 * fill-in. Answers are stored on the question models in the list, and nowIndex picks the one on
 * screen; every path that changes nowIndex first copies the shared text box into the current type
 * 6 model. Submission turns every model into a record, serialises the records to JSON and sends
 * them. On success it opens the result screen. Images picked for the editor are uploaded to object
 * storage on a worker thread, and their public URL is inserted into the current question's editor.
 */
package com.bribetra.android.edu.view.vip.normalvipclockin.normalcardquestion;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.lang.UUID;
import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.common.auth.OSSAuthCredentialsProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.api.ObjectResponse;
import com.bribetra.android.edu.api.VipApi;
import com.bribetra.android.edu.base.BaseActivity;
import com.bribetra.android.edu.component.network.CbObserver;
import com.bribetra.android.edu.component.network.NetWork;
import com.bribetra.android.edu.model.normalclickcard.NormalCardConfirmIds;
import com.bribetra.android.edu.model.normalclickcard.NormalCardQuestionSubmit;
import com.bribetra.android.edu.model.practice.PracticeQuestionModel;
import com.bribetra.android.edu.model.practice.PracticeQuestionOptionModel;
import com.bribetra.android.edu.model.practice_mock.ElasticsearchMockQuestion;
import com.bribetra.android.edu.util.GlideEngine;
import com.bribetra.android.edu.view.vip.normalvipclockin.normalcardresult.NormalCardResultActivity;
import com.bribetra.android.edu.view.vip.normalvipclockin.normalcardselectcondition.VipnormalclockinSelectActivity;
import com.bribetra.android.edu.view.vip.vip_onekey.onekey_question.OnekeyPopupwindowAdapter;
import com.flyco.roundview.RoundRelativeLayout;
import com.flyco.roundview.RoundTextView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.utils.ValueOf;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import jp.wasabeef.richeditor.RichEditor;

/**
 * Screen that steps through the questions and submits them. It also acts as
 * VIpNormalCardBottomSheetDialogListener, so choose is the entry point for jumping to a question
 * by number.
 */
public class NormalCardQuestionAnswerActivity extends BaseActivity implements VIpNormalCardBottomSheetDialogListener {
    // 获取问题列表
    private List<ElasticsearchMockQuestion> questionList = new ArrayList<>();
    // 当前展示问题的位置
    private int nowIndex = 0;
    // 获取判断参数
    private Long subjectId;//科目id
    private Long gradeId;//年级id
    private Long provinceId;//省id
    private Long cityId;//市id
    private Long countyId;//区Id
    private NormalCardAnswerQuestionBottomSheetDialogFragment bottomSheetDialogFragment; // 弹窗引用

    private TextView tv_num;
    private TextView tv_type_and_score; // 标题文字
    private WebView web_view_question; // 问题内容
    private LinearLayout linear_layout; // 选项容器
    private FloatingActionButton fab_picture_selector; // “拍照上传图片”
    private EditText tv_tiankong_subjective; // 填空题（客观） --- 输入答案区域
    private RoundTextView rtv_pre; // 上一题
    private RoundTextView rtv_pre_forbid; // 上一题（禁用状态）
    private RoundTextView rtv_next; // 下一题
    private RoundTextView rtv_next_forbid; // 下一题（禁用状态）
    private RoundTextView rtv_confirm; // 提交
    private LinearLayout ll_count; // 当前题号
    private TextView tv_count; // 当前题号
    private TextView tv_count_total; // 当前题号
    /**
     * Questions in display order. Each model also holds the user's answer and, for rich text
     * types, its editor view and cached HTML, so this list is the only store read at submit time.
     */
    private List<PracticeQuestionModel> list = new ArrayList<>(); // 题目们
    /**
     * Built again on every tap of the question counter; only the latest instance is held here.
     */
    private PopupWindow popWindow;
    /**
     * Created once, the first time the number popup opens, and reused afterwards over the same
     * list.
     */
    private OnekeyPopupwindowAdapter adapter;
    /**
     * Only cancelled and cleared in onDestroy; nothing shown here starts it.
     */
    private CountDownTimer timer; // 定时器


    /**
     * Reads the launch parameters, sets up the title bar and looks up the views. The question list
     * must be read here because initData renders from it.
     */
    @SuppressLint({"MissingInflatedId", "LocalSuppress", "ClickableViewAccessibility"})
    @Override
    protected void initView() {
        // 获取判断参数
        Intent intent = getIntent();
        // A missing extra becomes 0, because getLongExtra returns its default in that case.
        subjectId = intent.getLongExtra("subjectId",0);
        gradeId = intent.getLongExtra("gradeId",0);
        provinceId = intent.getLongExtra("provinceId",0);
        cityId = intent.getLongExtra("cityId",0);
        // 区县id
        countyId = intent.getLongExtra("countyId",0);

        // The list must be present and non-empty, because initData reads index 0 without a check.
        list = ((List<PracticeQuestionModel>) intent.getSerializableExtra("practiceQuestionModelList"));

        ImmersionBar.with(this)
                .transparentStatusBar() //透明状态栏 ：在手机状态 栏透明
                .statusBarColor(R.color.theme_blue)
                .init();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT); // 页面竖屏
        View title = findViewById(R.id.Title);
        setLeftTitleText("打卡");
        setBackBtn(ContextCompat.getColor(this, R.color.white)); // 设置返回键白色
        setTitleBackground(ContextCompat.getColor(this, R.color.theme_blue));
        setLeftTitleTextColorWhite();

        // The status bar is transparent, so the title bar is pushed down by the status bar height
        // to keep it clear of the system icons.
        setMargins(title, 0, getStatusBarHeight(this), 0, 0);

        tv_type_and_score = (TextView) findViewById(R.id.tv_type_and_score);
        tv_num = (TextView) findViewById(R.id.tv_num);
        web_view_question = (WebView) findViewById(R.id.web_view_question);
        linear_layout = (LinearLayout) findViewById(R.id.linear_layout);
        fab_picture_selector = (FloatingActionButton) findViewById(R.id.fab_picture_selector);
        tv_tiankong_subjective = (EditText) findViewById(R.id.tv_tiankong_subjective);
        rtv_pre = (RoundTextView) findViewById(R.id.rtv_pre);
        rtv_pre_forbid = (RoundTextView) findViewById(R.id.rtv_pre_forbid);
        rtv_next = (RoundTextView) findViewById(R.id.rtv_next);
        rtv_next_forbid = (RoundTextView) findViewById(R.id.rtv_next_forbid);
        rtv_confirm = (RoundTextView) findViewById(R.id.rtv_confirm);
        ll_count = (LinearLayout) findViewById(R.id.ll_count);
        tv_count = (TextView) findViewById(R.id.tv_count);
        tv_count_total = (TextView) findViewById(R.id.tv_count_total);
    }

    @Override
    protected void initListener() {
        // Moves back one question. The type 6 text box is shared by every fill-in question, so its
        // text is saved first; otherwise the next render would clear or overwrite it.
        rtv_pre.setOnClickListener(v -> {
            if (nowIndex == 0)  return; // 已经为第一个问题
            // The shared box holds a type 6 answer only while its question is shown, so it is kept
            // on the model before the question changes.
            if (list.get(nowIndex).getType() == 6) list.get(nowIndex).setUserAnswer(tv_tiankong_subjective.getText().toString());
            nowIndex--; // 倒退一个问题

            generatorQuestionInfo(list.get(nowIndex));
        });
        rtv_next.setOnClickListener(v -> {
            // At the last index (nowIndex + 1 equals the size) the tap does nothing, which keeps
            // nowIndex inside the list.
            if ((nowIndex + 1) == list.size())  return; // 已经为最后一个问题

            if (list.get(nowIndex).getType() == 6) list.get(nowIndex).setUserAnswer(tv_tiankong_subjective.getText().toString());
            nowIndex++; // 前进一个问题
            generatorQuestionInfo(list.get(nowIndex));
        });
        // The question on screen is saved too, because a type 6 answer reaches its model only when
        // the user leaves the question or submits.
        rtv_confirm.setOnClickListener(v -> {
            if (list.get(nowIndex).getType() == 6) list.get(nowIndex).setUserAnswer(tv_tiankong_subjective.getText().toString());
            mockPaperSubmit();
        });
        // Only types 4 and 5 show this button, and generatorQuestionInfo gives both an editor
        // before the button appears, so getEditor is set here. Focusing the editor first gives the
        // inserted image a place to go.
        fab_picture_selector.setOnClickListener(v -> {
            PracticeQuestionModel que = list.get(nowIndex);
            if(!que.getEditor().hasFocus()){
                que.getEditor().focusEditor();
            }
            PictureSelector.create(NormalCardQuestionAnswerActivity.this)
                    .openGallery(SelectMimeType.ofImage()) // 仅显示图片
                    .setImageEngine(GlideEngine.createGlideEngine()) // 选择器样式
                    .setMaxSelectNum(1)
                    .setMinSelectNum(1)
                    .setImageSpanCount(4) // 显示列数
                    .setSelectionMode(1) // 单选
                    .isPreviewImage(true)
                    .isDisplayCamera(true)
                    .setCameraImageFormat(".jpeg")
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(ArrayList<LocalMedia> result) {
                            // Selection is limited to exactly one image, so the first result is
                            // the only one.
                            LocalMedia localMedia = result.get(0);
                            // 原图上传
                            String absolutePath = localMedia.getRealPath();
                            String fileMame = localMedia.getFileName();
                            // Uses the real file path rather than a content URI, because the
                            // upload reads the file from disk.
                            uploadImageToOss(absolutePath, fileMame);

                        }

                        @Override
                        public void onCancel() {
                            System.out.println("=========>onCancel");
                        }
                    });
        });
        // Opens the question number grid anchored over the counter and dims the activity window to
        // 40 percent opacity while it is shown.
        ll_count.setOnClickListener(v12 -> {
            initpopupwindow();

            // 点击题号事件
            adapter.setOnItemClickListener((adapter, view, position) -> {
                // Jumps to the tapped question, restores full window opacity and closes the popup.
                choose(position);
                WindowManager.LayoutParams params = ((Activity) mContext).getWindow().getAttributes();
                params.alpha = 1.0f;
                ((Activity) mContext).getWindow().setAttributes(params);
                popWindow.dismiss();
            });
            // Dimming is applied to the activity window; the popup's dismiss listener and both tap
            // handlers set alpha back to 1.
            WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
            lp.alpha = 0.4f;
            ((Activity) mContext).getWindow().setAttributes(lp);
            //点击之后指定Popunwindow的位置
            popWindow.showAsDropDown(ll_count, 0, -ll_count.getHeight());
            // Tells the adapter which question is current so the grid can mark it.
            adapter.setposition(nowIndex);
            popWindow.showAsDropDown(tv_num, 0, tv_num.getHeight(), Gravity.CENTER_HORIZONTAL);
        });

    }

    @Override
    protected void initData() {
        // 渲染问题
        nowIndex = 0;
        // Always starts from the first question; this relies on initView having filled the list.
        generatorQuestionInfo(list.get(nowIndex));
    }

    /**
     * 显示试题相关信息
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void generatorQuestionInfo(PracticeQuestionModel pquestion) {
        // 重置
        rtv_next.setVisibility(View.VISIBLE);
        // Renders the given question into the shared views. Callers set nowIndex first, because
        // the button states and counters are worked out from nowIndex, not from the model. Each
        // call starts by showing both active nav buttons and hiding their disabled copies.
        rtv_pre.setVisibility(View.VISIBLE);
        rtv_next_forbid.setVisibility(View.GONE);
        rtv_pre_forbid.setVisibility(View.GONE);

        // 处理上一题、下一题按钮的可用状态
        if (nowIndex == 0) {
            // At the first question the disabled previous button replaces the active one.
            rtv_pre_forbid.setVisibility(View.VISIBLE);
            rtv_pre.setVisibility(View.GONE);
            rtv_next_forbid.setVisibility(View.GONE);
            rtv_next.setVisibility(View.VISIBLE);
        }
        // At the last question the disabled next button replaces the active one. Because this
        // check runs second, its settings win when a single question is both first and last.
        if (list.size() == (nowIndex + 1)) {
            rtv_next_forbid.setVisibility(View.VISIBLE);
            rtv_next.setVisibility(View.GONE);
            rtv_pre.setVisibility(View.VISIBLE);
            rtv_pre_forbid.setVisibility(View.GONE);
        }


        // 隐藏所有功能性按钮 - 仅在需要时显示按钮
        if (pquestion.getType() == 4 || pquestion.getType() == 5) {  // 主观题、填空题（主观题）
            // Image upload only applies to the rich text types 4 and 5.
            fab_picture_selector.setVisibility(View.VISIBLE);
        } else {
            fab_picture_selector.setVisibility(View.GONE);
        }
        if (pquestion.getType() == 6) {  // 填空题（客观题）
            tv_tiankong_subjective.setVisibility(View.VISIBLE);
        } else {
            tv_tiankong_subjective.setVisibility(View.GONE);
        }


        // 设置问题标题文字
        String question_type = (pquestion.getType() == 1 ? "单项选择题" :
                pquestion.getType() == 2 ? "多项选择题" :
                        pquestion.getType() == 3 ? "判断题  " :
                                pquestion.getType() == 4 ? "主观题" :
                                        pquestion.getType() == 5 ? "填空题（主观）" :
                                                pquestion.getType() == 6 ? "填空题（客观）" : "");
        // The label comes from the type code: 1 single choice, 2 multiple choice, 3 true/false, 4
        // subjective, 5 fill-in (subjective), 6 fill-in (objective); any other code gives an empty
        // label.
        tv_type_and_score.setText(question_type);
        // 展示题数
        tv_num.setText((nowIndex + 1) + " / " + list.size());

        // 显示问题标题 - 直接使用WebView解析
        web_view_question.loadDataWithBaseURL(null, pquestion.getTitle(), "text/html", "UTF-8", null);

        // 当前题号
        tv_count.setText(ValueOf.toString(nowIndex + 1));
        // For nowIndex 2 in a list of 10, the counter reads "3" followed by " / 10", and tv_num
        // above reads "3 / 10".
        tv_count_total.setText(" / " + list.size());

        // 清除选项容器中的所有内容
        linear_layout.removeAllViews();
        // 构造当前问题的选项结构
        if (pquestion.getType() == 1 || pquestion.getType() == 2 || pquestion.getType() == 3) { // 单选、多选、判断 问题
            // 生成选项
            generatorOptions(linear_layout, pquestion);
        } else if (pquestion.getType() == 4 || pquestion.getType() == 5) { // 主观问题、填空（主观）| 富文本编辑器
            // The editor is kept on the model, so returning to a question shows the same view with
            // its content. The removeAllViews call above detaches that view from the container
            // before it is added again.
            RichEditor editor = pquestion.getEditor();
            // 编辑器要么从实体中获取（记录缓存），要么生成新的编辑器视图
            if (editor == null) {
                // A new editor is only built the first time a question is shown in this activity.
                editor = new RichEditor(this);
                editor.setEditorHeight(200);
                editor.setEditorBackgroundColor(0xeeeeee);
                editor.setPadding(10, 10, 10, 10);
                // 提示文字
                editor.setPlaceholder("请录入答案，可以拍照上传图片...");
                // 加载附加css覆盖样式，处理图片样式
                editor.loadCSS("file:///android_asset/rich_editor/img.css");

                // Cached HTML is set at submit time from an earlier editor. Loading it here brings
                // back content for a model that has no editor view yet.
                if (StrUtil.isNotBlank(pquestion.getCacheRichEditor())) {
                    editor.setHtml(pquestion.getCacheRichEditor());
                }

                // Keeps the editor on the model, so later renders and submitpaper read this same
                // instance.
                pquestion.setEditor(editor); // 设置新生成的编辑器
            }

            // 将编辑器添加到选项容器中
            linear_layout.addView(editor);
        } else if (pquestion.getType() == 6) { // 客观题填空
            // Refills the shared box from this question's saved answer, or clears it, so text left
            // over from another fill-in question never shows.
            if (StrUtil.isNotBlank(pquestion.getUserAnswer())) {
                tv_tiankong_subjective.setText(pquestion.getUserAnswer());
            } else {
                tv_tiankong_subjective.setText("");
                tv_tiankong_subjective.setHint("请输入答案...");
            }
        }
    }

    /**
     * 生成问题选项
     */
    private void generatorOptions(LinearLayout container, PracticeQuestionModel question) {
        // 用于归并所有Option对象
        final List<RoundRelativeLayout> tempOptions = new ArrayList<>();

        // Builds one row per option. Each row holds, in this order, the prefix circle (child 0), a
        // divider (child 1) and a WebView with the option text (child 2). The reset loops below
        // find the text view through getChildAt(2), so that order must be kept.
        for (PracticeQuestionOptionModel option : question.getQuestionOptions()) {
            // 单项容器 - 一个选项独占一行
            LinearLayout linear_one_box = new LinearLayout(mContext);
            LinearLayout.LayoutParams linear_one_box_params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            linear_one_box_params.setMargins(10, 10, 10, 10);
            linear_one_box.setLayoutParams(linear_one_box_params);
            linear_one_box.setOrientation(LinearLayout.HORIZONTAL);
            linear_one_box.setGravity(Gravity.CENTER_VERTICAL);
            // Every row starts unselected; the saved answer is applied later in this loop.
            linear_one_box.setBackgroundResource(R.drawable.question_option_unselected);

            RoundRelativeLayout roundRelativeLayout = new RoundRelativeLayout(mContext);
            // 单项选项前缀容器
            roundRelativeLayout.setLayoutParams(new RelativeLayout.LayoutParams(ConvertUtils.dp2px(40), ConvertUtils.dp2px(40)));
            // Multiple choice gets a small corner radius and the other types a larger one, so the
            // two kinds of question look different.
            if (question.getType() == 2) { // 多选
                roundRelativeLayout.getDelegate().setCornerRadius(4);
            } else {
                roundRelativeLayout.getDelegate().setCornerRadius(20);
            }

            // 单项选项前缀文字
            TextView tv_prefix = new TextView(mContext);
            tv_prefix.setText(option.getPrefix());
            tv_prefix.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            tv_prefix.setGravity(Gravity.CENTER);
            tv_prefix.setTextColor(Color.BLACK);
            roundRelativeLayout.addView(tv_prefix);

            // tempOptions is filled in the same order as getQuestionOptions, so
            // tempOptions.indexOf(x) is also the index of x's option model.
            tempOptions.add(roundRelativeLayout); // 放入Options临时容纳器中，便于单选、判断时统一重置所有选项
            linear_one_box.addView(roundRelativeLayout);

            // 加分隔线
            LinearLayout clllinear_height = new LinearLayout(mContext);
            clllinear_height.setLayoutParams(new LinearLayout.LayoutParams(ConvertUtils.dp2px(1), ConvertUtils.dp2px(10)));
            clllinear_height.setBackgroundColor(0xFFD2D2D2);
            clllinear_height.setGravity(Gravity.CENTER_VERTICAL);
            // A 1dp by 10dp grey bar separating the prefix from the option text.
            linear_one_box.addView(clllinear_height);

            // 单项选项文字
            WebView option_content = new WebView(mContext);
            WebSettings webSettings = option_content.getSettings();
            webSettings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
            option_content.setBackgroundColor(Color.TRANSPARENT);

            option_content.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // The WebView would take the taps over the text, so selection there is handled by the
            // touch listener below.
            option_content.setClickable(true);

            // The option HTML is wrapped in a font tag. Black means unselected and 0xFF3077FA
            // (#3077FA) means selected, and the same two colours are used throughout this method.
            option_content.loadDataWithBaseURL(null, "<font color='#000000'>" + option.getContent() + "</font>", "text/html", "UTF-8", null);
            linear_one_box.addView(option_content);

            linear_one_box.setClickable(true);
            container.addView(linear_one_box);

            // 创建触摸监听器，在这里统一处理选项内容区域的选择
            View.OnTouchListener touchEvent = new View.OnTouchListener() {
                @Override
                @SuppressLint("ClickableViewAccessibility")
                public boolean onTouch(View v, MotionEvent event) {
                    // 只在抬起时处理选择，其余事件直接放行
                    if (event.getAction() != MotionEvent.ACTION_UP) {
                        // Only the finger lift counts as a selection. The other events return
                        // false so the WebView still receives them.
                        return Boolean.FALSE;
                    }

                    // For single choice and true/false, every row is cleared before the tapped one
                    // is marked, so at most one option is highlighted.
                    if (question.getType() == 1 || question.getType() == 3) { // 单选、判断
                        // 1、不管原先选项是否选择，先全部重置为未选中
                        for (RoundRelativeLayout tempOption : tempOptions) {
                            // 为了让所有 webveiw 选项区域一致
                            LinearLayout fztitlebox = (LinearLayout) (tempOption.getParent());
                            // Each prefix's parent is its row, so the row background can be reset
                            // through the stored prefix view.
                            fztitlebox.setBackgroundResource(R.drawable.question_option_unselected);
                            // 1、处理前缀
                            ((TextView) (tempOption.getChildAt(0))).setTextColor(Color.BLACK);

                            // 2、处理内容
                            WebView option_content = (WebView) (fztitlebox.getChildAt(2));
                            // The option text is loaded again in black, because its colour lives
                            // in the HTML and not in a view property.
                            option_content.loadDataWithBaseURL(null, "<font color='#000000'>" + question.getQuestionOptions().get(tempOptions.indexOf(tempOption)).getContent() + "</font>", "text/html", "UTF-8", null);
                        }
                        // 让前缀变字体色，并设置当前Option为完全选择
                        linear_one_box.setBackgroundResource(R.drawable.question_option_selected);
                        // Marks the tapped row and stores its prefix as the answer; a single
                        // choice answer is just that prefix, for example "B".
                        tv_prefix.setTextColor(0xFF3077FA);

                        // 让webview变字体色
                        option_content.loadDataWithBaseURL(null, "<font color='#3077FA'>" + option.getContent() + "</font>", "text/html", "UTF-8", null);

                        // 即选即提交 -- 此处应添加上答案内容
                        question.setUserAnswer(option.getPrefix());
                    } else if (question.getType() == 2) { // 多选
                        // For multiple choice, a tap toggles this prefix in the answer list and
                        // its highlight together.
                        if  (question.getUserAnswerArr().contains(option.getPrefix())) { // 存在用户选择
                            // 前缀字体变黑
                            tv_prefix.setTextColor(Color.BLACK);

                            // 让webview变字体色
                            option_content.loadDataWithBaseURL(null, "<font color='#000000'>" + option.getContent() + "</font>", "text/html", "UTF-8", null);

                            // 取消当前选项的选择
                            linear_one_box.setBackgroundResource(R.drawable.question_option_unselected);

                            // 即选即提交 -- 此处应添加上答案内容，要将选项移除
                            question.getUserAnswerArr().remove(option.getPrefix());
                        } else { // 用户待选择
                            // 让前缀变字体色，并设置当前Option为完全选择
                            tv_prefix.setTextColor(0xFF3077FA);

                            // 让webview变字体色
                            option_content.loadDataWithBaseURL(null, "<font color='#3077FA'>" + option.getContent() + "</font>", "text/html", "UTF-8", null);


                            // 选中本选项
                            linear_one_box.setBackgroundResource(R.drawable.question_option_selected);

                            // 即选即提交
                            question.getUserAnswerArr().add(option.getPrefix());
                        }

                        // Sorting keeps the stored answer in option order whatever order the taps
                        // came in, for example taps C then A store [A, C].
                        Collections.sort(question.getUserAnswerArr());
                    }

                    // Returning false leaves the event unconsumed, so the WebView's own touch
                    // handling still runs.
                    return Boolean.FALSE; // 不拦截事件，继续传递给子视图
                }
            };
            // Attached to the text WebView only; the prefix view has the click listener below.
            option_content.setOnTouchListener(touchEvent);


            // Highlights a row whose prefix matches the saved answer, so an answer chosen earlier
            // shows when the question is rendered again.
            if ((question.getType() == 1 || question.getType() == 3) && StrUtil.isNotBlank(question.getUserAnswer())) { // 单选、判断
                if (question.getUserAnswer().equals(option.getPrefix())) { // 当前有用户选项
                    tv_prefix.setTextColor(0xFF3077FA);
                    // 让条目变为选中
                    linear_one_box.setBackgroundResource(R.drawable.question_option_selected);

                    // 让webview变字体色
                    option_content.loadDataWithBaseURL(null, "<font color='#3077FA'>" + option.getContent() + "</font>", "text/html", "UTF-8", null);
                }
            } else if (question.getType() == 2 && CollUtil.isNotEmpty(question.getUserAnswerArr())) {
                // Multiple choice restores every saved prefix, not just one.
                if (question.getUserAnswerArr().contains(option.getPrefix())) { // 当前有用户选项
                    tv_prefix.setTextColor(0xFF3077FA);
                    // 让条目变为选中
                    linear_one_box.setBackgroundResource(R.drawable.question_option_selected);

                    // 让webview变字体色
                    option_content.loadDataWithBaseURL(null, "<font color='#3077FA'>" + option.getContent() + "</font>", "text/html", "UTF-8", null);
                }
            }


            // 点击选项前缀进行选择
            roundRelativeLayout.setOnClickListener(v -> {
                // Tapping the prefix does the same selection work as the touch listener on the
                // option text.
                if (question.getType() == 1 || question.getType() == 3) { // 单选、判断
                    // 1、不管原先选项是否选择，先全部重置为未选中
                    for (RoundRelativeLayout tempOption : tempOptions) {
                        LinearLayout fztitlebox = (LinearLayout)(tempOption.getParent());
                        // 为了让所有 webveiw 选项区域一致
                        fztitlebox.setBackgroundResource(R.drawable.question_option_unselected);
                        // 1、处理前缀
                        ((TextView)(tempOption.getChildAt(0))).setTextColor(Color.BLACK);

                        // 2、处理内容
                        WebView contentView = (WebView)(fztitlebox.getChildAt(2));
                        contentView.loadDataWithBaseURL(null, "<font color='#000000'>" + question.getQuestionOptions().get(tempOptions.indexOf(tempOption)).getContent() + "</font>", "text/html", "UTF-8", null);
                    }
                    // 让前缀变字体色，并设置当前Option为完全选择
                    tv_prefix.setTextColor(0xFF3077FA);
                    // Overwrites any earlier single answer.
                    question.setUserAnswer(option.getPrefix());
                    linear_one_box.setBackgroundResource(R.drawable.question_option_selected);

                    option_content.loadDataWithBaseURL(null, "<font color='#3077FA'>" + option.getContent() + "</font>", "text/html", "UTF-8", null);

                } else if (question.getType() == 2) { // 多选
                    if  (question.getUserAnswerArr().contains(option.getPrefix())) { // 存在用户选择
                        // 前缀字体变黑
                        tv_prefix.setTextColor(Color.BLACK);

                        option_content.loadDataWithBaseURL(null, "<font color='#000000'>" + option.getContent() + "</font>", "text/html", "UTF-8", null);

                        // 取消当前选项的选择
                        linear_one_box.setBackgroundResource(R.drawable.question_option_unselected);

                        // 即选即提交 -- 此处应添加上答案内容，要将选项移除
                        question.getUserAnswerArr().remove(option.getPrefix());
                    } else { // 用户待选择
                        // 让前缀变字体色，并设置当前Option为完全选择
                        tv_prefix.setTextColor(0xFF3077FA);

                        option_content.loadDataWithBaseURL(null, "<font color='#3077FA'>" + option.getContent() + "</font>", "text/html", "UTF-8", null);


                        // 选中本选项
                        linear_one_box.setBackgroundResource(R.drawable.question_option_selected);

                        // 即选即提交
                        question.getUserAnswerArr().add(option.getPrefix());
                    }

                    // Keeps the list sorted, as the touch path does, so submitpaper joins it in
                    // option order.
                    Collections.sort(question.getUserAnswerArr());
                }
            });
        }
    }

    @Override
    protected int loadResourceView() {
        // Layout that holds every view looked up in initView.
        return R.layout.activity_normal_card_question;
    }

    @SuppressLint("CheckResult")
    private void mockPaperSubmit() {
        // Asks for confirmation before anything is sent.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage("是否确认提交？");
        builder.setPositiveButton("确定", (dialog, which) -> {
            dialog.dismiss();// 点击确定按钮关闭对话框
            // Only the confirm button goes on to build and send the submission; cancel just closes
            // the dialog.
            submitpaper();
        });

        builder.setNegativeButton("取消", (dialog, which) -> {
            dialog.dismiss();// 点击取消按钮关闭对话框
        });

        builder.show();
    }

    /**
     * Turns every question into a submission record. Records are built for unanswered questions
     * too, so the server gets one entry per question in list order.
     */
    private void submitpaper() {
        NormalCardQuestionSubmit submitVo = new NormalCardQuestionSubmit();

        List<NormalCardConfirmIds> confirmIdsList = new ArrayList<>();

        for (PracticeQuestionModel item : this.list) {
            // A subjective answer lives in its question's editor; it is copied to the cache field
            // read below.
            if (item.getEditor() != null) {
                // An editor answer lives only in the editor view until this point. The HTML is
                // cached here, and the type 4 and 5 branches below read that cache.
                item.setCacheRichEditor(item.getEditor().getHtml());
            }
            // 将各类题型的答案整合到 item.getUserAnswer() 中
            if (item.getType() == null ||
                    (item.getType() == 1 && StrUtil.isNotBlank(item.getUserAnswer()))) { // 单选
                // 已有答案，无需处理
            } else if (item.getType() == 2 && CollUtil.isNotEmpty(item.getUserAnswerArr())) { // 多选
                // Joins the sorted prefixes with no separator, for example [A, C] becomes "AC".
                String userAnswer = "";

                for (String no : item.getUserAnswerArr()) {
                    userAnswer += no;
                }

                item.setUserAnswer(userAnswer);
            } else if (item.getType() == 3 && StrUtil.isNotBlank(item.getUserAnswer())) { // 判断题
                // 已有答案，无需处理
            } else if (item.getType() == 4 && item.getCacheRichEditor() != null) { // 主观题
                // Only non-blank HTML replaces the answer, so an empty editor leaves the earlier
                // value unchanged.
                String userAnswer = item.getCacheRichEditor();

                if (StrUtil.isNotBlank(userAnswer)) {
                    userAnswer = StrUtil.isNotBlank(userAnswer) ? userAnswer : "";

                    item.setUserAnswer(userAnswer);
                }
            } else if (item.getType() == 5 && item.getCacheRichEditor() != null) { // 填空题（主观）
                String userAnswer = item.getCacheRichEditor();

                if (StrUtil.isNotBlank(userAnswer)) {
                    userAnswer = StrUtil.isNotBlank(userAnswer) ? userAnswer : "";

                    item.setUserAnswer(userAnswer);
                }
            } else if (item.getType() == 6 && item.getUserAnswer() != null) { // 填空题（客观）
                // Only a non-blank saved answer is kept; otherwise the answer becomes an empty
                // string. A null answer is left null.
                String userAnswer = "";

                if (StrUtil.isNotBlank(item.getUserAnswer())) {
                    userAnswer = item.getUserAnswer();
                }

                item.setUserAnswer(userAnswer);
            }

            // 处理所有的提交信息
            NormalCardConfirmIds answer = new NormalCardConfirmIds();
            // Each record carries the answer together with the question's id, score, source and
            // type.
            answer.setUserAnswer(item.getUserAnswer());
            answer.setId(item.getId());
            answer.setScore(item.getScore());
            answer.setQuestionSource(item.getQuestionSource());
            answer.setType(item.getType());

            // The record list is sent as a single JSON string in the questionIds field, not as a
            // nested object.
            confirmIdsList.add(answer);
        }

        // 确认性质的试卷id和提交内容
        submitVo.setQuestionIds(JSON.toJSONString(confirmIdsList));

        // 提交试卷
        NetWork.retrofit().create(VipApi.class).submitClock(submitVo).compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<Long>>(NormalCardQuestionAnswerActivity.this) {
            // The server returns the new record's id, which the result screen receives as
            // recordId.
            @Override
            public void success(ObjectResponse<Long> response) {
                Long recordId = response.getData();
                // A response that is not marked successful does nothing, so the user stays on this
                // screen with the answers kept.
                if(response.getSuccess()) {
                    ToastUtils.showShort("提交成功");
                    // This activity is finished before the result screen opens, so back navigation
                    // does not return to the quiz.
                    finish();
                    Intent intent = new Intent(NormalCardQuestionAnswerActivity.this, NormalCardResultActivity.class);
                    intent.putExtra("recordId",recordId);
                    startActivity(intent);
                    // Also closes the condition selection screen.
                    ActivityUtils.finishActivity(VipnormalclockinSelectActivity.class);
                }
            }
        }));
    }

    @Override
    protected void onDestroy() {
        // Stops any running countdown so it does not fire after the activity is gone.
        if(timer!=null){
            timer.cancel();
            timer=null;
        }
        super.onDestroy();
    }


    @Override
    public void choose(Integer position) { // 点击题号后进行题目切换
        // Saves the shared text box before jumping. position is used as an index into the list, so
        // it must be within its bounds.
        if (list.get(nowIndex).getType() == 6) list.get(nowIndex).setUserAnswer(tv_tiankong_subjective.getText().toString());
        nowIndex = position;

        generatorQuestionInfo(list.get(nowIndex));
    }

    /**
     * 浮窗题号弹窗展示
     */
    private void initpopupwindow() {
        // Builds the question number popup from a fresh layout each time. Its own counter shows
        // the position at the moment it opened.
        View convertView = LayoutInflater.from(mContext).inflate(R.layout.item_datika_popupwindow, null, false);
        RecyclerView recycle_view = (RecyclerView) convertView.findViewById(R.id.recycle_view);
        TextView tv_count = (TextView)convertView.findViewById(R.id.tv_count);
        TextView tv_count_total = (TextView)convertView.findViewById(R.id.tv_count_total);
        LinearLayout ll_count = (LinearLayout)convertView.findViewById(R.id.ll_count);

        // The last argument makes the popup focusable, so it takes input while it is open.
        popWindow = new PopupWindow(convertView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        tv_count.setText(String.valueOf(nowIndex + 1));
        tv_count_total.setText(" / " + list.size());

        //设置动效
        popWindow.setAnimationStyle(R.drawable.anim_pop);
        //支持外部点击
        popWindow.setOutsideTouchable(true);
        //设置可点击
        popWindow.setTouchable(true);
        // Returning false lets every touch go through to the popup's normal handling.
        popWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;

            }
        });
        // Restores full opacity however the popup closes, including outside taps.
        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //在dismiss中恢复透明度
                WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
                lp.alpha = 1f;
                ((Activity) mContext).getWindow().setAttributes(lp);
            }
        });
        // Tapping the popup's own counter closes it.
        ll_count.setOnClickListener(v -> {
            WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
            lp.alpha = 1f;
            ((Activity) mContext).getWindow().setAttributes(lp);
            popWindow.dismiss();
        });

        // Shows the question numbers six to a row.
        recycle_view.setLayoutManager(new GridLayoutManager(mContext, 6));

        popWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        // The adapter wraps the same list as the activity, so it sees answer changes without being
        // rebuilt.
        if (adapter == null) {
            adapter = new OnekeyPopupwindowAdapter(R.layout.item_practice_mock_question_makeup_bottom_sheet, list);
        }
        recycle_view.setAdapter(adapter);
    }

    /**
     * 上传图片至 阿里云OSS
     */
    private void uploadImageToOss(String url, String fileName) {
        // 展示loading加载效果
        showLoading();

        // 创建阿里云OSS
        // 采用官方的后台集成授权和验证的工具
        OSSAuthCredentialsProvider credentialProvider = new OSSAuthCredentialsProvider(System.getProperty("edu.oss.authUrl", "https://api.edu-app.example/p/upload/getAliOssUploadAuthParams"));

        // Upload client settings: 30 s to connect, 15 s socket timeout, up to 5 requests at once
        // and 1 retry after a failure.
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(30 * 1000); // 连接超时
        conf.setSocketTimeout(15 * 1000); // socket超时
        conf.setMaxConcurrentRequest(5); // 最大并发请求数
        conf.setMaxErrorRetry(1); // 失败后最大重试次数

        // Endpoint and credential URL can be overridden through system properties. The credentials
        // provider gets its upload credentials from that URL.
        OSS oss = new OSSClient(getApplicationContext(), System.getProperty("edu.oss.endpoint", "https://oss-cn-hangzhou.aliyuncs.com"), credentialProvider);

        // 存储桶名称和上传文件的路径，后续网络图片根据此结构读取图片
        String bucket_name = "sample-bucket";
        String tempFile_dir = "mock/"; // 图片默认文件夹
        // The extension is taken from the last dot, so the file name is expected to contain one.
        String fileType = fileName.substring(fileName.lastIndexOf("."));
        // A random UUID keeps keys unique, for example "mock/<uuid>.jpeg" for a file named
        // photo.jpeg.
        String tempFile_key = tempFile_dir + UUID.randomUUID().toString() + fileType; // 图片唯一码

        // 上传问题图片至服务器 - 区分 Android 10 及以上和以下版本
        new Thread(() -> {
        // putObject blocks until the upload ends, so it runs on this thread. Android 10 and later
        // upload from a file Uri, and earlier versions upload from the path.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) { // android 10
            // Android 10 及以上通过文件 Uri 上传
            PutObjectRequest uriPut = new PutObjectRequest(bucket_name, tempFile_key, Uri.fromFile(new File(url)));
            try {
                // Success is only logged here; the image is inserted after both branches.
                PutObjectResult objectResult = oss.putObject(uriPut);
                Log.d("PutObject", "UploadSuccess");
                Log.d("ETag", objectResult.getETag());
                Log.d("RequestId", objectResult.getRequestId());
            } catch (ClientException e) {
                e.printStackTrace();
                // On any failure the loading view is hidden and a toast shown on the UI thread,
                // and the early return skips the insert.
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
        } else { // Android 10 以下，直接使用文件路径上传
            // Older versions pass the path directly.
            PutObjectRequest noUriPut = new PutObjectRequest(bucket_name, tempFile_key, url);

            try {
                PutObjectResult putResult = oss.putObject(noUriPut);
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
        }

        // Editor calls must run on the UI thread. The URL combines the bucket, the fixed region
        // host and the same key used for the upload, and nowIndex is read when the upload
        // finishes.
        runOnUiThread(() -> {
        // 将图片添加到当前题目的编辑器中
        list.get(nowIndex).getEditor().insertImage("https://" + bucket_name + ".oss-cn-hangzhou.aliyuncs.com/" + tempFile_key, "");

        // Hidden only after the insert, so the loading view covers the whole upload.
        hideLoading();
        });
        }).start();
    }

}
