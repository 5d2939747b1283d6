/*
 * Binds each practice question into a list row: a type-and-score label, a 1-based position
 * counter, the question HTML in a WebView, option badges for choice types, and answer and score
 * inputs for the other types. Every WebView gets JavaScript, a client that rescales images after
 * load and makes them clickable, and a bridge that opens a preview screen with the tapped image
 * source. Tapping the counter row calls initpopwindow, which replaces popWindow and lazily creates
 * the shared grid adapter. The click handler in convert then wires that adapter, dims the window
 * and shows the popup. Picking a cell sends its position to listener, restores full window alpha
 * and dismisses the popup.
 */
package com.bribetra.android.edu.view.vip.vip_onekey;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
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

import androidx.constraintlayout.widget.ConstraintLayout;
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
    private static final String TAG = "PracticeYearDetail";
    private PracticeQuestionModel mPracticeQuestionModel = new PracticeQuestionModel();
    /**
     * Replaced with a new PopupWindow on every counter tap; the item click handler set in convert
     * dismisses whichever instance is current.
     */
    private PopupWindow popWindow;
    /**
     * Set only by the two-argument constructor and handed to the popup's grid adapter, so with the
     * one-argument constructor the grid gets null data.
     */
    private List<PracticeQuestionModel> list;
    /**
     * Built once on the first popup and reused afterwards, so its item click listener is
     * reassigned on each open.
     */
    private NewOnekeyPreviewBottomSheetDialogAdapter adapter;
    /**
     * Must be set through setListener before a popup cell is tapped, because the tap handler calls
     * it without a null check.
     */
    private VipQuestionCardBottomSheetDialogListener listener;

    public OneKeyQuwstionDetailAdapter(int layoutResId) {
        super(layoutResId);
    }

    public OneKeyQuwstionDetailAdapter(int layoutResId, List<PracticeQuestionModel> data) {
        super(layoutResId, data);
        this.list = data;
    }

    /**
     * The bridge name "imagelistner" must match the window.imagelistner call in the script that
     * MyWebViewClient injects, or image taps do nothing.
     */
    private void enableWebViewClickImage(WebView webView) {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new MyWebViewClient());
        webView.addJavascriptInterface(new JavaScriptInterface(getContext()), "imagelistner");
    }

    private class MyWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

            imgReset(view);
            addImageClickListner(view);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }

        /**
         * 重置webview中img标签的图片大小 让图片宽度自适应屏幕
         * 如果直接设置webview的width的话高度的适配会有问题  这里直接对img便签修改
         */
        private void imgReset(WebView webView) {
            webView.loadUrl("javascript:(function(){" +
                    "var objs = document.getElementsByTagName('img'); " +
                    "for(var i=0;i<objs.length;i++)  " +
                    "{" +
                    "var img = objs[i];   " +
                    "    img.style.maxWidth = '100%'; img.style.height = 'auto';  " +
                    "}" +
                    "})()");
        }

        /**
         * 给图片添加点击事件 使用本地类与js交互的方式
         */
        private void addImageClickListner(WebView webView) {
            // 这段js函数的功能就是遍历所有的img标签，并添加onClick函数，函数的功能是在图片点击的时候调用本地java接口并传递url过去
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

    /**
     * Static, so it holds only the context it is given and not the adapter.
     */
    public static class JavaScriptInterface {

        private Context context;

        public JavaScriptInterface(Context context) {
            this.context = context;
        }

        @JavascriptInterface
        public void openImage(String data) {
            Log.i("TAG", "响应点击事件!");
            Intent intent = new Intent();
            intent.putExtra("image", data);
            intent.setClass(context, PreviewImgActivity.class);
            context.startActivity(intent);
        }

    }

    @Override
    protected void convert(BaseViewHolder holder, PracticeQuestionModel onekeyPracticeQuestionModel) {
        // Stays empty for any type outside 1 to 6. For example, type 2 with score "5.0" gives
        // "多项选择题(5.0分)".
        String typeName = "";
        if (onekeyPracticeQuestionModel.getType() == 1) {
            typeName = "单项选择题" + "(" + onekeyPracticeQuestionModel.getScore() + "分" + ")";
        } else if (onekeyPracticeQuestionModel.getType() == 2) {
            typeName = "多项选择题" + "(" + onekeyPracticeQuestionModel.getScore() + "分" + ")";
        } else if (onekeyPracticeQuestionModel.getType() == 3) {
            typeName = "判断题" + "(" + onekeyPracticeQuestionModel.getScore() + "分" + ")";
        } else if (onekeyPracticeQuestionModel.getType() == 4) {
            typeName = "填空题" + "(" + onekeyPracticeQuestionModel.getScore() + "分" + ")";
        } else if (onekeyPracticeQuestionModel.getType() == 5) {
            typeName = "简答题" + "(" + onekeyPracticeQuestionModel.getScore() + "分" + ")";
        } else if (onekeyPracticeQuestionModel.getType() == 6) {
            typeName = "材料分析题" + "(" + onekeyPracticeQuestionModel.getScore() + "分" + ")";
        }
        LinearLayout ll_count = (LinearLayout) holder.findView(R.id.ll_count);

        // The popup and the adapter field are created inside initpopwindow, so that call must come
        // before the adapter is used on the next line.
        ll_count.setOnClickListener((vie) -> {
            initpopwindow(holder, onekeyPracticeQuestionModel);
            // The shared adapter keeps one listener, so each open overwrites the one set for an
            // earlier row.
            adapter.setOnItemClickListener((adapter, view, position) -> {
                PracticeQuestionModel practiceQuestionModel = (PracticeQuestionModel) adapter.getItem(position);
                listener.choose(position);
                WindowManager.LayoutParams wlBackground = ((Activity) getContext()).getWindow().getAttributes();
                wlBackground.alpha = 1.0f;
                ((Activity) getContext()).getWindow().setAttributes(wlBackground);
                popWindow.dismiss();
            });
            // 设置背景颜色变暗
            WindowManager.LayoutParams lp3 = ((Activity) getContext()).getWindow().getAttributes();
            lp3.alpha = 0.4f;
            ((Activity) getContext()).getWindow().setAttributes(lp3);
            // A negative y offset equal to the row height moves the popup up so its top lines up
            // with the top of the counter row instead of its bottom.
            popWindow.showAsDropDown(ll_count, 0, -ll_count.getHeight());
            // Gives the grid adapter this row's current adapter position.
            adapter.setposition(holder.getAdapterPosition());
        });
        holder.setText(R.id.tv_titlecount, typeName);
        // The counter is 1-based: position 0 shows "1 " next to "/N", where N is the full data
        // size.
        holder.setText(R.id.tv_click_reconncet, holder.getAdapterPosition() + 1 + " ");
        holder.setText(R.id.tv_close_tip, "/" + getData().size());
        EditText et_useranswer = (EditText) holder.findView(R.id.et_search_input);
        ConstraintLayout cl_container = (ConstraintLayout) holder.findView(R.id.cl_container);
        EditText et_score = (EditText) holder.findView(R.id.et_remark);
        // Types above 3 show the free-text answer and score inputs. The else branch covers all
        // other types, so exactly one branch runs.
        if (onekeyPracticeQuestionModel.getType() > 3) {
            et_useranswer.setVisibility(View.VISIBLE);
            cl_container.setVisibility(View.VISIBLE);
        } else if (onekeyPracticeQuestionModel.getType() <= 3) {
            et_useranswer.setVisibility(View.GONE);
            cl_container.setVisibility(View.GONE);
        }
        // The watcher from the previous bind is removed before the text is restored, so only the
        // current question's model receives edits.
        Object oldAnswerWatcher = et_useranswer.getTag(R.id.et_search_input);
        if (oldAnswerWatcher instanceof TextWatcher) {
            et_useranswer.removeTextChangedListener((TextWatcher) oldAnswerWatcher);
        }
        // The text is restored after the old watcher is removed and before the new one is added,
        // so the restore itself writes nothing back to any model.
        et_useranswer.setText(onekeyPracticeQuestionModel.getRichEditor());
        TextWatcher answerWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Copies the whole current text into the bound question's richEditor field on
                // every edit.
                onekeyPracticeQuestionModel.setRichEditor(et_useranswer.getText().toString());
            }
        };
        et_useranswer.addTextChangedListener(answerWatcher);
        // Kept as a tag keyed by the view's id so the next bind of this recycled view can find and
        // remove it.
        et_useranswer.setTag(R.id.et_search_input, answerWatcher);
        Object oldScoreWatcher = et_score.getTag(R.id.et_remark);
        if (oldScoreWatcher instanceof TextWatcher) {
            et_score.removeTextChangedListener((TextWatcher) oldScoreWatcher);
        }
        // Same remove, restore, then add order as for the answer field.
        et_score.setText(onekeyPracticeQuestionModel.getUserideascore());
        TextWatcher scoreWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Drops one leading zero when there are at least two characters. setText calls
                // this watcher again, so "007" becomes "07" and then "7". The cursor is moved to
                // the end because setText resets it.
                if (et_score.getText().toString().length() >= 2 && et_score.getText().toString().startsWith("0")) {
                    et_score.setText(et_score.getText().toString().substring(1));
                    //将光标移动到最后
                    et_score.setSelection(et_score.getText().toString().length());
                }
                // The cap is the integer part of the question score. For example, "10.0" splits
                // into ["10", "0"], giving a cap of 10. A score of "10" gives ["10"].
                String str = onekeyPracticeQuestionModel.getScore();
                String[] sourceStrArray = str.split("\\.");
                // Blank text leaves the model unchanged, so clearing the field keeps the last
                // stored score.
                if (StrUtil.isNotBlank(et_score.getText().toString())) {
                    if (Integer.valueOf(et_score.getText().toString().trim()) > Integer.parseInt(sourceStrArray[0])) {
                        // For example, "12" against a cap of 10 is replaced by "10". That setText
                        // runs this watcher again, and the second pass takes the else branch with
                        // "10".
                        et_score.setText(sourceStrArray[0]);
                        // A score above the cap is clamped before it is written to the model.
                        onekeyPracticeQuestionModel.setUserideascore(sourceStrArray[0]);
                    } else {
                        onekeyPracticeQuestionModel.setUserideascore(et_score.getText().toString().trim());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        };
        et_score.addTextChangedListener(scoreWatcher);
        et_score.setTag(R.id.et_remark, scoreWatcher);
        WebView webView = (WebView) holder.findView(R.id.view_pager);
        enableWebViewClickImage(webView);
        // The null base URL means images in the HTML load only if their src is absolute.
        webView.loadDataWithBaseURL(null, onekeyPracticeQuestionModel.getTitle(), "text/html", "UTF-8", null);
        LinearLayout linear = (LinearLayout) holder.findView(R.id.linear);
        // Recycled rows still hold the option rows of their previous question, so they are cleared
        // before new ones are built.
        linear.removeAllViews();
        // Only types 1, 2 and 3 get option badges. Every other type hides the container.
        if (onekeyPracticeQuestionModel.getType() != 1 && onekeyPracticeQuestionModel.getType() != 2 && onekeyPracticeQuestionModel.getType() != 3) {
            linear.setVisibility(View.GONE);
        } else {
            List<RoundRelativeLayout> list = new ArrayList<>();
            for (PracticeQuestionOptionModel practiceQuestionOptionModel : onekeyPracticeQuestionModel.getQuestionOptions()) {
                // Each option becomes a horizontal row with a 40dp round badge showing the prefix
                // and a WebView with the option HTML. The 10 margins are raw pixels, not dp.
                LinearLayout linearLayout = new LinearLayout(getContext().getApplicationContext());
                LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams1.setMargins(10, 10, 10, 10);
                linearLayout.setLayoutParams(layoutParams1);
                linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                linearLayout.setGravity(Gravity.CENTER_VERTICAL);
                RoundRelativeLayout roundRelativeLayout = new RoundRelativeLayout(getContext().getApplicationContext());
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ConvertUtils.dp2px(40), ConvertUtils.dp2px(40));
                roundRelativeLayout.setLayoutParams(layoutParams);
                roundRelativeLayout.getDelegate().setCornerRadius(20);
                TextView textView = new TextView(getContext().getApplicationContext());
                textView.setTextColor(Color.WHITE);
                textView.setText(practiceQuestionOptionModel.getPrefix());
                ViewGroup.LayoutParams layoutParams2 = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                textView.setLayoutParams(layoutParams2);
                textView.setGravity(Gravity.CENTER);
                roundRelativeLayout.addView(textView);
                // Grey by default and red when the option is the user's answer.
                roundRelativeLayout.getDelegate().setBackgroundColor(0xFFDCDCDC);
                // Types 1 and 3 compare the single userAnswer with the prefix, while type 2 checks
                // membership in userAnswerArr. For example, ["A","C"] turns the A and C badges
                // red.
                if (StrUtil.isNotBlank(onekeyPracticeQuestionModel.getUserAnswer()) || CollUtil.isNotEmpty(onekeyPracticeQuestionModel.getUserAnswerArr())) {
                    if (onekeyPracticeQuestionModel.getType() == 1 || onekeyPracticeQuestionModel.getType() == 3) {
                        if (StrUtil.isNotEmpty(onekeyPracticeQuestionModel.getUserAnswer()) && onekeyPracticeQuestionModel.getUserAnswer().equals(practiceQuestionOptionModel.getPrefix())) {
                            roundRelativeLayout.getDelegate().setBackgroundColor(0xFFF45250);
                        }
                    } else if (onekeyPracticeQuestionModel.getType() == 2) {
                        if (CollUtil.isNotEmpty(onekeyPracticeQuestionModel.getUserAnswerArr())) {
                            if (onekeyPracticeQuestionModel.getUserAnswerArr().contains(practiceQuestionOptionModel.getPrefix())) {
                                roundRelativeLayout.getDelegate().setBackgroundColor(0xFFF45250);
                            }
                        }
                    }
                }
                list.add(roundRelativeLayout);
                linearLayout.addView(roundRelativeLayout);
                WebView webViewOptionTitle = new WebView(getContext().getApplicationContext());
                // Stops the parent from intercepting the gesture so the option WebView can scroll.
                // Returning false still lets the WebView handle the touch.
                webViewOptionTitle.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View view, MotionEvent motionEvent) {
                        webViewOptionTitle.getParent().requestDisallowInterceptTouchEvent(true);
                        return false;
                    }
                });
                ViewGroup.LayoutParams layoutParamsoption = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                webViewOptionTitle.setLayoutParams(layoutParamsoption);
                // Option HTML gets the same image resizing and image-tap preview as the question
                // body.
                enableWebViewClickImage(webViewOptionTitle);
                webViewOptionTitle.loadDataWithBaseURL(null, practiceQuestionOptionModel.getContent(), "text/html", "UTF-8", null);
                linearLayout.addView(webViewOptionTitle);
                linear.addView(linearLayout);
            }
            linear.setVisibility(View.VISIBLE);

        }

    }

    /**
     * Builds a new focusable popup each call, so touches outside it and the back key dismiss it.
     * It shows the same counter as the row it was opened from, and every path that closes it
     * resets the window alpha.
     */
    private void initpopwindow(BaseViewHolder holder, PracticeQuestionModel practiceQuestionModel) {
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.item_menu_layout, null, false);
        RecyclerView recycle_view = contentView.findViewById(R.id.recycle_province);
        TextView tv_click_reconncet = contentView.findViewById(R.id.tv_click_reconncet);
        TextView tv_close_tip = contentView.findViewById(R.id.tv_close_tip);
        LinearLayout ll_count = contentView.findViewById(R.id.ll_count);
        popWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        tv_click_reconncet.setText(holder.getAdapterPosition() + 1 + " ");
        tv_close_tip.setText("/" + getData().size());
        popWindow.setAnimationStyle(R.drawable.analysis_correct);
        popWindow.setOutsideTouchable(true);
        popWindow.setTouchable(true);
        // Resets the alpha on any touch, and returns false so the popup still processes the touch
        // normally.
        popWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                WindowManager.LayoutParams wlBackground = ((Activity) getContext()).getWindow().getAttributes();
                wlBackground.alpha = 1.0f;
                ((Activity) getContext()).getWindow().setAttributes(wlBackground);
                return false;
            }
        });
        // Runs however the popup is closed, so the dimming never outlasts the popup.
        popWindow.setOnDismissListener(() -> {
            WindowManager.LayoutParams wlBackground = ((Activity) getContext()).getWindow().getAttributes();
            wlBackground.alpha = 1.0f;
            ((Activity) getContext()).getWindow().setAttributes(wlBackground);
        });
        // Tapping the popup's own counter row closes it.
        ll_count.setOnClickListener((vie) -> {
            WindowManager.LayoutParams wlBackground = ((Activity) getContext()).getWindow().getAttributes();
            wlBackground.alpha = 1.0f;
            ((Activity) getContext()).getWindow().setAttributes(wlBackground);
            popWindow.dismiss();
        });
        // The popup shows the question cells in a six-column grid.
        recycle_view.setLayoutManager(new GridLayoutManager(getContext(), 6));
        popWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        // Created from the list field only on the first open. Later opens reuse it with its
        // earlier state and listener.
        if (adapter == null) {
            adapter = new NewOnekeyPreviewBottomSheetDialogAdapter(R.layout.item_practice_mock_list_profile, list);

        }
        recycle_view.setAdapter(adapter);
    }

    public void setListener(VipQuestionCardBottomSheetDialogListener listener) {
        this.listener = listener;
    }
}
