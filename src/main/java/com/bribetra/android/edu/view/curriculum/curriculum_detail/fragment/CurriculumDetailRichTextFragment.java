/*
 * Shows one HTML string in a WebView on a fragment page. Both setText and initView go through
 * showText, so the text appears whichever of the two runs last.
 */
package com.bribetra.android.edu.view.curriculum.curriculum_detail.fragment;

import android.view.View;
import android.webkit.WebView;

import com.bribetra.android.edu.R;
import com.bribetra.android.edu.base.BaseFragment;
import com.bribetra.android.edu.base.ViewHolder;

/**
 * 课程详情-课程介绍（富文本）
 */
public class CurriculumDetailRichTextFragment extends BaseFragment {

    private WebView web_view;
    /**
     * The text may arrive before the page's view exists; it is kept here and shown in initView.
     */
    private String text;

    @Override
    protected int getLayoutView() {
        return R.layout.curriculum_detail_rich_text_fragment;
    }

    @Override
    protected void initView(ViewHolder holder, View view) {
        web_view = findViewById(R.id.web_view);
        showText();
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }

    public void setText(String text) {
        this.text = text;
        showText();
    }

    /**
     * Does nothing until both the WebView and the text exist, so calling setText before the view
     * is built is not an error. Each call reloads the whole page from the stored string.
     */
    private void showText() {
        if (web_view != null && text != null) {
            web_view.loadDataWithBaseURL(null, text, "text/html", "UTF-8", null);
        }
    }
}
