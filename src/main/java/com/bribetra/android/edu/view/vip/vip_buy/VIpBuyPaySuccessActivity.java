/*
 * Payment-success screen for a VIP purchase, with two ways out: back to the main screen or back
 * into the VIP index. Screen setup and view lookups happen in initListener, and initData attaches
 * the click handlers to those views, so initListener must run before initData. Setting up the
 * screen also posts a buy-success event on the default EventBus to any registered subscribers.
 */
package com.bribetra.android.edu.view.vip.vip_buy;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ActivityUtils;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.base.BaseActivity;
import com.bribetra.android.edu.event.practice_year.PracticeYearPaperBuySuccessEvent;
import com.bribetra.android.edu.util.MmkvUtil;
import com.bribetra.android.edu.view.main.MainActivity;
import com.bribetra.android.edu.view.vip.vip_index.VipIndexCopycurrentActivity;
import com.flyco.roundview.RoundTextView;
import com.gyf.immersionbar.ImmersionBar;

import org.greenrobot.eventbus.EventBus;

public class VIpBuyPaySuccessActivity extends BaseActivity {
    private RoundTextView back_home_page;
    private RoundTextView  goto_vip;


    @Override
    protected void initView() {

    }

    @Override
    protected void initListener() {
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarColor(R.color.theme_blue)
                .init();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        View topView = findViewById(R.id.Title);
        setLeftTitleText("支付成功");
        setBackBtn(ContextCompat.getColor(this, R.color.white));
        setTitleBackground(ContextCompat.getColor(this, R.color.theme_blue));
        setLeftTitleTextColorWhite();
        setMargins(topView, 0, getStatusBarHeight(this), 0, 0);
        back_home_page = (RoundTextView) findViewById(R.id.back_home_page);
        goto_vip = (RoundTextView) findViewById(R.id.goto_vip);
        // Posted every time initListener runs, that is, each time this screen is set up.
        EventBus.getDefault().post(new PracticeYearPaperBuySuccessEvent());
    }

    @Override
    protected void initData() {
        back_home_page.setOnClickListener(view -> {
            startActivity(new Intent(this, MainActivity.class));
            // MainActivity is not created yet, so this screen is still the newest one kept; it is
            // finished as well.
            ActivityUtils.finishAllActivitiesExceptNewest();
            finish();
        });
        // Any existing VIP index screen is finished before a new one is started, so only the fresh
        // instance remains, and the purchase screen is closed last. The subject id comes from MMKV
        // storage and defaults to 0 when nothing was saved.
        goto_vip.setOnClickListener(view -> {
            // onBackPressed and finish only schedule the close, so the lines after them still run
            // and start the next screen.
            onBackPressed();
            finish();
            ActivityUtils.finishActivity(VipIndexCopycurrentActivity.class);
            Intent intent = new Intent(this, VipIndexCopycurrentActivity.class);
            intent.putExtra("tempvipbuysubjectId", MmkvUtil.getLong("tempvipbuysubjectId",0L));
            System.out.println("tempvipbuysubjectId    "+MmkvUtil.getLong("tempvipbuysubjectId",0L));
            startActivity(intent);
            ActivityUtils.finishActivity(Vipbuy.class);
        });
    }

    @Override
    protected int loadResourceView() {
        return R.layout.activity_vip_buy_pay_success;
    }
}
