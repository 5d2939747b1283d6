/*
 * Builds the course coupon screen: tabs over a ViewPager2 holding three coupon list pages.
 * initView styles the status bar and title, fills mFragments, hands them to a FragmentStateAdapter
 * and links tabs to pages with TabLayoutMediator, which labels each tab from mTitles by position.
 */
package com.bribetra.android.edu.view.curriculum.curriculum_coupon_list;

import android.content.pm.ActivityInfo;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.bribetra.android.edu.R;
import com.bribetra.android.edu.base.BaseActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;

/**
 * 课程-优惠券页面
 */
public class CurriculumCouponListActivity extends BaseActivity {

    private TabLayout tabLayout;
    private ViewPager2 viewPager;

    /**
     * Page fragments in tab order; index i must match mTitles[i].
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Needs at least as many labels as mFragments has pages, because onConfigureTab indexes it by
     * page position.
     */
    private String[] mTitles = new String[]{"未使用", "已使用", "已过期"};

    @Override
    protected int loadResourceView() {
        return R.layout.activity_curriculum_coupon_list;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView() {
        // 设置状态栏颜色
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarColor(R.color.theme_blue)
                .init();

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Kept so its top margin can move it below the transparent status bar.
        View view = findViewById(R.id.Title);
        setLeftTitleText("课程优惠券");

        //设置icon颜色白色
        setBackBtn(getResources().getColor(R.color.white));
        setTitleBackground(getResources().getColor(R.color.theme_blue));
        setLeftTitleTextColorWhite();
        // 设置标题避开状态栏
        setMargins(view, 0, getStatusBarHeight(this), 0, 0);

        tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.view_pager);

        {
            // The order of the add calls fixes page order: unused, used, expired.
            CurriculumCouponListUnUsedFragment unUsedFragment = new CurriculumCouponListUnUsedFragment();
            CurriculumCouponListUsedFragment usedFragment = new CurriculumCouponListUsedFragment();
            CurriculumCouponListExpiredFragment exoiredFragment = new CurriculumCouponListExpiredFragment();

            mFragments.add(unUsedFragment);
            mFragments.add(usedFragment);
            mFragments.add(exoiredFragment);
        }

        viewPager.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public Fragment createFragment(int position) {
                // Hands back the instance built in initView rather than a new fragment.
                return mFragments.get(position);
            }

            @Override
            public int getItemCount() {
                return mFragments.size();
            }
        });
        // Three pages give a limit of 4, above the two neighbours any page can have, so all three
        // fragments stay created while swiping.
        viewPager.setOffscreenPageLimit(mFragments.size() + 1);

        // Runs after setAdapter because attach reads the pager's adapter; true lets tabs rebuild
        // when the adapter's data changes.
        new TabLayoutMediator(tabLayout, viewPager, true, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                tab.setText(mTitles[position]);
            }
        }).attach();
    }
}
