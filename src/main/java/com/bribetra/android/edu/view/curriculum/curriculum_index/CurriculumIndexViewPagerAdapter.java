/*
 * Serves a fixed set of hot-course fragments to a ViewPager2. Fragments are added in page order
 * through addFragment, getItemCount reports how many there are, and createFragment hands back the
 * stored instance for a page rather than building a new one. Fragments should be added before the
 * adapter is attached, because addFragment does not notify the pager.
 */
package com.bribetra.android.edu.view.curriculum.curriculum_index;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

public class CurriculumIndexViewPagerAdapter extends FragmentStateAdapter {
    private List<CurriculumIndexHotFragment> fragments = new ArrayList();

    public CurriculumIndexViewPagerAdapter(@NonNull Fragment fragment) {
        super(fragment);
    }

    public CurriculumIndexViewPagerAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    public CurriculumIndexViewPagerAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // An index past the last added fragment throws IndexOutOfBoundsException.
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }

    public void addFragment(CurriculumIndexHotFragment fragment) {
        if (null != fragments) {
            fragments.add(fragment);
        }
    }

    public CurriculumIndexHotFragment getFragment(int index) {
        return fragments.get(index);
    }

    public List<CurriculumIndexHotFragment> getFragments() {
        return fragments;
    }
}
