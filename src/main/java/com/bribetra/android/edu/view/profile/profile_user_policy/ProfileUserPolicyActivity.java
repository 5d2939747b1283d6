/*
 * Shows the privacy policy page in a WebView under a blue title bar that is pushed down below the
 * transparent status bar. initData loads into the WebView that initView looks up, so it relies on
 * initView having run first.
 */
package com.bribetra.android.edu.view.profile.profile_user_policy;

import android.view.View;
import android.webkit.WebView;

import androidx.core.content.ContextCompat;

import com.bribetra.android.edu.R;
import com.bribetra.android.edu.base.BaseActivity;
import com.gyf.immersionbar.ImmersionBar;

/**
 * @Description: 隐私政策
 */
public class ProfileUserPolicyActivity extends BaseActivity {

    private WebView webView;

    @Override
    protected void initView() {
        //适配全面屏
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarColor(R.color.theme_blue)
                .init();

        View title = findViewById(R.id.Title);
        setLeftTitleText("隐私政策");
        setBackBtn(ContextCompat.getColor(this, R.color.white));
        setTitleBackground(ContextCompat.getColor(this, R.color.theme_blue));
        setLeftTitleTextColorWhite();
        // The status bar is transparent and the layout draws beneath it, so the title gets a top
        // margin equal to the status bar height to stay visible.
        setMargins(title, 0, getStatusBarHeight(this), 0, 0);

        webView = findViewById(R.id.web_view);
    }

    @Override
    protected void initData() {
        // The base comes from the system property when it is set, with a fixed default otherwise;
        // the path is appended directly, so any base must end with a slash.
        webView.loadUrl(System.getProperty("edu.files.baseUrl", "https://www.edu-portal.example/") + "p/link/page/privacy");
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected int loadResourceView() {
        return R.layout.activity_profile_user_policy;
    }

}
