/*
 * Shows the payment-success screen and offers two exits: to the home screen with all other screens
 * closed, or to the user's purchased course list. Either way this screen is finished, so back
 * navigation from the next screen does not return here.
 */
package com.bribetra.android.edu.view.curriculum.curriculum_pay_success;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ActivityUtils;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.base.BaseActivity;
import com.bribetra.android.edu.view.main.MainActivity;
import com.bribetra.android.edu.view.profile.profile_curriculum_list.ProfileCurriculumListActivity;
import com.flyco.roundview.RoundTextView;
import com.gyf.immersionbar.ImmersionBar;

public class CurriculumPaySuccessActivity extends BaseActivity {
    private RoundTextView back_home_page;
    private RoundTextView back_profile_curriculum;

    private String orderNumber;
    private Long curriculumId;

    @Override
    protected int loadResourceView() {
        return R.layout.activity_curriculum_pay_success;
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
        // The title colours match the status bar, so the header reads as one blue band.
        setLeftTitleText("支付成功");
        setBackBtn(ContextCompat.getColor(this, R.color.white));
        setTitleBackground(ContextCompat.getColor(this, R.color.theme_blue));
        setLeftTitleTextColorWhite();
        setMargins(Title, 0, getStatusBarHeight(this), 0, 0);

        back_home_page = (RoundTextView) findViewById(R.id.back_home_page);
        back_profile_curriculum = (RoundTextView) findViewById(R.id.back_profile_curriculum);
    }

    @Override
    protected void initListener() {
        // MainActivity is not yet registered when finishAllActivitiesExceptNewest runs, so the
        // newest activity kept is this success screen; it is finished explicitly afterwards.
        back_home_page.setOnClickListener(view -> {
            startActivity(new Intent(this, MainActivity.class));
            ActivityUtils.finishAllActivitiesExceptNewest();
            finish();
        });
        back_profile_curriculum.setOnClickListener(view -> {
            // Finishing after starting the list means back from the list skips this screen and
            // goes to whatever lay beneath it.
            ActivityUtils.startActivity(new Intent(mContext, ProfileCurriculumListActivity.class));
            finish();
        });
    }

    @Override
    protected void initData() {
    }

}
