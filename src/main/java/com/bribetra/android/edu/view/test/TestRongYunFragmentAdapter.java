/*
 * Feeds a ViewPager2 from a caller-supplied list of fragments: setFragmentList stores the list,
 * getItemCount reports its size, and createFragment returns the fragment at each position.
 */
package com.bribetra.android.edu.view.test;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

public class TestRongYunFragmentAdapter extends FragmentStateAdapter {
    private static final String TAG = "TestRongYunFragmentAdapter";
    private List<Fragment> fragmentList;

    public TestRongYunFragmentAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    public TestRongYunFragmentAdapter(@NonNull Fragment fragment) {
        super(fragment);
    }

    public TestRongYunFragmentAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    /**
     * Stores the reference as given; the pager reads it on later count and creation calls, so the
     * adapter shows no pages until this is set.
     */
    public void setFragmentList(List<Fragment> fragmentList) {
        this.fragmentList = fragmentList;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // A null list or a position at or past the end, for example position 3 with a three-item
        // list, gets a new empty Fragment instead of throwing.
        if(fragmentList!=null && fragmentList.size()>position){
            return fragmentList.get(position);
        }

        return new Fragment();
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero pages.
        return fragmentList == null ? 0 : fragmentList.size();
    }
}
