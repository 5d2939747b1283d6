/*
 * Serves a list of already-built fragments as ViewPager2 pages. The page count is the list size,
 * and createFragment hands back the stored instance for a position. Pages come from addFragment
 * calls. getFragment and getFragments let callers reach the same instances, and getFragments
 * returns the live list itself.
 */
package com.bribetra.android.edu.view.practice_mock.practice_mock_list;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

public class PracticeMockListViewPagerAdapter extends FragmentStateAdapter {
    private List<Fragment> fragments;

    public PracticeMockListViewPagerAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        if (fragments == null) {
            fragments = new ArrayList<>();
        }
    }

    public PracticeMockListViewPagerAdapter(@NonNull Fragment fragment) {
        super(fragment);
        fragments = new ArrayList<>();
    }

    public PracticeMockListViewPagerAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
        fragments = new ArrayList<>();
    }

    @NonNull
    @NotNull
    @Override
    public Fragment createFragment(int position) {
        // Returns the stored instance instead of building a new one, so the list index equals the
        // page position.
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }

    public void addFragment(Fragment fragment) {
        if (fragments != null) {
            fragments.add(fragment);
        }
    }
    public Fragment getFragment(int position) {
        return fragments.get(position);
    }

    public List<Fragment> getFragments() {
        return fragments;
    }

}
