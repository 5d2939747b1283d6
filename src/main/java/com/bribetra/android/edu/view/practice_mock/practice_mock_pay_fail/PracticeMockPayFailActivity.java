/*
 * Payment-failed screen for a mock practice purchase, shown in portrait under a blue status bar
 * and blue title bar. initView finds the two buttons and initListener attaches their click
 * handlers, so initView must run first or the handlers are set on null fields. One button goes
 * back to the home screen and the other acts like the back key.
 */
package com.bribetra.android.edu.view.practice_mock.practice_mock_pay_fail;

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

public class PracticeMockPayFailActivity extends BaseActivity {

    private RoundTextView back_detail;
    private RoundTextView back_home_page;

    @Override
    protected int loadResourceView() {
        return R.layout.activity_practice_mock_pay_fail;
    }

    @Override
    protected void initView() {
        ImmersionBar.with(this).transparentStatusBar().statusBarColor(R.color.theme_blue).init();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        View Title=findViewById(R.id.Title);
        setLeftTitleText("支付失败");
        setBackBtn(ContextCompat.getColor(this,R.color.white));
        setTitleBackground(ContextCompat.getColor(this,R.color.theme_blue));
        setLeftTitleTextColorWhite();

        // The status bar is made transparent above, so the title bar is pushed down by the
        // status-bar height to keep it from drawing under the system icons.
        setMargins(Title,0,getStatusBarHeight(this),0,0);

        back_home_page=(RoundTextView)findViewById(R.id.back_home_page);
        back_detail=(RoundTextView)findViewById(R.id.back_detail);

    }

    @Override
    protected void initListener() {
        back_home_page.setOnClickListener(v -> {
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
            // The new MainActivity is not created yet, so this page is still the newest; every
            // other activity is closed, then this one is finished as well.
            ActivityUtils.finishAllActivitiesExceptNewest();
            finish();
        });

        // Acts exactly like the system back key, returning to whatever screen opened this one.
        back_detail.setOnClickListener(v -> onBackPressed());
    }

    /**
     * Nothing is loaded here; the page shows only static layout content.
     */
    @Override
    protected void initData() {

    }
}
