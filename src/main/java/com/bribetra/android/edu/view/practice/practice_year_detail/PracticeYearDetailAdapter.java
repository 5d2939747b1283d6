/*
 * Binds one practice question per list row: a type-and-score label, the question body as HTML in a
 * WebView, and then either a typed answer with a self-given score (types above 3) or a list of
 * tappable options built in code (types 1 to 3). Each edit and selection is written straight back
 * into the row's PracticeQuestionModel, so the model holds the answer state and every rebind
 * redraws the views from it. The question WebView and each option WebView go through
 * enableWebViewClickImage. Its client injects scripts after each page load that fit images to the
 * view width and send image taps to JavaScriptInterface, which opens an image preview screen.
 */
package com.bribetra.android.edu.view.practice.practice_year_detail;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;

import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.model.practice.PracticeQuestionModel;
import com.bribetra.android.edu.model.practice.PracticeQuestionOptionModel;
import com.bribetra.android.edu.view.practice.preview_img.PreviewImgActivity;
import com.flyco.roundview.RoundRelativeLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PracticeYearDetailAdapter extends BaseQuickAdapter<PracticeQuestionModel, BaseViewHolder> {

    private final static String TAG = "PracticeYearDetail";

    public PracticeYearDetailAdapter(int layoutResId, List<PracticeQuestionModel> data) {
        super(layoutResId, data);
    }

    public PracticeYearDetailAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * Runs on every bind, including when a recycled holder is reused for another question, so each
     * block below first clears what the previous question left behind (text watchers, option rows)
     * before applying this question's data.
     */
    @Override
    protected void convert(BaseViewHolder holder, PracticeQuestionModel practiceQuestionModel) {

        // Type codes 1 to 6 map to single choice, multiple choice, true/false, fill-in, short
        // answer and material analysis, and any other code gives an empty label. The score is
        // appended as given, e.g. type 2 with score "2.0" shows 多项选择题(2.0分).
        holder.setText(R.id.tv_type, practiceQuestionModel.getType() == 1 ? "单项选择题" + "(" + practiceQuestionModel.getScore() + "分)" :
                practiceQuestionModel.getType() == 2 ? "多项选择题" + "(" + practiceQuestionModel.getScore() + "分)" :
                        practiceQuestionModel.getType() == 3 ? "判断题" + "(" + practiceQuestionModel.getScore() + "分)" :
                                practiceQuestionModel.getType() == 4 ? "填空题" + "(" + practiceQuestionModel.getScore() + "分)" :
                                        practiceQuestionModel.getType() == 5 ? "简答题" + "(" + practiceQuestionModel.getScore() + "分)" :
                                                practiceQuestionModel.getType() == 6 ? "材料分析题" + "(" + practiceQuestionModel.getScore() + "分)" : "");

        /**
         * 简答题的文本输入框和评分
         */
        EditText et_useranswer = holder.findView(R.id.et_useranswer);
        ConstraintLayout cl_container = holder.findView(R.id.cl_container);
        EditText et_score = holder.findView(R.id.et_score);

        /**
         * 填空、简答、材料分析题才显示作答区
         */
        if (practiceQuestionModel.getType() > 3) {
            // 简答
            et_useranswer.setVisibility(View.VISIBLE);
            cl_container.setVisibility(View.VISIBLE);
        } else if (practiceQuestionModel.getType() <= 3){
            // Choice and true/false questions hide the typed-answer and scoring area, which a
            // recycled row may have left visible.
            et_useranswer.setVisibility(View.GONE);
            cl_container.setVisibility(View.GONE);
        }
        /**
         * 检查这个holder里面之前是否绑定了其他的监听器
         */
        if (et_useranswer.getTag() instanceof TextWatcher) {
            // The watcher added in the previous bind is kept in the view tag and removed here.
            // Without this, the setText below would fire it and write this question's text into
            // the previous question's model.
            et_useranswer.removeTextChangedListener((TextWatcher) et_useranswer.getTag());
        }
        /**
         * 简答答案
         */
        et_useranswer.setText(practiceQuestionModel.getRichEditor());
        /**
         * 把输入的答案同步到 model
         */
        final TextWatcher userAnswerWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Copies the whole field on each change, so the model matches the screen,
                // including an empty string when the field is cleared.
                practiceQuestionModel.setRichEditor(et_useranswer.getText().toString());
            }
        };
        et_useranswer.addTextChangedListener(userAnswerWatcher);
        // Tagging the watcher lets the next bind of this holder find it and remove it.
        et_useranswer.setTag(userAnswerWatcher);

        /**
         * 检查这个holder里面之前是否绑定了其他的监听器
         */
        if (et_score.getTag() instanceof TextWatcher) {
            // Same reason as for the answer field: the old score watcher must be gone before
            // setText, or the previous question's score would be overwritten.
            et_score.removeTextChangedListener((TextWatcher) et_score.getTag());
        }

        /**
         * 简答评分
         */
        et_score.setText(practiceQuestionModel.getUserideascore());

        final TextWatcher userScoreWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Strips one leading zero once there are two or more characters, e.g. "05" becomes
                // "5". The setText re-enters this watcher with the new text, which then takes the
                // range check below.
                if (et_score.getText().toString().length() >= 2 && et_score.getText().toString().startsWith("0")) {
                    et_score.setText(et_score.getText().toString().substring(1));
                    et_score.setSelection(et_score.getText().toString().length());
                } else {
                    // The maximum is the integer part of the question score, e.g. "10.5" splits to
                    // "10". A score with no dot splits to itself.
                    String[] split = practiceQuestionModel.getScore().split("\\.");
                    // A blank field leaves the model's previous score as it was.
                    if (StrUtil.isNotBlank(et_score.getText().toString())) {
                        // Input above the maximum is replaced by the maximum and saved, e.g.
                        // typing "12" against "10" leaves "10" in both the field and the model.
                        // The nested setText calls re-enter this method and take the else branch,
                        // since 10 is not above 10.
                        if (Integer.valueOf(et_score.getText().toString().trim()) > Integer.parseInt(split[0])) {
                            et_score.setText("");
                            et_score.setText(split[0]);
                            practiceQuestionModel.setUserideascore(split[0]);
                        } else {
                            practiceQuestionModel.setUserideascore(et_score.getText().toString());
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        et_score.addTextChangedListener(userScoreWatcher);
        et_score.setTag(userScoreWatcher);

        WebView wvQuestion = holder.findView(R.id.web_view);
        // The client and JavaScript interface are installed before loading, so onPageFinished can
        // inject the image scripts into the question HTML, which is loaded inline with no base
        // URL.
        enableWebViewClickImage(wvQuestion);
        wvQuestion.loadDataWithBaseURL(null, practiceQuestionModel.getTitle(), "text/html", "UTF-8", null);

        LinearLayout lincontainer = holder.findView(R.id.linear_layout);
        // Option rows are rebuilt from scratch on each bind, so rows from a recycled holder are
        // removed first.
        lincontainer.removeAllViews();
        /**
         * 选择题和判断题才加载选项
         */
        if (practiceQuestionModel.getType() == 1 ||
                practiceQuestionModel.getType() == 2 ||
                practiceQuestionModel.getType() == 3) {


            /**
             * 为了给界面上所有的选项注册, 为了让选项改变底色
             */
            //点击选项时的数据
            final List<RoundRelativeLayout> tempOptions = new ArrayList<>();

            // tempOptions collects each option's number circle in the same order as
            // getQuestionOptions. The reset loops below use a circle's index in tempOptions to
            // look up that option's content.
            for (PracticeQuestionOptionModel option : practiceQuestionModel.getQuestionOptions()) {

                /**
                 * 渲染 options
                 */

                final LinearLayout ll = new LinearLayout(getContext().getApplicationContext());
                LinearLayout.LayoutParams layout = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                layout.setMargins(10, 10, 10, 10);
                ll.setLayoutParams(layout);
                ll.setOrientation(LinearLayout.HORIZONTAL);
                ll.setGravity(Gravity.CENTER_VERTICAL);

                // Every row starts with the unselected background. The restore block further down
                // applies the selected look from the model's saved answer.
                ll.setBackgroundResource(R.drawable.question_option_unselected);

                RoundRelativeLayout relativeLayout = new RoundRelativeLayout(getContext().getApplicationContext());
                relativeLayout.setLayoutParams(new RelativeLayout.LayoutParams(ConvertUtils.dp2px(40), ConvertUtils.dp2px(40)));
                relativeLayout.getDelegate().setCornerRadius(20);

                //创建 TextView
                final TextView numView = new TextView(getContext().getApplicationContext());

                numView.setTextColor(Color.WHITE);
                numView.setText(option.getPrefix());
                numView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));

                /**
                 * TextView居中
                 */
                numView.setGravity(Gravity.CENTER);
                // This black overrides the white set just above, so prefixes start black and turn
                // blue (0xff3077fa) when selected.
                numView.setTextColor(0xff000000);

                relativeLayout.addView(numView);
                tempOptions.add(relativeLayout);
                // Row children are added in a fixed order: circle at index 0, divider at 1, option
                // WebView at 2. The reset loops read the WebView back with getChildAt(2), so this
                // order must stay.
                ll.addView(relativeLayout);


                /**
                 * 序号与内容之间的分割线
                 */
                LinearLayout line = new LinearLayout(getContext());
                LinearLayout.LayoutParams lineLayout = new LinearLayout.LayoutParams(ConvertUtils.dp2px(1), ConvertUtils.dp2px(10));
                line.setLayoutParams(lineLayout);
                line.setBackgroundColor(0xffd2d2d2);
                line.setGravity(Gravity.CENTER_VERTICAL);
                ll.addView(line);


                /**
                 * 创建 WebView
                 * 每一个选项内容的+webview的设置
                 */
                final WebView webview = new WebView(getContext().getApplicationContext());
                WebSettings settings = webview.getSettings();
                settings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
                webview.setBackgroundColor(0x00000000);
                //设置WebView禁止左右滑动
                webview.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        webview.getParent().requestDisallowInterceptTouchEvent(true);
                        return false;
                    }
                });

                webview.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                // Option content gets the same image resizing and tap-to-preview as the question
                // body.
                enableWebViewClickImage(webview);

                // Option text is wrapped in a font tag whose color marks selection: #000000 when
                // unselected and #3077FA when selected. Each reload below rebuilds this same
                // wrapper.
                webview.loadDataWithBaseURL(null, "<font color='#000000'>" + option.getContent() + "</font>", "text/html", "UTF-8", null);

                // Blocking descendant focus keeps the WebView from taking focus, so the row itself
                // stays the clickable target.
                ll.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
                ll.addView(webview);
                ll.setGravity(Gravity.CENTER);
                ll.setClickable(true);
                lincontainer.addView(ll);

                webview.setLongClickable(true);
                // pass true 屏蔽长按事件
                webview.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        // Returning true consumes the long press, so the WebView's own long-press
                        // handling does not run.
                        return true;
                    }
                });

                // Touch on the option text toggles selection once, on UP, and swallows UP; down
                // and move events pass through to the WebView.
                webview.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        //只在抬起时处理选项的选择并消费事件，其余事件直接放行
                        if (event.getAction() != MotionEvent.ACTION_UP) {
                            return false;
                        }

                        /**
                         * 单选
                         */
                        if (practiceQuestionModel.getType() == 1 ||
                                practiceQuestionModel.getType() == 3) {

                            // Single-answer types first reset every option of this question to the
                            // unselected look, reloading each WebView with black text, and then
                            // highlight only the tapped option. The model keeps one prefix in
                            // userAnswer.
                            for (RoundRelativeLayout tmpRound : tempOptions) {

                                LinearLayout tmpLl = (LinearLayout) tmpRound.getParent();
                                tmpLl.setBackgroundResource(R.drawable.question_option_unselected);

                                TextView tmpTextView = (TextView) tmpRound.getChildAt(0);
                                tmpTextView.setTextColor(0xff000000);
                                String string1 = "<font color='#000000'>" + practiceQuestionModel.getQuestionOptions().get(tempOptions.indexOf(tmpRound)).getContent() + "</font>";
                                WebView tmpWebView = (WebView) tmpLl.getChildAt(2);
                                tmpWebView.loadDataWithBaseURL(null, string1, "text/html", "UTF-8", null);
                            }
                            numView.setTextColor(0xff3077fa);

                            //保存选择的答案
                            practiceQuestionModel.setUserAnswer(option.getPrefix());
                            ll.setBackgroundResource(R.drawable.question_option_selected);

                            String string = "<font color='#3077FA'>" + option.getContent() + "</font>";

                            webview.loadDataWithBaseURL(null, string, "text/html", "UTF-8", null);

                        }
                        /**
                         * 多选
                         */
                        else if (practiceQuestionModel.getType() == 2) {

                            // Multiple choice toggles this prefix in userAnswerArr, adding it if
                            // absent and removing it if present, and changes only this row's look.
                            // The list is then sorted, so tapping C and then A stores [A, C].
                            if (practiceQuestionModel.getUserAnswerArr().contains(option.getPrefix())) {
                                numView.setTextColor(0xff000000);
                                practiceQuestionModel.getUserAnswerArr().remove(option.getPrefix());
                                String string1 = "<font color='#000000'>" + option.getContent() + "</font>";
                                webview.loadDataWithBaseURL(null, string1, "text/html", "UTF-8", null);
                                ll.setBackgroundResource(R.drawable.question_option_unselected);
                            } else {
                                numView.setTextColor(0xff3077fa);
                                practiceQuestionModel.getUserAnswerArr().add(option.getPrefix());
                                String string1 = "<font color='#3077FA'>" + option.getContent() + "</font>";
                                webview.loadDataWithBaseURL(null, string1, "text/html", "UTF-8", null);
                                ll.setBackgroundResource(R.drawable.question_option_selected);
                            }
                            //排序
                            Collections.sort(practiceQuestionModel.getUserAnswerArr());
                        }
                        // UP is consumed after it is handled, so the WebView does not also treat
                        // it as a tap on its content.
                        return true;
                    }
                });


                //user answer is exist, fill the relative options
                if (StrUtil.isNotBlank(practiceQuestionModel.getUserAnswer()) || (CollUtil.isNotEmpty(practiceQuestionModel.getUserAnswerArr()))) {
                    // Restores a saved answer after a rebind. Single-answer types highlight the
                    // option whose prefix equals userAnswer, and multiple choice highlights each
                    // option whose prefix is in userAnswerArr.
                    if (practiceQuestionModel.getType() == 1 ||
                            practiceQuestionModel.getType() == 3) {

                        if (StrUtil.isNotEmpty(practiceQuestionModel.getUserAnswer()) && practiceQuestionModel.getUserAnswer().equals(option.getPrefix())) {
                            numView.setTextColor(0xff3077fa);
                            ll.setBackgroundResource(R.drawable.question_option_selected);
                            webview.loadDataWithBaseURL(null, "<font color='#3077FA'>" + option.getContent() + "</font>", "text/html", "UTF-8", null);
                        }
                    } else if (practiceQuestionModel.getType() == 2) {
                        if (CollUtil.isNotEmpty(practiceQuestionModel.getUserAnswerArr()) && (practiceQuestionModel.getUserAnswerArr().contains(option.getPrefix()))) {
                            numView.setTextColor(0xff3077fa);
                            ll.setBackgroundResource(R.drawable.question_option_selected);
                            webview.loadDataWithBaseURL(null, "<font color='#3077FA'>" + option.getContent() + "</font>", "text/html", "UTF-8", null);
                        }
                    }
                }

                // Tapping the number circle runs the same selection logic as lifting a touch on
                // the option text. In the multiple-choice branch, though, the prefix is appended
                // without sorting.
                relativeLayout.setOnClickListener((View clickView) -> {

                    /**
                     * 单选
                     */
                    if (practiceQuestionModel.getType() == 1 ||
                            practiceQuestionModel.getType() == 3) {

                        /**
                         * 先把所有选项重置为未选中
                         */
                        for (RoundRelativeLayout tmpRound : tempOptions) {

                            LinearLayout tmpLl = (LinearLayout) tmpRound.getParent();
                            tmpLl.setBackgroundResource(R.drawable.question_option_unselected);
                            TextView tmpTextView = (TextView) tmpRound.getChildAt(0);
                            tmpTextView.setTextColor(0xff000000);

                            String string1 = "<font color='#000000'>" + practiceQuestionModel.getQuestionOptions().get(tempOptions.indexOf(tmpRound)).getContent() + "</font>";
                            WebView tmpWebView = (WebView) tmpLl.getChildAt(2);
                            tmpWebView.loadDataWithBaseURL(null, string1, "text/html", "UTF-8", null);
                        }
                        numView.setTextColor(0xff3077fa);
                        //保存选择的答案
                        practiceQuestionModel.setUserAnswer(option.getPrefix());
                        ll.setBackgroundResource(R.drawable.question_option_selected);

                        String string = "<font color='#3077FA'>" + option.getContent() + "</font>";

                        webview.loadDataWithBaseURL(null, string, "text/html", "UTF-8", null);

                    }
                    /**
                     * 多选
                     */
                    else if (practiceQuestionModel.getType() == 2) {

                        if (practiceQuestionModel.getUserAnswerArr().contains(option.getPrefix())) {
                            numView.setTextColor(0xff000000);
                            practiceQuestionModel.getUserAnswerArr().remove(option.getPrefix());
                            String string1 = "<font color='#000000'>" + option.getContent() + "</font>";
                            webview.loadDataWithBaseURL(null, string1, "text/html", "UTF-8", null);
                            ll.setBackgroundResource(R.drawable.question_option_unselected);
                        } else {
                            numView.setTextColor(0xff3077fa);
                            practiceQuestionModel.getUserAnswerArr().add(option.getPrefix());
                            String string1 = "<font color='#3077FA'>" + option.getContent() + "</font>";
                            webview.loadDataWithBaseURL(null, string1, "text/html", "UTF-8", null);
                            ll.setBackgroundResource(R.drawable.question_option_selected);
                        }
                    }
                });
            }
            // The option list is shown only for types 1 to 3, and other types hide it so an
            // emptied recycled list takes no space.
            lincontainer.setVisibility(View.VISIBLE);
        } else {
            lincontainer.setVisibility(View.GONE);
        }
    }


    /**
     * The injected scripts call window.imagelistner.openImage, so the name given to
     * addJavascriptInterface must match the name used in the script text.
     */
    private void enableWebViewClickImage(WebView webview) {
        //设置WebView属性，能够执行Javascript脚本
        webview.getSettings().setJavaScriptEnabled(true);
        webview.setWebViewClient(new MyWebViewClient());
        //添加js交互接口类，并起别名 imagelistner
        webview.addJavascriptInterface(new JavaScriptInterface(getContext()), "imagelistner");
    }


    //注入js函数监听
    private class MyWebViewClient extends WebViewClient {
        /**
         * Scripts are injected only after the page finishes, when the img elements exist. Resizing
         * runs before the click handlers are attached.
         */
        @Override
        public void onPageFinished(WebView view, String url) {
            // html加载完成之后，添加监听图片的点击js函数
            super.onPageFinished(view, url);
            imgReset(view);
            addImageClickListner(view);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // 重写此方法表明点击网页里面的链接还是在当前的webview里跳转，不跳到浏览器那边
            // 跳转后的页面不再提供 imagelistner 接口
            view.removeJavascriptInterface("imagelistner");
            // Returning true tells the WebView this navigation has been handled by the loadUrl
            // call above, so the link opens once, in this view.
            view.loadUrl(url);
            return true;
        }

        // 让所有的img标签宽度自适应
        private void imgReset(WebView view) {
            // Caps each image at the WebView width and keeps its aspect ratio, so wide images do
            // not force horizontal scrolling.
            view.loadUrl("javascript:(function(){" +
                    "var objs = document.getElementsByTagName('img'); "
                    +
                    "for(var i=0;i<objs.length;i++)  " + "{" +
                    "var img = objs[i];       " +
                    "img.style.maxWidth = '100%'; img.style.height = 'auto';  " + "}" + "})()");
        }

        /**
         * Each image passes its own src URL to the native openImage method when tapped.
         */
        private void addImageClickListner(WebView view) {
            // 这段js函数的功能就是：遍历所有的img标签，并添加onClick函数，点击图片的时候执行openImage方法，
            view.loadUrl("javascript:(function(){"
                    +
                    "var objs = document.getElementsByTagName(\"img\"); "
                    +
                    "for(var i=0;i<objs.length;i++)  "
                    +
                    "{"
                    + "    objs[i].onclick=function()  "
                    + "    {  "
                    + "        window.imagelistner.openImage(this.src);  "
                    + "    }  "
                    + "}"
                    + "})()");
        }
    }


    public static class JavaScriptInterface {
        private Context context;

        public JavaScriptInterface(Context context) {
            this.context = context;
        }

        // 点击图片都执行的方法openImage，打开图片预览页面
        @JavascriptInterface //别漏了这个注解
        public void openImage(String img) {
            Log.i("TAG", "响应点击事件!");
            Intent intent = new Intent();
            // The preview screen receives the tapped image's URL under the extra key "image".
            intent.putExtra("image", img);
            intent.setClass(context, PreviewImgActivity.class);
            context.startActivity(intent);
        }
    }
}
