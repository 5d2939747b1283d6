/*
 * Supplies the pager with a list of prebuilt record-detail fragments. createFragment returns the
 * stored instance at that position instead of building a new one, and getItemCount is the list
 * size. Callers add fragments and then notify the adapter.
 */
package com.bribetra.android.edu.view.evaluation.evaluation_record_detail;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

public class EvaluationRecordDetailViewPagerAdapter extends FragmentStateAdapter {

    private List<EvaluationRecordDetailFragment> fragments;

    public EvaluationRecordDetailViewPagerAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);

        // Only this constructor creates the list; with the other two constructors it stays null,
        // and addFragment then adds nothing.
        if (fragments == null) {
            fragments = new ArrayList<>();
        }
    }

    public EvaluationRecordDetailViewPagerAdapter(@NonNull Fragment fragment) {
        super(fragment);
    }

    public EvaluationRecordDetailViewPagerAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }

    public void addFragment(EvaluationRecordDetailFragment fragment) {
        if (fragments != null) {
            fragments.add(fragment);
        }
    }

    /**
     * Used for tab titles; a position outside the list throws IndexOutOfBoundsException.
     */
    public EvaluationRecordDetailFragment getFragment(int position) {
        return fragments.get(position);
    }

    public List<EvaluationRecordDetailFragment> getFragments() {
        return fragments;
    }
}
