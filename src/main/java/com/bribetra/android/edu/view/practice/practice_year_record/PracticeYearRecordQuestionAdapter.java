/*
 * Binds each UserAnswerList record into one list row of a practice record, showing its
 * knowledge-point dots, correct and user answers, score, difficulty, question type label and
 * position counter. The question title and the analysis are HTML shown in WebViews, and choice
 * questions (types 1 to 3) also get one generated row per option with a round prefix chip colored
 * by the user's and the correct answer. Every WebView goes through enableWebViewClickImage, so its
 * pages share MyWebViewClient and JavaScriptInterface. After each page loads, images are scaled to
 * the view width and a tap on one opens PreviewImgActivity, while any link navigation is sent to
 * an outside activity.
 */
package com.bribetra.android.edu.view.practice.practice_year_record;

import android.annotation.SuppressLint;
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

public class PracticeYearRecordQuestionAdapter extends BaseQuickAdapter<UserAnswerList, BaseViewHolder> {

    /**
     * The layout must contain every view id looked up in convert, since findView results are used
     * without null checks.
     */
    public PracticeYearRecordQuestionAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * JavaScript has to be on because MyWebViewClient injects scripts after each load, and the
     * interface name registered here is the one those scripts call as window.imagelistner. Each
     * call creates a new client and interface for that one WebView.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void enableWebViewClickImage(WebView webView) {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new MyWebViewClient());
        webView.addJavascriptInterface(new JavaScriptInterface(getContext()), "imagelistner");
    }

    /**
     * Rows are recycled, so every bind rebuilds the dot grid with a new layout manager and adapter
     * and refills every view, which keeps the previous record's content out of the row.
     */
    @Override
    protected void convert(BaseViewHolder helper, UserAnswerList item) {
        TextView tv_jiebie = helper.findView(R.id.tv_jiebie);
        RecyclerView recycle_province= helper.findView(R.id.recycle_province);
        recycle_province.setLayoutManager(new GridLayoutManager(getContext(),3));
        ExamDotsAdapter examDotsAdapter = new ExamDotsAdapter(R.layout.item_eletextbooks_index);
        recycle_province.setAdapter(examDotsAdapter);
        examDotsAdapter.addData(item.getExamDots());
        TextView answerContent = helper.findView(R.id.answer_content);

        TextView tv_responder_username= helper.findView(R.id.tv_responder_username);
        // getExamDots is read without a null check; an empty list only changes the label text, and
        // the grid stays empty.
        if (item.getExamDots().size()>0){
            tv_jiebie.setText("知识点");
        }else {
            tv_jiebie.setText("知识点：无");
        }
        // Tapping a dot requests getparent for that dot's id through the shared Retrofit instance.
        // On success the response data's toString appears in a cancelable dialog built from the
        // adapter's context.
        examDotsAdapter.setOnItemClickListener((adapter, view, position) -> {
            ExamDot questionList1=(ExamDot) adapter.getItem(position);
            Long id=questionList1.getId();
            NetWork.retrofit()
                    .create(PracticeApi.class)
                    .getparent(id)
                    .compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<Object>>(getContext()) {
                        @Override
                        public void success(ObjectResponse<Object> response) {
                            new AlertDialog.Builder(PracticeYearRecordQuestionAdapter.this.getContext()).setCancelable(true).setMessage(response.getData().toString()).show();
                        }
                    }));

        });
        // With no correct option text, the answer line uses a fixed phrase pointing to the
        // analysis; a blank user answer prints as nothing after the label in both branches.
        if (StrUtil.isNotEmpty(item.getAnswerForOption())) {
            answerContent.setText("正确答案：" + item.getAnswerForOption() + ", " + "您的回答:" + (StrUtil.isNotBlank(item.getUserAnswer()) ? item.getUserAnswer() : ""));
        } else {
            answerContent.setText("正确答案：见解析, " + "您的回答: " + (StrUtil.isNotBlank(item.getUserAnswer()) ? item.getUserAnswer() : ""));
        }


        LinearLayout ll_container = helper.findView(R.id.ll_container_my_answer);
        TextView tv_miaoshu = helper.findView(R.id.tv_miaoshu1);
        // The score container appears only for a non-empty score, and the text is cleared
        // otherwise so a recycled row shows no stale value.
        if (StrUtil.isNotEmpty(item.getUserScore())) {
            ll_container.setVisibility(View.VISIBLE);
            tv_miaoshu.setText(item.getUserScore());
        } else {
            ll_container.setVisibility(View.GONE);
            tv_miaoshu.setText("");
        }
        LinearLayout ll_container_difficult = helper.findView(R.id.ll_container_difficult);
        MaterialRatingBar question_radioButton = helper.findView(R.id.radio);
        // A null, zero or negative difficulty hides the rating block; a difficulty of 3 sets the
        // bar's rating to 3.
        if (item.getDifficulty() != null && item.getDifficulty() > 0) {
            ll_container_difficult.setVisibility(View.VISIBLE);
            question_radioButton.setRating(item.getDifficulty());
        } else {
            ll_container_difficult.setVisibility(View.GONE);
        }
        // For a type outside 1 to 6 the label stays empty and the score line's visibility is not
        // touched by this chain.
        String type = "";
        if (item.getType() == 1) {
            tv_responder_username.setVisibility(View.GONE);
            type = "单项选择题";
        } else if (item.getType() == 2) {
            tv_responder_username.setVisibility(View.GONE);
            type = "多项选择题";
        } else if (item.getType() == 3) {
            tv_responder_username.setVisibility(View.GONE);
            type = "判断题";
        } else if (item.getType() == 4) {
            tv_responder_username.setVisibility(View.VISIBLE);
            // For types 4 to 6 a missing score shows as an empty score text.
            tv_responder_username.setText("本题得分: "+StrUtil.nullToEmpty(item.getUserScore()));
            type = "填空题";
        } else if (item.getType() == 5) {
            tv_responder_username.setVisibility(View.VISIBLE);
            tv_responder_username.setText("本题得分: "+StrUtil.nullToEmpty(item.getUserScore()));
            type = "简答题";
        } else if (item.getType() == 6) {
            tv_responder_username.setVisibility(View.VISIBLE);
            tv_responder_username.setText("本题得分: "+StrUtil.nullToEmpty(item.getUserScore()));
            type = "材料分析题";
        }
        helper.setText(R.id.tv_group_buy_leader_account, item.getQuestionAnswerPeople());
        helper.setText(R.id.tvUserNameWarn, item.getQuestionAccuracy() + "%");
        helper.setText(R.id.tv_titlecount, type);
        // The counter is the adapter position plus one over the data size, so the third of ten
        // rows reads "3/10".
        helper.setText(R.id.tv_click_reconncet, helper.getAdapterPosition() + 1 + "/" + getData().size());

        // Title and analysis are loaded as HTML strings with no base URL, and both get the
        // image-resize and image-click behaviour.
        WebView webView1 = helper.findView(R.id.view_pager);
        enableWebViewClickImage(webView1);
        webView1.loadDataWithBaseURL(null, item.getTitle(), "text/html", "UTF-8", null);
        WebView webView2 = helper.findView(R.id.view_subject);
        enableWebViewClickImage(webView2);
        webView2.loadDataWithBaseURL(null, item.getAnalysis(), "text/html", "UTF-8", null);
        webView2.setVisibility(View.VISIBLE);
        LinearLayout linear = helper.findView(R.id.linear);
        // Option rows from the row's previous binding are dropped before new ones are added.
        linear.removeAllViews();
        if (item.getType() == 1 || item.getType() == 2 || item.getType() == 3) {
            List<RoundRelativeLayout> chips = new ArrayList<>();
            for (QuestionOptions questionOption : item.getQuestionOptions()) {
                // Each option becomes a horizontal row: a 40dp round chip holding the prefix,
                // followed by a WebView with the option's HTML.
                LinearLayout horL = new LinearLayout(getContext().getApplicationContext());
                LinearLayout.LayoutParams layoutparams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutparams.setMargins(10, 10, 10, 10);

                horL.setLayoutParams(layoutparams);
                horL.setOrientation(LinearLayout.HORIZONTAL);
                horL.setGravity(Gravity.CENTER_VERTICAL);
                RoundRelativeLayout frameLayout = new RoundRelativeLayout(getContext().getApplicationContext());
                RelativeLayout.LayoutParams layoutparams2 = new RelativeLayout.LayoutParams(ConvertUtils.dp2px(40), ConvertUtils.dp2px(40));
                frameLayout.setLayoutParams(layoutparams2);
                frameLayout.getDelegate().setCornerRadius(20);
                TextView textView = new TextView(getContext().getApplicationContext());
                textView.setTextColor(Color.WHITE);
                textView.setText(questionOption.getPrefix());
                ViewGroup.LayoutParams textLayoutparams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                textView.setLayoutParams(textLayoutparams);
                textView.setGravity(Gravity.CENTER);
                frameLayout.addView(textView);
                // The chip starts with the neutral color. The user's pick gets one color and the
                // correct option gets another, and the correct color is set second, so it wins
                // when both match. Single-choice and true/false compare whole strings, while
                // multiple choice tests containment. For example, with user "AB" and correct "AC",
                // A and C take the correct color, B the user color and D stays neutral. When the
                // user answer is empty, no chip is highlighted.
                frameLayout.getDelegate().setBackgroundColor(0xffdcdcdc);
                if (item.getType() == 1 || item.getType() == 3) {
                    if (StrUtil.isNotEmpty(item.getUserAnswer())) {
                        if (item.getUserAnswer().equals(questionOption.getPrefix())) {
                            frameLayout.getDelegate().setBackgroundColor(0xfff45250);
                        }
                        if (questionOption.getPrefix().equals(item.getAnswerForOption())) {
                            frameLayout.getDelegate().setBackgroundColor(0xff4caf50);
                        }
                    }
                } else if (item.getType() == 2) {
                    if (StrUtil.isNotEmpty(item.getUserAnswer())) {
                        if (item.getUserAnswer().contains(questionOption.getPrefix())) {
                            frameLayout.getDelegate().setBackgroundColor(0xfff45250);
                        }
                        if (item.getAnswerForOption().contains(questionOption.getPrefix())) {
                            frameLayout.getDelegate().setBackgroundColor(0xff4caf50);
                        }
                    }
                }
                chips.add(frameLayout);
                horL.addView(frameLayout);
                WebView webView3 = new WebView(getContext().getApplicationContext());
                // Returning false lets the WebView still handle the touch after it asks its parent
                // not to intercept it.
                webView3.setOnTouchListener((v, event) -> {
                    //点击时不让ScrollView拦截这一次事件
                    webView3.getParent().requestDisallowInterceptTouchEvent(true);
                    return false;
                });
                ViewGroup.LayoutParams layoutparams3 = new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                webView3.setLayoutParams(layoutparams3);
                enableWebViewClickImage(webView3);
                webView3.loadDataWithBaseURL(null, questionOption.getContent(), "text/html", "UTF-8", null);
                horL.addView(webView3);
                linear.addView(horL);
            }
            linear.setVisibility(View.VISIBLE);
        } else {
            linear.setVisibility(View.GONE);
        }
    }

    /**
     * When a page finishes, it runs two scripts in order: one sizes the images, then one attaches
     * tap handlers. Only images present at that moment are affected.
     */
    private class MyWebViewClient extends WebViewClient {
        @SuppressLint("SetJavaScriptEnabled")
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            imgReset (view);
            addImageClickListner(view);

        }

        // 重新定义图片的大小
        private void imgReset (WebView view) {
            // A max width of 100% with auto height makes wide images fit the WebView width while
            // keeping their aspect ratio.
            view.loadUrl("javascript:(function(){" + "var objs = document.getElementsByTagName('img'); "
                    + "for(var i=0;i<objs.length;i++)  " + "{" + "var img = objs[i];       " + "img.style.maxWidth = '100%'; img.style.height = 'auto';  " + "}" + "})()");
        }

        //通过JavaScript注入的方式，点击图片触发js的openImage进入android端的openImage方法。
        private void addImageClickListner (WebView view) {
            // Each img tap calls openImage on the interface registered under this name, passing
            // the image's src.
            view.loadUrl("javascript:(function(){"
                    + "var objs = document.getElementsByTagName(\"img\"); "
                    + "for(var i=0;i<objs.length;i++)  " + "{"
                    + "    objs[i].onclick=function()" + "      {"
                    + "          window.imagelistner.openImage(this.src);"
                    + "      }  " + "}" + "})()");
        }

        /**
         * Every navigation inside these WebViews is handed to openExternally, and returning true
         * stops the WebView from loading it itself.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            openExternally(view.getContext(), url);
            return true;
        }

        /**
         * Blank URLs are ignored. NEW_TASK is needed because option WebViews are built with the
         * application context, which cannot start an activity without it. If no app handles the
         * URL, it is only logged and nothing crashes.
         */
        private void openExternally(Context context, String url) {
            if (StrUtil.isBlank(url)) {
                return;
            }
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Log.w("TAG", "No activity to open link", e);
            }
        }
    }
    public static class JavaScriptInterface {
        private Context ctx;
        public JavaScriptInterface (Context ctx) {
            this.ctx = ctx;
        }
        @JavascriptInterface
        public void openImage (String img) {
            Log.i("TAG", "响应点击事件!");
            Intent intent = new Intent();
            intent.putExtra("image", img);
            intent.setClass(ctx, PreviewImgActivity.class);
            ctx.startActivity(intent);
        }
    }

}
