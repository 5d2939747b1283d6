/*
 * Displays the payment-success screen. It also posts a PracticeYearPaperBuySuccessEvent on the
 * default EventBus so that subscribers elsewhere can react to the purchase. Unlike the failure
 * screen, initView is empty here. All view setup happens in initListener, and initData attaches
 * the click handlers. initData therefore has to run after initListener, or the buttons are still
 * null.
 */
package com.bribetra.android.edu.view.homepage.materialDownload.payresult;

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

public class MaterialDownloadPaySuccessActivity extends BaseActivity {

    private RoundTextView back_home_page;
    private RoundTextView back_detail;

    @Override
    protected void initListener() {
        ImmersionBar.with(this)
                .transparentStatusBar()  //透明状态栏
                .statusBarColor(R.color.theme_blue).init();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        View titleView = findViewById(R.id.Title);
        setLeftTitleText("支付成功");
        setBackBtn(ContextCompat.getColor(this, R.color.white));
        setTitleBackground(ContextCompat.getColor(this, R.color.theme_blue));
        setLeftTitleTextColorWhite();
        // The status bar is transparent, so the title bar is offset by its height.
        setMargins(titleView, 0, getStatusBarHeight(this), 0, 0);
        back_home_page = findViewById(R.id.back_home_page);
        back_detail = findViewById(R.id.back_detail);
        // The event carries no data, and it is posted once each time initListener runs.
        EventBus.getDefault().post(new PracticeYearPaperBuySuccessEvent());
    }

    @Override
    protected void initData() {
        // Opens MainActivity, finishes every other activity through ActivityUtils, then finishes
        // itself.
        back_home_page.setOnClickListener(view -> {
            startActivity(new Intent(MaterialDownloadPaySuccessActivity.this, MainActivity.class));
            ActivityUtils.finishAllActivitiesExceptNewest();
            finish();
        });
        back_detail.setOnClickListener(view -> {
            onBackPressed();
        });
    }

    @Override
    protected void initView() {

    }

    @Override
    protected int loadResourceView() {
        return R.layout.activity_material_download_pay_success;
    }
}
