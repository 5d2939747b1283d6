/*
 * Payment-success screen for a mock practice purchase, shown in portrait under a blue status bar
 * and blue title bar. Unlike the failure page, initView is empty: initListener builds the title
 * and finds the buttons, and initData attaches their click handlers. initData therefore depends on
 * initListener having run first, since it uses the button fields that initListener sets. Building
 * the view also posts a PracticeYearPaperBuySuccessEvent on the default EventBus so that
 * subscribers elsewhere react to the purchase.
 */
package com.bribetra.android.edu.view.practice_mock.practice_mock_pay_success;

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

public class PracticeMockPaySuccessActivity extends BaseActivity {

    private RoundTextView back_detail;
    private RoundTextView back_home_page;

    @Override
    protected int loadResourceView() {
        return R.layout.activity_practice_mock_pay_success;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initListener() {
        ImmersionBar.with(this).transparentStatusBar().statusBarColor(R.color.theme_blue).init();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        View Title=findViewById(R.id.Title);
        setLeftTitleText("支付成功");
        setBackBtn(ContextCompat.getColor(this,R.color.white));
        setTitleBackground(ContextCompat.getColor(this,R.color.theme_blue));
        setLeftTitleTextColorWhite();

        // The status bar is transparent, so the title bar gets a top margin equal to the
        // status-bar height to sit below it.
        setMargins(Title,0,getStatusBarHeight(this),0,0);

        back_home_page=(RoundTextView)findViewById(R.id.back_home_page);
        back_detail=(RoundTextView)findViewById(R.id.back_detail);

        //通知历年真题刷新数据
        EventBus.getDefault().post(new PracticeYearPaperBuySuccessEvent());

    }

    @Override
    protected void initData() {
        back_home_page.setOnClickListener(v -> {
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
            // The new MainActivity is not created yet, so this page is still the newest; every
            // other activity is closed, then this one is finished as well.
            ActivityUtils.finishAllActivitiesExceptNewest();
            finish();
        });

        // Behaves like the system back key, returning to the screen below this one.
        back_detail.setOnClickListener(v -> onBackPressed());
    }
}
