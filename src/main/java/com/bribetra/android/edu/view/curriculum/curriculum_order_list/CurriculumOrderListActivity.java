/*
 * Builds a four-tab order screen. A header is styled under a transparent status bar, and a
 * ViewPager2 pages through four order-list fragments that are built once in initView. A
 * TabLayoutMediator labels each tab from mTitles. Of the BaseActivity hooks overridden here, only
 * initView does any work, and loadResourceView supplies the layout whose views initView looks up.
 * The fragment list, the title array and the adapter's fixed count of four are all indexed by the
 * same pager position, so they must keep the same length and order.
 */
package com.bribetra.android.edu.view.curriculum.curriculum_order_list;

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

public class CurriculumOrderListActivity extends BaseActivity {

    /**
     * Pager pages indexed by position; filled once in initView, in the same order as mTitles.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Tab labels indexed by pager position, so entry i labels mFragments.get(i).
     */
    private String[] mTitles = {"待成团", "待发货", "待收货", "已完成"};

    private TabLayout tabLayout;
    private ViewPager2 viewPager;
    private CurriculumOrderListGroupBuyingFragment curriculumOrderListGroupBuyingFragment;
    private CurriculumOrderListUnDispatchFragment curriculumOrderListUnDispatchFragment;
    private CurriculumOrderListDispatchedFragment curriculumOrderListDispatchedFragment;
    private CurriculumOrderListFinishedFragment curriculumOrderListFinishedFragment;


    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarColor(R.color.theme_blue)
                .init();
        // Locks this screen to portrait at runtime.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);


        /*-- header --*/
        View Title = findViewById(R.id.Title);
        setLeftTitleText("订单信息");
        setBackBtn(getResources().getColor(R.color.white));
        setTitleBackground(getResources().getColor(R.color.theme_blue));
        setLeftTitleTextColorWhite();
        // Pushes the header down by the status-bar height, because the status bar was made
        // transparent above and the header would otherwise sit under it.
        setMargins(Title, 0, getStatusBarHeight(this), 0, 0);
        /*-- header --*/

        tabLayout = (TabLayout) findViewById(R.id.tabLayout);
        viewPager = (ViewPager2) findViewById(R.id.view_pager);

        curriculumOrderListGroupBuyingFragment = new CurriculumOrderListGroupBuyingFragment();
        curriculumOrderListUnDispatchFragment = new CurriculumOrderListUnDispatchFragment();
        curriculumOrderListDispatchedFragment = new CurriculumOrderListDispatchedFragment();
        curriculumOrderListFinishedFragment = new CurriculumOrderListFinishedFragment();

        // Insertion order fixes page order and must match mTitles: group-buying at 0, undispatched
        // at 1, dispatched at 2, finished at 3.
        mFragments.add(curriculumOrderListGroupBuyingFragment);
        mFragments.add(curriculumOrderListUnDispatchFragment);
        mFragments.add(curriculumOrderListDispatchedFragment);
        mFragments.add(curriculumOrderListFinishedFragment);

        viewPager.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public Fragment createFragment(int position) {
                // Hands back the instance built in initView rather than a new one, so each
                // position keeps the fragment created above.
                return mFragments.get(position);
            }

            @Override
            public int getItemCount() {
                // Hard-coded to match the four entries in mFragments and mTitles; a larger count
                // without another fragment makes createFragment throw IndexOutOfBoundsException.
                return 4;
            }
        });
        // With only four pages, a limit of 4 on each side of the current page keeps every page
        // created, so switching tabs does not recreate them.
        viewPager.setOffscreenPageLimit(4);
        // The true argument makes the mediator rebuild the tabs when the adapter's data changes;
        // attach() throws if the pager has no adapter yet, so it must run after setAdapter.
        new TabLayoutMediator(tabLayout, viewPager, true, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(TabLayout.Tab tab, int position) {
                tab.setText(mTitles[position]);
            }
        }).attach();


    }

    @Override
    protected void initListener() {

    }

    @Override
    protected int loadResourceView() {
        return R.layout.activity_curriculum_order_list;
    }
}
