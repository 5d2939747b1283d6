/*
 * Shows the payment-failed screen under a blue status bar and offers two exits: to the home screen
 * with every other screen closed, or back to the previous screen.
 */
package com.bribetra.android.edu.view.curriculum.curriculum_pay_fail;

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

public class CurriculumPayFailActivity extends BaseActivity {
    private RoundTextView back_home_page;
    private RoundTextView back_detail;

    private String orderNumber;
    private Long curriculumId;

    @Override
    protected int loadResourceView() {
        return R.layout.activity_curriculum_pay_fail;
    }

    @Override
    protected void initView() {
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarColor(R.color.theme_blue)
                .init();
        // Portrait is locked and the title bar is pushed down by the status-bar height, because
        // the transparent status bar would otherwise draw over it.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        View Title = findViewById(R.id.Title);
        // The title, the white back arrow and the blue title bar are set through BaseActivity
        // helpers and match the status bar colour.
        setLeftTitleText("支付失败");
        setBackBtn(ContextCompat.getColor(this, R.color.white));
        setTitleBackground(ContextCompat.getColor(this, R.color.theme_blue));
        setLeftTitleTextColorWhite();
        setMargins(Title, 0, getStatusBarHeight(this), 0, 0);

        back_home_page = (RoundTextView) findViewById(R.id.back_home_page);
        back_detail = (RoundTextView) findViewById(R.id.back_detail);
    }

    @Override
    protected void initListener() {
        // MainActivity is not created yet when finishAllActivitiesExceptNewest runs, so this
        // screen is still the newest; every other activity is closed, then this one is finished.
        back_home_page.setOnClickListener(view -> {
            startActivity(new Intent(this, MainActivity.class));
            ActivityUtils.finishAllActivitiesExceptNewest();
            finish();
        });
        // This button does the same as the system back key: it closes only this screen and shows
        // whichever one launched it.
        back_detail.setOnClickListener(view -> {
            onBackPressed();
        });
    }

    @Override
    protected void initData() {
    }

}
