/*
 * Shows a two-tab screen in which a TabLayout is bound to a ViewPager2 whose pages are a
 * CurriculumLiveAllFragment and a CurriculumLiveMeFragment. initView styles the status bar and
 * title bar, locks the screen to portrait, and builds both fragments into mFragments. The adapter
 * then hands those fragments out by position, and the mediator labels each tab from mTitles using
 * the same index.
 */
package com.bribetra.android.edu.view.curriculum.curriculum_live_list;

import android.content.pm.ActivityInfo;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.bribetra.android.edu.R;
import com.bribetra.android.edu.base.BaseActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;

public class CurriculumLiveListActivity extends BaseActivity {
    private TabLayout       tabLayout;
    private ViewPager2      viewPager;
    private CurriculumLiveAllFragment curriculumLivingAllFragment;
    private CurriculumLiveMeFragment curriculumLivingMeFragment;
    /**
     * mFragments and mTitles are indexed in parallel: position 0 is the CurriculumLiveAllFragment
     * with the first title, and position 1 is the CurriculumLiveMeFragment with the second. Adding
     * a page means extending both lists and the adapter's item count together.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private String[] mTitles = {
            "全部",
            "我的"
    };

    @Override
    protected int loadResourceView() {
        return R.layout.activity_curriculum_living_list;
    }

    @Override
    protected void initView() {
        //透明状态栏
        ImmersionBar.with(this).transparentStatusBar().statusBarColor(R.color.theme_blue).init();
        //强制竖屏显示
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        View        topLayout   = findViewById(R.id.Title);
        setLeftTitleText("近期直播");
        setBackBtn(getResources().getColor(R.color.white));
        setTitleBackground(getResources().getColor(R.color.theme_blue));
        setLeftTitleTextColorWhite();
        // Pushes the title bar down by the status bar height, because the status bar was made
        // transparent above and the bar would otherwise sit underneath it.
        setMargins(topLayout, 0, getStatusBarHeight(this), 0, 0);

        tabLayout = findViewById(R.id.tabLayout);
        viewPager =findViewById(R.id.view_pager);

        curriculumLivingAllFragment = new CurriculumLiveAllFragment();
        curriculumLivingMeFragment = new CurriculumLiveMeFragment();
        mFragments.add(curriculumLivingAllFragment);
        mFragments.add(curriculumLivingMeFragment);

        //set adapter
        viewPager.setAdapter(
                new FragmentStateAdapter(this) {
                    @Override
                    public int getItemCount() {
                        // The fixed count of 2 matches the two entries in mFragments and mTitles,
                        // so createFragment and the tab labeller only ever receive positions 0 and
                        // 1.
                        return 2;
                    }

                    @Override
                    public Fragment createFragment(int position) {
                        return mFragments.get(position);
                    }
                }
        );

        // A limit of 2 keeps both pages alive off screen, so switching tabs does not recreate
        // either fragment.
        viewPager.setOffscreenPageLimit(2);

        //与 ViewPager2 绑定，直接点击就能切换界面
        new TabLayoutMediator(tabLayout, viewPager, true, (tab, position) ->
                tab.setText(mTitles[position])).attach();
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }
}
