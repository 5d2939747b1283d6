/*
 * Payment-failure screen with two actions: return to the home screen and close the other
 * activities, or go back to the previous screen. initView sets up the title bar and finds both
 * buttons, and initListener then wires them. initData has nothing to load.
 */
package com.bribetra.android.edu.view.practice.practice_year_pay_fail;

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

/**
 * 历年真题-支付失败
 */
public class PracticeYearPayFailActivity extends BaseActivity {

    private RoundTextView back_home_page;
    private RoundTextView back_detail;

    @Override
    protected void initView() {
        ImmersionBar.with(this).transparentStatusBar().statusBarColor(R.color.theme_blue).init();
        // 设置页面竖屏显示
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        //头部标题
        View Title = findViewById(R.id.Title);
        setLeftTitleText("支付失败");
        setBackBtn(ContextCompat.getColor(this, R.color.white));
        setTitleBackground(ContextCompat.getColor(this, R.color.theme_blue));
        setLeftTitleTextColorWhite();
        setMargins(Title, 0, getStatusBarHeight(this), 0, 0);

        back_home_page = findViewById(R.id.back_home_page);
        back_detail = findViewById(R.id.back_detail);

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        // Starts the home screen first, then asks ActivityUtils to finish every activity but the
        // newest, and finishes this one as well.
        back_home_page.setOnClickListener(v -> {
            startActivity(new Intent(PracticeYearPayFailActivity.this, MainActivity.class));
            ActivityUtils.finishAllActivitiesExceptNewest();
            finish();
        });
        back_detail.setOnClickListener(v -> {
            // Behaves like the system back action and returns to the screen the user came from.
            onBackPressed();
        });
    }

    @Override
    protected int loadResourceView() {
        return R.layout.activity_practice_year_pay_fail;
    }

}
