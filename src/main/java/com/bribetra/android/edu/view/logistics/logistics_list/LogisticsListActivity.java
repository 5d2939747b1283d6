/*
 * Shows a logistics screen with a tab strip above a swipeable pager. The status bar and title bar
 * are styled first. Then the pager gets an adapter that hands back the fragments already stored in
 * mFragments, and a TabLayoutMediator labels each tab from mTitles. The page count comes from
 * mTitles, so mFragments must hold a fragment at every title index.
 */
package com.bribetra.android.edu.view.logistics.logistics_list;

import android.content.pm.ActivityInfo;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.bribetra.android.edu.R;
import com.bribetra.android.edu.base.BaseActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;

public class LogisticsListActivity extends BaseActivity{
    private TabLayout tabLayout;
    private ViewPager2 viewPager;

    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Sets both the number of pages and each tab's label. Adding a title here also needs a
     * fragment added to mFragments at the same index.
     */
    private String[] mTitles = new String[]{"课程"};
    private LogisticsListCurriculumFragment logisticsListCurriculumFragment;

    @Override
    protected int loadResourceView() {
        return R.layout.activity_curriculum_logistics_list;
    }

    @Override
    protected void initView() {
        ImmersionBar.with(this).transparentStatusBar().statusBarColor(R.color.theme_blue).init();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        View mLayout = findViewById(R.id.Title);
        setLeftTitleText("我的物流");
        setBackBtn(ContextCompat.getColor(this, R.color.white));
        setTitleBackground(ContextCompat.getColor(this, R.color.theme_blue));
        setLeftTitleTextColorWhite();
        // The status bar is transparent, so the title bar is pushed down by the status bar height
        // to sit below it rather than under it.
        setMargins(mLayout,0,getStatusBarHeight(this),0,0);

        tabLayout = (TabLayout) findViewById(R.id.tabLayout);
        viewPager = (ViewPager2) findViewById(R.id.view_pager);

        // The only page, matching the single title in mTitles.
        logisticsListCurriculumFragment = new LogisticsListCurriculumFragment();
        mFragments.add(logisticsListCurriculumFragment);

        // 适配
        viewPager.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public int getItemCount() {
                return mTitles.length;
            }

            @Override
            public Fragment createFragment(int position) {
                // Returns the instance built in initView instead of creating one, so position must
                // be a valid mFragments index.
                return mFragments.get(position);
            }
        });
        // Keeps one neighbouring page on each side alive when the user swipes.
        viewPager.setOffscreenPageLimit(1);
        // 关联
        new TabLayoutMediator(tabLayout, viewPager, true, (tab, position) -> tab.setText(mTitles[position])).attach();
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }
}
