/*
 * Failure screen opened by the appointment detail activity when the Alipay status is anything
 * other than success. It sets up a portrait, blue, status-bar-offset title. One button restarts
 * the main activity and closes every other activity. The other goes back, which returns to the
 * detail screen, where onResume reloads the data.
 */
package com.bribetra.android.edu.view.interviewlinecomments;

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

public class AppointmentDetailPayFailActivity extends BaseActivity {
    private RoundTextView back_home_page;
    private RoundTextView back_detail;

    @Override
    protected int loadResourceView() {
        return R.layout.activity_practice_year_pay_fail;
    }

    @Override
    protected void initView() {
        ImmersionBar.with(this).transparentStatusBar().statusBarColor(R.color.theme_blue)
                .init();

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        View titleLayout = findViewById(R.id.Title);

        setLeftTitleText("支付失败");
        setBackBtn(ContextCompat.getColor(this, R.color.white));
        setTitleBackground(ContextCompat.getColor(this, R.color.theme_blue));
        setLeftTitleTextColorWhite();
        // The title is shifted down by the status-bar height because the status bar is
        // transparent.
        setMargins(titleLayout, 0, getStatusBarHeight(this), 0, 0);

        back_home_page = findViewById(R.id.back_home_page);

        back_detail = findViewById(R.id.back_detail);
    }
    @Override
    protected void initListener() {
        back_home_page.setOnClickListener(view -> {
            // MainActivity is started first so it becomes the newest activity;
            // finishAllActivitiesExceptNewest then closes the rest, including the detail screen
            // and this one.
            startActivity(new Intent(this, MainActivity.class));

            ActivityUtils.finishAllActivitiesExceptNewest();
            finish();
        });

        back_detail.setOnClickListener(view->{
            // Going back returns to the appointment detail, which reloads in onResume.
            onBackPressed();
        });
    }

    @Override
    protected void initData() {

    }
}
