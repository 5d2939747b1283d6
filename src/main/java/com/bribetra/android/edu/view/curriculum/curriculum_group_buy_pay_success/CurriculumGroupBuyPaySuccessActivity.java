/*
 * Shows a "payment succeeded" page with two buttons: one goes to the home screen and one goes to
 * the course order list, and this page closes in both cases. It follows the same BaseActivity
 * pattern as the failure page: layout from loadResourceView, status bar and title styling in
 * initView, and handlers in initListener on the fields initView assigns. Unlike the failure page,
 * going home starts MainActivity without task-clearing flags and instead relies on ActivityUtils
 * to close the rest of the stack.
 */
package com.bribetra.android.edu.view.curriculum.curriculum_group_buy_pay_success;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ActivityUtils;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.base.BaseActivity;
import com.bribetra.android.edu.view.curriculum.curriculum_order_list.CurriculumOrderListActivity;
import com.bribetra.android.edu.view.main.MainActivity;
import com.flyco.roundview.RoundTextView;
import com.gyf.immersionbar.ImmersionBar;

/**
 * Function:拼团课程支付成功页
 */
public class CurriculumGroupBuyPaySuccessActivity extends BaseActivity {


    /**
     * Both buttons stay null until initView looks them up.
     */
    private RoundTextView back_home_page,rb_to_order;

    @Override
    protected void initView() {

        ImmersionBar.with(this)
                .transparentStatusBar()  //透明状态栏，不写默认透明色
                .statusBarColor(R.color.theme_blue)  //状态栏颜色，不写默认透明色
                .init();

        //强制竖屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        View pageTitleView = findViewById(R.id.Title);
        setLeftTitleText("支付成功");
        setBackBtn(ContextCompat.getColor(this, R.color.white));
        setTitleBackground(ContextCompat.getColor(this, R.color.theme_blue));
        setLeftTitleTextColorWhite();
        //内容向下偏移
        setMargins(pageTitleView, 0, getStatusBarHeight(this), 0, 0);

        back_home_page = (RoundTextView)findViewById(R.id.back_home_page);
        rb_to_order = (RoundTextView)findViewById(R.id.rb_to_order);
    }

    @Override
    protected void initListener() {
        back_home_page.setOnClickListener(view -> {
            // No intent flags are set, so MainActivity is pushed onto the existing task rather
            // than replacing it.
            startActivity(new Intent(this, MainActivity.class));
            // The new MainActivity is not created yet, so this page is still the newest;
            // every other activity is closed, then this one is finished as well.
            ActivityUtils.finishAllActivitiesExceptNewest();
            finish();
        });
        rb_to_order.setOnClickListener(view -> {
            // Finishing afterwards means pressing back from the order list skips this success
            // page.
            ActivityUtils.startActivity(
                    new Intent(mContext, CurriculumOrderListActivity.class));
            finish();
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int loadResourceView() {
        // This layout must contain the back_home_page and rb_to_order ids used in initView.
        return R.layout.activity_curriculum_group_buy_pay_success;
    }

}
