/*
 * Binds each question of a generated paper into a full card and offers a popup grid for jumping
 * between questions. convert fills in the type label with its score, a position counter, an answer
 * box that writes typed text back into the item, and the HTML stem in a WebView. For choice and
 * true-false types it adds one row per option, with a prefix badge marked when it matches the
 * saved answer. Every WebView gets MyWebViewClient and JavaScriptInterface, so after loading, its
 * images are shrunk to fit and open PreviewImgActivity when tapped. Tapping the counter builds the
 * popup through initpopwindow and dims the window, and a tapped number is passed to the listener.
 */
package com.bribetra.android.edu.view.vip.vip_onekey.onekey_preview;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;

import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.model.practice.PracticeQuestionModel;
import com.bribetra.android.edu.model.practice.PracticeQuestionOptionModel;
import com.bribetra.android.edu.view.practice.preview_img.PreviewImgActivity;
import com.bribetra.android.edu.view.vip.vip_structured_question_bank.VipQuestionCardBottomSheetDialogListener;
import com.flyco.roundview.RoundRelativeLayout;

import java.util.ArrayList;
import java.util.List;

public class OneKeyQuwstionDetailAdapter extends BaseQuickAdapter<PracticeQuestionModel, BaseViewHolder> {

    /**
     * The list given to the two-argument constructor; the popup grid adapter is built over it, so
     * the grid and the cards number the same questions.
     */
    private List<PracticeQuestionModel> list;
    private static final String TAG = "PracticeYearDetail";

    public OneKeyQuwstionDetailAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * Grid adapter for the popup; it is created on the first popup and reused afterwards, with
     * only its highlighted position changing.
     */
    private NewOnekeyPreviewBottomSheetDialogAdapter adapter;
    /**
     * Replaced by a new PopupWindow each time initpopwindow runs; the grid click and the
     * counter-row click act on the latest one.
     */
    private PopupWindow popWindow;
    /**
     * Receives the index chosen in the popup grid; it must be set with setListener before a grid
     * cell is tapped, because the click calls it directly.
     */
    private VipQuestionCardBottomSheetDialogListener listener;

    public OneKeyQuwstionDetailAdapter(int layoutResId, @Nullable List<PracticeQuestionModel> data) {
        super(layoutResId, data);
        this.list = data;
    }

    private PracticeQuestionModel mPracticeQuestionModel = new PracticeQuestionModel();


    /**
     * The injected scripts call the registered object as window.imagelistner, so the name passed
     * here and the name in addImageClickListner have to stay identical.
     */
    private void enableWebViewClickImage(WebView webView) {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new MyWebViewClient());
        //注入js函数监听,必须要设置setJavaScriptEnabled(true)
        webView.addJavascriptInterface(new JavaScriptInterface(getContext()), "imagelistner");
    }


    @Override
    protected void convert(BaseViewHolder helper, PracticeQuestionModel item) {
        String typeStr = "";
        // Types 1 to 6 each get a label with the score in parentheses, for example type 2 with
        // score 5 ends in (5分). Any other type leaves the label empty.
        if (item.getType() == 1) {
            typeStr = "单项选择题(" + item.getScore() + "分)";
        } else if (item.getType() == 2) {
            typeStr = "多项选择题(" + item.getScore() + "分)";
        } else if (item.getType() == 3) {
            typeStr = "判断题(" + item.getScore() + "分)";
        } else if (item.getType() == 4) {
            typeStr = "主观题(" + item.getScore() + "分)";
        } else if (item.getType() == 5) {
            typeStr = "填空题(主观)(" + item.getScore() + "分)";
        } else if (item.getType() == 6) {
            typeStr = "填空题(客观)(" + item.getScore() + "分)";
        }


        LinearLayout ll_count = helper.findView(R.id.ll_count);
        // The click listener is set again on every bind, so it always uses the helper and item of
        // the question this card currently shows.
        ll_count.setOnClickListener(view -> {
            initpopwindow(helper, item);
            // The item-click listener is set after initpopwindow because that call creates the
            // grid adapter the first time. A tapped cell passes its index to the listener,
            // restores full opacity and closes the popup.
            adapter.setOnItemClickListener((adapter, view1, position) -> {
                PracticeQuestionModel item1 = (PracticeQuestionModel) adapter.getItem(position);
                listener.choose(position);
                WindowManager.LayoutParams lp = ((Activity) getContext()).getWindow().getAttributes();
                //恢复背景为完全不透明
                lp.alpha = 1f;
                ((Activity) getContext()).getWindow().setAttributes(lp);
                popWindow.dismiss();
            });
            //设置内容区域背景色
            WindowManager.LayoutParams lp = ((Activity) getContext()).getWindow().getAttributes();
            // Dims the activity window to 40 percent while the popup is open; the dismiss
            // listener, the popup's own counter row and a grid tap all set it back to 1.
            lp.alpha = 0.4f;
            ((Activity) getContext()).getWindow().setAttributes(lp);
            //在控件下方显示
            int offsetX = 0;
            // showAsDropDown places the popup below the anchor's bottom edge, and shifting it up
            // by the anchor height lays it over the counter row instead. Example: a 48 px row
            // gives offsetY -48, so the popup's top meets the row's top.
            int offsetY = -ll_count.getHeight();
            popWindow.showAsDropDown(ll_count, offsetX, offsetY);
            // Marks the current card's question in the grid so that it is drawn highlighted.
            adapter.setposition(helper.getAdapterPosition());

        });

        helper.setText(R.id.tv_type, typeStr);
        // The int sum is taken before the string join: index 0 gives "1 ", and with 20 questions
        // the total reads "/20".
        helper.setText(R.id.tv_count, helper.getAdapterPosition() + 1 + " ");
        helper.setText(R.id.tv_count_total, "/" + getData().size());

        EditText et_useranswer = helper.findView(R.id.et_useranswer);
        // The watcher from an earlier bind is removed before a new one is added, so a recycled
        // view writes typed text only into the item it is bound to now.
        Object oldWatcher = et_useranswer.getTag(R.id.et_useranswer);
        if (oldWatcher instanceof TextWatcher) {
            et_useranswer.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        // The text is set after the old watcher is removed and before the new one is added, so
        // loading the saved answer fires neither watcher and writes nothing back.
        et_useranswer.setText(item.getRichEditor());
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit copies the whole text into the bound item, so the answer survives
                // scrolling and rebinding.
                item.setRichEditor(et_useranswer.getText().toString());
            }
        };
        et_useranswer.addTextChangedListener(watcher);
        // The watcher is stored on the view itself, keyed by the EditText's id, which is how the
        // next bind of a recycled view finds it to remove it.
        et_useranswer.setTag(R.id.et_useranswer, watcher);


        WebView webView = helper.findView(R.id.web_view);
        //WebView加载web资源
        enableWebViewClickImage(webView);
        // The stem is HTML markup rendered with no base URL; the client set just above adjusts its
        // images once loading finishes.
        webView.loadDataWithBaseURL(null, item.getTitle(), "text/html", "UTF-8", null);

        //题目的选项
        LinearLayout linearLayout = helper.findView(R.id.linear_layout);
        // Option rows are built by hand on every bind, so rows left over from the item a recycled
        // view showed before are cleared first.
        linearLayout.removeAllViews();

        // Only types 1, 2 and 3 show options; for every other type the container is hidden.
        if (item.getType() == 1 || item.getType() == 2 || item.getType() == 3) {
            List<RoundRelativeLayout> linearLayouts = new ArrayList<>();
            for (PracticeQuestionOptionModel practiceQuestionOptionModel : item.getQuestionOptions()) {

                // Each option becomes a horizontal row holding a 40 dp badge with the option
                // prefix and a WebView with the option's HTML.
                LinearLayout layout = new LinearLayout(getContext().getApplicationContext());
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(10, 10, 10, 10);
                layout.setLayoutParams(layoutParams);
                layout.setOrientation(LinearLayout.HORIZONTAL);
                layout.setGravity(Gravity.CENTER_VERTICAL);


                //圆角框
                RoundRelativeLayout roundLayout = new RoundRelativeLayout(getContext().getApplicationContext());
                RelativeLayout.LayoutParams roundLayoutParam = new RelativeLayout.LayoutParams(ConvertUtils.dp2px(40f), ConvertUtils.dp2px(40f));
                roundLayout.setLayoutParams(roundLayoutParam);
                roundLayout.getDelegate().setCornerRadius(20);


                TextView textView = new TextView(getContext().getApplicationContext());
                textView.setTextColor(0xFFFFFFFF);
                textView.setText(practiceQuestionOptionModel.getPrefix());
                ViewGroup.LayoutParams linearLayoutParam_2 = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                textView.setLayoutParams(linearLayoutParam_2);
                textView.setGravity(Gravity.CENTER);
                roundLayout.addView(textView);

                //如果当前答案是Prefix则标识为选中状态
                roundLayout.getDelegate().setBackgroundColor(0xffDCDCDC);
                // Every badge starts unmarked and is marked only when the saved answer names its
                // prefix: types 1 and 3 compare the single answer string, and type 2 checks the
                // answer list. Example: type 2 with answers A and C marks badges A and C and
                // leaves B unmarked.
                if (StrUtil.isNotBlank(item.getUserAnswer()) || CollUtil.isNotEmpty(item.getUserAnswerArr())) {
                    if (item.getType() == 1 || item.getType() == 3) {
                        if (StrUtil.isNotEmpty(item.getUserAnswer()) && item.getUserAnswer().equals(practiceQuestionOptionModel.getPrefix()))
                            roundLayout.getDelegate().setBackgroundColor(0xffF45250);
                    } else if (item.getType() == 2) {
                        if (CollUtil.isNotEmpty(item.getUserAnswerArr()) && item.getUserAnswerArr().contains(practiceQuestionOptionModel.getPrefix())) {
                            roundLayout.getDelegate().setBackgroundColor(0xffF45250);
                        }
                    }
                }
                linearLayouts.add(roundLayout);

                layout.addView(roundLayout);
                WebView titleView = new WebView(getContext().getApplicationContext());
                // Asks the parent not to intercept this gesture so the option WebView keeps it;
                // returning false lets the WebView still handle the touch itself.
                titleView.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        titleView.getParent().requestDisallowInterceptTouchEvent(true);
                        return false;
                    }
                });
                titleView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                enableWebViewClickImage(titleView);
                titleView.loadDataWithBaseURL(null, practiceQuestionOptionModel.getContent(), "text/html", "UTF-8", null);
                layout.addView(titleView);
                linearLayout.addView(layout);
            }

            linearLayout.setVisibility(View.VISIBLE);
        } else {
            linearLayout.setVisibility(View.GONE);
        }

    }

    private void initpopwindow(BaseViewHolder helper, PracticeQuestionModel item) {
        // Inflated without a parent; the popup is built at full width and wrap-content height, and
        // its last argument makes it focusable.
        View ppopwindow = LayoutInflater.from(getContext()).inflate(R.layout.item_onekeypopip, null, false);
        RecyclerView recycle_view = (RecyclerView) ppopwindow.findViewById(R.id.recycle_view);
        TextView tv_count = (TextView) ppopwindow.findViewById(R.id.tv_count);
        TextView tv_count_total = (TextView) ppopwindow.findViewById(R.id.tv_count_total);
        LinearLayout ll_count = (LinearLayout) ppopwindow.findViewById(R.id.ll_count);

        popWindow = new PopupWindow(ppopwindow, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // Shows the same counter text as the card the popup was opened from.
        tv_count.setText(helper.getAdapterPosition() + 1 + " ");
        tv_count_total.setText("/" + getData().size());

        //设置好参数之后再show
        popWindow.setAnimationStyle(R.drawable.anim_pop);  //设置加载动画
        //这些为了点击非PopupWindow区域，PopupWindow会消失


        popWindow.setOutsideTouchable(true);
        popWindow.setTouchable(true);
        // Returning false lets every touch go on to normal handling, so taps outside the popup
        // still reach its outside-touch dismissal.
        popWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        //消失时恢复背景
        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                //恢复背景为完全不透明
                WindowManager.LayoutParams lp = ((Activity) getContext()).getWindow().getAttributes();
                lp.alpha = 1f;
                ((Activity) getContext()).getWindow().setAttributes(lp);

            }
        });

        // The popup's own counter row closes it; alpha is restored here and again by the dismiss
        // listener.
        ll_count.setOnClickListener(view1 -> {
            WindowManager.LayoutParams lp = ((Activity) getContext()).getWindow().getAttributes();
            lp.alpha = 1f;
            ((Activity) getContext()).getWindow().setAttributes(lp);
            popWindow.dismiss();
        });

        // Six numbers per row: 20 questions fill three full rows and two cells of a fourth.
        recycle_view.setLayoutManager(new GridLayoutManager(getContext(), 6));
        ColorDrawable dw = new ColorDrawable(0xFFFFFFFF);
        popWindow.setBackgroundDrawable(dw);
        // Built only on the first popup and reused by every later one; its highlighted position
        // and click listener are set again on each opening.
        if (adapter == null) {
            adapter = new NewOnekeyPreviewBottomSheetDialogAdapter(R.layout.item_practice_mock_question_makeup_bottom_sheet, list);
        }
        recycle_view.setAdapter(adapter);
    }

    //js通信接口
    public static class JavaScriptInterface {

        private Context context;

        public JavaScriptInterface(Context context) {
            this.context = context;
        }

        //点击的时候调用的方法
        //相当于js的function(img){}
        @JavascriptInterface
        public void openImage(String img) {
            Log.i("TAG", "响应点击事件!");
            // Reached from the injected click script with the tapped image's src, which is passed
            // on as the image extra to PreviewImgActivity. Only methods annotated with
            // JavascriptInterface can be called from page scripts.
            Intent intent = new Intent();
            intent.putExtra("image", img);
            intent.setClass(context, PreviewImgActivity.class);
            context.startActivity(intent);
        }
    }

    //继承WebViewClient，webview加载完成之后注入js并读取图片列表的js代码中添加点击事件
    private class MyWebViewClient extends WebViewClient {

        @Override
        public void onPageFinished(WebView view, String url) {
            // Both scripts run only after the page has loaded, because they need the img elements
            // to exist.
            super.onPageFinished(view, url);

            //重置webview中img标签的图片大小
            imgReset(view);

            //给webview中图片添加点击事件
            addImageClickListner(view);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Links are never followed inside the card: the URL goes to whatever app handles it,
            // and returning true keeps the WebView on its content. FLAG_ACTIVITY_NEW_TASK is
            // needed because option WebViews are built on the application context, which cannot
            // start an activity without it. When no app can handle the link, it is only logged.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                view.getContext().startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Log.w(TAG, "No activity to open link: " + url);
            }
            return true;
        }

        /**
         * 重置webview中img标签的图片大小
         */
        private void imgReset(WebView webView) {
            // Caps each image at the page width and lets its height follow, keeping the aspect
            // ratio.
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
         * 注入js函数监听
         */
        private void addImageClickListner(WebView webView) {
            // Gives each img an onclick that passes its src to openImage through the object
            // registered as imagelistner; images added to the page after this runs get no handler.
            webView.loadUrl("javascript:(function(){" +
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


    public void setListener(VipQuestionCardBottomSheetDialogListener listener) {
        this.listener = listener;
    }
}
