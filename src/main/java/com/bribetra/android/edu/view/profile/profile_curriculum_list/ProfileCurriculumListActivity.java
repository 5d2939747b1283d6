/*
 * Hosts the user's course list as five tabs. initView styles a blue title bar, builds one fragment
 * per tab and attaches them to a ViewPager, which the TabLayout mirrors for its tab titles. The
 * pager and the tab titles both index by position, so fragments and tabTitles must stay in the
 * same order and length.
 */
package com.bribetra.android.edu.view.profile.profile_curriculum_list;

import android.content.pm.ActivityInfo;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bribetra.android.edu.R;
import com.bribetra.android.edu.base.BaseActivity;
import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

public class ProfileCurriculumListActivity extends BaseActivity {

    private TabLayout tabLayout;
    private ViewPager viewPager;
    private String[] tabTitles = {
            "教师招聘",
            "教师资格",
            "定制面试",
            "公考",
            "考研硕士",
    };
    private List<Fragment> fragments = new ArrayList<Fragment>();


    @Override
    protected int loadResourceView() {
        return R.layout.activity_profile_curriculum_list;
    }

    @Override
    protected void initView() {
        ImmersionBar.with(this).transparentStatusBar()  //透明状态栏，不写默认透明色
                .statusBarColor(R.color.theme_blue)
                .init();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        View titleLayout = findViewById(R.id.Title);
        setLeftTitleText("我的课程");
        setBackBtn(ContextCompat.getColor(this, R.color.white));
        setTitleBackground(ContextCompat.getColor(this, R.color.theme_blue));
        setLeftTitleTextColorWhite();
        setMargins(titleLayout,0, getStatusBarHeight(this),0,0);

        tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.viewPager);
        // Tab-to-fragment order: 教师招聘 uses category id 2, 教师资格 uses 1, 定制面试 uses the face-course
        // list fragment, 公考 uses 4 and 考研硕士 uses 3. Each id is passed to that fragment's list
        // request.
        fragments.add(new ProfileCurriculumListFragment(2L));
        fragments.add(new ProfileCurriculumListFragment(1L));
        fragments.add(new ProfileFaceCurriculumListFragment());
        fragments.add(new ProfileCurriculumListFragment(4L));
        fragments.add(new ProfileCurriculumListFragment(3L));
        // With this behavior only the visible page's fragment reaches the resumed state, and the
        // others are held at started.
        viewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager(),FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return tabTitles[position];
            }

            @Override
            public int getCount() {
                return 5;
            }
        });
        // A limit of 5 exceeds the four neighbours a five-page pager can have. Every page
        // therefore stays attached once created instead of being destroyed when swiped away.
        viewPager.setOffscreenPageLimit(5);
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }
}
