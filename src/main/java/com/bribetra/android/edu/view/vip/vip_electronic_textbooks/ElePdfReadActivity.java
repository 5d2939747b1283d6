/*
 * Displays a PDF whose relative path and title arrive as the "path" and "name" Intent extras.
 * initView builds the full address and styles the title bar. initData then configures the WebView
 * and loads a bundled HTML viewer page with that address. onDestroy tears the WebView down.
 */
package com.bribetra.android.edu.view.vip.vip_electronic_textbooks;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.bribetra.android.edu.R;
import com.bribetra.android.edu.base.BaseActivity;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebSettings.PluginState;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class ElePdfReadActivity extends BaseActivity {

    private WebView mWebView;

    private String url;

    private String path;
    private String name;

    @Override
    protected void initView() {
        Intent intent = getIntent();

        path = intent.getStringExtra("path");
        name = intent.getStringExtra("name");

        mWebView = (WebView) findViewById(R.id.web_view);
        // The base comes from the edu.files.baseUrl system property when it is set, otherwise from
        // a fixed default, and path is appended unchanged. A missing path extra is appended as the
        // text null.
        url = System.getProperty("edu.files.baseUrl", "https://media.example/")+path;

        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarColor(R.color.theme_blue)
                .init();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        //标题
        View Title = findViewById(R.id.Title);
        //设置标题栏文字颜色
        setLeftTitleText(name);
        setBackBtn(ContextCompat.getColor(this, R.color.white));
        setTitleBackground(ContextCompat.getColor(this, R.color.theme_blue));
        setLeftTitleTextColorWhite();
        //设置整个布局往下位移状态栏的高度(适配)
        setMargins(Title, 0, getStatusBarHeight(this), 0, 0);
    }

    @Override
    protected void initListener() {

    }


    @Override
    protected void initData() {
        WebSettings mWebSettings = mWebView.getSettings();
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setAllowFileAccess(true);
        mWebSettings.setAllowFileAccessFromFileURLs(true);
        mWebSettings.setAllowUniversalAccessFromFileURLs(true);
        // Built-in zoom, together with the on-screen controls switched off below, gives pinch zoom
        // without zoom buttons.
        mWebSettings.setBuiltInZoomControls(true);
        mWebSettings.setAllowContentAccess(true);
        mWebSettings.setPluginState(PluginState.ON);

        mWebSettings.setSupportZoom(true);    //支持缩放
        mWebSettings.setDisplayZoomControls(false);

        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.setInitialScale(25);//加载根据手机页面缩放
        // the local viewer page receives the PDF address as its query string
        String str_path = "file:///android_asset/index.html?"+url;
        mWebView.loadUrl(str_path);
    }


    @Override
    protected int loadResourceView() {
        return R.layout.activity_eldpdf;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The WebView is destroyed together with the activity, so no later code may touch
        // mWebView.
        mWebView.removeAllViews();
        mWebView.destroy();
    }
}
