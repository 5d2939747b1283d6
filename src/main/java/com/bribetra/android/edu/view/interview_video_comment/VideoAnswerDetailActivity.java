/*
 * Shows the detail of one video answer request and lets the user act on it. initView reads the
 * "Id" extra, and initData calls getdetail, which fetches CommentsDetails through VipApi into Vos;
 * setinit then sets which sections are visible from the status code "1" to "6" and loads the
 * teacher's HTML answers into two WebViews. Each WebView gets MyWebViewClient, which injects
 * scripts after load to scale images and send image taps through the "imagelistner" bridge to
 * PreviewImgActivity. Every button handler returns early until Vos is loaded; the network actions
 * toast and go back on success.
 */
package com.bribetra.android.edu.view.interview_video_comment;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import cn.hutool.core.util.StrUtil;

import com.blankj.utilcode.util.ToastUtils;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.api.ObjectResponse;
import com.bribetra.android.edu.api.VipApi;
import com.bribetra.android.edu.base.BaseActivity;
import com.bribetra.android.edu.component.network.CbObserver;
import com.bribetra.android.edu.component.network.NetWork;
import com.bribetra.android.edu.model.body.AppendComments;
import com.bribetra.android.edu.model.body.OnlyId;
import com.bribetra.android.edu.model.famous_answer.FamousCancelBody;
import com.bribetra.android.edu.model.famous_answer.FamousaskappendBody;
import com.bribetra.android.edu.model.famous_answer.FamousfinishBody;
import com.bribetra.android.edu.model.videocomments.CommentsDetails;
import com.bribetra.android.edu.view.practice.preview_img.PreviewImgActivity;
import com.flyco.roundview.RoundTextView;
import com.gyf.immersionbar.ImmersionBar;

public class VideoAnswerDetailActivity extends BaseActivity {
    /**
     * Read from the "Id" intent extra; if the extra is missing it becomes 0 and that 0 is still
     * sent to getDetail.
     */
    private Long Id;
    private TextView tv_subject_title;
    private TextView tv_famous_status;
    private TextView tv_question_content;
    private WebView web_view1;
    private WebView web_view2;
    private LinearLayout ll_teacheranswer1;
    private LinearLayout ll_teacheranswer2;
    private RelativeLayout rl_append_question;
    private LinearLayout ll_add_append_back;
    private EditText et_content;
    private ConstraintLayout cl_question_unsolve;
    private ConstraintLayout cl_question_solve;
    private TextView tv_word_count;
    private TextView rtv_comment_cancel;
    /**
     * Assigned only in getdetail's success callback and null until then, which is why every click
     * handler checks it first.
     */
    private CommentsDetails Vos;
    private LinearLayout ll_my_question_append;
    private FamousaskappendBody mFamousaskappendBody;
    private FamousCancelBody mFamousCancelBody;
    private FamousfinishBody mFamousfinishBody;
    private RoundTextView rtv_submitagain;
    private RoundTextView rtv_askfinish;
    private TextView tv_projectName;
    private TextView tv_teacher_answer;
    private TextView tv_teacher_answer_append;
    private RoundTextView rtv_question_content;
    private RoundTextView rtv_start;
    private NestedScrollView my_scrollview;

    @Override
    protected void initView() {
        ImmersionBar.with(this).transparentStatusBar().statusBarColor(R.color.theme_blue).init();

        View title = findViewById(R.id.Title);
        setLeftTitleText("问题详情");
        setBackBtn(ContextCompat.getColor(this, R.color.white));
        setTitleBackground(ContextCompat.getColor(this, R.color.theme_blue));
        setLeftTitleTextColorWhite();
        // The status bar is made transparent above, so the layout draws under it; the top margin
        // equal to the status bar height moves the title bar below it.
        setMargins(title, 0, getStatusBarHeight(this), 0, 0);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Panning instead of resizing keeps the follow-up editor in view when the keyboard opens
        // over the lower part of the scroll view.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        Id = getIntent().getLongExtra("Id", 0L);
        tv_subject_title = findViewById(R.id.tv_subject_title);
        tv_famous_status = findViewById(R.id.tv_famous_status);
        tv_question_content = findViewById(R.id.rtv_question_content);
        web_view1 = findViewById(R.id.web_view1);
        web_view2 = findViewById(R.id.web_view2);
        ll_teacheranswer1 = findViewById(R.id.ll_teacheranswer1);
        ll_teacheranswer2 = findViewById(R.id.ll_teacheranswer2);
        rl_append_question = findViewById(R.id.rl_append_question);
        ll_add_append_back = findViewById(R.id.ll_add_append_back);
        et_content = findViewById(R.id.et_content);
        cl_question_unsolve = findViewById(R.id.cl_question_unsolve);
        cl_question_solve = findViewById(R.id.cl_question_solve);
        tv_word_count = findViewById(R.id.tv_word_count);
        rtv_comment_cancel = findViewById(R.id.rtv_comment_cancel);
        ll_my_question_append = findViewById(R.id.ll_my_question_append);
        rtv_submitagain = findViewById(R.id.rtv_submitagain);
        rtv_askfinish = findViewById(R.id.rtv_askfinish);
        tv_projectName = findViewById(R.id.tv_projectName);
        // Sets up both WebViews before any HTML is loaded, so the client and JS bridge are already
        // attached when setinit calls loadDataWithBaseURL.
        enableWebViewClickImage(web_view1);
        enableWebViewClickImage(web_view2);
        tv_teacher_answer = findViewById(R.id.tv_teacher_answer);
        tv_teacher_answer_append = findViewById(R.id.tv_teacher_answer_append);
        rtv_start = findViewById(R.id.rtv_start);
        my_scrollview = findViewById(R.id.my_scrollview);
    }

    @Override
    protected void initListener() {
        // Sends a follow-up question for the loaded request; only an exactly empty string is
        // rejected, so text of only spaces is still sent.
        rtv_submitagain.setOnClickListener(view -> {
            if (Vos == null) return;
            AppendComments comments = new AppendComments();
            comments.setId(Vos.getId());
            if (et_content.getText().toString().equals("")) {
                ToastUtils.showShort("追问内容不能为空");
                return;
            } else {
                comments.setAppendContent(et_content.getText().toString());
            }
            // The request runs through NetWork.applySchedulers with a CbObserver bound to this
            // activity, and success closes the screen with onBackPressed.
            NetWork.retrofit().create(VipApi.class).submitAppendComments(comments).compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<Object>>(VideoAnswerDetailActivity.this) {
                @Override
                public void success(ObjectResponse<Object> response) {
                    ToastUtils.showShort("追问成功");
                    System.gc();
                    VideoAnswerDetailActivity.this.onBackPressed();
                }
            }));
        });
        // Closes the question with a body holding only the request id.
        rtv_askfinish.setOnClickListener(view -> {
            if (Vos == null) return;
            OnlyId id = new OnlyId();
            id.setId(Vos.getId());
            NetWork.retrofit().create(VipApi.class).closeComments(id).compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<Object>>(VideoAnswerDetailActivity.this) {
                @Override
                public void success(ObjectResponse<Object> response) {
                    ToastUtils.showShort("此次答疑已结束");
                    System.gc();
                    VideoAnswerDetailActivity.this.onBackPressed();
                }
            }));
        });
        // "Solved" choice: swaps the submit button for the finish button and hides and disables
        // the follow-up editor.
        cl_question_solve.setOnClickListener(view -> {
            rtv_submitagain.setVisibility(View.GONE);
            rtv_askfinish.setVisibility(View.VISIBLE);
            et_content.setEnabled(false);
            et_content.setVisibility(View.GONE);
            rl_append_question.setVisibility(View.GONE);
        });
        // "Unsolved" choice: the reverse of the solved branch, showing the editor and submit
        // button, then scrolling to the editor.
        cl_question_unsolve.setOnClickListener(view -> {
            rtv_submitagain.setVisibility(View.VISIBLE);
            rtv_askfinish.setVisibility(View.GONE);
            et_content.setVisibility(View.VISIBLE);
            et_content.setEnabled(true);
            rl_append_question.setVisibility(View.VISIBLE);
            my_scrollview.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Posting the scroll puts it after the current layout pass, so fullScroll
                    // measures the newly visible editor.
                    my_scrollview.post(new Runnable() {
                        @Override
                        public void run() {
                            // FOCUS_DOWN is the View constant reached through the instance;
                            // fullScroll with it scrolls to the bottom before the editor takes
                            // focus.
                            my_scrollview.fullScroll(et_content.FOCUS_DOWN);
                            et_content.requestFocus();
                        }
                    });
                }
            });
        });
        et_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the current length against 500, e.g. 12 characters gives "12/500".
                tv_word_count.setText(String.valueOf(s.length()) + "/500");
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Cancelling the request needs confirmation; the request id is sent only from the positive
        // button, and the negative button just closes the dialog.
        rtv_comment_cancel.setOnClickListener(view -> {
            if (Vos == null) return;
            AlertDialog dialog = new AlertDialog.Builder(this)
                    .setTitle("提示")
                    .setMessage("是否确定撤销？")
                    .setNegativeButton("取消", (di, i) -> {
                        di.dismiss();
                    })
                    .setPositiveButton("确定", (di, i) -> {
                        di.dismiss();
                        NetWork.retrofit().create(VipApi.class).cancelAplication(Vos.getId()).compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<Object>>(VideoAnswerDetailActivity.this) {
                            @Override
                            public void success(ObjectResponse<Object> response) {
                                ToastUtils.showShort("已撤销");
                                System.gc();
                                VideoAnswerDetailActivity.this.onBackPressed();
                            }
                        }));
                    }).create();
            dialog.show();
        });
        // Opens CommentVideoPlayActivity with the "url" extra and, when present, a "title" extra;
        // an empty play URL gets a toast saying the video is still being compressed instead.
        rtv_start.setOnClickListener(v -> {
            if (Vos == null) return;
            Intent intent = new Intent(this, CommentVideoPlayActivity.class);
            if (!StrUtil.isEmpty(Vos.getPlayUrl())) {
                intent.putExtra("url", Vos.getPlayUrl());
                if (!StrUtil.isEmpty(Vos.getCommentsConfigName())) {
                    intent.putExtra("title", Vos.getCommentsConfigName());
                }
                startActivity(intent);
            } else {
                ToastUtils.showShort("视频正在压缩，请耐心等待");
            }
        });
    }

    @Override
    protected void initData() {
        getdetail();
    }

    private void getdetail() {
        NetWork.retrofit().create(VipApi.class).getDetail(Id).compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<CommentsDetails>>(this) {
            @Override
            public void success(ObjectResponse<CommentsDetails> response) {
                // Vos must be set before setinit, which reads it throughout.
                Vos = response.getData();
                setinit();
                tv_projectName.setText(Vos.getProjectName());
            }
        }));
    }

    private void setinit() {
        // The answer and follow-up answer labels get the staff name prefix only when a name is
        // present; otherwise the layout's own text stays.
        if (!StrUtil.isEmpty(Vos.getStaffName())) {
            tv_teacher_answer.setText(Vos.getStaffName() + "解答:");
            tv_teacher_answer_append.setText(Vos.getStaffName() + "追答:");
        }
        // Status is matched by its string form, so any status type whose toString gives "1" to "6"
        // works; for other values no branch runs and the layout's visibilities stay, but the
        // title, content and answers below are still filled. Status "1", awaiting an answer, hides
        // every answer, follow-up and cancel section.
        if (Vos.getStatus().toString().equals("1")) {
            tv_famous_status.setText("(待解答)");
            tv_famous_status.setTextColor(getResources().getColor(R.color.live_pad_red));
            ll_teacheranswer1.setVisibility(View.GONE);
            ll_teacheranswer2.setVisibility(View.GONE);
            rl_append_question.setVisibility(View.GONE);
            ll_add_append_back.setVisibility(View.GONE);
            rtv_comment_cancel.setVisibility(View.GONE);
            ll_my_question_append.setVisibility(View.GONE);
            et_content.setVisibility(View.GONE);
        } else if (Vos.getStatus().toString().equals("2")) {
            tv_famous_status.setText("(解答中)");
            tv_famous_status.setTextColor(getResources().getColor(R.color.theme_blue));
            ll_teacheranswer1.setVisibility(View.GONE);
            ll_teacheranswer2.setVisibility(View.GONE);
            rl_append_question.setVisibility(View.GONE);
            ll_add_append_back.setVisibility(View.GONE);
            rtv_comment_cancel.setVisibility(View.VISIBLE);
            et_content.setVisibility(View.GONE);
            ll_my_question_append.setVisibility(View.GONE);
        } else if (Vos.getStatus().toString().equals("3")) {
            tv_famous_status.setText("(已解答)");
            tv_famous_status.setTextColor(getResources().getColor(R.color.bg_green));
            ll_teacheranswer1.setVisibility(View.VISIBLE);
            ll_teacheranswer2.setVisibility(View.GONE);
            rl_append_question.setVisibility(View.GONE);
            ll_add_append_back.setVisibility(View.VISIBLE);
            rtv_comment_cancel.setVisibility(View.GONE);
            ll_my_question_append.setVisibility(View.GONE);
            et_content.setVisibility(View.GONE);
        } else if (Vos.getStatus().toString().equals("4")) {
            tv_famous_status.setText("(追问中)");
            tv_famous_status.setTextColor(getResources().getColor(R.color.theme_blue));
            ll_teacheranswer1.setVisibility(View.VISIBLE);
            ll_teacheranswer2.setVisibility(View.GONE);
            rl_append_question.setVisibility(View.VISIBLE);
            rtv_comment_cancel.setVisibility(View.GONE);
            ll_my_question_append.setVisibility(View.VISIBLE);
            tv_word_count.setVisibility(View.GONE);
            if (Vos.getAppendContent() != null) {
                et_content.setText(Vos.getAppendContent());
            }
            et_content.setEnabled(false);
            ll_add_append_back.setVisibility(View.GONE);
        } else if (Vos.getStatus().toString().equals("5")) {
            tv_famous_status.setText("(已驳回)");
            tv_famous_status.setTextColor(getResources().getColor(R.color.live_pad_red));
            ll_teacheranswer1.setVisibility(View.GONE);
            ll_teacheranswer2.setVisibility(View.GONE);
            rl_append_question.setVisibility(View.VISIBLE);
            ll_my_question_append.setVisibility(View.GONE);
            et_content.setVisibility(View.GONE);
            tv_word_count.setVisibility(View.GONE);
            et_content.setEnabled(false);
            ll_add_append_back.setVisibility(View.GONE);
            rtv_comment_cancel.setVisibility(View.GONE);
        } else if (Vos.getStatus().toString().equals("6")) {
            rtv_comment_cancel.setVisibility(View.GONE);
            tv_famous_status.setText("(已完成)");
            tv_famous_status.setTextColor(getResources().getColor(R.color.bg_green));
            tv_word_count.setVisibility(View.GONE);
            if (Vos.getAppendContent() != null) {
                ll_my_question_append.setVisibility(View.VISIBLE);
                et_content.setText(Vos.getAppendContent());
            } else {
                ll_my_question_append.setVisibility(View.GONE);
                et_content.setVisibility(View.GONE);
                ll_teacheranswer2.setVisibility(View.GONE);
            }
        }
        tv_subject_title.setText(Vos.getCommentsConfigName());
        // Falls back to "无" when the question text is empty.
        if (StrUtil.isNotEmpty(Vos.getContent())) {
            tv_question_content.setText(Vos.getContent());
        } else {
            tv_question_content.setText("无");
        }
        //设置解答以及追问的内容
        web_view1.setBackgroundColor(0);
        // The background colour is cleared to transparent first so the rounded drawable shows
        // through the WebView.
        web_view1.setBackground(getResources().getDrawable(R.drawable.shape_bottom_four_roundcorners_lightwhite));
        // A null base URL loads the answer HTML as given; MyWebViewClient.onPageFinished runs
        // after it to inject the image scripts.
        web_view1.loadDataWithBaseURL(null, Vos.getAnswer(), "text/html", "UTF-8", null);
        web_view2.setBackgroundColor(0);
        web_view2.setBackground(getResources().getDrawable(R.drawable.shape_bottom_four_roundcorners_lightwhite));
        web_view2.loadDataWithBaseURL(null, Vos.getAppendAnswer(), "text/html", "UTF-8", null);
    }

    /**
     * webview点击图片效果
     */
    private void enableWebViewClickImage(WebView webView) {
        // JavaScript must be on for the scripts injected in onPageFinished and for calls into the
        // bridge.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new MyWebViewClient());
        // The name "imagelistner" must match window.imagelistner in the script from
        // addImageClickListner, or image taps reach nothing.
        webView.addJavascriptInterface(new JavaScriptInterface(this), "imagelistner");
    }

    private class MyWebViewClient extends WebViewClient {

        @Override
        public void onPageFinished(WebView view, String url) {
            // Both scripts run only after the page finishes, when the img elements exist; sizing
            // runs before the click handlers are attached.
            super.onPageFinished(view, url);
            // html加载完成之后，添加监听图片的点击js函数
            imgReset(view);
            addImageClickListner(view);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Every link navigation is handed to an external app through ACTION_VIEW, and a
            // missing app is only logged.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            try {
                view.getContext().startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Log.w("TAG", "No activity to open link: " + url);
            }
            // Returning true stops the WebView from navigating, so the answer HTML stays on
            // screen.
            return true;
        }

        private void imgReset(WebView view) {
            // Caps each image at the view's width and sets height to auto, so wide images shrink
            // and keep their aspect ratio.
            view.loadUrl("javascript:(function(){" +
                    "var objs = document.getElementsByTagName('img'); " +
                    "for(var i=0;i<objs.length;i++)  " +
                    "{" +
                    "var img = objs[i];       " +
                    "img.style.maxWidth = '100%'; img.style.height = 'auto';  " +
                    "}" +
                    "})()");
        }

        // 注入js函数监听
        private void addImageClickListner(WebView view) {
            // Gives each img an onclick that passes its src to the bridge's openImage.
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

    public static class JavaScriptInterface {

        /**
         * The activity passed in enableWebViewClickImage, used to start the preview screen.
         */
        private Context context;

        public JavaScriptInterface(Context context) {
            this.context = context;
        }

        /**
         * The annotation is required for the method to be callable from the page's JavaScript.
         */
        @JavascriptInterface
        public void openImage(String img) {
            Log.i("TAG", "响应点击事件!");
            Intent intent = new Intent();
            // Passes the tapped image's src under the "image" extra for PreviewImgActivity to
            // show.
            intent.putExtra("image", img);
            intent.setClass(context, PreviewImgActivity.class);
            context.startActivity(intent);
        }
    }

    @Override
    protected int loadResourceView() {
        // The layout that initView's findViewById calls look up.
        return R.layout.activity_videoanswer_detail;
    }
}
