/*
 * Renders each practice question as a list row: a type label, a position counter, the stem and the
 * analysis in WebViews, and, for types 1–3, one row per option with a round letter badge and an
 * HTML body. Tapping a badge writes the choice into the model and recolours the badges. It also
 * reveals the analysis, so the model carries the answer state across rebinds. Every WebView goes
 * through enableWebViewClickImage, which installs MyWebViewClient and a JavaScriptInterface. After
 * each page load the client injects script that scales images and routes image taps to openImage,
 * which starts PreviewImgActivity. Links open in an outside app instead of inside the WebView.
 */
package com.bribetra.android.edu.view.vip.vip_structured_question_bank;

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

import androidx.annotation.Nullable;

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
import java.util.List;

/**
 * One row per PracticeQuestionModel; the answer state lives in the models, not in the views,
 * because views are recycled between questions.
 */
public class VipStructedQuestionAdapter extends BaseQuickAdapter<PracticeQuestionModel, BaseViewHolder> {
    public VipStructedQuestionAdapter(int layoutResId, @Nullable List<PracticeQuestionModel> data) {
        super(layoutResId, data);
    }

    public VipStructedQuestionAdapter(int layoutResId) {
        super(layoutResId);
    }

    //javascript是区分大小写的，方法名大小写错了，会出现错误
    public static class JavaScriptInterface {
        /**
         * Comes from the adapter's getContext() and is used only to start PreviewImgActivity.
         */
        private Context context;
        public JavaScriptInterface(Context context) {
            this.context = context;
        }
        //在JS中调用window.imagelistner.openImage()，就会调用本方法
        @JavascriptInterface
        public void openImage(String img) {
            Log.i("TAG", "响应点击事件!");
            //获取标签中的URL地址，获取对应的值
            Intent intent = new Intent();
            // The value is the src of the tapped img as passed by the injected script, sent under
            // the extra key "image".
            intent.putExtra("image", img);
            intent.setClass(context, PreviewImgActivity.class);
            context.startActivity(intent);
        }

    }

    //设置WebView可支持图片点击
    private void enableWebViewClickImage(WebView webView) {
        //支持JavaScript
        webView.getSettings().setJavaScriptEnabled(true);
        //设置支持拦截
        MyWebViewClient myWebViewClient = new MyWebViewClient();
        // The client must be set before any load so that onPageFinished runs and injects the image
        // scripts.
        webView.setWebViewClient(myWebViewClient);
        //添加javaScript接口，交互，参数一:工具类对象，参数二:自定义的名字
        JavaScriptInterface javaScriptInterface = new JavaScriptInterface(getContext());
        // The name must match window.imagelistner in the script built by addImageClickListner, or
        // image taps reach no Java code.
        webView.addJavascriptInterface(javaScriptInterface, "imagelistner");
    }

    @Override
    protected void convert(BaseViewHolder holder, PracticeQuestionModel model) {
        // Type codes: 1 single choice, 2 multiple choice, 3 true/false, 4 subjective, 5 fill-in
        // subjective, 6 fill-in objective; any other value gives an empty label.
        holder.setText(R.id.tv_type, model.getType() == 1 ? "单项选择题" : model.getType() == 2 ? "多项选择题" : model.getType() == 3 ? "判断题" :
                model.getType() == 4 ? "主观题" : model.getType() == 5 ? "填空题（主观）" : model.getType() == 6 ? "填空题（客观）" : "");
        // The counter is 1-based, e.g. adapter position 0 of 20 items shows "1/20".
        holder.setText(R.id.tv_count, holder.getAdapterPosition() + 1 + "/" + getData().size());

        WebView webView = (WebView) holder.findView(R.id.web_view);
        enableWebViewClickImage(webView);
        // The title is loaded as an HTML fragment, so markup and img tags in it render and get the
        // image handlers.
        webView.loadDataWithBaseURL(null, model.getTitle(), "text/html", "UTF-8", null);

        WebView webView_analysis = (WebView) holder.findView(R.id.web_view_analysis);
        enableWebViewClickImage(webView_analysis);
        webView_analysis.loadDataWithBaseURL(null, model.getAnalysis(), "text/html", "UTF-8", null);

        // The flag keeps the analysis open when a recycled row is bound to this question again.
        if (model.getHasAnalysisClicked()) {
            webView_analysis.setVisibility(View.VISIBLE);
        } else {
            webView_analysis.setVisibility(View.GONE);
        }

        LinearLayout linearLayout = (LinearLayout) holder.findView(R.id.linear_layout);
        // A recycled holder still holds option rows from its previous question; clearing first
        // stops them from piling up.
        linearLayout.removeAllViews();


        if (model.getType() == 1 || model.getType() == 2 || model.getType() == 3) {
            // Badges are added in the same order as getQuestionOptions, so option index j maps to
            // list_view.get(j) in the click handler.
            List<RoundRelativeLayout> list_view = new ArrayList<RoundRelativeLayout>();
            for (PracticeQuestionOptionModel option : model.getQuestionOptions()) {
                {//选А选B
                    LinearLayout optionView = new LinearLayout(getContext().getApplicationContext());
                    LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    lp1.setMargins(10, 10, 10, 10);
                    optionView.setLayoutParams(lp1);
                    optionView.setOrientation(LinearLayout.HORIZONTAL);//横向排列
                    optionView.setGravity(Gravity.CENTER_VERTICAL);

                    RoundRelativeLayout roundRelativeLayout = new RoundRelativeLayout(getContext().getApplicationContext());

                    RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(ConvertUtils.dp2px(40), ConvertUtils.dp2px(40));
                    roundRelativeLayout.setLayoutParams(rlp);
                    roundRelativeLayout.getDelegate().setCornerRadius(20);

                    TextView prefixView = new TextView(getContext().getApplicationContext());
                    prefixView.setTextColor(Color.WHITE);
                    prefixView.setText(option.getPrefix());
                    prefixView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    prefixView.setGravity(Gravity.CENTER);
                    roundRelativeLayout.addView(prefixView);
                    // Grey is the default, overwritten below only when a saved answer exists.
                    roundRelativeLayout.getDelegate().setBackgroundColor(0xFFDCDCDC);

                    // Restores colours on rebind. Red is applied before green, so a correctly
                    // chosen option ends green. E.g. answer "A" with key "C" gives A red, C green
                    // and the rest grey.
                    if (StrUtil.isNotBlank(model.getUserAnswer()) || CollUtil.isNotEmpty(model.getUserAnswerArr())) {
                        if (model.getType() == 1 || model.getType() == 3) {
                            if (StrUtil.isNotEmpty(model.getUserAnswer())) {
                                if (model.getUserAnswer().equals(option.getPrefix())) {
                                    roundRelativeLayout.getDelegate().setBackgroundColor(0xFFF45250);//选中的答案为红色
                                }
                                if (option.getPrefix().equals(model.getAnswerForOption())) {
                                    roundRelativeLayout.getDelegate().setBackgroundColor(0xFF4CAF50);//正确的答案再包成绿色
                                }
                            }
                        } else if (model.getType() == 2 && CollUtil.isNotEmpty(model.getUserAnswerArr())) {
                            if (model.getUserAnswerArr().contains(option.getPrefix())) {
                                roundRelativeLayout.getDelegate().setBackgroundColor(0xFFF45250);//选中的答案为红色
                            }
                            // For type 2 the key is a string of prefixes tested with contains,
                            // e.g. key "ABD" makes options A, B and D green.
                            if (model.getAnswerForOption().contains(option.getPrefix())) {
                                roundRelativeLayout.getDelegate().setBackgroundColor(0xFF4CAF50);//正确的答案再包成绿色
                            }
                        }
                    }

                    // By the time a tap happens, every badge of this question is in list_view, so
                    // the index loops below can reach them all.
                    roundRelativeLayout.setOnClickListener(view -> {
                        if (model.getType() == 1 || model.getType() == 3) {
                            // Single selection: all badges go back to grey before the tapped one
                            // turns red.
                            for (RoundRelativeLayout w : list_view) {
                                w.getDelegate().setBackgroundColor(0xFFDCDCDC);
                            }
                            roundRelativeLayout.getDelegate().setBackgroundColor(0xFFF45250);

                            //更新model数据
                            model.setUserAnswer(option.getPrefix());

                            // Repaints the key option green after the pick; the loop stops at the
                            // first prefix equal to the key.
                            for (int j = 0; j < model.getQuestionOptions().size(); j++) {

                                if (model.getQuestionOptions().get(j).getPrefix().equals(model.getAnswerForOption())) {
                                    list_view.get(j).getDelegate().setBackgroundColor(0xFF4CAF50);
                                    break;


                                }

                            }
                        } else if (model.getType() == 2) {
                            // Multiple choice toggles. Tapping a chosen prefix removes it from the
                            // model's list and greys it; otherwise it is added and turned red.
                            if (model.getUserAnswerArr().contains(option.getPrefix())) {
                                roundRelativeLayout.getDelegate().setBackgroundColor(0xFFDCDCDC);

                                //删除已经选中的值
                                model.getUserAnswerArr().remove(option.getPrefix());

                            } else {
                                roundRelativeLayout.getDelegate().setBackgroundColor(0xFFF45250);

                                //添加选中的值
                                model.getUserAnswerArr().add(option.getPrefix());
                            }

                            // All key options are repainted green after the toggle, so a key
                            // option stays green even after it is deselected.
                            for (int j = 0; j < model.getQuestionOptions().size(); j++) {
                                if (model.getAnswerForOption().contains(model.getQuestionOptions().get(j).getPrefix())) {
                                    list_view.get(j).getDelegate().setBackgroundColor(0xFF4CAF50);

                                }

                            }
                        }

                        // The first answer opens the analysis and sets the flag so that rebinds
                        // keep it open.
                        if (webView_analysis.getVisibility() == View.GONE) {
                            model.setHasAnalysisClicked(true);
                            webView_analysis.setVisibility(View.VISIBLE);
                        }


                    });

                    // Added in loop order, keeping the badge index equal to the option index.
                    list_view.add(roundRelativeLayout);

                    optionView.addView(roundRelativeLayout);


                    WebView textView = new WebView(getContext().getApplicationContext());
                    // Stops the parent from taking the gesture, so the option WebView gets the
                    // touch; returning false lets the WebView still handle the event.
                    textView.setOnTouchListener((view, motionEvent) -> {
                        // 触摸时请求父布局不要去拦截掉触摸事件
                        textView.getParent().requestDisallowInterceptTouchEvent(true);
                        return false;
                    });
                    textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    enableWebViewClickImage(textView);
                    // Each option body gets its own WebView with the same image handling as the
                    // stem.
                    textView.loadDataWithBaseURL(null, option.getContent(), "text/html", "UTF-8", null);
                    optionView.addView(textView);

                    linearLayout.addView(optionView);


                }
            }
            // The option area is shown only for types 1, 2 and 3; all other types hide it.
            linearLayout.setVisibility(View.VISIBLE);
        } else {//其余的，主观等
            linearLayout.setVisibility(View.GONE);
        }

        LinearLayout ll_analysis_title = (LinearLayout) holder.findView(R.id.ll_analysis_title);
        // Tapping the analysis title reloads the analysis HTML, shows it and records that it was
        // opened.
        ll_analysis_title.setOnClickListener(view -> {
            model.setHasAnalysisClicked(true);
            webView_analysis.loadDataWithBaseURL(null, model.getAnalysis(), "text/html", "UTF-8", null);
            webView_analysis.setVisibility(View.VISIBLE);
        });

    }


    /**
     * Shared by every WebView in the adapter; each enableWebViewClickImage call creates a new
     * instance.
     */
    private class MyWebViewClient extends WebViewClient {

        @Override
        public void onPageFinished(WebView view, String url) {
            // Runs on every finished page: images are resized first, then their click handlers are
            // attached.
            super.onPageFinished(view, url);

            // html加载完成之后，重置图片样式
            imgReset(view);

            // html加载完成之后，添加监听图片的点击js函数
            addImageClickListner(view);

        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Any link the page tries to open is handed to an outside app through ACTION_VIEW.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            // FLAG_ACTIVITY_NEW_TASK lets the start succeed from the application context that the
            // option WebViews are created with.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                view.getContext().startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Log.w("TAG", "无法打开链接: " + url);
            }
            // Returns true even when no app is found (only logged), so the WebView never navigates
            // away from the question HTML.
            return true;
        }

        //重置图片 更改宽高
        private void imgReset(WebView webView) {
            // Caps each image at the page width and keeps its aspect ratio through auto height.
            webView.loadUrl("javascript:(function(){var objs = document.getElementsByTagName('img'); for(var i=0;i<objs.length;i++)  {var img = objs[i];       img.style.maxWidth = '100%'; img.style.height = 'auto';  }})()");
        }

        // 注入js函数监听
        private void addImageClickListner(WebView view) {
            // Sets every img's onclick to pass its src to openImage through the "imagelistner"
            // bridge.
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


}
