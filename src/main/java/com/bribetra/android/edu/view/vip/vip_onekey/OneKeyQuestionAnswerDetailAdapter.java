/*
 * Binds each practice question into a list row. Each row shows a type-and-score label, a position
 * counter and the question's HTML stem in a WebView, plus an editable free-text answer. Types 1 to
 * 3 also get a column of tappable option badges, each beside its own HTML WebView. Typed text and
 * badge taps are written back into that row's PracticeQuestionModel, so the adapter's data list
 * holds the user's answers. Every WebView gets a client that rescales images after load and routes
 * image taps through a JavaScript bridge to the preview screen. Every bind also deletes cached
 * mock questions of other papers, so setPaperId should be called before the list binds.
 */
package com.bribetra.android.edu.view.vip.vip_onekey;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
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

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;

import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bribetra.android.edu.ApplicationContext;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.model.practice.PracticeQuestionModel;
import com.bribetra.android.edu.model.practice.PracticeQuestionOptionModel;
import com.bribetra.android.edu.model.practice_mock.RealmElasticsearchMockQuestion;
import com.bribetra.android.edu.view.practice.preview_img.PreviewImgActivity;
import com.flyco.roundview.RoundRelativeLayout;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

public class OneKeyQuestionAnswerDetailAdapter extends BaseQuickAdapter<PracticeQuestionModel, BaseViewHolder> {
    private PracticeQuestionModel mPracticeQuestionModel = new PracticeQuestionModel();
    private Long paperId;
    /**
     * Reassigned from ApplicationContext.sRealm at the start of every bind rather than held from
     * construction.
     */
    private Realm sRealm;
    private final static String TAG = "PracticeYearDetail";

    public OneKeyQuestionAnswerDetailAdapter(int layoutResId) {
        super(layoutResId);
    }

    public OneKeyQuestionAnswerDetailAdapter(int layoutResId, List<PracticeQuestionModel> data) {
        super(layoutResId, data);
    }

    /** The paper on screen, whose cached answers each bind keeps. */
    public void setPaperId(Long paperId) {
        this.paperId = paperId;
    }

    /**
     * Enables JavaScript, installs the image-aware client and registers the bridge under
     * "imagelistner". That name must match the one the injected click script calls. Runs for the
     * stem view and for every option view on each bind.
     */
    private void enableWebViewClickImage(WebView mWebView) {
        WebSettings mWebSetting = mWebView.getSettings();
        mWebSetting.setJavaScriptEnabled(true);
        mWebView.setWebViewClient(new MyWebViewClient());
        //自己添加的js交互接口类
        mWebView.addJavascriptInterface(new OneKeyQuestionAnswerDetailAdapter.JavaScriptInterface(getContext()), "imagelistner");
    }

    /**
     * Client shared by every WebView in this adapter; it handles both post-load image scripting
     * and link taps.
     */
    private class MyWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            // The image scripts run only after the page finishes loading, because the img elements
            // they loop over do not exist before that.
            super.onPageFinished(view, url);
            imgReset(view);
            addImageClickListner(view);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Every navigation is handed to an external viewer, and returning true keeps the
            // WebView on the question HTML. NEW_TASK is needed because the option WebViews are
            // built on the application context, which cannot start an activity without it.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                view.getContext().startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // When no app handles the URL, the tap is only logged; the WebView still does not
                // navigate.
                Log.w(TAG, "No activity to open url", e);
            }
            return true;
        }

        private void imgReset(WebView webView) {
            // Caps each image at the page width and sets its height to auto, so wide images shrink
            // to fit while keeping their aspect ratio.
            webView.loadUrl("javascript:(function(){" +
                    "var objs = document.getElementsByTagName('img'); " +
                    "for(var i=0;i<objs.length;i++)  " +
                    "{" +
                    "var img = objs[i];       " +
                    "img.style.maxWidth = '100%'; img.style.height = 'auto';  " +//控制宽度充满手机屏幕和高度自适应
                    "}" +
                    "})()");
        }

        private void addImageClickListner(WebView webView) {
            // Attaches an onclick to every img that passes the image's src to openImage on the
            // "imagelistner" bridge.
            webView.loadUrl("javascript:(function(){" +
                    "var objs = document.getElementsByTagName(\"img\"); " +
                    "for(var i=0;i<objs.length;i++)  " +
                    "{" +
                    "    objs[i].onclick=function()  " +
                    "    {  " +
                    "          window.imagelistner.openImage(this.src);  " +
                    "    }  " +
                    "}" +
                    "})()");
        }
    }

    public static class JavaScriptInterface {

        private Context context;

        public JavaScriptInterface(Context context) {
            this.context = context;
        }

        //点击图片回调方法
        @JavascriptInterface
        public void openImage(String img) {
            //在这里实现打开对图片进行操作
            Log.i("TAG", "\u54cd\u5e94\u70b9\u51fb\u4e8b\u4ef6!");
            // Opens PreviewImgActivity with the clicked image's src in the "image" extra.
            Intent intent = new Intent();
            intent.putExtra("image", img);
            intent.setClass(context, PreviewImgActivity.class);
            context.startActivity(intent);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, PracticeQuestionModel practiceQuestionModel) {
        //删除与当前试卷无关的
        sRealm = ApplicationContext.sRealm;
        // Copied into a final local so the transaction lambda can capture it. The delete runs on
        // every bind and keeps only the cached mock-question rows whose paperId equals this
        // paper's.
        final Long paperId = this.paperId;
        //检查是否有别的数据下来的  只要这次的
        sRealm.executeTransaction(realm -> realm.where(RealmElasticsearchMockQuestion.class)
                .notEqualTo("paperId", paperId).findAll().deleteAllFromRealm());
        // Types 1 to 6 each get a label followed by the score in parentheses, for example score
        // "5" ends in "(5分)". Any other type leaves the label empty.
        String questionType = "";
        if (practiceQuestionModel.getType() == 1) {
            questionType = "单项选择题(" + practiceQuestionModel.getScore() + "分)";
        } else if (practiceQuestionModel.getType() == 2) {
            questionType = "多项选择题(" + practiceQuestionModel.getScore() + "分)";
        } else if (practiceQuestionModel.getType() == 3) {
            questionType = "判断题(" + practiceQuestionModel.getScore() + "分)";
        } else if (practiceQuestionModel.getType() == 4) {
            questionType = "填空题(" + practiceQuestionModel.getScore() + "分)";
        } else if (practiceQuestionModel.getType() == 5){
            questionType = "简答题(" + practiceQuestionModel.getScore() + "分)";
        } else if (practiceQuestionModel.getType() == 6) {
            questionType = "材料分析题(" + practiceQuestionModel.getScore() + "分)";
        }
        helper.setText(R.id.tv_type, questionType);
        // One-based position over the list size; the first of 20 questions shows "1/20".
        helper.setText(R.id.tv_count, (helper.getAdapterPosition() + 1) + "/" + getData().size());
        final EditText et_useranswer = (EditText) helper.findView(R.id.et_useranswer);

        // The watcher from an earlier bind is removed before a new one is added, so a recycled
        // EditText writes only into the model of the row it currently shows.
        Object oldWatcher = et_useranswer.getTag(R.id.et_useranswer);
        if (oldWatcher instanceof TextWatcher) {
            et_useranswer.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        // The saved answer is restored after the old watcher is gone and before the new one is
        // added, so filling the field fires neither watcher.
        et_useranswer.setText(practiceQuestionModel.getRichEditor());
        TextWatcher answerWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit stores the field's whole text into the model, so the model always
                // matches what is on screen.
                practiceQuestionModel.setRichEditor(et_useranswer.getText().toString());
            }
        };
        et_useranswer.addTextChangedListener(answerWatcher);
        et_useranswer.setTag(R.id.et_useranswer, answerWatcher);

        WebView webView = (WebView) helper.findView(R.id.web_view);
        enableWebViewClickImage(webView);
        // The stem is loaded as raw HTML with no base URL.
        webView.loadDataWithBaseURL(null, practiceQuestionModel.getTitle(), "text/html", "UTF-8", null);
        LinearLayout linearLayout = helper.findView(R.id.linear_layout);
        // The row may be recycled, so the previous question's option views are cleared before new
        // ones are built.
        linearLayout.removeAllViews();
        if (practiceQuestionModel.getType() == 1 || practiceQuestionModel.getType() == 2 || practiceQuestionModel.getType() == 3) {
            // Collects this row's badges so a single-choice tap can reset its siblings.
            final List<RoundRelativeLayout> list = new ArrayList<>();
            for (PracticeQuestionOptionModel practiceQuestionOptionModel : practiceQuestionModel.getQuestionOptions()) {
                LinearLayout linearLayout1 = new LinearLayout(getContext().getApplicationContext());
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(10, 10, 10, 10);
                linearLayout1.setLayoutParams(layoutParams);
                linearLayout1.setOrientation(LinearLayout.HORIZONTAL);
                linearLayout1.setGravity(Gravity.CENTER_VERTICAL);
                RoundRelativeLayout roundLayout = new RoundRelativeLayout(getContext().getApplicationContext());
                ViewGroup.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(
                        ConvertUtils.dp2px(40), ConvertUtils.dp2px(40));
                roundLayout.setLayoutParams(layoutParams2);
                roundLayout.getDelegate().setCornerRadius(20);

                TextView textView = new TextView(getContext().getApplicationContext());
                textView.setTextColor(Color.WHITE);
                textView.setText(practiceQuestionOptionModel.getPrefix());
                textView.setLayoutParams(
                        new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                textView.setGravity(Gravity.CENTER);
                roundLayout.addView(textView);


                // Every badge starts in the unselected color and switches to the selected color
                // only if it matches a saved answer. Types 1 and 3 compare the single userAnswer
                // with the badge's prefix. Type 2 checks whether the prefix is in userAnswerArr,
                // so with userAnswer "B" only the B badge is highlighted.
                roundLayout.getDelegate().setBackgroundColor(0xffDCDCDC);
                if (StrUtil.isNotBlank(practiceQuestionModel.getUserAnswer()) || CollUtil.isNotEmpty(practiceQuestionModel.getUserAnswerArr())) {
                    if (practiceQuestionModel.getType() == 1 || practiceQuestionModel.getType() == 3) {
                        if (StrUtil.isNotEmpty(practiceQuestionModel.getUserAnswer())) {
                            if (practiceQuestionModel.getUserAnswer().equals(practiceQuestionOptionModel.getPrefix())) {
                                roundLayout.getDelegate().setBackgroundColor(0xffF45250);
                            }
                        }
                    } else if (practiceQuestionModel.getType() == 2) {
                        if (CollUtil.isNotEmpty(practiceQuestionModel.getUserAnswerArr())) {
                            if (practiceQuestionModel.getUserAnswerArr().contains(practiceQuestionOptionModel.getPrefix())) {
                                roundLayout.getDelegate().setBackgroundColor(0xffF45250);
                            }
                        }
                    }
                }
                // For types 1 and 3, a tap resets every badge in the list, highlights this one and
                // stores its prefix as the single answer. For type 2, a tap toggles the prefix in
                // userAnswerArr in place: ["A"] becomes ["A","C"] after tapping C, then ["C"]
                // after tapping A. Type 2 therefore needs getUserAnswerArr to return a non-null,
                // modifiable list.
                roundLayout.setOnClickListener(v -> {
                    if (practiceQuestionModel.getType() == 1 || practiceQuestionModel.getType() == 3) {
                        for (RoundRelativeLayout roundRelativeLayout : list) {
                            roundRelativeLayout.getDelegate().setBackgroundColor(0xffDCDCDC);
                        }
                        roundLayout.getDelegate().setBackgroundColor(0xffF45250);
                        practiceQuestionModel.setUserAnswer(practiceQuestionOptionModel.getPrefix());
                    } else if (practiceQuestionModel.getType() == 2) {
                        if (practiceQuestionModel.getUserAnswerArr().contains(practiceQuestionOptionModel.getPrefix())) {
                            roundLayout.getDelegate().setBackgroundColor(0xffDCDCDC);
                            List<String> userAnswerArr = practiceQuestionModel.getUserAnswerArr();
                            userAnswerArr.remove(practiceQuestionOptionModel.getPrefix());
                            //取消多选答案
                        } else {
                            roundLayout.getDelegate().setBackgroundColor(0xffF45250);
                            List<String> userAnswerArr = practiceQuestionModel.getUserAnswerArr();
                            userAnswerArr.add(practiceQuestionOptionModel.getPrefix());
                            //添加多选答案
                        }
                    }
                });
                list.add(roundLayout);
                linearLayout1.addView(roundLayout);
                WebView mWebView = new WebView(getContext().getApplicationContext());
                // Stops the parent from intercepting the gesture so the option's WebView gets it.
                // Returning false still lets the WebView handle the touch itself.
                mWebView.setOnTouchListener((view, motionEvent) -> {
                    mWebView.getParent().requestDisallowInterceptTouchEvent(true);
                    return false;
                });
                mWebView.setLayoutParams(new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                enableWebViewClickImage(mWebView);
                mWebView.loadDataWithBaseURL(null, practiceQuestionOptionModel.getContent(), "text/html", "UTF-8", null);
                linearLayout1.addView(mWebView);
                linearLayout.addView(linearLayout1);
            }
            // The options container is shown only for types 1 to 3 and hidden for every other
            // type.
            linearLayout.setVisibility(View.VISIBLE);
        } else {
            linearLayout.setVisibility(View.GONE);
        }

    }

}
