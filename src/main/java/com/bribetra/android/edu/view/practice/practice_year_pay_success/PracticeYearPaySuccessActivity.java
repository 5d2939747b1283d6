/*
 * Payment-success screen. On setup it posts a PracticeYearPaperBuySuccessEvent on the default
 * EventBus so subscribed screens can react to the purchase. It also offers the same home and back
 * buttons as the failure screen. The title bar setup and view lookups happen in initListener, the
 * click handlers are attached in initData, and initView is empty.
 */
package com.bribetra.android.edu.view.practice.practice_year_pay_success;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ActivityUtils;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.base.BaseActivity;
import com.bribetra.android.edu.event.practice_year.PracticeYearPaperBuySuccessEvent;
import com.bribetra.android.edu.view.main.MainActivity;
import com.flyco.roundview.RoundTextView;
import com.gyf.immersionbar.ImmersionBar;

import org.greenrobot.eventbus.EventBus;

/**
 * 历年真题-支付成功
 */
public class PracticeYearPaySuccessActivity extends BaseActivity {

    /**
     * Both buttons are assigned in initListener and used in initData, so these calls must come in
     * that order or the handlers are set on null fields.
     */
    private RoundTextView back_home_page;
    private RoundTextView back_detail;

    @Override
    protected void initListener() {
        ImmersionBar.with(this).transparentStatusBar().statusBarColor(R.color.theme_blue).init();
        // 设置页面竖屏显示
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        //头部标题
        View Title = findViewById(R.id.Title);
        setLeftTitleText("支付成功");
        setBackBtn(ContextCompat.getColor(this, R.color.white));
        setTitleBackground(ContextCompat.getColor(this, R.color.theme_blue));
        setLeftTitleTextColorWhite();
        setMargins(Title, 0, getStatusBarHeight(this), 0, 0);

        back_home_page = findViewById(R.id.back_home_page);
        back_detail = findViewById(R.id.back_detail);

        // The event is posted whenever initListener runs, as the screen opens, not in response to
        // any click.
        EventBus.getDefault().post(new PracticeYearPaperBuySuccessEvent());
    }

    @Override
    protected void initData() {

        // Starts the home screen first, then finishes every activity but the newest, and finishes
        // this one too.
        back_home_page.setOnClickListener(v -> {
            startActivity(new Intent(PracticeYearPaySuccessActivity.this, MainActivity.class));
            ActivityUtils.finishAllActivitiesExceptNewest();
            finish();
        });
        // Goes back to the screen the user came from.
        back_detail.setOnClickListener(v -> {
            onBackPressed();
        });
    }

    @Override
    protected void initView() {

    }

    @Override
    protected int loadResourceView() {
        return R.layout.activity_practice_year_pay_success;
    }

}
