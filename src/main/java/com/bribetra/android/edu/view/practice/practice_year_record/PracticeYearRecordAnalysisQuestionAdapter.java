/*
 * Renders each answered question of a practice record as one page. Each page gets knowledge-point
 * chips in a three-column grid, the answer, score and difficulty rows, and the question stem and
 * analysis as HTML in WebViews. For types 1 to 3 it also builds an option list that marks the
 * user's choice and the correct choice. Every WebView goes through enableWebViewClickImage, which
 * enables JavaScript, installs MyWebViewClient and registers JavaScriptInterface as
 * "imagelistner". When a page finishes loading, the client injects scripts that fit images to the
 * width and send image taps to openImage, which opens PreviewImgActivity with the image URL.
 */
package com.bribetra.android.edu.view.practice.practice_year_record;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.core.util.StrUtil;

import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.api.ObjectResponse;
import com.bribetra.android.edu.api.PracticeApi;
import com.bribetra.android.edu.component.network.CbObserver;
import com.bribetra.android.edu.component.network.NetWork;
import com.bribetra.android.edu.model.practice.ExamDot;
import com.bribetra.android.edu.model.practice_record.UserAnswerList;
import com.bribetra.android.edu.model.vip.cipclickcard.QuestionOptions;
import com.bribetra.android.edu.view.practice.practice_chapter_history_detail.ExamDotsAdapter;
import com.bribetra.android.edu.view.practice.preview_img.PreviewImgActivity;
import com.flyco.roundview.RoundRelativeLayout;

import java.util.ArrayList;
import java.util.List;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

/**
 * Items arrive through addData from the hosting screen. The layout passed to the constructor must
 * contain every view id that convert looks up.
 */
public class PracticeYearRecordAnalysisQuestionAdapter extends BaseQuickAdapter<UserAnswerList, BaseViewHolder> {

    public PracticeYearRecordAnalysisQuestionAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, UserAnswerList item) {
        TextView tv_knowledgepoint = holder.findView(R.id.tv_knowledgepoint);
        RecyclerView recyclerView = holder.findView(R.id.recycle_view);
        // A new layout manager and ExamDotsAdapter are created on every bind, so a recycled holder
        // never shows the knowledge points of the item it showed before.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        ExamDotsAdapter examDotsAdapter = new ExamDotsAdapter(R.layout.item_examdots);
        recyclerView.setAdapter(examDotsAdapter);
        examDotsAdapter.addData(item.getExamDots());
        TextView answer_content = holder.findView(R.id.answer_content);
        TextView defen = holder.findView(R.id.tv_score);
        // getExamDots() is both added and sized here, so it must not be null. An empty list shows
        // the "none" label.
        if (item.getExamDots().size() > 0) {
            tv_knowledgepoint.setText("知识点");
        } else {
            tv_knowledgepoint.setText("知识点：无");
        }
        //在这里监听知识点点击方法
        examDotsAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The tapped dot's id is sent to getparent. On success the response data's toString()
            // becomes the message of a cancelable dialog.
            ExamDot examDot = (ExamDot) adapter.getItem(position);
            Long id = examDot.getId();
            NetWork.retrofit().create(PracticeApi.class).getparent(id)
                    .compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<Object>>(getContext()) {
                        @Override
                        public void success(ObjectResponse<Object> objectResponse) {
                            new AlertDialog.Builder(PracticeYearRecordAnalysisQuestionAdapter.this.getContext()).setCancelable(true).setMessage(objectResponse.getData().toString()).show();
                        }
                    }));
        });

        // Example: answerForOption "AB" and userAnswer "A" give "正确答案：AB, 您的回答:A". A blank user
        // answer leaves nothing after the label.
        if (StrUtil.isNotEmpty(item.getAnswerForOption())) {
            answer_content.setText("正确答案：" + item.getAnswerForOption() + ", 您的回答:" + (StrUtil.isNotBlank(item.getUserAnswer()) ? item.getUserAnswer() : ""));
        } else {
            answer_content.setText("正确答案：见解析, 您的回答: " + (StrUtil.isNotBlank(item.getUserAnswer()) ? item.getUserAnswer() : ""));
        }

        LinearLayout ll_container_myscore = holder.findView(R.id.ll_container_myscore);
        TextView tv_myscore = holder.findView(R.id.tv_myscore);
        // The row is hidden and the text cleared when there is no score, so a recycled view does
        // not keep an earlier score.
        if (StrUtil.isNotEmpty(item.getUserScore())) {
            ll_container_myscore.setVisibility(View.VISIBLE);
            tv_myscore.setText(item.getUserScore() + " 分");
        } else {
            ll_container_myscore.setVisibility(View.GONE);
            tv_myscore.setText("");
        }

        LinearLayout ll_container_difficulty = holder.findView(R.id.ll_container_difficulty);
        MaterialRatingBar ratingBar = holder.findView(R.id.rating_bar);
        // A null or non-positive difficulty hides the row. Otherwise the integer becomes the
        // rating, so 3 fills three stars.
        if (item.getDifficulty() != null && item.getDifficulty() > 0) {
            ll_container_difficulty.setVisibility(View.VISIBLE);
            ratingBar.setRating(item.getDifficulty());
        } else {
            ll_container_difficulty.setVisibility(View.GONE);
        }

        String title = "";
        // Types 1 to 6 each pick a label and hide the score view. Any other type leaves the title
        // empty and leaves the score view's visibility as the holder last had it.
        if (item.getType() == 1) {
            defen.setVisibility(View.GONE);
            title = "单项选择题";
        } else if (item.getType() == 2) {
            defen.setVisibility(View.GONE);
            title = "多项选择题";
        } else if (item.getType() == 3) {
            defen.setVisibility(View.GONE);
            title = "判断题";
        } else if (item.getType() == 4) {
            defen.setVisibility(View.GONE);
            title = "填空题";
        } else if (item.getType() == 5) {
            defen.setVisibility(View.GONE);
            title = "简答题";
        } else if (item.getType() == 6) {
            defen.setVisibility(View.GONE);
            title = "材料分析题";
        }
        holder.setText(R.id.tv_history_number, item.getQuestionAnswerPeople());
        holder.setText(R.id.tv_accuracy, item.getQuestionAccuracy() + "%");
        // Example: type 1 with score 2 gives "单项选择题(2分)".
        holder.setText(R.id.tv_type, title + "(" + item.getScore() + "分)");
        WebView webView = (WebView) holder.findView(R.id.web_view);
        // Image handling is attached before loading so that onPageFinished runs the injected
        // scripts on this content.
        enableWebViewClickImage(webView);
        webView.loadDataWithBaseURL(null, item.getTitle(), "text/html", "UTF-8", null);

        WebView answerWebView = (WebView) holder.findView(R.id.web_view_analysis);
        enableWebViewClickImage(answerWebView);
        answerWebView.loadDataWithBaseURL(null, item.getAnalysis(), "text/html", "UTF-8", null);
        answerWebView.setVisibility(View.VISIBLE);
        LinearLayout linearLayout = (LinearLayout) holder.findView(R.id.linear_layout);
        // Option rows from the previous binding are removed before the list is rebuilt.
        linearLayout.removeAllViews();
        // Only single choice, multiple choice and true/false have option rows. Every other type
        // hides the container.
        if (item.getType() != 1 && item.getType() != 2 && item.getType() != 3) {
            linearLayout.setVisibility(View.GONE);
        } else {
            List<View> prefixViews = new ArrayList<>();
            for (QuestionOptions questionOption : item.getQuestionOptions()) {
                // Each option is a horizontal row holding a 40dp round badge with the prefix
                // letter and a WebView with the option HTML. All three start with the unselected
                // style.
                LinearLayout oneLayout = new LinearLayout(getContext().getApplicationContext());
                LinearLayout.LayoutParams optionLayoutParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                );
                // These margins are raw pixels, unlike the badge size, which is converted from dp.
                optionLayoutParams.setMargins(10, 10, 10, 10);
                oneLayout.setLayoutParams(optionLayoutParams);
                oneLayout.setOrientation(LinearLayout.HORIZONTAL);
                oneLayout.setGravity(Gravity.CENTER_VERTICAL);
                oneLayout.setBackgroundResource(R.drawable.question_option_unselected);


                RoundRelativeLayout bigCircle = new RoundRelativeLayout(getContext().getApplicationContext());
                RelativeLayout.LayoutParams bigCircleParams = new RelativeLayout.LayoutParams(
                        ConvertUtils.dp2px(40), ConvertUtils.dp2px(40));
                bigCircle.setLayoutParams(bigCircleParams);
                bigCircle.getDelegate().setCornerRadius(20);

                TextView prefix = new TextView(getContext().getApplicationContext());
                prefix.setTextColor(0xd9000000);
                prefix.setText(questionOption.getPrefix());
                prefix.setLayoutParams(new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                ));
                prefix.setGravity(Gravity.CENTER);
                bigCircle.addView(prefix);
                prefixViews.add(bigCircle);
                oneLayout.addView(bigCircle);

                WebView content = new WebView(getContext().getApplicationContext());
                // Stops the parent from intercepting touches that start inside the option WebView.
                // Returning false still lets the WebView handle the event itself.
                content.setOnTouchListener((view, motionEvent) -> {
                    content.getParent().requestDisallowInterceptTouchEvent(true);
                    return false;
                });
                content.setBackgroundColor(Color.TRANSPARENT);
                content.setLayoutParams(new ViewGroup.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                ));
                enableWebViewClickImage(content);
                // Loaded in black first. The checks below may reload the same content in red or
                // green.
                content.loadDataWithBaseURL(null, "<font color='#000000'>" + questionOption.getContent() + "</font>", "text/html", "UTF-8", null);
                oneLayout.addView(content);

                // 回显
                if (item.getType() == 1 || item.getType() == 3) {
                    // getPrefix() must not be null, since equals is called on it.
                    if (questionOption.getPrefix().equals(item.getUserAnswer())) {
                        prefix.setTextColor(0xffff5747);
                        oneLayout.setBackgroundResource(R.drawable.question_analysis_error);
                        content.loadDataWithBaseURL(null, "<font color='#FF5747'>" + questionOption.getContent() + "</font>", "text/html", "UTF-8", null);
                    }
                    //正确答案
                    if (questionOption.getPrefix().equals(item.getAnswerForOption())) {
                        prefix.setTextColor(0xff33cc80);
                        oneLayout.setBackgroundResource(R.drawable.question_analysis_correct);
                        content.loadDataWithBaseURL(null, "<font color='#33CC80'>" + questionOption.getContent() + "</font>", "text/html", "UTF-8", null);
                    }
                } else if (item.getType() == 2) {
                    // Multiple choice uses substring matching. Example: user "AC" and answer "AB"
                    // mark C red and A and B green, because A's red is overwritten by the later
                    // green.
                    if (item.getUserAnswer() != null && item.getUserAnswer().contains(questionOption.getPrefix())) {
                        prefix.setTextColor(0xffff5747);
                        oneLayout.setBackgroundResource(R.drawable.question_analysis_error);
                        content.loadDataWithBaseURL(null, "<font color='#FF5747'>" + questionOption.getContent() + "</font>", "text/html", "UTF-8", null);
                    }
                    // Like the user answer, this is null-checked; a missing option answer marks no
                    // option as correct.
                    if (item.getAnswerForOption() != null && item.getAnswerForOption().contains(questionOption.getPrefix())) {
                        prefix.setTextColor(0xff33cc80);
                        oneLayout.setBackgroundResource(R.drawable.question_analysis_correct);
                        content.loadDataWithBaseURL(null, "<font color='#33CC80'>" + questionOption.getContent() + "</font>", "text/html", "UTF-8", null);
                    }

                }
                linearLayout.addView(oneLayout);
            }
            linearLayout.setVisibility(View.VISIBLE);

        }
    }

    /**
     *
     * 针对WebView设置图片点击事件
     *
     */

    private void enableWebViewClickImage(WebView webView) {
        // 图片点击对应方法
        webView.getSettings().setJavaScriptEnabled(true);
        // A new client is installed on every call. It is what starts the script injection when a
        // page finishes loading.
        webView.setWebViewClient(new MyWebViewClient());
        // The name "imagelistner" must match window.imagelistner in the injected click script. The
        // interface keeps the adapter's context to start the preview screen.
        webView.addJavascriptInterface(new JavaScriptInterface(getContext()), "imagelistner");
    }

    // 继承自WebViewClient监听图片被点击事件
    private class MyWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

            //添加js监听 图片点击
            imgReset(view);
            // The resize script runs before the click script. Both run through
            // loadUrl("javascript:..."), so they depend on JavaScript being enabled.
            addImageClickListner(view);

        }

        /**
         * Every navigation inside these WebViews is handed to the system as ACTION_VIEW. Returning
         * true stops the WebView from loading the URL itself.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // 链接交给系统浏览器打开，不在带有图片接口的WebView中加载
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // Option WebViews are built with the application context, which is not an Activity.
            // Starting an activity from such a context needs NEW_TASK.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                view.getContext().startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // If no app can handle the URL, the failure is only logged.
                Log.w("TAG", "无法打开链接", e);
            }
            return true;
        }

        // 重置webview中img标签的图片大小
        private void imgReset(WebView view) {
            //重置webview中img标签的图片大小
            view.loadUrl("javascript:(function(){" +
                    "var objs = document.getElementsByTagName('img'); " +
                    "for(var i=0;i<objs.length;i++)  " +
                    "{" +
                    "var img = objs[i];       " +
                    "img.style.maxWidth = '100%'; img.style.height = 'auto';  " +
                    "}" +
                    "})()");
        }


        /**
         * Gives each img element an onclick that passes its src to the Java openImage method. It
         * runs again on every page finish.
         */
        private void addImageClickListner(WebView view) {
            //这段js函数的功能就是，遍历所有的img几点，并添加onclick函数，函数的功能是在图片点击的时候调用本地java接口并传递url过去
            view.loadUrl("javascript:(function(){" +
                    "var objs = document.getElementsByTagName(\"img\"); " +
                    "for(var i=0;i<objs.length;i++)  " +
                    "{" +
                    "    objs[i].onclick=function()  " +
                    "    {  " +
                    "        window.imagelistner.openImage(this.src);  " +
                    "    }  " +
                    "}" +
                    "})()");
        }
    }


    /**
     * The class is static, so it holds no reference to the adapter, only the context it is given.
     */
    public static class JavaScriptInterface {

        private Context context;

        public JavaScriptInterface(Context context) {
            this.context = context;
        }

        @JavascriptInterface
        public void openImage(String img) {
            Log.i("TAG", "响应点击事件!");
            Intent intent = new Intent();
            intent.putExtra("image", img);
            intent.setClass(context, PreviewImgActivity.class);
            context.startActivity(intent);

        }
    }

}
