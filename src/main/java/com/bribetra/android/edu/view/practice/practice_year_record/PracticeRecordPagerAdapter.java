/*
 * Feeds a ViewPager2 from fragments built ahead of time. Callers add them with addFragment, the
 * page count is the list size, and each position returns the stored instance rather than a new
 * one.
 */
package com.bribetra.android.edu.view.practice.practice_year_record;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

public class PracticeRecordPagerAdapter extends FragmentStateAdapter {

    /**
     * Positions map one-to-one to this list in insertion order.
     */
    private List<Fragment> fragments = new ArrayList<>();

    public PracticeRecordPagerAdapter(FragmentActivity fragmentActivity) {

        super(fragmentActivity);
        // The list is created at the field, so every constructor starts with an empty list.
    }

    public PracticeRecordPagerAdapter(Fragment fragment) {
        super(fragment);
    }

    public PracticeRecordPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }


    @Override
    public Fragment createFragment(int i) {
        // Returns the same stored instance for a position; an index outside the list throws.
        return fragments.get(i);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }

    /**
     * Adding calls no notify method, so the new count is picked up only when ViewPager2 next asks
     * for getItemCount.
     */
    public void addFragment(Fragment fragment) {

        if (fragments != null) {
            fragments.add(fragment);
        }
    }

    public Fragment getFragment(int i) {
        return fragments.get(i);
    }

    /**
     * Returns the live list, so changes made through it change the pages.
     */
    public List<Fragment> getFragments() {
        return this.fragments;
    }

}
