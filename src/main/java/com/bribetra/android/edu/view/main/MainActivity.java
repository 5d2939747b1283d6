/*
 * Hosts the main screen: a four-page ViewPager2 that changes page only through a bottom tab bar,
 * with the status bar restyled per tab. Tab selection drives both the page and the status bar
 * colour. A back press asks for a second press within two seconds, using a static flag that a
 * delayed handler message clears.
 */
package com.bribetra.android.edu.view.main;

import android.content.pm.ActivityInfo;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.base.BaseActivity;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

/**   主页
 */
public class MainActivity extends BaseActivity {

    /** 子控件  */
    private ViewPager2 view_pager;
    /**
     * Set in initView and read by initListener and initData, so initView has to run before both of
     * them or they throw a NullPointerException.
     */
    private CommonTabLayout commonTabLayout;
    /**
     * 执行退出
     */
    private static boolean isExit = false;

    @Override
    protected int loadResourceView() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        view_pager = findViewById(R.id.view_pager);
        // With swiping off, only onTabSelect moves the pager, so the selected tab and the shown
        // page cannot drift apart.
        view_pager.setUserInputEnabled(false);
        view_pager.setSaveEnabled(false);
        MainAdapter mainAdapter = new MainAdapter(this);
        view_pager.setAdapter(mainAdapter);
        // A limit of 3 on each side covers all four pages from any position, so every page stays
        // alive once it has been created.
        view_pager.setOffscreenPageLimit(3);

        // The order of these tabs must match MainAdapter.createFragment, because onTabSelect
        // passes the tab index straight through as the page index.
        List<CustomTabEntity> list = new ArrayList<>();
        MainTabEntry f1 = new MainTabEntry("首页", R.drawable.sy_click, R.drawable.sy_un);
        MainTabEntry f2 = new MainTabEntry("练习", R.drawable.lx_click, R.drawable.lx_un);
        MainTabEntry f3 = new MainTabEntry("课程", R.drawable.kc_click_new, R.drawable.kc_un_new);
        MainTabEntry f4 = new MainTabEntry("我的", R.drawable.mine_click_new, R.drawable.mine_un_new);
        list.add(f1);
        list.add(f2);
        list.add(f3);
        list.add(f4);

        commonTabLayout = findViewById(R.id.indicator);
        commonTabLayout.setTabData(new ArrayList<>(list));
    }

    @Override
    protected void initListener() {
        commonTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Tabs 0 and 3 get a light blue bar with dark icons. Tabs 1 and 2 get the theme
                // blue without the light-bar flag; for example, picking tab 2 sets theme_blue.
                if (position == 0) {
                    BarUtils.setStatusBarColor((AppCompatActivity) mContext, ColorUtils.getColor(R.color.big_light_blue));
                    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                } else
                if (position == 3) {
                    BarUtils.setStatusBarColor((AppCompatActivity) mContext, ColorUtils.getColor(R.color.big_light_blue));
                    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                } else {
                    BarUtils.setStatusBarColor((AppCompatActivity) mContext, ColorUtils.getColor(R.color.theme_blue));
                    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                }
                // Passing false jumps straight to the page without a scroll animation.
                view_pager.setCurrentItem(position, false);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

    }

    @Override
    protected void initData() {
        // Starts on tab 0 and page 0 and sets the same status bar style that onTabSelect gives
        // position 0.
        commonTabLayout.setCurrentTab(0);
        view_pager.setCurrentItem(0, false);
        BarUtils.setStatusBarColor((AppCompatActivity) mContext, ColorUtils.getColor(R.color.big_light_blue));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

    }

    @Override
    public void onBackPressed() {

        // The first press sets the flag, shows a toast and posts a message 2000 ms later. For
        // example, a second press at 1.5 s finishes the activity and ends the process. A second
        // press at 2.5 s finds the flag already cleared and shows the toast again.
        if (!isExit) {
            isExit = true;
            ToastUtils.showShort("再按一次退出程序");
            mHandler.sendEmptyMessageDelayed(0, 2000);
        } else {
            finish();
            System.exit(0);
        }

    }

    /**
     * Any message it receives clears isExit; the only message sent to it is the delayed one from
     * onBackPressed.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            isExit = false;
        }
    };

}
