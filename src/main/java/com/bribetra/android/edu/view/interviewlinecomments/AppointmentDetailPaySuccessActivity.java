/*
 * Success screen opened after Alipay reports status 9000. Unlike the failure screen, the title,
 * views and the purchase event are set up in initListener, and the click handlers are attached in
 * initData. initData therefore depends on initListener having already found both buttons. Posting
 * the event lets any currently registered subscriber react to the purchase.
 */
package com.bribetra.android.edu.view.interviewlinecomments;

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

public class AppointmentDetailPaySuccessActivity extends BaseActivity {
    private RoundTextView back_home_page;
    private RoundTextView back_detail;

    @Override
    protected int loadResourceView() {
        return R.layout.activity_practice_year_pay_success;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initListener() {

        ImmersionBar.with(this).transparentStatusBar().statusBarColor(R.color.theme_blue)
                .init();

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        View titleLayout = findViewById(R.id.Title);

        setLeftTitleText("支付成功");
        setBackBtn(ContextCompat.getColor(this, R.color.white));
        setTitleBackground(ContextCompat.getColor(this, R.color.theme_blue));
        setLeftTitleTextColorWhite();
        setMargins(titleLayout, 0, getStatusBarHeight(this), 0, 0);


        back_home_page = findViewById(R.id.back_home_page);

        back_detail = findViewById(R.id.back_detail);

        // A plain post rather than a sticky one, so only subscribers registered at this moment
        // receive the event.
        EventBus.getDefault().post(new PracticeYearPaperBuySuccessEvent());
    }

    @Override
    protected void initData() {
        // MainActivity is started first, then every activity except that newest one is closed,
        // which clears the appointment screens from the back stack.
        back_home_page.setOnClickListener(view -> {
            startActivity(new Intent(this, MainActivity.class));

            ActivityUtils.finishAllActivitiesExceptNewest();
            finish();
        });

        // Returns to the appointment detail, whose onResume fetches the data again, so the new
        // purchase is reflected.
        back_detail.setOnClickListener(view->{
            onBackPressed();
        });
    }
}
