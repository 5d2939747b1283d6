/*
 * Shows the page reached when a payment fails: a portrait-locked screen whose title bar is tinted
 * theme blue under a transparent status bar, with two buttons. One button clears the activity
 * stack and opens MainActivity. The other simply goes back, and nothing is loaded, so initData
 * stays empty.
 */
package com.bribetra.android.edu.view.face_curriculum.face_curriculum_pay_fail;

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

public class FaceCurriculumPayFailActivity extends BaseActivity {

    private RoundTextView back_home_page;
    private RoundTextView back_detail;

    @Override
    protected int loadResourceView() {
        return R.layout.activity_face_curriculum_pay_fail;
    }

    @Override
    protected void initView() {
        ImmersionBar.with(FaceCurriculumPayFailActivity.this).transparentStatusBar().statusBarColor(R.color.theme_blue).init();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        View view = findViewById(R.id.Title);
        setLeftTitleText("支付失败");
        setBackBtn(ContextCompat.getColor(this, R.color.white));
        setTitleBackground(ContextCompat.getColor(this, R.color.theme_blue));
        setLeftTitleTextColorWhite();
        // The top margin equals the status bar height, so the title bar sits below the transparent
        // status bar rather than under it.
        setMargins(view, 0, getStatusBarHeight(this), 0, 0);
        back_home_page = (RoundTextView) findViewById(R.id.back_home_page);
        back_detail = (RoundTextView) findViewById(R.id.back_detail);

    }

    @Override
    protected void initListener() {
        // Relies on initView having bound both buttons first; an unbound field would throw here.
        back_home_page.setOnClickListener((v) -> {
            startActivity(new Intent(FaceCurriculumPayFailActivity.this, MainActivity.class));
            // MainActivity is started before the stack is cleared. finish() then closes this page
            // directly in case it still counts as the newest activity when the cleanup runs.
            ActivityUtils.finishAllActivitiesExceptNewest();
            finish();
        });
        // Going back keeps the rest of the stack as it was.
        back_detail.setOnClickListener((v) -> {
            onBackPressed();
        });
    }

    @Override
    protected void initData() {

    }
}
