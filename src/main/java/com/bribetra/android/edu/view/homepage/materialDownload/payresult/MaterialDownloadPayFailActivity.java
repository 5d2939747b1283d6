/*
 * Displays the payment-failure screen with two buttons. One opens MainActivity and closes the
 * other activities; the other acts like the back key. The layout comes from loadResourceView.
 * initListener uses the buttons that initView finds, so it must run after initView.
 */
package com.bribetra.android.edu.view.homepage.materialDownload.payresult;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ActivityUtils;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.base.BaseActivity;
import com.bribetra.android.edu.view.main.MainActivity;
import com.flyco.roundview.RoundTextView;
import com.gyf.immersionbar.ImmersionBar;

public class MaterialDownloadPayFailActivity extends BaseActivity {

    private RoundTextView back_home_page;
    private RoundTextView back_detail;

    @Override
    protected void initView() {
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarColor(R.color.theme_blue)
                .init();
        // Locks the screen to portrait.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        View titleView = findViewById(R.id.Title);
        setLeftTitleText("支付失败");
        setBackBtn(ContextCompat.getColor(this, R.color.white));
        setTitleBackground(ContextCompat.getColor(this, R.color.theme_blue));
        setLeftTitleTextColorWhite();
        // The status bar is made transparent above, so the title bar is pushed down by the status
        // bar height.
        setMargins(titleView, 0, getStatusBarHeight(this), 0, 0);
        back_home_page = findViewById(R.id.back_home_page);
        back_detail = findViewById(R.id.back_detail);
    }

    @Override
    protected void initListener() {
        // Starts MainActivity, then uses ActivityUtils to finish every activity except the newest,
        // and finishes this one as well.
        back_home_page.setOnClickListener(view -> {
            startActivity(new Intent(MaterialDownloadPayFailActivity.this, MainActivity.class));
            ActivityUtils.finishAllActivitiesExceptNewest();
            finish();
        });
        back_detail.setOnClickListener(view -> onBackPressed());
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int loadResourceView() {
        return R.layout.activity_practice_year_pay_fail;
    }

}
