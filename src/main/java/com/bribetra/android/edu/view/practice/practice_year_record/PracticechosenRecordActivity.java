/*
 * Portrait screen with a blue status bar and title, hosting two PracticeChosenRecordFragment
 * pages, built with 1 and 2, in a ViewPager2. A TabLayoutMediator names the tabs by position.
 * Swiping is off, so the pages change only through the tabs.
 */
package com.bribetra.android.edu.view.practice.practice_year_record;

import android.content.pm.ActivityInfo;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bribetra.android.edu.R;
import com.bribetra.android.edu.base.BaseActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.gyf.immersionbar.ImmersionBar;

public class PracticechosenRecordActivity extends BaseActivity{
    private TabLayout tab_layout;
    private ViewPager2 view_pager;
    private PracticeRecordPagerAdapter tabadapter;
    private PracticeChosenRecordFragment f1,f2;
    private TabLayoutMediator mediator;
    private RecyclerView recycle_view;
    private PracticeRecordAdapter adapter;

    @Override
    protected int loadResourceView() {
        return R.layout.activity_practice_chosen_record;
    }
    @Override
    protected void initView() {
        // The status bar is transparent and then tinted, so the title is pushed down by the status
        // bar height below to keep it from sitting under the bar.
        ImmersionBar.with(this).transparentStatusBar().statusBarColor(R.color.theme_blue).init();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        View Title = findViewById(R.id.Title);
        setLeftTitleText("抽题记录");
        setBackBtn(getResources().getColor(R.color.white));
        setTitleBackground(getResources().getColor(R.color.theme_blue));
        setLeftTitleTextColorWhite();
        setMargins(Title, 0, getStatusBarHeight(this), 0, 0);
        tab_layout = findViewById(R.id.tab_layout);
        view_pager = findViewById(R.id.view_pager);
        tabadapter = new PracticeRecordPagerAdapter(this);
        view_pager.setAdapter(tabadapter);
        // Fragment order decides tab order: f1 is position 0 and f2 is position 1 in the mediator
        // below.
        f1 = new PracticeChosenRecordFragment(1);
        f2 = new PracticeChosenRecordFragment(2);
        tabadapter.addFragment(f1);
        tabadapter.addFragment(f2);
        // With swiping disabled, tab taps are the only way to switch pages.
        view_pager.setUserInputEnabled(false);

        mediator = new TabLayoutMediator(tab_layout, view_pager, (tab, position) -> {
            if (position == 0) {
                tab.setText("答题记录");
            } else if (position == 1) {
                tab.setText("抽题记录");
            }
        });
        // attach needs the ViewPager2 to already have its adapter, which is why the adapter is set
        // earlier in this method.
        mediator.attach();

    }

    /**
     * All setup happens in initView, so this hook and initListener have nothing to do.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }
}
