/*
 * Shows a "payment failed" page with two buttons: one returns to the home screen and one returns
 * to the previous screen. As a BaseActivity subclass, it supplies its layout through
 * loadResourceView, styles the status bar and title in initView, and wires the buttons in
 * initListener. initListener dereferences the button fields that initView assigns, so it must run
 * after initView.
 */
package com.bribetra.android.edu.view.curriculum.curriculum_group_buy_pay_fail;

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

public class CurriculumGroupBuyPayFailActivity extends BaseActivity {


    private RoundTextView back_home_page,back_detail;

    @Override
    protected void initView() {

        ImmersionBar.with(this)
                .transparentStatusBar()  //透明状态栏，不写默认透明色
                .statusBarColor(R.color.theme_blue)  //状态栏颜色，不写默认透明色
                .init();

        //强制竖屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // The title view is kept so it can be pushed down by the status bar height, which keeps it
        // from sitting under the coloured status bar.
        View pageTitleView = findViewById(R.id.Title);
        setLeftTitleText("支付失败");
        setBackBtn(ContextCompat.getColor(this, R.color.white));
        setTitleBackground(ContextCompat.getColor(this, R.color.theme_blue));
        setLeftTitleTextColorWhite();
        //内容向下偏移
        setMargins(pageTitleView, 0, getStatusBarHeight(this), 0, 0);

        back_home_page = (RoundTextView)findViewById(R.id.back_home_page);
        back_detail = (RoundTextView)findViewById(R.id.back_detail);
    }

    @Override
    protected void initListener() {
        // Going home rebuilds the task around a fresh MainActivity rather than returning to an
        // existing one.
        back_home_page.setOnClickListener(view -> {
            Intent intent = new Intent(this, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            // The clear-task flags close every activity in the task, this one included, so only
            // the new MainActivity remains; the call below closes any other tracked activities.
            ActivityUtils.finishAllActivitiesExceptNewest();
        });

        back_detail.setOnClickListener(view -> {
            // This returns to whichever screen opened this page, so the user stays in the current
            // flow.
            onBackPressed();
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int loadResourceView() {
        // The layout must contain the back_home_page and back_detail ids, or the lookups in
        // initView give null and initListener fails.
        return R.layout.activity_curriculum_group_buy_pay_fail;
    }


}
