/*
 * Displays one question, received whole as a Serializable intent extra, and lets the asker act on
 * it according to its status. setinit maps the status code, 1 to 6, onto which blocks are visible,
 * then fills the texts, two HTML answer WebViews and a horizontal thumbnail row. The button
 * handlers build a request body from the same question's id and send it through FamousAnswerApi to
 * add a follow-up, finish or cancel, then go back on success. The WebViews get injected JavaScript
 * that resizes their images and routes taps to a native preview page.
 */
package com.bribetra.android.edu.view.famous_teacher_answers;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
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
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cc.shinichi.library.ImagePreview;

import cn.hutool.core.util.StrUtil;

import com.blankj.utilcode.util.ToastUtils;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.api.FamousAnswerApi;
import com.bribetra.android.edu.api.ObjectResponse;
import com.bribetra.android.edu.base.BaseActivity;
import com.bribetra.android.edu.component.network.CbObserver;
import com.bribetra.android.edu.component.network.NetWork;
import com.bribetra.android.edu.model.famous_answer.AnswersQuestionVos;
import com.bribetra.android.edu.model.famous_answer.FamousCancelBody;
import com.bribetra.android.edu.model.famous_answer.FamousaskappendBody;
import com.bribetra.android.edu.model.famous_answer.FamousfinishBody;
import com.bribetra.android.edu.view.practice.preview_img.PreviewImgActivity;
import com.flyco.roundview.RoundTextView;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

public class FamousAnswerDetailActivity extends BaseActivity {

    private WebView web_view1;
    private WebView web_view2;
    private EditText et_content;
    private RecyclerView recycle_view;
    private TextView tv_subject_title;
    private TextView tv_famous_status;
    private TextView tv_famous_content;
    private TextView tv_question_content;
    private TextView tv_teacher_answer;
    private TextView tv_teacher_answer_append;
    private TextView tv_word_count;
    /**
     * The question shown. setinit and every handler read it, and it is assigned only in initView
     * from the intent extra, so a launch without that extra fails on first use.
     */
    private AnswersQuestionVos Vos;
    private LinearLayout ll_teacheranswer2;
    private LinearLayout ll_teacheranswer1;
    private LinearLayout ll_add_append_back;
    private LinearLayout ll_my_question_append;
    private RelativeLayout rl_append_question;
    private ConstraintLayout cl_question_solve;
    private ConstraintLayout cl_question_unsolve;
    private NestedScrollView my_scrollview;
    private FamousSubmitedPictureAdapter adapter;
    private RoundTextView rtv_question_content;
    private RoundTextView rtv_comment_cancel;
    private RoundTextView rtv_submitagain;
    private RoundTextView rtv_askfinish;
    private RelativeLayout rl_container_content_refuse;
    private TextView tv_resuse_reason;
    /**
     * The three request bodies are rebuilt on each click, so nothing from an earlier request
     * carries over.
     */
    private FamousfinishBody mFamousfinishBody;
    private FamousCancelBody mFamousCancelBody;
    private FamousaskappendBody mFamousaskappendBody;

    @Override
    protected int loadResourceView() {
        return R.layout.activity_famousanswer_detail;
    }

    @Override
    protected void initView() {
        ImmersionBar.with(FamousAnswerDetailActivity.this).transparentStatusBar().statusBarColor(R.color.theme_blue).init();
        View view = findViewById(R.id.Title);
        setLeftTitleText("问题详情");
        setBackBtn(ContextCompat.getColor(this, R.color.white));
        setTitleBackground(ContextCompat.getColor(this, R.color.theme_blue));
        setLeftTitleTextColorWhite();
        setMargins(view, 0, getStatusBarHeight(this), 0, 0);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Panning instead of resizing keeps the focused follow-up field on screen when the
        // keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        Vos = (AnswersQuestionVos) getIntent().getSerializableExtra("AnswersQuestionVos");
        tv_subject_title = (TextView) findViewById(R.id.tv_subject_title);
        tv_famous_status = (TextView) findViewById(R.id.tv_famous_status);
        tv_famous_content = (TextView) findViewById(R.id.tv_famous_content);
        tv_question_content = (TextView) findViewById(R.id.rtv_question_content);
        web_view1 = (WebView) findViewById(R.id.web_view1);
        web_view2 = (WebView) findViewById(R.id.web_view2);
        ll_teacheranswer1 = (LinearLayout) findViewById(R.id.ll_teacheranswer1);
        ll_teacheranswer2 = (LinearLayout) findViewById(R.id.ll_teacheranswer2);
        rl_append_question = (RelativeLayout) findViewById(R.id.rl_append_question);
        ll_add_append_back = (LinearLayout) findViewById(R.id.ll_add_append_back);
        et_content = (EditText) findViewById(R.id.et_content);
        cl_question_unsolve = (ConstraintLayout) findViewById(R.id.cl_question_unsolve);
        cl_question_solve = (ConstraintLayout) findViewById(R.id.cl_question_solve);
        tv_word_count = (TextView) findViewById(R.id.tv_word_count);
        rtv_comment_cancel = (RoundTextView) findViewById(R.id.rtv_comment_cancel);
        ll_my_question_append = (LinearLayout) findViewById(R.id.ll_my_question_append);
        rtv_submitagain = (RoundTextView) findViewById(R.id.rtv_submitagain);
        rtv_askfinish = (RoundTextView) findViewById(R.id.rtv_askfinish);
        tv_teacher_answer = (TextView) findViewById(R.id.tv_teacher_answer);
        tv_teacher_answer_append = (TextView) findViewById(R.id.tv_teacher_answer_append);
        my_scrollview = (NestedScrollView) findViewById(R.id.my_scrollview);
        rl_container_content_refuse = (RelativeLayout) findViewById(R.id.rl_container_content_refuse);
        tv_resuse_reason = (TextView) findViewById(R.id.tv_refuse_reason);
        recycle_view = (RecyclerView) findViewById(R.id.recycle_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // Horizontal, so the question's images form one scrollable row.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycle_view.setLayoutManager(layoutManager);
        // Filled later by setinit from Vos.getImages(), so adapter positions match that list's
        // order, which the item click handler relies on.
        adapter = new FamousSubmitedPictureAdapter(R.layout.item_famous_picture_show);
        recycle_view.setAdapter(adapter);
        enableWebViewClickImage(web_view1);//控制webView image 点击放大
        enableWebViewClickImage(web_view2);//控制webView image 点击放大
    }

    @Override
    protected void initListener() {
        // Builds full URLs from the same image list the adapter holds and opens the preview at the
        // tapped position. Tapping the third thumbnail gives i = 2, so the preview opens on the
        // third URL.
        adapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            baseQuickAdapter.getItem(i);
            List<String> picture_data = new ArrayList<>();
            for (String combineurl : Vos.getImages()) {
                // Prepends the fixed storage host to each stored path, in the same order as the
                // thumbnails.
                picture_data.add("https://storage.example/" + combineurl);
            }
            ImagePreview.getInstance().setContext(mContext).setIndex(i).setImageList(picture_data).start();
        });
        rtv_submitagain.setOnClickListener((v) -> {
            mFamousaskappendBody = new FamousaskappendBody();
            mFamousaskappendBody.setId(Vos.getId());
            // Only a completely empty field is rejected. Text made only of spaces passes and is
            // sent.
            if (et_content.getText().toString().equals("")) {
                ToastUtils.showShort("追问内容不能为空");
                return;
            } else {
                mFamousaskappendBody.setAppendContent(et_content.getText().toString());
            }
            // The request runs through NetWork.applySchedulers with a CbObserver tied to this
            // activity. Only success() is overridden, so on failure this page stays open and does
            // nothing further itself.
            NetWork.retrofit().create(FamousAnswerApi.class).askappend(mFamousaskappendBody).compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<Void>>(FamousAnswerDetailActivity.this) {
                @Override
                public void success(ObjectResponse<Void> data) {
                    ToastUtils.showShort("追问成功");
                    System.gc();
                    // Leaves the page once the server accepts the follow-up. The status shown here
                    // is never refreshed in place.
                    onBackPressed();
                }
            }));
        });
        // Finishing needs only the question id. On success the session is reported as closed and
        // the page is left.
        rtv_askfinish.setOnClickListener((v) -> {
            mFamousfinishBody = new FamousfinishBody();
            mFamousfinishBody.setId(Vos.getId());
            NetWork.retrofit().create(FamousAnswerApi.class).askfinish(mFamousfinishBody).compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<Void>>(FamousAnswerDetailActivity.this) {
                @Override
                public void success(ObjectResponse<Void> data) {
                    ToastUtils.showShort("此次答疑已结束");
                    System.gc();
                    onBackPressed();
                }
            }));
        });
        // Switches to the finish state: the follow-up editor is disabled and hidden with its
        // container, and only the finish button remains.
        cl_question_solve.setOnClickListener((v) -> {//问题已解决,跳回我的问题视图
            rtv_submitagain.setVisibility(View.GONE);
            rtv_askfinish.setVisibility(View.VISIBLE);
            et_content.setEnabled(false);
            et_content.setVisibility(View.GONE);
            rl_append_question.setVisibility(View.GONE);
        });
        // This does the reverse of the solved handler: it shows and enables the editor and submit
        // button and hides the finish button.
        cl_question_unsolve.setOnClickListener((v) -> {//问题未解决跳回追问编辑页

            rtv_submitagain.setVisibility(View.VISIBLE);
            rtv_askfinish.setVisibility(View.GONE);
            et_content.setVisibility(View.VISIBLE);
            et_content.setEnabled(true);
            rl_append_question.setVisibility(View.VISIBLE);
            // The listener stays registered, so after this click every later layout pass scrolls
            // to the bottom and focuses the editor again.
            my_scrollview.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Posting defers the scroll until the current layout pass ends, so fullScroll
                    // sees the editor at its final position.
                    my_scrollview.post(new Runnable() {
                        @Override
                        public void run() {
                            my_scrollview.fullScroll(ScrollView.FOCUS_DOWN);//自动滚到最后一个view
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
                // Shows the current length against 500; for example, 12 characters gives 12/500.
                // This only reports the count and does not limit input.
                tv_word_count.setText(String.valueOf(s.length()) + "/500");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        rtv_comment_cancel.setOnClickListener((v) -> {
            // Cancelling asks for confirmation first, and the negative button only dismisses the
            // dialog.
            AlertDialog.Builder builder = new AlertDialog.Builder(this).setTitle("提示").setMessage("是否确定撤销？").setNegativeButton("取消", (dialogInterface, i) -> {
                dialogInterface.dismiss();
            }).setPositiveButton("确定", (dialogInterface, i) -> {
                dialogInterface.dismiss();
                mFamousCancelBody = new FamousCancelBody();
                mFamousCancelBody.setId(Vos.getId());
                // The cancel request carries the question's vipType along with its id.
                mFamousCancelBody.setVipType(Vos.getVipType());
                NetWork.retrofit().create(FamousAnswerApi.class).setcancelanswer(mFamousCancelBody).compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<Void>>(FamousAnswerDetailActivity.this) {
                    @Override
                    public void success(ObjectResponse<Void> data) {
                        // Code -2 means a teacher has already accepted the question, so it could
                        // not be cancelled. Any other code reaching success() is reported as
                        // cancelled, and both cases go back.
                        if (data.getCode().equals(-2)) {
                            ToastUtils.showShort("已有老师受理，不可撤销");
                        } else {
                            ToastUtils.showShort("已撤销");
                        }
                        System.gc();
                        onBackPressed();
                    }
                }));
            });
            builder.create().show();
        });
    }

    /**
     * setinit needs the views, the adapter and Vos from initView.
     */
    @Override
    protected void initData() {
        setinit();

    }

    /**
     * Status is compared through toString(), so any object whose text is a digit 1 to 6 selects a
     * branch, and a null status throws. Any other value leaves every block at its layout default,
     * and only the common fields after the branches are filled.
     */
    private void setinit() {
        // Awaiting an answer: only the cancel button is offered, while the answer, follow-up and
        // rejection blocks are hidden.
        if (Vos.getStatus().toString().equals("1")) {
            tv_famous_status.setText("(待解答)");
            tv_famous_status.setTextColor(getResources().getColor(R.color.live_pad_red));
            ll_teacheranswer1.setVisibility(View.GONE);
            ll_teacheranswer2.setVisibility(View.GONE);
            rl_append_question.setVisibility(View.GONE);
            ll_add_append_back.setVisibility(View.GONE);
            rtv_comment_cancel.setVisibility(View.VISIBLE);
            ll_my_question_append.setVisibility(View.GONE);
            et_content.setVisibility(View.GONE);
            rl_container_content_refuse.setVisibility(View.GONE);
            tv_resuse_reason.setVisibility(View.GONE);
        } else if (Vos.getStatus().toString().equals("2")) {
            tv_famous_status.setText("(解答中)");
            tv_famous_status.setTextColor(getResources().getColor(R.color.theme_blue));
            ll_teacheranswer1.setVisibility(View.GONE);
            ll_teacheranswer2.setVisibility(View.GONE);
            rl_append_question.setVisibility(View.GONE);
            ll_add_append_back.setVisibility(View.GONE);
            rtv_comment_cancel.setVisibility(View.GONE);
            et_content.setVisibility(View.GONE);
            ll_my_question_append.setVisibility(View.GONE);
            rl_container_content_refuse.setVisibility(View.GONE);
            tv_resuse_reason.setVisibility(View.GONE);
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
            rl_container_content_refuse.setVisibility(View.GONE);
            tv_resuse_reason.setVisibility(View.GONE);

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
            rl_container_content_refuse.setVisibility(View.GONE);
            tv_resuse_reason.setVisibility(View.GONE);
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
            rl_container_content_refuse.setVisibility(View.VISIBLE);
            tv_resuse_reason.setVisibility(View.VISIBLE);
            if (StrUtil.isNotEmpty(Vos.getRejectReason())) {
                tv_resuse_reason.setText(Vos.getRejectReason());
            }
        } else if (Vos.getStatus().toString().equals("6")) {
            rl_container_content_refuse.setVisibility(View.GONE);
            tv_resuse_reason.setVisibility(View.GONE);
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
        // The teacher's nickname labels both answer blocks: a nickname X gives "X解答:" and "X追答:".
        // With a null or empty nickname, the labels keep their layout text.
        if (!StrUtil.isEmpty(Vos.getNickName())) {
            tv_teacher_answer.setText(Vos.getNickName() + "解答:");
            tv_teacher_answer_append.setText(Vos.getNickName() + "追答:");
        }
        tv_subject_title.setText(Vos.getSubjectName());
        tv_famous_content.setText(Vos.getTitle());
        tv_question_content.setText(Vos.getContent());
        // A null base URL gives the page the base about:blank, so relative image paths in the
        // answer HTML do not resolve.
        web_view1.loadDataWithBaseURL(null, Vos.getAnswer(), "text/html", "UTF-8", null);
        // Clearing the WebView's own colour lets the rounded drawable set on the next line show
        // through.
        web_view1.setBackgroundColor(Color.TRANSPARENT);// 设置背景色透明
        web_view1.setBackground(getResources().getDrawable(R.drawable.shape_bottom_four_roundcorners_lightwhite));
        web_view2.loadDataWithBaseURL(null, Vos.getAppendAnswer(), "text/html", "UTF-8", null);
        web_view2.setBackgroundColor(Color.TRANSPARENT);// 设置背景色透明
        web_view2.setBackground(getResources().getDrawable(R.drawable.shape_bottom_four_roundcorners_lightwhite));
        // Clearing before adding makes a repeated call replace the thumbnails rather than
        // duplicate them. With no image list, the adapter keeps whatever it already held.
        if (Vos.getImages() != null) {
            adapter.getData().clear();
            adapter.addData(Vos.getImages());
        }
    }

    /**
     * Enables JavaScript, installs the client that injects the image scripts after each page load,
     * and exposes openImage as imagelistner. That name must match the one removed in
     * shouldOverrideUrlLoading and the one the injected script calls.
     */
    private void enableWebViewClickImage(WebView webView) {
        webView.getSettings().setJavaScriptEnabled(true);//设置支持JS脚本
        webView.setWebViewClient(new MyWebViewClient());
        //设置本地调用对象及其接口
        webView.addJavascriptInterface(new JavaScriptInterface(this), "imagelistner");
    }

    /**
     * @description 与JS交互时用到的方法
     */
    public static class JavaScriptInterface {

        /**
         * Used to start the preview. Here it is the activity, so the intent needs no new-task
         * flag.
         */
        private Context context;

        public JavaScriptInterface(Context context) {
            this.context = context;
        }

        //点击的哪一张图片的地址传给msg
        @JavascriptInterface
        public void openImage(String msg) {
            // Runs when page script calls openImage with the tapped image's src. WebView invokes
            // it on its own background thread, not the UI thread.
            Log.i("TAG", "响应点击事件!");
            Intent intent = new Intent();

            // The value is the DOM's this.src, already resolved to an absolute URL, passed under
            // the key image.
            intent.putExtra("image", msg);
            intent.setClass(context, PreviewImgActivity.class);
            context.startActivity(intent);
        }
    }
    /**
     * Injects two scripts after each page finishes loading and keeps link navigation inside the
     * same WebView.
     */
    private class MyWebViewClient extends WebViewClient {

        /**
         * 页面加载完成时调用
         */
        @Override
        public void onPageFinished(WebView view, String url) {
            // Both scripts run only after loading because they act on img elements already in the
            // DOM. Images added to the page later get neither resizing nor a tap handler.
            super.onPageFinished(view, url);
            //重置webview中img标签的图片大小
            imgReset(view);//图片自适应
            //添加js点击方法
            addImageClickListner(view);
        }

        /**
         * 加载的url
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            //在当前位置打开url，离开解答内容后不再向页面提供本地接口
            view.removeJavascriptInterface("imagelistner");
            // Returning true tells WebView the app took over this navigation, and the URL is
            // loaded here in the same view.
            view.loadUrl(url);
            return true;
        }

        /**
         * 重置webview中img标签的图片大小
         */
        private void imgReset(WebView webView) {
            // maxWidth 100% with auto height scales wide images to the WebView's width and keeps
            // their aspect ratio. For example, a 1200×800 image in a 360-pixel-wide view shows as
            // 360×240, and narrower images are untouched.
            webView.loadUrl("javascript:(function(){" +
                    "var objs = document.getElementsByTagName('img'); " +
                    "for(var i=0;i<objs.length;i++)  " +
                    "{" +
                    "var img = objs[i];       " +
                    "img.style.maxWidth = '100%'; img.style.height = 'auto';  " +
                    "}" +
                    "})()");
        }

        /**
         * 添加点击图片监听事件
         */
        private void addImageClickListner(WebView webView) {

            //1.遍历所有的img标签，定义点击事件。
            //2.当点击图片时调用本地提供的openImage方法，并将该方法的参数设置为图片的地址。图片的地址可以通过this.src获取到。
            //3.在Android端，通过实现openImage方法将图片地址在传递到新打开的一个Activity进行显示。
            webView.loadUrl("javascript:(function(){" +
                    "var objs = document.getElementsByTagName(\"img\"); " +
                    "for(var i=0;i<objs.length;i++)  " +
                    "{" +
                    "    objs[i].onclick=function()  " +
                    "    {  " +
                    "        window.imagelistner.openImage(this.src);  " +//通过js代码找到标签为img的代码块，设置点击的监听方法与本地的openImage方法进行连接
                    "    }  " +
                    "}" +
                    "})()");
        }
    }
}
