/*
 * Supplies a caller-built list of fragments to a ViewPager2 as its pages, in the order they were
 * added.
 */
package com.bribetra.android.edu.view.practice_mock.practice_mock_detail;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

public class PracticeMockDetailViewPagerAdapter extends FragmentStateAdapter {
    private List<Fragment> fragments;

    /**
     * Only this constructor creates the list; with the other two constructors, fragments stays
     * null and addFragment does nothing.
     */
    public PracticeMockDetailViewPagerAdapter(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        if (fragments == null) {
            fragments = new ArrayList<>();
        }
    }

    public PracticeMockDetailViewPagerAdapter(Fragment fragment) {
        super(fragment);
    }

    public PracticeMockDetailViewPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    @Override
    public Fragment createFragment(int position) {
        // The position is the index in the order the fragments were added.
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }

    /**
     * No change notification is sent here, so a pager already showing this adapter does not learn
     * of the new page.
     */
    public void addFragment(Fragment fragment) {
        if(fragments != null){
            fragments.add(fragment);
        }
    }

    public Fragment getFragment(int position) {
        return fragments.get(position);
    }

    /**
     * Returns the live list, so changes made through it change the pages.
     */
    public List<Fragment> getFragments() {
        return fragments;
    }
}
